package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.JsonGenerator;
import unnamed.JsonParser;
import unnamed.JsonToken;

public final class EnterpriseCategory__JsonHelper
{
    /**
     * Returns null instead of an object when the input does not start with START_OBJECT.
     */
    public static EnterpriseCategory parseFromJson(JsonParser jsonParser) throws IOException
    {
        EnterpriseCategory object = new EnterpriseCategory();
        if(jsonParser.c() != JsonToken.START_OBJECT)
        {
            jsonParser.b();
            object = null;
        }
        else
        {
            while (jsonParser.a() != JsonToken.END_OBJECT)
            {
                String fieldName = jsonParser.d();
                jsonParser.a();
                // The return value is ignored. Keys this class does not handle still go on to the
                // base Data helper.
                processSingleField(object, fieldName, jsonParser);
                jsonParser.b();
            }
            // postprocess runs only for a real object, and its return value replaces the parsed
            // one, so imageUrls is filled before callers see it.
            object = object.postprocess();
        }

        return object;
    }

    public static EnterpriseCategory parseFromJson(String jsonString) throws IOException
    {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(EnterpriseCategory object, String fieldName, JsonParser jsonParser) throws IOException
    {
        boolean result = true;
        if ("Id".equals(fieldName) || "CategoryId".equals(fieldName))
        {
            // Id is read as a plain int with no VALUE_NULL check, unlike the string fields below.
            object.id = jsonParser.l();
        }
        else if ("ImageUrl".equals(fieldName) || "Image".equals(fieldName))
        {
            // A JSON null leaves the field null instead of a text value.
            object.imageUrl = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        }
        else if ("Color".equals(fieldName))
        {
            object.color = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        }
        else if ("Name".equals(fieldName))
        {
            object.name = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.f() : null;
        }
        else
        {
            // Keys not matched here go to the Data helper, and its result says whether the key was
            // used.
            result = Data__JsonHelper.processSingleField(object, fieldName, jsonParser);
        }
        return result;
    }

    public static String serializeToJson(EnterpriseCategory object) throws IOException
    {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator gen = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(gen, object, true);
        gen.close();
        return stringWriter.toString();
    }

    /**
     * Null strings are skipped, but id is always written, even as 0. Base Data fields follow with
     * writeStartAndEndObject false, so both sets share one JSON object.
     */
    public static void serializeToJson(JsonGenerator gen, EnterpriseCategory object, boolean writeStartAndEndObject) throws IOException
    {
        if (writeStartAndEndObject)
        {
            gen.c();
        }
        gen.a("Id", object.id);
        if (object.imageUrl != null)
        {
            gen.a("ImageUrl", object.imageUrl);
        }
        if (object.color != null)
        {
            gen.a("Color", object.color);
        }
        if (object.name != null)
        {
            gen.a("Name", object.name);
        }
        Data__JsonHelper.serializeToJson(gen, object, false);
        if (writeStartAndEndObject)
        {
            gen.d();
        }
    }
}
