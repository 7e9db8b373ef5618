/*
 * Converts Flight objects to and from JSON with Jackson's streaming API. processSingleField maps
 * each field name, several with an alternate name, onto a Flight property. It parses the
 * code-share list through FlightShare__JsonHelper and hands names it does not know to
 * Data__JsonHelper. Serialization writes the Flight properties under their primary names and then
 * calls Data__JsonHelper on the same open object, passing false for writeStartAndEnd.
 */
package com.qualalix.flightsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Flight__JsonHelper {
    public static Flight parseFromJson(JsonParser jsonParser) throws IOException {
        Flight instance = new Flight();
        // A value that is not an object, such as null or a number inside the Flight array, is
        // skipped and yields null, which FlightResponse__JsonHelper leaves out of its list.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, fieldName, jsonParser);
            // Skips any array or object value left unread, keeping the parser in step with the
            // field names.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static Flight parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(Flight instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Shares and CodeShares both replace the list. A non-array value sets it to null, and
        // elements that are not objects are dropped.
        if ("Shares".equals(fieldName) || "CodeShares".equals(fieldName)) {
            ArrayList arrayList1 = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                arrayList1 = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    FlightShare _item = FlightShare__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        arrayList1.add(_item);
                    }
                }
            }
            instance.shares = arrayList1;
        } else if ("OriginationAirportId".equals(fieldName) || "OriginationAirportCode".equals(fieldName)) {
            instance.originationAirportId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("ArrivalMilliseconds".equals(fieldName)) {
            // getValueAsLong turns a JSON null, or text that is not a number, into 0; numeric text
            // such as "1500" becomes 1500.
            instance.arrivalMilliseconds = jsonParser.getValueAsLong();
        } else if ("AirlineName".equals(fieldName)) {
            instance.airlineName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Status".equals(fieldName)) {
            instance.status = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("OriginationAirportName".equals(fieldName) || "Origination".equals(fieldName)) {
            instance.originationAirportName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("DestinationAirportName".equals(fieldName) || "Destination".equals(fieldName)) {
            instance.destinationAirportName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("DestinationAirportId".equals(fieldName) || "AirportCode".equals(fieldName)) {
            instance.destinationAirportId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("AirlineId".equals(fieldName) || "AirlineCode".equals(fieldName)) {
            instance.airlineId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("FlightName".equals(fieldName)) {
            instance.flightNumber = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("DepartureMilliseconds".equals(fieldName)) {
            instance.departureMilliseconds = jsonParser.getValueAsLong();
        } else if ("Gate".equals(fieldName)) {
            instance.gate = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else {
            // Names not matched above go to Data__JsonHelper, whose result becomes this method's
            // result.
            boolean parsed = Data__JsonHelper.processSingleField(instance, fieldName, jsonParser);
            if (!parsed) {
                return false;
            }
        }
        return true;
    }

    public static String serializeToJson(Flight instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGen, instance, true);
        jsonGen.close();
        return sw.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGen, Flight instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGen.writeStartObject();
        }
        if (instance.shares != null) {
            jsonGen.writeFieldName("Shares");
            jsonGen.writeStartArray();
            // Each code share is written as its own object by FlightShare__JsonHelper. Null
            // entries are left out, so the array can be shorter than the list.
            for (FlightShare element : (ArrayList<FlightShare>) instance.shares) {
                if (element != null) {
                    FlightShare__JsonHelper.serializeToJson(jsonGen, element, true);
                }
            }
            jsonGen.writeEndArray();
        }
        if (instance.originationAirportId != null) {
            jsonGen.writeStringField("OriginationAirportId", instance.originationAirportId);
        }
        // Both time fields are written on every call, even when 0, while string and list
        // properties are written only when non-null.
        jsonGen.writeNumberField("ArrivalMilliseconds", instance.arrivalMilliseconds);
        if (instance.airlineName != null) {
            jsonGen.writeStringField("AirlineName", instance.airlineName);
        }
        if (instance.status != null) {
            jsonGen.writeStringField("Status", instance.status);
        }
        if (instance.originationAirportName != null) {
            jsonGen.writeStringField("OriginationAirportName", instance.originationAirportName);
        }
        if (instance.destinationAirportName != null) {
            jsonGen.writeStringField("DestinationAirportName", instance.destinationAirportName);
        }
        if (instance.destinationAirportId != null) {
            jsonGen.writeStringField("DestinationAirportId", instance.destinationAirportId);
        }
        if (instance.airlineId != null) {
            jsonGen.writeStringField("AirlineId", instance.airlineId);
        }
        if (instance.flightNumber != null) {
            jsonGen.writeStringField("FlightName", instance.flightNumber);
        }
        jsonGen.writeNumberField("DepartureMilliseconds", instance.departureMilliseconds);
        if (instance.gate != null) {
            jsonGen.writeStringField("Gate", instance.gate);
        }
        // Called after Gate and before the closing brace, with false for writeStartAndEnd, the
        // flag this file's helpers use to embed fields in an already open object.
        Data__JsonHelper.serializeToJson(jsonGen, instance, false);
        if (writeStartAndEnd) {
            jsonGen.writeEndObject();
        }
    }
}
