/*
 * Converts GetBookingDestinationSuggestionsResponse to and from JSON, where the response holds one
 * list of strings. Both the "Predictions" key and the "Suggestions" key fill the same predictions
 * field, while serializing always writes "Predictions". Keys other than those two make
 * processSingleField return false, and the loop in parseFromJson skips their values.
 */
package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class GetBookingDestinationSuggestionsResponse__JsonHelper
{
    public static GetBookingDestinationSuggestionsResponse parseFromJson(JsonParser jsonParser) throws IOException
    {
        GetBookingDestinationSuggestionsResponse instance = new GetBookingDestinationSuggestionsResponse();
        // Any value that is not an object gives null instead of a response.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            instance = null;
            jsonParser.skipChildren();
            return instance;
        }

        while(jsonParser.nextToken() != JsonToken.END_OBJECT)
        {
            String name = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, name, jsonParser);
            jsonParser.skipChildren();
        }

        return instance;
    }

    public static GetBookingDestinationSuggestionsResponse parseFromJson(String jsonText) throws IOException
    {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonText);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(GetBookingDestinationSuggestionsResponse instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        // If both names appear, the one that comes later in the input wins, because each one
        // replaces the list.
        if(!"Predictions".equals(fieldName) && !"Suggestions".equals(fieldName))
        {
            return false;
        }
        else
        {
            ArrayList<String> collection = null;

            // A non-array value leaves predictions null; null elements are dropped, so ["a", null]
            // becomes ["a"].
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY)
            {
                collection = new ArrayList();

                while(jsonParser.nextToken() != JsonToken.END_ARRAY)
                {
                    String item;
                    item = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsString();

                    if(item != null)
                    {
                        collection.add(item);
                    }
                }
            }

            instance.predictions = collection;
            return true;
        }
    }

    public static String serializeToJson(GetBookingDestinationSuggestionsResponse instance) throws IOException
    {
        StringWriter strWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(strWriter);
        serializeToJson(jsonGenerator, instance, true);
        jsonGenerator.close();
        return strWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, GetBookingDestinationSuggestionsResponse instance, boolean writeStartAndEnd) throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.writeStartObject();
        }

        // When predictions is null the key is left out, so reading the output back also gives
        // null.
        if(instance.predictions != null)
        {
            jsonGenerator.writeFieldName("Predictions");
            jsonGenerator.writeStartArray();

            for(String item: (ArrayList<String>) instance.predictions)
            {
                if(item != null)
                {
                    jsonGenerator.writeString(item);
                }
            }

            jsonGenerator.writeEndArray();
        }

        if(writeStartAndEnd)
        {
            jsonGenerator.writeEndObject();
        }
    }
}
