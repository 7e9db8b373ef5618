/*
 * Converts ConnectUser to and from JSON with the Jackson streaming API. parseFromJson creates the
 * user with its no-argument constructor, so locale and default values are in place before the
 * parsed fields overwrite them. It then passes each key to processSingleField, which handles this
 * class's keys and sends all others to the ConnectSuperUser helper. Serializing writes this
 * class's fields and then the superclass's fields into the same object. enterpriseSortType and
 * favorites are never read or written here.
 */
package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.amenitysdk.models.QualalixCart__JsonHelper;
import com.qualalix.connectsupersdk.models.ConnectSuperUser__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class ConnectUser__JsonHelper
{
    public static ConnectUser parseFromJson(JsonParser jsonParser) throws IOException
    {
        ConnectUser instance = new ConnectUser();
        // Any value that is not an object, such as a JSON null, gives null; skipChildren steps
        // over an array so the parser stays in step.
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT)
        {
            instance = null;
            jsonParser.skipChildren();
            return instance;
        }

        while(jsonParser.nextToken() != JsonToken.END_OBJECT)
        {
            String name = jsonParser.getCurrentName();
            // Moves from the key to its value before the handler reads it.
            jsonParser.nextToken();
            processSingleField(instance, name, jsonParser);
            // For a key nobody handled whose value is an object or array, this skips the whole
            // value; after a handled array the current token is its END_ARRAY, so nothing is
            // skipped.
            jsonParser.skipChildren();
        }

        return instance;
    }

    public static ConnectUser parseFromJson(String jsonText) throws IOException
    {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonText);
        // Moves onto the first token, because the parser overload expects to be on START_OBJECT.
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(ConnectUser instance, String fieldName, JsonParser jsonParser) throws IOException
    {
        if("WeatherLocation".equals(fieldName))
        {
            instance.weatherLocation = ((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsString());
            return true;
        }

        if("Celsius".equals(fieldName))
        {
            // getValueAsBoolean returns false for a JSON null, so "Celsius": null gives
            // Boolean.FALSE, not null.
            instance.celsius = Boolean.valueOf(jsonParser.getValueAsBoolean());
            return true;
        }

        if("AirportName".equals(fieldName))
        {
            instance.airportName = ((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsString());
            return true;
        }

        if("DeleteMessageIds".equals(fieldName))
        {
            ArrayList<Integer> collection1 = null;

            // A value that is not an array leaves the list null; null elements are dropped, so [3,
            // null, 5] becomes [3, 5].
            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY)
            {
                collection1 = new ArrayList();

                while(jsonParser.nextToken() != JsonToken.END_ARRAY)
                {
                    Integer item1;

                    item1 = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : Integer.valueOf(jsonParser.getValueAsInt());

                    if(item1 != null)
                    {
                        collection1.add(item1);
                    }
                }
            }

            instance.deleteMessageIds = collection1;
            return true;
        }

        if("CheckedIn".equals(fieldName))
        {
            instance.checkedIn = jsonParser.getValueAsBoolean();
            return true;
        }

        if("Arrival".equals(fieldName))
        {
            instance.arrival = jsonParser.getValueAsBoolean();
            return true;
        }

        if("Cart".equals(fieldName))
        {
            // The nested cart is parsed by its own helper, which starts on the current token.
            instance.cart = QualalixCart__JsonHelper.parseFromJson(jsonParser);
            return true;
        }

        if("AirportId".equals(fieldName))
        {
            instance.airportId = ((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsString());
            return true;
        }

        if("Welcome".equals(fieldName))
        {
            instance.welcome = jsonParser.getValueAsBoolean();
            return true;
        }

        if("WeatherLocationName".equals(fieldName))
        {
            instance.weatherLocationName = ((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsString());
            return true;
        }

        if("ReadMessageIds".equals(fieldName))
        {
            ArrayList<Integer> collection2 = null;

            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY)
            {
                collection2 = new ArrayList();

                while(jsonParser.nextToken() != JsonToken.END_ARRAY)
                {
                    Integer item2;

                    item2 = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : Integer.valueOf(jsonParser.getValueAsInt());

                    if(item2 != null)
                    {
                        collection2.add(item2);
                    }
                }
            }

            instance.readMessageIds = collection2;
            return true;
        }

        if("EventCodes".equals(fieldName))
        {
            ArrayList<String> collection3 = null;

            if(jsonParser.getCurrentToken() == JsonToken.START_ARRAY)
            {
                collection3 = new ArrayList();

                while(jsonParser.nextToken() != JsonToken.END_ARRAY)
                {
                    String item3;
                    item3 = (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsString();

                    if(item3 != null)
                    {
                        collection3.add(item3);
                    }
                }
            }

            instance.eventCodes = collection3;
            return true;
        }
        else
        {
            // The else belongs only to the EventCodes test, but every earlier branch returns, so
            // any key not matched above reaches the superclass helper, and its result is returned.
            return ConnectSuperUser__JsonHelper.processSingleField(instance, fieldName, jsonParser);
        }
    }

    public static String serializeToJson(ConnectUser instance) throws IOException
    {
        StringWriter strWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(strWriter);
        // true makes the nested call write the enclosing braces.
        serializeToJson(jsonGenerator, instance, true);
        // Closing flushes buffered output into the StringWriter before its text is read.
        jsonGenerator.close();
        return strWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, ConnectUser instance, boolean writeStartAndEnd) throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.writeStartObject();
        }

        // Null fields are left out, so on reading back they keep the constructor's value; a
        // missing Celsius key makes the constructor pick the unit from the locale again.
        if(instance.weatherLocation != null)
        {
            jsonGenerator.writeStringField("WeatherLocation", instance.weatherLocation);
        }

        if(instance.celsius != null)
        {
            jsonGenerator.writeBooleanField("Celsius", instance.celsius.booleanValue());
        }

        if(instance.airportName != null)
        {
            jsonGenerator.writeStringField("AirportName", instance.airportName);
        }

        if(instance.deleteMessageIds != null)
        {
            jsonGenerator.writeFieldName("DeleteMessageIds");
            jsonGenerator.writeStartArray();

            for(Integer item: (ArrayList<Integer>) instance.deleteMessageIds)
            {
                if(item != null)
                {
                    jsonGenerator.writeNumber(item.intValue());
                }
            }

            jsonGenerator.writeEndArray();
        }

        // Primitive flags have no null state and are always written.
        jsonGenerator.writeBooleanField("CheckedIn", instance.checkedIn);
        jsonGenerator.writeBooleanField("Arrival", instance.arrival);

        if(instance.cart != null)
        {
            jsonGenerator.writeFieldName("Cart");
            QualalixCart__JsonHelper.serializeToJson(jsonGenerator, instance.cart, true);
        }

        if(instance.airportId != null)
        {
            jsonGenerator.writeStringField("AirportId", instance.airportId);
        }

        jsonGenerator.writeBooleanField("Welcome", instance.welcome);

        if(instance.weatherLocationName != null)
        {
            jsonGenerator.writeStringField("WeatherLocationName", instance.weatherLocationName);
        }

        if(instance.readMessageIds != null)
        {
            jsonGenerator.writeFieldName("ReadMessageIds");
            jsonGenerator.writeStartArray();

            for(Integer item2: (ArrayList<Integer>) instance.readMessageIds)
            {
                if(item2 != null)
                {
                    jsonGenerator.writeNumber(item2.intValue());
                }
            }

            jsonGenerator.writeEndArray();
        }

        if(instance.eventCodes != null)
        {
            jsonGenerator.writeFieldName("EventCodes");
            jsonGenerator.writeStartArray();

            for(String item3: (ArrayList<String>) instance.eventCodes)
            {
                if(item3 != null)
                {
                    jsonGenerator.writeString(item3);
                }
            }

            jsonGenerator.writeEndArray();
        }

        // false makes the superclass helper add its fields to this object without opening a second
        // one.
        ConnectSuperUser__JsonHelper.serializeToJson(jsonGenerator, instance, false);

        if(writeStartAndEnd)
        {
            jsonGenerator.writeEndObject();
        }
    }
}
