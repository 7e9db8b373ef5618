/*
 * Reads and writes MenuSection JSON over Jackson's streaming tokens. parseFromJson checks for an
 * object and feeds each field to processSingleField. That method recurses through parseFromJson
 * for child sections and through MenuItem__JsonHelper for items, and serializeToJson mirrors the
 * same path. There is no Data__JsonHelper delegation and no postprocess step here, so names other
 * than the three handled ones are skipped.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class MenuSection__JsonHelper {

  /**
   * The parser must be on the value's first token; a non-object is skipped and gives null. The
   * returned section is the instance that was filled in.
   */
  public static MenuSection parseFromJson(JsonParser jP) throws IOException {
        MenuSection instance = new MenuSection();
        if (jP.getCurrentToken() != JsonToken.START_OBJECT) {
            jP.skipChildren();
            instance = null;
        } else {
            // skipChildren after each field moves past any object or array value that
            // processSingleField left unread, such as an unknown field, so the loop keeps landing
            // on names.
            while (jP.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jP.getCurrentName();
                jP.nextToken();
                processSingleField(instance, fieldName, jP);
                jP.skipChildren();
            }
        }
        return instance;
    }

    /**
     * Empty input or a top-level array returns null.
     */
    public static MenuSection parseFromJson(String json) throws IOException {
        JsonParser jP = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jP.nextToken();
        MenuSection parsed = parseFromJson(jP);
        return parsed;
    }

    /**
     * Returns false for unknown names without moving the parser, and the caller's skipChildren
     * then discards the value. A repeated key overwrites the earlier value.
     */
    public static boolean processSingleField(MenuSection instance, String fieldName, JsonParser jP) throws IOException {
        boolean fieldFound;
        ArrayList<MenuSection> parsed;
        if ("Sections".equals(fieldName) || "ChildSections".equals(fieldName)) {
            parsed = null;
            // "Sections" and "ChildSections" fill the same field. Any non-array value sets it to
            // null, and child values that are not objects are left out of the list.
            if (jP.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed = new ArrayList<>();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    MenuSection parsedInstance = parseFromJson(jP);
                    if (parsedInstance != null) {
                        parsed.add(parsedInstance);
                    }
                }
            }
            instance.sections = parsed;
            fieldFound = true;
        } else if ("Items".equals(fieldName)) {
            ArrayList<MenuItem> parsed2 = null;
            if (jP.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed2 = new ArrayList<>();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    // Items go through MenuItem__JsonHelper, so each item is also postprocessed
                    // and may pick up fields through Data__JsonHelper.
                    MenuItem parsedInstance2 = MenuItem__JsonHelper.parseFromJson(jP);
                    if (parsedInstance2 != null) {
                        parsed2.add(parsedInstance2);
                    }
                }
            }
            instance.items = parsed2;
            fieldFound = true;
        } else if ("Name".equals(fieldName)) {
            instance.name = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getValueAsString() : null;
            fieldFound = true;
        } else {
            fieldFound = false;
        }
        return fieldFound;
    }

    public static String serializeToJson(MenuSection instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jG = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jG, instance, true);
        jG.close();
        return sw.toString();
    }

    /**
     * Child sections are always written as "Sections", never "ChildSections". Null lists, a null
     * name and null list elements are all omitted. With writeStartAndEnd false, only the fields
     * are written.
     */
    public static void serializeToJson(JsonGenerator jG, MenuSection instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jG.writeStartObject();
        }
        if (instance.sections != null) {
            jG.writeFieldName("Sections");
            jG.writeStartArray();
            Iterator iterator = instance.sections.iterator();
            while (iterator.hasNext()) {
                MenuSection sectionsItem = (MenuSection) iterator.next();
                if (sectionsItem != null) {
                    serializeToJson(jG, sectionsItem, true);
                }
            }
            jG.writeEndArray();
        }
        if (instance.items != null) {
            jG.writeFieldName("Items");
            jG.writeStartArray();
            Iterator iterator2 = instance.items.iterator();
            while (iterator2.hasNext()) {
                MenuItem itemsItem = (MenuItem) iterator2.next();
                if (itemsItem != null) {
                    MenuItem__JsonHelper.serializeToJson(jG, itemsItem, true);
                }
            }
            jG.writeEndArray();
        }
        if (instance.name != null) {
            jG.writeStringField("Name", instance.name);
        }
        if (writeStartAndEnd) {
            jG.writeEndObject();
        }
    }
}
