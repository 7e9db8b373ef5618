/*
 * Converts PointOfSaleCheck to and from JSON with Jackson's streaming parser and generator.
 * Parsing walks the object's fields one at a time and hands each name and value to
 * processSingleField, which sets the matching amount. Serializing writes the four amounts under
 * their main keys. The JsonParser overload and the generator overload with the start/end flag let
 * PointOfSaleResponse__JsonHelper nest a check inside its own object.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PointOfSaleCheck__JsonHelper {
    public static PointOfSaleCheck parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // Moves the parser onto the first token so the overload below can check for START_OBJECT.
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Returns null when jp.getCurrentToken() is not START_OBJECT. A missing field leaves its amount at 0.
     */
    public static PointOfSaleCheck parseFromJson(JsonParser jp) throws IOException {
        PointOfSaleCheck pointOfSaleCheck = new PointOfSaleCheck();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            // Steps from the field name to its value before processSingleField reads it.
            jp.nextToken();
            processSingleField(pointOfSaleCheck, fieldName, jp);
            // Skips any nested object or array left unread, such as an unknown field's value, so
            // the next nextToken lands on the next field name.
            jp.skipChildren();
        }
        return pointOfSaleCheck;
    }

    public static String serializeToJson(PointOfSaleCheck pointOfSaleCheck) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jg, pointOfSaleCheck, true /* writeStartAndEndObjectTokens */);
        jg.close();
        return sw.toString();
    }

    public static void serializeToJson(JsonGenerator jg, PointOfSaleCheck pointOfSaleCheck, boolean writeStartAndEndObjectTokens) throws IOException {
        if (writeStartAndEndObjectTokens) {
            jg.writeStartObject();
        }
        // Only the main keys are written, so a check read from AmountDueTotal or TaxTotal is
        // written back out as Total and Tax.
        jg.writeNumberField("Total", pointOfSaleCheck.total);
        jg.writeNumberField("OtherServiceCharges", pointOfSaleCheck.otherServiceCharges);
        jg.writeNumberField("Tax", pointOfSaleCheck.tax);
        jg.writeNumberField("Subtotal", pointOfSaleCheck.subtotal);
        if (writeStartAndEndObjectTokens) {
            jg.writeEndObject();
        }
    }

    public static boolean processSingleField(PointOfSaleCheck pointOfSaleCheck, String fieldName, JsonParser jp) throws IOException {
        boolean z = true;
        // Main and alternate keys feed the same field, so when both appear the later one in the
        // JSON wins; each value is read as a double and narrowed to float.
        if ("Total".equals(fieldName) || "AmountDueTotal".equals(fieldName)) {
            pointOfSaleCheck.total = (float) jp.getValueAsDouble();
        } else if ("OtherServiceCharges".equals(fieldName) || "OtherTotal".equals(fieldName)) {
            pointOfSaleCheck.otherServiceCharges = (float) jp.getValueAsDouble();
        } else if ("Tax".equals(fieldName) || "TaxTotal".equals(fieldName)) {
            pointOfSaleCheck.tax = (float) jp.getValueAsDouble();
        } else if ("Subtotal".equals(fieldName) || "SubTotal".equals(fieldName)) {
            pointOfSaleCheck.subtotal = (float) jp.getValueAsDouble();
        } else {
            z = false;
        }
        return z;
    }
}
