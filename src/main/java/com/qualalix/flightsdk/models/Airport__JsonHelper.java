/*
 * Converts Airport objects to and from JSON with Jackson's streaming parser and generator.
 * parseFromJson walks one object's fields and hands each name to processSingleField, which sets
 * the matching property. serializeToJson writes the non-null properties back, each under one fixed
 * name, optionally inside its own braces so another helper can embed them.
 */
package com.qualalix.flightsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Airport__JsonHelper {
    public static Airport parseFromJson(JsonParser jsonParser) throws IOException {
        Airport instance = new Airport();
        // The parser must already sit on the object's opening brace. Any other value is skipped,
        // nested content included, and null is returned instead of the empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, fieldName, jsonParser);
            // Skips an object or array value that processSingleField did not consume, such as one
            // under an unknown name, so the next nextToken lands on a field name or the closing
            // brace.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static Airport parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(Airport instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Both names fill id, and later fields overwrite earlier ones:
        // {"Id":"A","AirportCode":"B"} leaves id as "B". A JSON null gives null.
        if ("Id".equals(fieldName) || "AirportCode".equals(fieldName)) {
            instance.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Name".equals(fieldName)) {
            instance.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("StateCode".equals(fieldName)) {
            instance.state = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("CountryCode".equals(fieldName)) {
            instance.country = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("City".equals(fieldName)) {
            instance.city = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(Airport instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGen, instance, true);
        jsonGen.close();
        return sw.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGen, Airport instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGen.writeStartObject();
        }
        // A null property is left out rather than written as null. id is always written as "Id",
        // so a value read from AirportCode comes back out under Id.
        if (instance.id != null) {
            jsonGen.writeStringField("Id", instance.id);
        }
        if (instance.name != null) {
            jsonGen.writeStringField("Name", instance.name);
        }
        if (instance.state != null) {
            jsonGen.writeStringField("StateCode", instance.state);
        }
        if (instance.country != null) {
            jsonGen.writeStringField("CountryCode", instance.country);
        }
        if (instance.city != null) {
            jsonGen.writeStringField("City", instance.city);
        }
        if (writeStartAndEnd) {
            jsonGen.writeEndObject();
        }
    }
}
