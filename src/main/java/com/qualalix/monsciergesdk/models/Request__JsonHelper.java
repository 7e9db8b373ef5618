/*
 * Converts `Request` objects to and from JSON with Jackson's streaming parser and generator, both
 * made from `JsonFactoryHolder.APP_FACTORY`. Parsing walks an object one field at a time and hands
 * each field to `processSingleField`. That method accepts two key spellings for most properties
 * and ignores keys it does not know. Serializing writes every number and boolean under the first
 * spelling, and writes string properties only when they are non-null. The `String` overloads only
 * create the parser or generator and delegate to the streaming overloads.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Request__JsonHelper {
    /**
     * The parser must already sit on the object's first token. Any other token, such as a JSON
     * null or an array, is skipped and null is returned. Each loop pass reads a field name,
     * advances to its value and lets `processSingleField` read it.
     */
    public static Request parseFromJson(JsonParser jsonParser) throws IOException {
        Request Request = new Request();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(Request, fieldName, jsonParser);
            // Moves past any nested object or array that `processSingleField` did not consume, so
            // the next `nextToken` lands on the following field name or `END_OBJECT`. For scalar
            // values it does nothing.
            jsonParser.skipChildren();
        }
        return Request;
    }

    /**
     * Advances to the first token because the streaming overload inspects the current token. For
     * empty input `nextToken` yields null, so null is returned.
     */
    public static Request parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    /**
     * Returns true when the key was recognised and stored, and false otherwise, leaving the object
     * unchanged. `parseFromJson` ignores this result. Jackson's `getValueAsInt`, `getValueAsLong`
     * and `getValueAsBoolean` coerce the current token and fall back to 0 or false when it cannot
     * be converted, e.g. a JSON null. String properties map JSON null to Java null explicitly.
     */
    public static boolean processSingleField(Request RequestObject, String fieldName, JsonParser jsonParser) throws IOException {
        if ("Visible".equals(fieldName) || "VisibleToUser".equals(fieldName)) {
            RequestObject.visible = jsonParser.getValueAsBoolean();
            return true;
        } else if ("UnreadActions".equals(fieldName) || "NumUnreadActions".equals(fieldName)) {
            RequestObject.unreadActions = jsonParser.getValueAsInt();
            return true;
        } else if ("EarliestRequestActionMilliseconds".equals(fieldName) || "EarliestActionTimeMilliseconds".equals(fieldName)) {
            RequestObject.earliestRequestActionMilliseconds = jsonParser.getValueAsLong();
            return true;
        } else if ("RequestTemplateId".equals(fieldName) || "RequestTypeId".equals(fieldName)) {
            RequestObject.requestTemplateId = jsonParser.getValueAsInt();
            return true;
        } else if ("Id".equals(fieldName) || "RequestId".equals(fieldName)) {
            RequestObject.id = jsonParser.getValueAsInt();
            return true;
        } else if ("RequestStatusTypeId".equals(fieldName) || "Status".equals(fieldName)) {
            RequestObject.requestStatusTypeId = jsonParser.getValueAsInt();
            return true;
        } else if ("ETAMilliseconds".equals(fieldName) || "ETAMilliseconds".equals(fieldName)) {
            RequestObject.etaMilliseconds = jsonParser.getValueAsLong();
            return true;
        } else if ("Following".equals(fieldName) || "UserIsParticipant".equals(fieldName)) {
            RequestObject.following = jsonParser.getValueAsBoolean();
            return true;
        } else if ("GuestUserId".equals(fieldName)) {
            RequestObject.guestUserId = jsonParser.getValueAsInt();
            return true;
        } else if ("Name".equals(fieldName)) {
            RequestObject.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
            return true;
        } else if ("GuestRequestUserId".equals(fieldName)) {
            RequestObject.guestRequestUserId = jsonParser.getValueAsInt();
            return true;
        } else if ("RequestTemplateName".equals(fieldName) || "RequestTypeName".equals(fieldName)) {
            RequestObject.requestTemplateName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
            return true;
        } else if ("LatestRequestActionMilliseconds".equals(fieldName) || "LastActionTimeMilliseconds".equals(fieldName)) {
            RequestObject.latestActionMilliseconds = jsonParser.getValueAsLong();
            return true;
        } else if ("GuestPlaceId".equals(fieldName) || "HotelId".equals(fieldName)) {
            RequestObject.guestPlaceId = jsonParser.getValueAsInt();
            return true;
        } else if ("RequestGroupId".equals(fieldName)) {
            RequestObject.requestGroupId = jsonParser.getValueAsInt();
            return true;
        } else if ("Room".equals(fieldName) || "GuestUserRoomNumber".equals(fieldName)) {
            RequestObject.room = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
            return true;
        } else if (!"RequestUserName".equals(fieldName)) {
            return false;
        } else {
            RequestObject.requestUserName = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
            return true;
        }
    }

    /**
     * Closing the generator flushes its buffered output into the `StringWriter`; reading `sw`
     * before `close` could return partial JSON.
     */
    public static String serializeToJson(Request request) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jsonGenerator, request, true);
        jsonGenerator.close();
        return sw.toString();
    }

    /**
     * Passing false for `writeStartAndEnd` lets a caller write these fields into an object it has
     * already opened. Numbers and booleans are always written, including zeros. Null strings are
     * omitted, so parsing the output back leaves them null.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, Request Request, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeBooleanField("Visible", Request.visible);
        jsonGenerator.writeNumberField("UnreadActions", Request.unreadActions);
        jsonGenerator.writeNumberField("EarliestRequestActionMilliseconds", Request.earliestRequestActionMilliseconds);
        jsonGenerator.writeNumberField("RequestTemplateId", Request.requestTemplateId);
        jsonGenerator.writeNumberField("Id", Request.id);
        jsonGenerator.writeNumberField("RequestStatusTypeId", Request.requestStatusTypeId);
        jsonGenerator.writeNumberField("ETAMilliseconds", Request.etaMilliseconds);
        jsonGenerator.writeBooleanField("Following", Request.following);
        jsonGenerator.writeNumberField("GuestUserId", Request.guestUserId);
        if (Request.name != null) {
            jsonGenerator.writeStringField("Name", Request.name);
        }
        jsonGenerator.writeNumberField("GuestRequestUserId", Request.guestRequestUserId);
        if (Request.requestTemplateName != null) {
            jsonGenerator.writeStringField("RequestTemplateName", Request.requestTemplateName);
        }
        // The field `latestActionMilliseconds` goes out under the key
        // "LatestRequestActionMilliseconds", which `processSingleField` reads back into the same
        // field.
        jsonGenerator.writeNumberField("LatestRequestActionMilliseconds", Request.latestActionMilliseconds);
        jsonGenerator.writeNumberField("GuestPlaceId", Request.guestPlaceId);
        jsonGenerator.writeNumberField("RequestGroupId", Request.requestGroupId);
        if (Request.room != null) {
            jsonGenerator.writeStringField("Room", Request.room);
        }
        if (Request.requestUserName != null) {
            jsonGenerator.writeStringField("RequestUserName", Request.requestUserName);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
