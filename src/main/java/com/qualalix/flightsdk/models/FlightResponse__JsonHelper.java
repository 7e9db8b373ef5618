/*
 * Reads and writes a FlightResponse, whose only mapped property is a list of flights, and hands
 * each list element to Flight__JsonHelper. Parsing walks the object's fields as the other model
 * helpers do, and serializing always writes the list under "Flight".
 */
package com.qualalix.flightsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class FlightResponse__JsonHelper {
    public static FlightResponse parseFromJson(JsonParser jsonParser) throws IOException {
        FlightResponse instance = new FlightResponse();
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

    public static FlightResponse parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(FlightResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Either name replaces flights. A value that is not an array, null included, sets it to
        // null, and an empty array gives an empty list.
        if ("Flight".equals(fieldName) || "FilterLandedFlights".equals(fieldName)) {
            ArrayList arrayList1 = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                arrayList1 = new ArrayList();
                // Each nextToken moves to an element's first token. Flight__JsonHelper consumes an
                // object up to its closing brace, while a non-object element is skipped and
                // returns null, so it is left out. After the loop the parser sits on the closing
                // bracket, which the caller's skipChildren leaves alone.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Flight _item = Flight__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        arrayList1.add(_item);
                    }
                }
            }
            instance.flights = arrayList1;
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(FlightResponse instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGen, instance, true);
        jsonGen.close();
        return sw.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGen, FlightResponse instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGen.writeStartObject();
        }
        if (instance.flights != null) {
            jsonGen.writeFieldName("Flight");
            jsonGen.writeStartArray();
            // Null entries are skipped, so a list of three with one null is written as an array of
            // two.
            for (Flight element : (ArrayList<Flight>) instance.flights) {
                if (element != null) {
                    Flight__JsonHelper.serializeToJson(jsonGen, element, true);
                }
            }
            jsonGen.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGen.writeEndObject();
        }
    }
}
