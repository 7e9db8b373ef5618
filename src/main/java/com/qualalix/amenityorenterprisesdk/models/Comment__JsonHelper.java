package com.qualalix.amenityorenterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class Comment__JsonHelper {
    /**
     * Returns null when the current token is not START_OBJECT. Otherwise every field is passed to
     * processSingleField, and unknown names fall through to Data__JsonHelper.
     */
    public static Comment parseFromJson(el jsonParser) throws IOException {
        Comment nsObject = new Comment();

        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            nsObject = null;
        } else {
            while (jsonParser.a() != ep.END_OBJECT) {
                String name = jsonParser.d();
                jsonParser.a();

                // The found/not-found result is ignored, so unrecognised fields are skipped
                // without error.
                processSingleField(nsObject, name, jsonParser);

                jsonParser.b();
            }
        }

        return nsObject;
    }

    public static Comment parseFromJson(String string) throws IOException {
        el jsonParser = com.dalnera.common.json.JsonFactoryHolder.APP_FACTORY.a(string);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    /**
     * Each field accepts two names, e.g. Positive or IsRecommendation, and ReviewerName or
     * GuestUserName. Only the first name of each pair is written by serializeToJson.
     */
    public static boolean processSingleField(Comment comment, String name, el jsonParser) throws IOException {
        boolean wasFound = true;
        if ("Name".equals(name)) {
            comment.name = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Positive".equals(name) || "IsRecommendation".equals(name)) {
            comment.positive = jsonParser.o();
        } else if ("Comment".equals(name) || "FeedbackText".equals(name)) {
            comment.comment = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Milliseconds".equals(name) || "FeedbackDateTimeMilliseconds".equals(name)) {
            comment.milliseconds = jsonParser.m();
        } else if ("GuestUserName".equals(name) || "ReviewerName".equals(name)) {
            comment.guestUserName = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else {
            wasFound = Data__JsonHelper.processSingleField(comment, name, jsonParser);
        }
        return wasFound;
    }

    /**
     * Produces a complete JSON object as text. The generator is closed before the writer is read,
     * so the returned string holds all written output.
     */
    public static String serializeToJson(Comment comment) throws IOException {
        StringWriter sw = new StringWriter();
        eh jsonGenerator = com.dalnera.common.json.JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jsonGenerator, comment, true);
        jsonGenerator.close();
        return sw.toString();
    }

    /**
     * positive and milliseconds are always written. The string fields are omitted when null. The
     * shared Data fields go into the same object, last.
     */
    public static void serializeToJson(eh jsonGenerator, Comment comment, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) jsonGenerator.c();
        if (comment.name != null) {
            jsonGenerator.a("Name", comment.name);
        }
        jsonGenerator.a("Positive", comment.positive);
        if (comment.comment != null) {
            jsonGenerator.a("Comment", comment.comment);
        }
        jsonGenerator.a("Milliseconds", comment.milliseconds);
        if (comment.guestUserName != null) {
            jsonGenerator.a("GuestUserName", comment.guestUserName);
        }
        Data__JsonHelper.serializeToJson(jsonGenerator, comment, false);
        if (writeStartAndEndObject) jsonGenerator.d();
    }
}
