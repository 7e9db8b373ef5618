package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Converts Request to and from JSON. Most fields are read under either of two key names but always
 * written under the first, so text written here reads back into the same fields.
 */
public final class Request__JsonHelper {
    public static Request parseFromJson(el jsonParser) throws IOException {
        Request Request = new Request();
        // Anything but an object gives null, not an empty Request. Callers must handle null; the
        // Requests list parser drops such entries.
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        // Keys that processSingleField does not know are ignored, because its boolean result is
        // not used here.
        while (jsonParser.a() != ep.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            processSingleField(Request, fieldName, jsonParser);
            jsonParser.b();
        }
        return Request;
    }

    public static Request parseFromJson(String json) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(json);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    /**
     * Returns true when fieldName is a known key and false otherwise. Matching is exact and
     * case-sensitive, as String.equals is.
     */
    public static boolean processSingleField(Request RequestObject, String fieldName, el jsonParser) throws IOException {
        if ("Visible".equals(fieldName) || "VisibleToUser".equals(fieldName)) {
            RequestObject.visible = jsonParser.o();
            return true;
        } else if ("UnreadActions".equals(fieldName) || "NumUnreadActions".equals(fieldName)) {
            RequestObject.unreadActions = jsonParser.l();
            return true;
        } else if ("EarliestRequestActionMilliseconds".equals(fieldName) || "EarliestActionTimeMilliseconds".equals(fieldName)) {
            RequestObject.earliestRequestActionMilliseconds = jsonParser.m();
            return true;
        } else if ("RequestTemplateId".equals(fieldName) || "RequestTypeId".equals(fieldName)) {
            RequestObject.requestTemplateId = jsonParser.l();
            return true;
        } else if ("Id".equals(fieldName) || "RequestId".equals(fieldName)) {
            RequestObject.id = jsonParser.l();
            return true;
        } else if ("RequestStatusTypeId".equals(fieldName) || "Status".equals(fieldName)) {
            RequestObject.requestStatusTypeId = jsonParser.l();
            return true;
        } else if ("ETAMilliseconds".equals(fieldName) || "ETAMilliseconds".equals(fieldName)) {
            RequestObject.etaMilliseconds = jsonParser.m();
            return true;
        } else if ("Following".equals(fieldName) || "UserIsParticipant".equals(fieldName)) {
            RequestObject.following = jsonParser.o();
            return true;
        } else if ("GuestUserId".equals(fieldName)) {
            RequestObject.guestUserId = jsonParser.l();
            return true;
        } else if ("Name".equals(fieldName)) {
            // A JSON null leaves the string field null instead of being read as text. Name,
            // RequestTemplateName, Room and RequestUserName all follow this rule.
            RequestObject.name = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
            return true;
        } else if ("GuestRequestUserId".equals(fieldName)) {
            RequestObject.guestRequestUserId = jsonParser.l();
            return true;
        } else if ("RequestTemplateName".equals(fieldName) || "RequestTypeName".equals(fieldName)) {
            RequestObject.requestTemplateName = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
            return true;
        } else if ("LatestRequestActionMilliseconds".equals(fieldName) || "LastActionTimeMilliseconds".equals(fieldName)) {
            RequestObject.latestActionMilliseconds = jsonParser.m();
            return true;
        } else if ("GuestPlaceId".equals(fieldName) || "HotelId".equals(fieldName)) {
            RequestObject.guestPlaceId = jsonParser.l();
            return true;
        } else if ("RequestGroupId".equals(fieldName)) {
            RequestObject.requestGroupId = jsonParser.l();
            return true;
        } else if ("Room".equals(fieldName) || "GuestUserRoomNumber".equals(fieldName)) {
            RequestObject.room = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
            return true;
        } else if (!"RequestUserName".equals(fieldName)) {
            return false;
        } else {
            RequestObject.requestUserName = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
            return true;
        }
    }

    /**
     * Keep close() before toString() so that everything the generator wrote is in sw when the text
     * is taken.
     */
    public static String serializeToJson(Request request) throws IOException {
        StringWriter sw = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jsonGenerator, request, true);
        jsonGenerator.close();
        return sw.toString();
    }

    /**
     * Pass writeStartAndEnd as false to write these fields into an object the caller has already
     * opened. Numbers and booleans are always written. String fields are written only when
     * non-null, so a null string is left out rather than written as null.
     */
    public static void serializeToJson(eh jsonGenerator, Request Request, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        jsonGenerator.a("Visible", Request.visible);
        jsonGenerator.a("UnreadActions", Request.unreadActions);
        jsonGenerator.a("EarliestRequestActionMilliseconds", Request.earliestRequestActionMilliseconds);
        jsonGenerator.a("RequestTemplateId", Request.requestTemplateId);
        jsonGenerator.a("Id", Request.id);
        jsonGenerator.a("RequestStatusTypeId", Request.requestStatusTypeId);
        jsonGenerator.a("ETAMilliseconds", Request.etaMilliseconds);
        jsonGenerator.a("Following", Request.following);
        jsonGenerator.a("GuestUserId", Request.guestUserId);
        if (Request.name != null) {
            jsonGenerator.a("Name", Request.name);
        }
        jsonGenerator.a("GuestRequestUserId", Request.guestRequestUserId);
        if (Request.requestTemplateName != null) {
            jsonGenerator.a("RequestTemplateName", Request.requestTemplateName);
        }
        jsonGenerator.a("LatestRequestActionMilliseconds", Request.latestActionMilliseconds);
        jsonGenerator.a("GuestPlaceId", Request.guestPlaceId);
        jsonGenerator.a("RequestGroupId", Request.requestGroupId);
        if (Request.room != null) {
            jsonGenerator.a("Room", Request.room);
        }
        if (Request.requestUserName != null) {
            jsonGenerator.a("RequestUserName", Request.requestUserName);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
