package com.qualalix.messagesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class Message__JsonHelper {
    /**
     * Returns null when the current token does not open an object; otherwise fills a new Message
     * field by field.
     */
    public static Message parseFromJson(el jsonParser) throws IOException {
        Message message_ = new Message();
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            message_ = null;
        } else {
            // Reads name/value pairs until the closing token of this object.
            while (jsonParser.a() != ep.END_OBJECT) {
                String fieldName = jsonParser.d();
                // Advance from the field name to its value
                jsonParser.a();
                processSingleField(message_, fieldName, jsonParser);
                jsonParser.b();
            }
        }
        return message_;
    }

    /**
     * Moves onto the first token before parsing, so the parser sits where the overload expects.
     */
    public static Message parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    /**
     * Returns false for unrecognized fields and leaves the message unchanged. "MessageId" and "Id"
     * both set id, and "Body" and "PlainTextBody" both set body. When both names of a pair are
     * present, the later one wins.
     */
    public static boolean processSingleField(Message message_, String fieldName, el jsonParser)
            throws IOException {
        boolean z = true;
        if (!"MessageId".equals(fieldName) && !"Id".equals(fieldName)) {
            if ("Body".equals(fieldName) || "PlainTextBody".equals(fieldName)) {
                message_.body = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
            } else if ("Subject".equals(fieldName)) {
                message_.name = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
            } else if ("From".equals(fieldName)) {
                message_.from = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
            } else if ("CreateMilliseconds".equals(fieldName)) {
                message_.createMilliseconds = jsonParser.m();
            } else {
                z = false;
            }
        } else {
            message_.id = jsonParser.l();
        }
        return z;
    }

    public static String serializeToJson(Message message_) throws IOException {
        StringWriter stringWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(jsonGenerator, message_, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    /**
     * Set writeObject to false to add these fields to an object the caller has already opened.
     */
    public static void serializeToJson(eh jsonGenerator, Message message_, boolean writeObject)
            throws IOException {
        if (writeObject) {
            jsonGenerator.c();
        }

        // Written names match what the parser reads, so output parses back. Null strings are
        // omitted, while id and CreateMilliseconds are always written.
        jsonGenerator.a("Id", message_.id);
        if (message_.body != null) {
            jsonGenerator.a("Body", message_.body);
        }
        if (message_.name != null) {
            jsonGenerator.a("Subject", message_.name);
        }
        if (message_.from != null) {
            jsonGenerator.a("From", message_.from);
        }
        jsonGenerator.a("CreateMilliseconds", message_.createMilliseconds);
        if (writeObject) {
            jsonGenerator.d();
        }
    }
}
