/*
 * Converts MenuItemPrice objects to and from JSON text, field by field, with the same streaming
 * pattern as the option helper. Checked, Id and Price are primitives, so they are always written,
 * and they are read with Jackson's coercing getters. Only Name is left out when it is null.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads and writes MenuItemPrice JSON.
 */
public final class MenuItemPrice__JsonHelper {
    /**
     * nextToken positions the parser on the root value before the object walk begins.
     */
    public static MenuItemPrice parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Returns null when the value is not START_OBJECT. Unknown fields are skipped.
     */
    public static MenuItemPrice parseFromJson(JsonParser jp) throws IOException {
        MenuItemPrice menuItemPrice = new MenuItemPrice();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            processSingleField(menuItemPrice, fieldName, jp);
            jp.skipChildren();
        }
        return menuItemPrice;
    }

    public static String serializeToJson(MenuItemPrice menuItemPrice) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jg, menuItemPrice, true);
        jg.close();
        return sw.toString();
    }

    /**
     * Checked, Id and Price are written even at their defaults, so a new MenuItemPrice serializes
     * as Checked false, Id 0 and Price 0.0, with no Name.
     */
    public static void serializeToJson(JsonGenerator jg, MenuItemPrice menuItemPrice, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jg.writeStartObject();
        }
        jg.writeBooleanField("Checked", menuItemPrice.checked);
        jg.writeNumberField("Id", menuItemPrice.id);
        if (menuItemPrice.name != null) {
            jg.writeStringField("Name", menuItemPrice.name);
        }
        jg.writeNumberField("Price", menuItemPrice.price);
        if (writeStartAndEndObject) {
            jg.writeEndObject();
        }
    }

    /**
     * The primitive fields use coercing getters. A null or non-numeric Id yields 0, the string
     * "true" for Checked yields true, and the string "12.5" for Price yields 12.5.
     */
    public static boolean processSingleField(MenuItemPrice menuItemPrice, String fieldName, JsonParser jp) throws IOException {
        boolean fieldFound = true;
        if ("Checked".equals(fieldName)) {
            menuItemPrice.checked = jp.getValueAsBoolean();
        } else if ("Id".equals(fieldName)) {
            menuItemPrice.id = jp.getValueAsInt();
        } else if ("Name".equals(fieldName)) {
            menuItemPrice.name = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
        } else if ("Price".equals(fieldName)) {
            // The value is read as a double and narrowed, so a price such as 19.99 is stored as
            // the nearest float.
            menuItemPrice.price = (float) jp.getValueAsDouble();
        } else {
            fieldFound = false;
        }
        return fieldFound;
    }
}
