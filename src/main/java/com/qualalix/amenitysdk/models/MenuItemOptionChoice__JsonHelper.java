/*
 * Converts MenuItemOptionChoice to and from JSON in the same way as the other helpers, with the
 * four keys Checked, Id, Name and Price. Parsing skips a value that is not an object and returns
 * null for it, and it passes each field to processSingleField. Writing always includes the three
 * primitive fields, even when they are false or 0, and it includes Name only when it is non-null.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads and writes MenuItemOptionChoice JSON.
 */
public final class MenuItemOptionChoice__JsonHelper {
    public static MenuItemOptionChoice parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // Moves onto the first token; empty input has none and yields null.
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Returns null when the value is not START_OBJECT. Unknown fields are skipped.
     */
    public static MenuItemOptionChoice parseFromJson(JsonParser jp) throws IOException {
        MenuItemOptionChoice menuItemOptionChoice = new MenuItemOptionChoice();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            // An array value is skipped as a whole, so a caller's parser resumes after it.
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            processSingleField(menuItemOptionChoice, fieldName, jp);
            // Skips a nested object or array value, so the loop's next token is the following
            // field name.
            jp.skipChildren();
        }
        return menuItemOptionChoice;
    }

    public static String serializeToJson(MenuItemOptionChoice menuItemOptionChoice) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        // Passing true wraps the fields in braces; false lets a caller add them to an object it
        // already started.
        serializeToJson(jg, menuItemOptionChoice, true);
        jg.close();
        return sw.toString();
    }

    public static void serializeToJson(JsonGenerator jg, MenuItemOptionChoice menuItemOptionChoice, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jg.writeStartObject();
        }
        // Primitives have no null, so false and 0 are written out rather than left out.
        jg.writeBooleanField("Checked", menuItemOptionChoice.checked);
        jg.writeNumberField("Id", menuItemOptionChoice.id);
        if (menuItemOptionChoice.name != null) {
            jg.writeStringField("Name", menuItemOptionChoice.name);
        }
        jg.writeNumberField("Price", menuItemOptionChoice.price);
        if (writeStartAndEndObject) {
            jg.writeEndObject();
        }
    }

    public static boolean processSingleField(MenuItemOptionChoice menuItemOptionChoice, String fieldName, JsonParser jp) throws IOException {
        boolean fieldFound = true;
        if ("Checked".equals(fieldName)) {
            // Coerced: true, any non-zero integer or the string "true" gives true; null, 0 and
            // other values give false.
            menuItemOptionChoice.checked = jp.getValueAsBoolean();
        } else if ("Id".equals(fieldName)) {
            // A numeric string such as "7" is parsed to 7; a null or non-numeric value gives 0.
            menuItemOptionChoice.id = jp.getValueAsInt();
        } else if ("Name".equals(fieldName)) {
            menuItemOptionChoice.name = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
        } else if ("Price".equals(fieldName)) {
            // Read as a double and narrowed to float, e.g. 1.25 stays 1.25; a null or non-numeric
            // value gives 0.
            menuItemOptionChoice.price = (float) jp.getValueAsDouble();
        } else {
            fieldFound = false;
        }
        return fieldFound;
    }
}
