package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.amenitysdk.models.Amenity__JsonHelper;
import com.qualalix.monsciergesdk.models.RequestTemplate__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes PlaceButton. On read the instance is post-processed before being returned;
 * unknown keys are reported as unrecognised.
 */
public final class PlaceButton__JsonHelper
{
    public static PlaceButton parseFromJson(el jsonParser) throws IOException
    {
        PlaceButton instance = new PlaceButton();
        // A value that is not an object yields null, and postprocess is not run.
        if(jsonParser.c() != ep.START_OBJECT)
        {
            instance = null;
            jsonParser.b();
        }
        else
        {
            while(jsonParser.a() != ep.END_OBJECT)
            {
                String name = jsonParser.d();
                jsonParser.a();
                processSingleField(instance, name, jsonParser);
                jsonParser.b();
            }

            // Callers receive whatever postprocess returns, which may be a different object from
            // the one that was filled in.
            instance = instance.postprocess();
        }

        return instance;
    }

    public static PlaceButton parseFromJson(String jsonText) throws IOException
    {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonText);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(PlaceButton instance, String fieldName, el jsonParser) throws IOException
    {
        if("RequestTemplate".equals(fieldName))
        {
            instance.requestTemplate = RequestTemplate__JsonHelper.parseFromJson(jsonParser);
            return true;
        }

        if("Description".equals(fieldName))
        {
            instance.description = ((jsonParser.c() == ep.VALUE_NULL) ? null : jsonParser.f());
            return true;
        }

        if("Amenity".equals(fieldName))
        {
            instance.amenity = Amenity__JsonHelper.parseFromJson(jsonParser);
            return true;
        }

        // TypeId and Type both fill typeId. The later key in the document wins.
        if(!"TypeId".equals(fieldName) && !"Type".equals(fieldName))
        {
            return false;
        }
        else
        {
            instance.typeId = Integer.valueOf(jsonParser.l());
            return true;
        }
    }

    public static String serializeToJson(PlaceButton instance) throws IOException
    {
        StringWriter strWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(strWriter);
        serializeToJson(jsonGenerator, instance, true);
        jsonGenerator.close();
        return strWriter.toString();
    }

    public static void serializeToJson(eh jsonGenerator, PlaceButton instance, boolean writeStartAndEnd) throws IOException
    {
        if(writeStartAndEnd)
        {
            jsonGenerator.c();
        }

        if(instance.requestTemplate != null)
        {
            jsonGenerator.a("RequestTemplate");
            RequestTemplate__JsonHelper.serializeToJson(jsonGenerator, instance.requestTemplate, true);
        }

        if(instance.description != null)
        {
            jsonGenerator.a("Description", instance.description);
        }

        if(instance.amenity != null)
        {
            jsonGenerator.a("Amenity");
            Amenity__JsonHelper.serializeToJson(jsonGenerator, instance.amenity, true);
        }

        // typeId is always written, and always under TypeId, even if the input used Type.
        jsonGenerator.a("TypeId", instance.typeId);

        if(writeStartAndEnd)
        {
            jsonGenerator.d();
        }
    }
}
