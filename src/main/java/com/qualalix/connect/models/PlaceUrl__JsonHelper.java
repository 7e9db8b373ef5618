/*
 * Converts PlaceUrl objects to and from JSON with Jackson's streaming API, using the same
 * field-by-field parsing loop and null-omitting writer as the other model helpers. An id may
 * arrive as "Id" or "LocationUrlId" but is always written as "Id".
 */
package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PlaceUrl__JsonHelper {

    /**
     * Must be called with START_OBJECT current. A non-object value is skipped and yields null.
     */
    public static PlaceUrl parseFromJson(JsonParser jp) throws IOException {
        PlaceUrl instance = null;
        instance = new PlaceUrl();

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            instance = null;
        } else {

            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY

                processSingleField(instance, fieldName, jp);

                // Skips an unknown field's object or array value so the loop resumes at the next
                // field name. For scalars it does nothing.
                jp.skipChildren();
            }

        }
        return instance;
    }

    /**
     * Moves the new parser onto its first token before delegating.
     */
    public static PlaceUrl parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    public static boolean processSingleField(PlaceUrl instance, String fieldName, JsonParser jp) throws IOException {
        boolean fieldFound = true;

        if ("Id".equals(fieldName) || "LocationUrlId".equals(fieldName)) {
            // A null or non-numeric id becomes 0, which Jackson returns when it cannot convert.
            instance.id = jp.getValueAsInt();
                    } else if ("Name".equals(fieldName)) {
            instance.name = jp.getCurrentToken() == JsonToken.VALUE_NULL ? null : jp.getValueAsString();
                    } else if ("Url".equals(fieldName)) {
            instance.url = jp.getCurrentToken() == JsonToken.VALUE_NULL ? null : jp.getValueAsString();
                    } else {
            fieldFound = false;
        }

        return fieldFound;
    }

    public static String serializeToJson(PlaceUrl instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jgen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jgen, instance, true);
        jgen.close();
        return sw.toString();
    }

    /**
     * With writeStartAndEnd false only the fields are written, into an object the caller has
     * already started.
     */
    public static void serializeToJson(JsonGenerator jgen, PlaceUrl instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        // Id is always written, so a PlaceUrl with no id serializes as "Id":0.
        jgen.writeNumberField("Id", instance.id);

        if (instance.name != null) {
            jgen.writeStringField("Name", instance.name);
        }

        if (instance.url != null) {
            jgen.writeStringField("Url", instance.url);
        }

        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
