/*
 * Reads and writes RequestListItem objects as JSON through Jackson's streaming API.
 * parseFromJson(String) steps onto the first token and calls parseFromJson(JsonParser), which
 * walks the object and routes each field through processSingleField. Nested category and template
 * objects go to their own helpers, and the remaining fields go to Data__JsonHelper.
 * serializeToJson writes the item's own fields and then the inherited Data fields inside the same
 * object.
 */
package com.qualalix.requestsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;
import com.qualalix.monsciergesdk.models.RequestTemplate__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RequestListItem__JsonHelper {
    public static RequestListItem parseFromJson(JsonParser jsonParser) throws IOException {
        RequestListItem instance = new RequestListItem();
        // Anything other than an object start, for example a JSON null, is skipped and yields null
        // instead of an item.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String attrName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, attrName, jsonParser);
            // skipChildren discards any object or array a handler left unconsumed, which keeps the
            // loop on the next field name.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static RequestListItem parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(RequestListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        boolean parsed = false;
        // RequestType is accepted as a second name for the template, matching the alternate name
        // on the model's annotation.
        if ("RequestTemplate".equals(fieldName) || "RequestType".equals(fieldName)) {
            instance.requestTemplate = RequestTemplate__JsonHelper.parseFromJson(jsonParser);
            parsed = true;
        } else if ("Name".equals(fieldName)) {
            instance.name = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString();
             parsed = true;
        } else if ("RequestCategory".equals(fieldName)) {
            // A category value that is not an object leaves requestCategory null, because the
            // category parser returns null for it.
            instance.requestCategory = RequestCategory__JsonHelper.parseFromJson(jsonParser);
             parsed = true;
        } else {
            parsed = Data__JsonHelper.processSingleField(instance, fieldName, jsonParser);
        }
        return parsed;
    }

    public static String serializeToJson(RequestListItem instance) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, instance, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, RequestListItem instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Each nested object is written with its own braces, and null members are left out rather
        // than written as JSON null. A template read from RequestType is written back as
        // RequestTemplate.
        if (instance.requestTemplate != null) {
            jsonGenerator.writeFieldName("RequestTemplate");
            RequestTemplate__JsonHelper.serializeToJson(jsonGenerator, instance.requestTemplate, true);
        }
        if (instance.name != null) {
            jsonGenerator.writeStringField("Name", instance.name);
        }
        if (instance.requestCategory != null) {
            jsonGenerator.writeFieldName("RequestCategory");
            RequestCategory__JsonHelper.serializeToJson(jsonGenerator, instance.requestCategory, true);
        }
        Data__JsonHelper.serializeToJson(jsonGenerator, instance, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
