package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes GetBookingDestinationSuggestionsResponse. Only the suggestion list is handled;
 * any other key is reported as unrecognised.
 */
public final class GetBookingDestinationSuggestionsResponse__JsonHelper
{
    public static GetBookingDestinationSuggestionsResponse parseFromJson(el jsonParser) throws IOException
    {
        GetBookingDestinationSuggestionsResponse instance = new GetBookingDestinationSuggestionsResponse();
        if(jsonParser.c() != ep.START_OBJECT)
        {
            instance = null;
            jsonParser.b();
            return instance;
        }

        while(jsonParser.a() != ep.END_OBJECT)
        {
            String name = jsonParser.d();
            jsonParser.a();
            processSingleField(instance, name, jsonParser);
            jsonParser.b();
        }

        return instance;
    }

    public static GetBookingDestinationSuggestionsResponse parseFromJson(String jsonText) throws IOException
    {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonText);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(GetBookingDestinationSuggestionsResponse instance, String fieldName, el jsonParser) throws IOException
    {
        // Predictions and Suggestions both fill predictions. If both keys appear, the later one in
        // the document replaces the earlier.
        if(!"Predictions".equals(fieldName) && !"Suggestions".equals(fieldName))
        {
            return false;
        }
        else
        {
            ArrayList<String> collection = null;

            // A value that is not an array leaves predictions null. Null entries are dropped.
            if(jsonParser.c() == ep.START_ARRAY)
            {
                collection = new ArrayList();

                while(jsonParser.a() != ep.END_ARRAY)
                {
                    String item;
                    item = (jsonParser.c() == ep.VALUE_NULL) ? null : jsonParser.f();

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
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(strWriter);
        serializeToJson(jsonGenerator, instance, true);
        jsonGenerator.close();
        return strWriter.toString();
    }

    public static void serializeToJson(eh jsonGenerator, GetBookingDestinationSuggestionsResponse instance, boolean writeStartAndEnd) throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.c();
        }

        if(instance.predictions != null)
        {
            // Always written under Predictions, so input that used Suggestions comes back out as
            // Predictions.
            jsonGenerator.a("Predictions");
            jsonGenerator.a();

            for(String item: (ArrayList<String>) instance.predictions)
            {
                if(item != null)
                {
                    jsonGenerator.b(item);
                }
            }

            jsonGenerator.b();
        }

        if(writeStartAndEnd)
        {
            jsonGenerator.d();
        }
    }
}
