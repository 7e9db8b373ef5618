package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.amenitysdk.models.QualalixCart__JsonHelper;
import com.qualalix.connectsupersdk.models.ConnectSuperUser__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes ConnectUser as JSON. Keys not handled here are passed on to
 * ConnectSuperUser__JsonHelper, both when reading and when writing.
 */
public final class ConnectUser__JsonHelper
{
    public static ConnectUser parseFromJson(el jsonParser) throws IOException
    {
        // Built through the constructor, so arrival, sort type and locale-based celsius keep their
        // defaults for absent keys.
        ConnectUser instance = new ConnectUser();
        // Any value that is not an object yields null instead of a user.
        if(jsonParser.c() != ep.START_OBJECT)
        {
            instance = null;
            jsonParser.b();
            return instance;
        }

        // Each key's value is passed to processSingleField before the loop moves to the next key.
        while(jsonParser.a() != ep.END_OBJECT)
        {
            String name = jsonParser.d();
            jsonParser.a();
            processSingleField(instance, name, jsonParser);
            jsonParser.b();
        }

        return instance;
    }

    public static ConnectUser parseFromJson(String jsonText) throws IOException
    {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonText);
        // Moves the parser onto the first token so that the object check in the other overload
        // sees it.
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(ConnectUser instance, String fieldName, el jsonParser) throws IOException
    {
        if("WeatherLocation".equals(fieldName))
        {
            // A JSON null is stored as a Java null. The same applies to the other string fields.
            instance.weatherLocation = ((jsonParser.c() == ep.VALUE_NULL) ? null : jsonParser.f());
            return true;
        }

        if("Celsius".equals(fieldName))
        {
            // Once the key is present, celsius is always non-null, unlike the locale-less default.
            instance.celsius = Boolean.valueOf(jsonParser.o());
            return true;
        }

        if("AirportName".equals(fieldName))
        {
            instance.airportName = ((jsonParser.c() == ep.VALUE_NULL) ? null : jsonParser.f());
            return true;
        }

        if("DeleteMessageIds".equals(fieldName))
        {
            // A value that is not an array, including null, leaves the list null. Null elements
            // are dropped.
            ArrayList<Integer> collection1 = null;

            if(jsonParser.c() == ep.START_ARRAY)
            {
                collection1 = new ArrayList();

                while(jsonParser.a() != ep.END_ARRAY)
                {
                    Integer item1;

                    item1 = jsonParser.l();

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
            instance.checkedIn = jsonParser.o();
            return true;
        }

        if("Arrival".equals(fieldName))
        {
            instance.arrival = jsonParser.o();
            return true;
        }

        if("Cart".equals(fieldName))
        {
            // Assigned directly rather than through setCart, so the parsed cart has no context
            // until setContext is called.
            instance.cart = QualalixCart__JsonHelper.parseFromJson(jsonParser);
            return true;
        }

        if("AirportId".equals(fieldName))
        {
            instance.airportId = ((jsonParser.c() == ep.VALUE_NULL) ? null : jsonParser.f());
            return true;
        }

        if("Welcome".equals(fieldName))
        {
            instance.welcome = jsonParser.o();
            return true;
        }

        if("WeatherLocationName".equals(fieldName))
        {
            instance.weatherLocationName = ((jsonParser.c() == ep.VALUE_NULL) ? null : jsonParser.f());
            return true;
        }

        if("ReadMessageIds".equals(fieldName))
        {
            ArrayList<Integer> collection2 = null;

            if(jsonParser.c() == ep.START_ARRAY)
            {
                collection2 = new ArrayList();

                while(jsonParser.a() != ep.END_ARRAY)
                {
                    Integer item2;

                    item2 = jsonParser.l();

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

            if(jsonParser.c() == ep.START_ARRAY)
            {
                collection3 = new ArrayList();

                while(jsonParser.a() != ep.END_ARRAY)
                {
                    String item3;
                    item3 = (jsonParser.c() == ep.VALUE_NULL) ? null : jsonParser.f();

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
            // The superclass helper's result tells the caller whether the key was recognised.
            return ConnectSuperUser__JsonHelper.processSingleField(instance, fieldName, jsonParser);
        }
    }

    public static String serializeToJson(ConnectUser instance) throws IOException
    {
        StringWriter strWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(strWriter);
        serializeToJson(jsonGenerator, instance, true);
        jsonGenerator.close();
        return strWriter.toString();
    }

    /**
     * Passing false writes only the fields, so a caller can place them inside an object it opens
     * itself. The superclass call below uses this.
     */
    public static void serializeToJson(eh jsonGenerator, ConnectUser instance, boolean writeStartAndEnd) throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.c();
        }

        // Null strings, lists and the cart are omitted. The primitive booleans below are always
        // written.
        if(instance.weatherLocation != null)
        {
            jsonGenerator.a("WeatherLocation", instance.weatherLocation);
        }

        if(instance.celsius != null)
        {
            jsonGenerator.a("Celsius", instance.celsius.booleanValue());
        }

        if(instance.airportName != null)
        {
            jsonGenerator.a("AirportName", instance.airportName);
        }

        if(instance.deleteMessageIds != null)
        {
            jsonGenerator.a("DeleteMessageIds");
            jsonGenerator.a();

            for(Integer item: (ArrayList<Integer>) instance.deleteMessageIds)
            {
                if(item != null)
                {
                    jsonGenerator.b(item.intValue());
                }
            }

            jsonGenerator.b();
        }

        jsonGenerator.a("CheckedIn", instance.checkedIn);
        jsonGenerator.a("Arrival", instance.arrival);

        if(instance.cart != null)
        {
            jsonGenerator.a("Cart");
            QualalixCart__JsonHelper.serializeToJson(jsonGenerator, instance.cart, true);
        }

        if(instance.airportId != null)
        {
            jsonGenerator.a("AirportId", instance.airportId);
        }

        jsonGenerator.a("Welcome", instance.welcome);

        if(instance.weatherLocationName != null)
        {
            jsonGenerator.a("WeatherLocationName", instance.weatherLocationName);
        }

        if(instance.readMessageIds != null)
        {
            jsonGenerator.a("ReadMessageIds");
            jsonGenerator.a();

            for(Integer item2: (ArrayList<Integer>) instance.readMessageIds)
            {
                if(item2 != null)
                {
                    jsonGenerator.b(item2.intValue());
                }
            }

            jsonGenerator.b();
        }

        if(instance.eventCodes != null)
        {
            jsonGenerator.a("EventCodes");
            jsonGenerator.a();

            for(String item3: (ArrayList<String>) instance.eventCodes)
            {
                if(item3 != null)
                {
                    jsonGenerator.b(item3);
                }
            }

            jsonGenerator.b();
        }

        // Superclass fields are written inside this same object, which is why false is passed.
        ConnectSuperUser__JsonHelper.serializeToJson(jsonGenerator, instance, false);

        if(writeStartAndEnd)
        {
            jsonGenerator.d();
        }
    }
}
