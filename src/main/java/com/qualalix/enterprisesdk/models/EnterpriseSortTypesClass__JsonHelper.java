/*
 * Reads and writes EnterpriseSortTypesClass as JSON in the same shape as the other helpers, but no
 * fields are mapped. Parsing walks an object and throws away each value, and serializing writes an
 * empty object.
 */
package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class EnterpriseSortTypesClass__JsonHelper
{
    public static EnterpriseSortTypesClass parseFromJson(JsonParser jsonParser) throws IOException
    {
        EnterpriseSortTypesClass object = new EnterpriseSortTypesClass();
        // A value that is not an object, such as null or an array, is skipped and null is
        // returned.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            jsonParser.skipChildren();
            object = null;
        }
        else
        {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT)
            {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                // The handler ignores every field, so the skipChildren call that follows discards
                // any nested value and keeps the loop aligned on field names.
                processSingleField(object, fieldName, jsonParser);
                jsonParser.skipChildren();
            }
        }
        return object;
    }

    public static EnterpriseSortTypesClass parseFromJson(String jsonString) throws IOException
    {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(EnterpriseSortTypesClass object, String fieldName, JsonParser jsonParser)
    {
        // Reports false for every name, since this type maps no JSON fields.
        return false;
    }

    public static String serializeToJson(EnterpriseSortTypesClass object) throws IOException
    {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator gen = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(gen, object, true);
        gen.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator gen, EnterpriseSortTypesClass object, boolean writeStartAndEndObject) throws IOException
    {
        if (writeStartAndEndObject)
        {
            gen.writeStartObject();
        }
        // With writeStartAndEndObject set to false, this method writes nothing at all.
        if (writeStartAndEndObject)
        {
            gen.writeEndObject();
        }
    }
}
