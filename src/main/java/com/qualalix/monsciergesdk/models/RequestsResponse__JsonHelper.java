/*
 * Converts a `RequestsResponse` (a list of `Request` plus a max action id) to and from JSON. It
 * uses the same field-by-field streaming pattern as `Request__JsonHelper` and delegates every list
 * element to that helper in both directions.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RequestsResponse__JsonHelper {
    /**
     * Same contract as the `Request` parser: it returns null for a non-object and skips nested
     * values that were not consumed.
     */
    public static RequestsResponse parseFromJson(JsonParser jsonParser) throws IOException {
        RequestsResponse RequestsResponse = new RequestsResponse();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(RequestsResponse, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return RequestsResponse;
    }

    public static RequestsResponse parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(RequestsResponse RequestsResponseObject, String fieldName, JsonParser jsonParser) throws IOException {
        // A value that is not an array, such as JSON null, leaves `requests` null rather than an
        // empty list, while `[]` gives an empty list. Each `nextToken` moves onto an element.
        // Elements that are not objects come back null from the `Request` parser and are dropped.
        // The loop ends on `END_ARRAY`, so the caller's `skipChildren` has nothing left to skip.
        if ("Requests".equals(fieldName)) {
            ArrayList arrayList = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                arrayList = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Request _item = Request__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        arrayList.add(_item);
                    }
                }
            }
            RequestsResponseObject.requests = arrayList;
            return true;
        } else if ("MaxRequestActionId".equals(fieldName) || "MaxRequestAction".equals(fieldName)) {
            RequestsResponseObject.maxRequestActionId = jsonParser.getValueAsInt();
            return true;
        } else {
            return false;
        }
    }

    /**
     * `close` flushes the generator so the `StringWriter` holds the complete JSON before it is
     * read.
     */
    public static String serializeToJson(RequestsResponse requestsResponse) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, requestsResponse, true);
        jsonGenerator.close();
        return sw.toString();
    }

    /**
     * The "Requests" key is written only when the list is non-null. Null elements are skipped, so
     * the array can be shorter than the list. `MaxRequestActionId` is always written, even when 0.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, RequestsResponse RequestsResponse, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (RequestsResponse.requests != null) {
            jsonGenerator.writeFieldName("Requests");
            jsonGenerator.writeStartArray();
            Iterator it = RequestsResponse.requests.iterator();
            while (it.hasNext()) {
                Request elementValue = (Request) it.next();
                if (elementValue != null) {
                    Request__JsonHelper.serializeToJson(jsonGenerator, elementValue, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("MaxRequestActionId", RequestsResponse.maxRequestActionId);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
