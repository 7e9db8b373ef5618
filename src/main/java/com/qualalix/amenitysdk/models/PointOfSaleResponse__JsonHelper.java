/*
 * Converts PointOfSaleResponse to and from JSON with Jackson's streaming API and hands the nested
 * check to PointOfSaleCheck__JsonHelper in both directions. Parsing loops over the object's
 * fields, passes each one to processSingleField and then skips anything the handler left unread.
 * Serializing writes Status and, when one is present, the check.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PointOfSaleResponse__JsonHelper {
    public PointOfSaleResponse__JsonHelper() {
    }

    public static PointOfSaleResponse parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Returns null when jp.getCurrentToken() is not START_OBJECT. Without Status, status stays 0, which getError
     * and getInvalid both treat as false.
     */
    public static PointOfSaleResponse parseFromJson(JsonParser jp) throws IOException {
        PointOfSaleResponse pointOfSaleResponse = new PointOfSaleResponse();
        if(jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        } else {
            while(jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken();
                processSingleField(pointOfSaleResponse, fieldName, jp);
                // After a nested check is parsed, the parser sits on that check's END_OBJECT, so
                // this skip does nothing; it only matters for objects or arrays that were left
                // unread.
                jp.skipChildren();
            }

            return pointOfSaleResponse;
        }
    }

    public static String serializeToJson(PointOfSaleResponse pointOfSaleResponse) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jg, pointOfSaleResponse, true);
        jg.close();
        return sw.toString();
    }

    public static void serializeToJson(JsonGenerator jg, PointOfSaleResponse pointOfSaleResponse, boolean writeStartAndEndObjectTokens) throws IOException {
        if(writeStartAndEndObjectTokens) {
            jg.writeStartObject();
        }

        // Status is always written, so a response parsed without one serializes with Status 0.
        jg.writeNumberField("Status", pointOfSaleResponse.status);
        if(pointOfSaleResponse.pointOfSaleCheck != null) {
            // The check is always written under PointOfSaleCheck, even when it was read from
            // CheckHeader, and it gets its own braces because it is a nested object.
            jg.writeFieldName("PointOfSaleCheck");
            PointOfSaleCheck__JsonHelper.serializeToJson(jg, pointOfSaleResponse.pointOfSaleCheck, true);
        }

        if(writeStartAndEndObjectTokens) {
            jg.writeEndObject();
        }

    }

    public static boolean processSingleField(PointOfSaleResponse pointOfSaleResponse, String fieldName, JsonParser jp) throws IOException {
        boolean z = true;
        if("Status".equals(fieldName)) {
            // For example, -1 makes getError true, while -9999 makes only getInvalid true.
            pointOfSaleResponse.status = jp.getValueAsInt();
        } else if("PointOfSaleCheck".equals(fieldName) || "CheckHeader".equals(fieldName)) {
            // A value that is not an object, such as null, makes the check helper return null,
            // which also clears a check set by an earlier duplicate key.
            pointOfSaleResponse.pointOfSaleCheck = PointOfSaleCheck__JsonHelper.parseFromJson(jp);
        } else {
            z = false;
        }

        return z;
    }
}
