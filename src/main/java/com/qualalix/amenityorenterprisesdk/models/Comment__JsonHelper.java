/*
 * Parses and writes Comment objects as JSON. parseFromJson walks an object field by field and
 * hands each value to processSingleField, which accepts two names for most fields and defers
 * unknown names to Data__JsonHelper. The string overload opens a parser on the text first.
 * serializeToJson writes only the primary names plus the Data fields, either into a given
 * generator or to a returned string.
 */
package com.qualalix.amenityorenterprisesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Comment__JsonHelper {
    public static Comment parseFromJson(JsonParser jsonParser) throws IOException {
        Comment nsObject = new Comment();

        // Anything other than an object yields null. For an array, skipChildren steps over its
        // contents so the caller's position stays on the array's end; for a scalar it does
        // nothing.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            nsObject = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String name = jsonParser.getCurrentName();
                // Moves from the field name onto its value, the position processSingleField
                // expects.
                jsonParser.nextToken();

                processSingleField(nsObject, name, jsonParser);

                // Skips a nested object or array the handler did not read, so the next nextToken
                // lands on the following field name rather than inside that value.
                jsonParser.skipChildren();
            }
        }

        return nsObject;
    }

    public static Comment parseFromJson(String string) throws IOException {
        JsonParser jsonParser = com.dalnera.common.json.JsonFactoryHolder.APP_FACTORY.createParser(string);
        // Positions the parser on the first token, which parseFromJson requires to be
        // START_OBJECT.
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(Comment comment, String name, JsonParser jsonParser) throws IOException {
        boolean wasFound = true;
        if ("Name".equals(name)) {
            comment.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Positive".equals(name) || "IsRecommendation".equals(name)) {
            comment.positive = jsonParser.getValueAsBoolean();
        } else if ("Comment".equals(name) || "FeedbackText".equals(name)) {
            comment.comment = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Milliseconds".equals(name) || "FeedbackDateTimeMilliseconds".equals(name)) {
            comment.milliseconds = jsonParser.getValueAsLong();
        } else if ("GuestUserName".equals(name) || "ReviewerName".equals(name)) {
            comment.guestUserName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else {
            wasFound = Data__JsonHelper.processSingleField(comment, name, jsonParser);
        }
        return wasFound;
    }

    public static String serializeToJson(Comment comment) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = com.dalnera.common.json.JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, comment, true);
        // Closing flushes buffered output into the StringWriter, so sw is read only afterwards.
        jsonGenerator.close();
        return sw.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, Comment comment, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) jsonGenerator.writeStartObject();
        if (comment.name != null) {
            jsonGenerator.writeStringField("Name", comment.name);
        }
        // The boolean and number fields are always written, false and 0 included, while the string
        // fields are left out when null.
        jsonGenerator.writeBooleanField("Positive", comment.positive);
        if (comment.comment != null) {
            jsonGenerator.writeStringField("Comment", comment.comment);
        }
        jsonGenerator.writeNumberField("Milliseconds", comment.milliseconds);
        if (comment.guestUserName != null) {
            jsonGenerator.writeStringField("GuestUserName", comment.guestUserName);
        }
        Data__JsonHelper.serializeToJson(jsonGenerator, comment, false);
        if (writeStartAndEndObject) jsonGenerator.writeEndObject();
    }
}
