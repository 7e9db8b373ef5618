/*
 * Converts FlightShare objects, an airline id and a flight number, to and from JSON with Jackson's
 * streaming API. It follows the same field-by-field parse and null-skipping write as the other
 * model helpers.
 */
package com.qualalix.flightsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class FlightShare__JsonHelper {
    public static FlightShare parseFromJson(JsonParser jsonParser) throws IOException {
        FlightShare instance = new FlightShare();
        // Anything but an opening brace is skipped and yields null, which the Shares loop in
        // Flight__JsonHelper drops from the list.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static FlightShare parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(FlightShare instance, String fieldName, JsonParser jsonParser) throws IOException {
        // AirlineCode is read as another name for AirlineId. A JSON number is returned as its
        // text, and a JSON null gives null.
        if ("AirlineId".equals(fieldName) || "AirlineCode".equals(fieldName)) {
            instance.airlineId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("FlightNumber".equals(fieldName)) {
            instance.flightNumber = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(FlightShare instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGen, instance, true);
        jsonGen.close();
        return sw.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGen, FlightShare instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGen.writeStartObject();
        }
        // Only non-null properties are written, always under AirlineId and FlightNumber, so input
        // read from AirlineCode is written back as AirlineId.
        if (instance.airlineId != null) {
            jsonGen.writeStringField("AirlineId", instance.airlineId);
        }
        if (instance.flightNumber != null) {
            jsonGen.writeStringField("FlightNumber", instance.flightNumber);
        }
        if (writeStartAndEnd) {
            jsonGen.writeEndObject();
        }
    }
}
