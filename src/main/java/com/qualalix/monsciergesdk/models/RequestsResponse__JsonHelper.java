package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Converts RequestsResponse, a list of Request plus maxRequestActionId, to and from JSON.
 */
public final class RequestsResponse__JsonHelper {
    public static RequestsResponse parseFromJson(el jsonParser) throws IOException {
        RequestsResponse RequestsResponse = new RequestsResponse();
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != ep.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            processSingleField(RequestsResponse, fieldName, jsonParser);
            jsonParser.b();
        }
        return RequestsResponse;
    }

    public static RequestsResponse parseFromJson(String json) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(json);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(RequestsResponse RequestsResponseObject, String fieldName, el jsonParser) throws IOException {
        if ("Requests".equals(fieldName)) {
            // A Requests value that is not an array, JSON null for example, leaves requests null
            // rather than empty. An empty array gives an empty list.
            ArrayList arrayList = null;
            if (jsonParser.c() == ep.START_ARRAY) {
                arrayList = new ArrayList();
                while (jsonParser.a() != ep.END_ARRAY) {
                    // Elements that are not objects come back as null and are skipped, so the list
                    // can be shorter than the JSON array.
                    Request _item = Request__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        arrayList.add(_item);
                    }
                }
            }
            RequestsResponseObject.requests = arrayList;
            return true;
        } else if ("MaxRequestActionId".equals(fieldName) || "MaxRequestAction".equals(fieldName)) {
            RequestsResponseObject.maxRequestActionId = jsonParser.l();
            return true;
        } else {
            return false;
        }
    }

    public static String serializeToJson(RequestsResponse requestsResponse) throws IOException {
        StringWriter sw = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jsonGenerator, requestsResponse, true);
        jsonGenerator.close();
        return sw.toString();
    }

    public static void serializeToJson(eh jsonGenerator, RequestsResponse RequestsResponse, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        // A null list leaves the Requests key out entirely. Null elements are skipped, so the
        // written array can be shorter than the list.
        if (RequestsResponse.requests != null) {
            jsonGenerator.a("Requests");
            jsonGenerator.a();
            Iterator it = RequestsResponse.requests.iterator();
            while (it.hasNext()) {
                Request elementValue = (Request) it.next();
                if (elementValue != null) {
                    // Passing true wraps each element in its own object, as a JSON array of
                    // objects needs.
                    Request__JsonHelper.serializeToJson(jsonGenerator, elementValue, true);
                }
            }
            jsonGenerator.b();
        }
        jsonGenerator.a("MaxRequestActionId", RequestsResponse.maxRequestActionId);
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
