/*
 * Reads and writes EnterpriseCategory as JSON using a streaming Jackson parser and generator.
 * Parsing walks each field of one object and hands it to processSingleField, which fills the four
 * fields declared here and passes every other name to Data__JsonHelper. It then calls postprocess
 * so that imageUrls is filled. Serializing writes the fields declared here first and the Data
 * fields after them, all in the same object.
 */
package com.qualalix.enterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class EnterpriseCategory__JsonHelper
{
    public static EnterpriseCategory parseFromJson(JsonParser jsonParser) throws IOException
    {
        EnterpriseCategory object = new EnterpriseCategory();
        // For any other value, such as a JSON null or an array, the value is skipped and null is
        // returned instead of an object.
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
                // Moves from the field name to its value before the value is handled.
                jsonParser.nextToken();
                processSingleField(object, fieldName, jsonParser);
                // Skips any nested object or array the field handler did not consume, so the next
                // loop step lands on the next field name. For a plain value it does nothing.
                jsonParser.skipChildren();
            }
            // Runs only after the whole object has been read, so addImageUrl sees the final
            // imageUrl. For example, {"Image":"a.png"} gives imageUrls ["a.png"].
            object = object.postprocess();
        }

        return object;
    }

    public static EnterpriseCategory parseFromJson(String jsonString) throws IOException
    {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // A new parser sits before the first token, and this call moves it onto the START_OBJECT
        // that the other overload expects.
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(EnterpriseCategory object, String fieldName, JsonParser jsonParser) throws IOException
    {
        boolean result = true;
        // Both names fill the same field. If the JSON has both, the one that appears later wins.
        if ("Id".equals(fieldName) || "CategoryId".equals(fieldName))
        {
            object.id = jsonParser.getValueAsInt();
        }
        else if ("ImageUrl".equals(fieldName) || "Image".equals(fieldName))
        {
            // A JSON null is stored as null rather than read as text.
            object.imageUrl = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        }
        else if ("Color".equals(fieldName))
        {
            object.color = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        }
        else if ("Name".equals(fieldName))
        {
            object.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        }
        else
        {
            // The result is whatever the Data handler reports for a name this class does not know.
            result = Data__JsonHelper.processSingleField(object, fieldName, jsonParser);
        }
        return result;
    }

    public static String serializeToJson(EnterpriseCategory object) throws IOException
    {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator gen = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        // Passing true wraps the fields in braces. close flushes the generator so the StringWriter
        // holds the full text.
        serializeToJson(gen, object, true);
        gen.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator gen, EnterpriseCategory object, boolean writeStartAndEndObject) throws IOException
    {
        if (writeStartAndEndObject)
        {
            gen.writeStartObject();
        }
        // Id is always written, even when it is 0, while string fields are left out when null.
        gen.writeNumberField("Id", object.id);
        if (object.imageUrl != null)
        {
            gen.writeStringField("ImageUrl", object.imageUrl);
        }
        if (object.color != null)
        {
            gen.writeStringField("Color", object.color);
        }
        if (object.name != null)
        {
            gen.writeStringField("Name", object.name);
        }
        // Passing false writes the Data fields into this same object instead of a nested one.
        Data__JsonHelper.serializeToJson(gen, object, false);
        if (writeStartAndEndObject)
        {
            gen.writeEndObject();
        }
    }
}
