/*
 * Converts Message objects to and from JSON with Jackson, using the app's shared factory. Parsing
 * walks the fields of one object and hands each name and value to processSingleField, which maps
 * it onto a Message field. Serializing writes those fields back under names the parser also
 * accepts, so a serialized message parses back to the same values.
 */
package com.qualalix.messagesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Message__JsonHelper {
    public static Message parseFromJson(JsonParser jsonParser) throws IOException {
        Message message_ = new Message();
        // A value that is not an object (an array, say) is skipped and null is returned, so the
        // parser must already sit on START_OBJECT; the String overload does this with nextToken.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            message_ = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                // Advance from the field name to its value
                jsonParser.nextToken();
                processSingleField(message_, fieldName, jsonParser);
                // For a nested object or array value this skips past it, so the next nextToken
                // lands on the following field name; for a scalar value it does nothing.
                jsonParser.skipChildren();
            }
        }
        return message_;
    }

    public static Message parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    /**
     * Returns true when the field name is recognised and false otherwise, leaving unknown values
     * for the caller to skip.
     */
    public static boolean processSingleField(Message message_, String fieldName, JsonParser jsonParser)
            throws IOException {
        boolean z = true;
        // "MessageId" and "Id" both set id, and "Body" and "PlainTextBody" both set body. Fields
        // are handled in document order, so for {"Body":"a","PlainTextBody":"b"} body ends as "b".
        if (!"MessageId".equals(fieldName) && !"Id".equals(fieldName)) {
            if ("Body".equals(fieldName) || "PlainTextBody".equals(fieldName)) {
                message_.body = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
            } else if ("Subject".equals(fieldName)) {
                message_.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
            } else if ("From".equals(fieldName)) {
                message_.from = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
            } else if ("CreateMilliseconds".equals(fieldName)) {
                // A JSON null or a value that cannot be converted gives Jackson's default of 0
                // here, while the string fields above become null.
                message_.createMilliseconds = jsonParser.getValueAsLong();
            } else {
                z = false;
            }
        } else {
            message_.id = jsonParser.getValueAsInt();
        }
        return z;
    }

    public static String serializeToJson(Message message_) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, message_, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    /**
     * Passing false writes only the fields, so the caller can add them to an object it has already
     * opened.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, Message message_, boolean writeObject)
            throws IOException {
        if (writeObject) {
            jsonGenerator.writeStartObject();
        }

        // Id and CreateMilliseconds are always written; the string fields are left out when null,
        // which parses back as null.
        jsonGenerator.writeNumberField("Id", message_.id);
        if (message_.body != null) {
            jsonGenerator.writeStringField("Body", message_.body);
        }
        if (message_.name != null) {
            jsonGenerator.writeStringField("Subject", message_.name);
        }
        if (message_.from != null) {
            jsonGenerator.writeStringField("From", message_.from);
        }
        jsonGenerator.writeNumberField("CreateMilliseconds", message_.createMilliseconds);
        if (writeObject) {
            jsonGenerator.writeEndObject();
        }
    }
}
