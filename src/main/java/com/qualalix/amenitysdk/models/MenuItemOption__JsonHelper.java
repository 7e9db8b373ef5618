/*
 * Converts MenuItemOption objects to and from JSON text with a streaming Jackson parser and
 * generator, one field at a time. The string entry points create a parser or generator from the
 * shared APP_FACTORY and hand off to the stream versions. parseFromJson walks an object's fields
 * and passes each to processSingleField, which fills the matching field and hands each Choices
 * element to MenuItemOptionChoice__JsonHelper. Serialization writes Choices, Id and Name in that
 * order and leaves out any that are null.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

/**
 * Reads and writes MenuItemOption JSON.
 */
public final class MenuItemOption__JsonHelper {
    /**
     * The first nextToken moves onto the root value, because the stream parser expects to be
     * positioned on START_OBJECT when it starts.
     */
    public static MenuItemOption parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Returns null when the value is not START_OBJECT. Unknown fields are skipped.
     */
    public static MenuItemOption parseFromJson(JsonParser jp) throws IOException {
        MenuItemOption menuItemOption = new MenuItemOption();
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME, and nextToken moves to its value. skipChildren then
        // passes over any object or array that processSingleField did not consume, so an unknown
        // nested field leaves the parser at that field's end.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            processSingleField(menuItemOption, fieldName, jp);
            jp.skipChildren();
        }
        return menuItemOption;
    }

    public static String serializeToJson(MenuItemOption menuItemOption) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jg = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        // Closing the generator flushes its buffered output into the StringWriter, so reading sw
        // before the close could return partial text.
        serializeToJson(jg, menuItemOption, true);
        jg.close();
        return sw.toString();
    }

    /**
     * With writeStartAndEndObject false, the fields go into an object the caller has already
     * opened. Null elements of choices are dropped, so a list [a, null, b] is written as a
     * two-element array.
     */
    public static void serializeToJson(JsonGenerator jg, MenuItemOption menuItemOption, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jg.writeStartObject();
        }
        if (menuItemOption.choices != null) {
            jg.writeFieldName("Choices");
            jg.writeStartArray();
            for (MenuItemOptionChoice element : menuItemOption.choices) {
                if (element != null) {
                    MenuItemOptionChoice__JsonHelper.serializeToJson(jg, element, true);
                }
            }
            jg.writeEndArray();
        }
        if (menuItemOption.id != null) {
            jg.writeStringField("Id", menuItemOption.id);
        }
        if (menuItemOption.name != null) {
            jg.writeStringField("Name", menuItemOption.name);
        }
        if (writeStartAndEndObject) {
            jg.writeEndObject();
        }
    }

    /**
     * The parser must sit on the field's value when this is called. An unknown name returns false
     * and leaves the object unchanged.
     */
    public static boolean processSingleField(MenuItemOption menuItemOption, String fieldName, JsonParser jp) throws IOException {
        boolean fieldFound = true;
        if ("Choices".equals(fieldName)) {
            // A value that is not an array leaves the list null. Null elements are dropped.
            ArrayList<MenuItemOptionChoice> parsed = null;
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed = new ArrayList<>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    MenuItemOptionChoice element = MenuItemOptionChoice__JsonHelper.parseFromJson(jp);
                    if (element != null) {
                        parsed.add(element);
                    }
                }
            }
            menuItemOption.choices = parsed;
        } else if ("Id".equals(fieldName)) {
            // A JSON null gives a null id. Other scalars come through getValueAsString, so the
            // number 7 becomes "7".
            menuItemOption.id = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
        } else if ("Name".equals(fieldName)) {
            menuItemOption.name = jp.getCurrentToken() != JsonToken.VALUE_NULL ? jp.getValueAsString() : null;
        } else {
            fieldFound = false;
        }
        return fieldFound;
    }
}
