/*
 * Reads and writes RequestCategory objects as JSON with Jackson's streaming parser and generator.
 * parseFromJson(String) steps onto the first token and then calls parseFromJson(JsonParser). That
 * method walks the object and hands each field to processSingleField, which passes unknown fields
 * on to Data__JsonHelper. Serialization mirrors this, and its boolean flag lets a caller nest the
 * fields inside an object it already opened.
 */
package com.qualalix.requestsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.models.RequestTemplate__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class RequestCategory__JsonHelper {
    public static RequestCategory parseFromJson(JsonParser jsonParser) throws IOException {
        RequestCategory instance = new RequestCategory();
        // The parser must sit on START_OBJECT. Any other value, such as null or an array, is
        // skipped whole and null is returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String attrName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(instance, attrName, jsonParser);
            // After a field is handled, skipChildren drops any nested structure left unread. For a
            // scalar, or an array already consumed up to END_ARRAY, it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    public static RequestCategory parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(RequestCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
        boolean parsed = false;
        if ("RequestCategoryId".equals(fieldName)) {
            // getValueAsInt yields 0 when the value is null or cannot be converted to an int.
            instance.id = jsonParser.getValueAsInt();
             parsed = true;
        } else if ("RequestTemplates".equals(fieldName) || "RequestTypes".equals(fieldName)) {
            // Both names fill requestTemplates. A value that is not an array leaves the list null,
            // and entries for which the template parser returns null are left out of the list.
            ArrayList<RequestTemplate> collection = null;
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                collection = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    RequestTemplate item = RequestTemplate__JsonHelper.parseFromJson(jsonParser);
                    if (item != null) {
                        collection.add(item);
                    }
                }
            }
            instance.requestTemplates = collection;
             parsed = true;
        } else if ("Name".equals(fieldName)) {
            instance.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
             parsed = true;
        } else {
            parsed = Data__JsonHelper.processSingleField(instance, fieldName, jsonParser);
        }
        return parsed;
    }

    public static String serializeToJson(RequestCategory instance) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, instance, true);
        // Closing the generator flushes its buffered output into the StringWriter before the text
        // is read.
        jsonGenerator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, RequestCategory instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // The id is always written, even when it is 0. The template list is written only as
        // RequestTemplates, so a list read under RequestTypes comes back under the other name.
        jsonGenerator.writeNumberField("RequestCategoryId", instance.id);
        if (instance.requestTemplates != null) {
            jsonGenerator.writeFieldName("RequestTemplates");
            jsonGenerator.writeStartArray();
            for (RequestTemplate element : instance.requestTemplates) {
                if (element != null) {
                    RequestTemplate__JsonHelper.serializeToJson(jsonGenerator, element, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (instance.name != null) {
            jsonGenerator.writeStringField("Name", instance.name);
        }
        // Inherited Data fields go inside the same object, so false stops a second pair of braces.
        Data__JsonHelper.serializeToJson(jsonGenerator, instance, false);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
