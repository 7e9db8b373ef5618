package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.JsonGenerator;
import unnamed.JsonParser;
import unnamed.JsonToken;

/**
 * Parse and serialize helpers for a type with no mapped fields.
 */
public final class EnterpriseSortTypesClass__JsonHelper
{
    public static EnterpriseSortTypesClass parseFromJson(JsonParser jsonParser) throws IOException
    {
        EnterpriseSortTypesClass object = new EnterpriseSortTypesClass();
        if(jsonParser.c() != JsonToken.START_OBJECT)
        {
            jsonParser.b();
            object = null;
        }
        else
        {
            // Every key is still walked so the whole object is consumed, but none is stored.
            while (jsonParser.a() != JsonToken.END_OBJECT)
            {
                String fieldName = jsonParser.d();
                jsonParser.a();
                processSingleField(object, fieldName, jsonParser);
                jsonParser.b();
            }
        }
        // Unlike EnterpriseCategory, no postprocess call is made before returning.
        return object;
    }

    public static EnterpriseSortTypesClass parseFromJson(String jsonString) throws IOException
    {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    /**
     * Always false: no key is recognised, so the object stays as constructed.
     */
    public static boolean processSingleField(EnterpriseSortTypesClass object, String fieldName, JsonParser jsonParser)
    {
        return false;
    }

    public static String serializeToJson(EnterpriseSortTypesClass object) throws IOException
    {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator gen = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(gen, object, true);
        gen.close();
        return stringWriter.toString();
    }

    /**
     * Nothing is written between the start and end calls, so at most an empty object is produced.
     */
    public static void serializeToJson(JsonGenerator gen, EnterpriseSortTypesClass object, boolean writeStartAndEndObject) throws IOException
    {
        if (writeStartAndEndObject)
        {
            gen.c();
        }
        if (writeStartAndEndObject)
        {
            gen.d();
        }
    }
}
