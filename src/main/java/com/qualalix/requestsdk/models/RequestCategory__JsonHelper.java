package com.qualalix.requestsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.models.RequestTemplate__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class RequestCategory__JsonHelper {
    /**
     * Returns null when the current token is not START_OBJECT; otherwise reads fields until
     * END_OBJECT. The result of processSingleField is ignored, so an unknown field never stops
     * parsing.
     */
    public static RequestCategory parseFromJson(el jsonParser) throws IOException {
        RequestCategory instance = new RequestCategory();
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != ep.END_OBJECT) {
            String attrName = jsonParser.d();
            jsonParser.a();
            processSingleField(instance, attrName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    public static RequestCategory parseFromJson(String jsonString) throws IOException {
        // Moves to the first token so the parser overload sees START_OBJECT.
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(RequestCategory instance, String fieldName, el jsonParser) throws IOException {
        boolean parsed = false;
        if ("RequestCategoryId".equals(fieldName)) {
            instance.id = jsonParser.l();
             parsed = true;
        } else if ("RequestTemplates".equals(fieldName) || "RequestTypes".equals(fieldName)) {
            ArrayList<RequestTemplate> collection = null;
            if (jsonParser.c() == ep.START_ARRAY) {
                collection = new ArrayList();
                while (jsonParser.a() != ep.END_ARRAY) {
                    RequestTemplate item = RequestTemplate__JsonHelper.parseFromJson(jsonParser);
                    if (item != null) {
                        collection.add(item);
                    }
                }
            }
            instance.requestTemplates = collection;
             parsed = true;
        } else if ("Name".equals(fieldName)) {
            instance.name = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
             parsed = true;
        } else {
            parsed = Data__JsonHelper.processSingleField(instance, fieldName, jsonParser);
        }
        return parsed;
    }

    public static String serializeToJson(RequestCategory instance) throws IOException {
        StringWriter stringWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(jsonGenerator, instance, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(eh jsonGenerator, RequestCategory instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // id is always written. requestTemplates and name are omitted when null, and null list
        // elements are skipped.
        jsonGenerator.a("RequestCategoryId", instance.id);
        if (instance.requestTemplates != null) {
            jsonGenerator.a("RequestTemplates");
            jsonGenerator.a();
            for (RequestTemplate element : instance.requestTemplates) {
                if (element != null) {
                    RequestTemplate__JsonHelper.serializeToJson(jsonGenerator, element, true);
                }
            }
            jsonGenerator.b();
        }
        if (instance.name != null) {
            jsonGenerator.a("Name", instance.name);
        }
        // Base Data fields go into this same object, so they must be written before the closing
        // call below.
        Data__JsonHelper.serializeToJson(jsonGenerator, instance, false);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
