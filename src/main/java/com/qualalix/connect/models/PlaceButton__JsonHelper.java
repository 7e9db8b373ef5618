/*
 * Converts PlaceButton to and from JSON using the Jackson streaming API. Nested request template
 * and amenity objects are handed to their own helpers, and both "TypeId" and "Type" set the type
 * id. When parsing succeeds, the object returned by postprocess replaces the parsed instance and
 * is what callers get back.
 */
package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.amenitysdk.models.Amenity__JsonHelper;
import com.qualalix.monsciergesdk.models.RequestTemplate__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PlaceButton__JsonHelper
{
    public static PlaceButton parseFromJson(JsonParser jsonParser) throws IOException
    {
        PlaceButton instance = new PlaceButton();
        // Any value that is not an object gives null and skips postprocess.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            instance = null;
            jsonParser.skipChildren();
        }
        else
        {
            while(jsonParser.nextToken() != JsonToken.END_OBJECT)
            {
                String name = jsonParser.getCurrentName();
                jsonParser.nextToken();
                processSingleField(instance, name, jsonParser);
                jsonParser.skipChildren();
            }

            // Runs only once every key has been read, so postprocess sees the complete set of
            // fields.
            instance = instance.postprocess();
        }

        return instance;
    }

    public static PlaceButton parseFromJson(String jsonText) throws IOException
    {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonText);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(PlaceButton instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        if("RequestTemplate".equals(fieldName))
        {
            instance.requestTemplate = RequestTemplate__JsonHelper.parseFromJson(jsonParser);
            return true;
        }

        if("Description".equals(fieldName))
        {
            instance.description = ((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsString());
            return true;
        }

        if("Amenity".equals(fieldName))
        {
            instance.amenity = Amenity__JsonHelper.parseFromJson(jsonParser);
            return true;
        }

        // "TypeId" and "Type" are alternative names for the same field; getValueAsInt yields 0 for
        // a JSON null.
        if(!"TypeId".equals(fieldName) && !"Type".equals(fieldName))
        {
            return false;
        }
        else
        {
            instance.typeId = Integer.valueOf(jsonParser.getValueAsInt());
            return true;
        }
    }

    public static String serializeToJson(PlaceButton instance) throws IOException
    {
        StringWriter strWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(strWriter);
        serializeToJson(jsonGenerator, instance, true);
        jsonGenerator.close();
        return strWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, PlaceButton instance, boolean writeStartAndEnd) throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.writeStartObject();
        }

        if(instance.requestTemplate != null)
        {
            jsonGenerator.writeFieldName("RequestTemplate");
            RequestTemplate__JsonHelper.serializeToJson(jsonGenerator, instance.requestTemplate, true);
        }

        if(instance.description != null)
        {
            jsonGenerator.writeStringField("Description", instance.description);
        }

        if(instance.amenity != null)
        {
            jsonGenerator.writeFieldName("Amenity");
            Amenity__JsonHelper.serializeToJson(jsonGenerator, instance.amenity, true);
        }

        // Written even when no type was parsed, unlike the nullable fields above, which are left
        // out when null.
        jsonGenerator.writeNumberField("TypeId", instance.typeId);

        if(writeStartAndEnd)
        {
            jsonGenerator.writeEndObject();
        }
    }
}
