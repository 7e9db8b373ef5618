/*
 * Converts MenuItemCharacteristic to and from JSON with Jackson's streaming parser and generator,
 * both made from the shared factory. The String overloads wrap the parser and generator overloads.
 * Parsing walks an object's fields and passes each one to processSingleField, which only knows
 * "Name". Writing leaves out Name when it is null, so a null name and a missing key read back the
 * same.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads and writes MenuItemCharacteristic JSON.
 */
public final class MenuItemCharacteristic__JsonHelper {
    public static MenuItemCharacteristic parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        // Moves onto the first token, where parseFromJson(JsonParser) expects to start; empty
        // input leaves no token and yields null.
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Returns null when the value is not START_OBJECT. Unknown fields are skipped.
     */
    public static MenuItemCharacteristic parseFromJson(JsonParser jp) throws IOException {
        MenuItemCharacteristic menuItemCharacteristic = new MenuItemCharacteristic();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            // An array value is skipped as a whole, so the caller's parser resumes after it.
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            // Each loop pass starts on a field name; this moves onto that field's value.
            jp.nextToken();
            processSingleField(menuItemCharacteristic, fieldName, jp);
            // Skips a nested object or array value, so the next nextToken lands on the following
            // field name.
            jp.skipChildren();
        }
        return menuItemCharacteristic;
    }

    public static String serializeToJson(MenuItemCharacteristic menuItemCharacteristic) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jg, menuItemCharacteristic, true);
        // Closing flushes the generator's output into the StringWriter before it is read.
        jg.close();
        return sw.toString();
    }

    public static void serializeToJson(JsonGenerator jg, MenuItemCharacteristic menuItemCharacteristic, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jg.writeStartObject();
        }
        if (menuItemCharacteristic.name != null) {
            jg.writeStringField("Name", menuItemCharacteristic.name);
        }
        if (writeStartAndEndObject) {
            jg.writeEndObject();
        }
    }

    public static boolean processSingleField(MenuItemCharacteristic menuItemCharacteristic, String fieldName, JsonParser jp) throws IOException {
        boolean fieldFound = true;
        if ("Name".equals(fieldName)) {
            // An explicit JSON null gives null; other scalars are read as text, e.g. 5 becomes
            // "5".
            menuItemCharacteristic.name = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
        } else {
            fieldFound = false;
        }
        // True only for a recognised name; parseFromJson ignores the result.
        return fieldFound;
    }
}
