/*
 * Reads and writes Menu JSON over Jackson's streaming API. Parsing checks for an object and hands
 * each field to processSingleField. That method fills the menu fields, parses sections through
 * MenuSection__JsonHelper and sends unhandled names to Data__JsonHelper; the result is then
 * replaced by what postprocess returns. Serializing writes the same fields under their primary
 * names and lets Data__JsonHelper add its fields inside the same object before it is closed.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class Menu__JsonHelper {

  /**
   * The parser must be on the value's first token; anything but START_OBJECT is skipped whole and
   * returns null.
   */
  public static Menu parseFromJson(JsonParser jP) throws IOException {
        Menu instance = new Menu();
        if (jP.getCurrentToken() != JsonToken.START_OBJECT) {
            jP.skipChildren();
            instance = null;
        } else {
            // skipChildren after each field jumps past any object or array value left unread, such
            // as an unknown field, so the loop stays aligned on names.
            while (jP.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jP.getCurrentName();
                jP.nextToken();
                processSingleField(instance, fieldName, jP);
                jP.skipChildren();
            }
            // Callers receive the object postprocess returns, not necessarily the one filled in
            // above.
            instance = instance.postprocess();
        }
        return instance;
    }

    /**
     * Empty input or a top-level array returns null.
     */
    public static Menu parseFromJson(String json) throws IOException {
        JsonParser jP = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jP.nextToken();
        Menu parsed = parseFromJson(jP);
        return parsed;
    }

    /**
     * The parser must be on the field's value token. Returns true when the name matched here,
     * otherwise Data__JsonHelper's result. Aliases fill the same field, and a repeated key
     * overwrites the earlier value.
     */
    public static boolean processSingleField(Menu instance, String fieldName, JsonParser jP) throws IOException {
        boolean fieldFound;
        ArrayList<MenuSection> parsed;
        // A non-array value sets sections to null, and elements that are not objects are left out
        // of the list.
        if ("Sections".equals(fieldName) || "MenuSections".equals(fieldName)) {
            parsed = null;
            if (jP.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed = new ArrayList<>();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    MenuSection parsedInstance = MenuSection__JsonHelper.parseFromJson(jP);
                    if (parsedInstance != null) {
                        parsed.add(parsedInstance);
                    }
                }
            }
            instance.sections = parsed;
            fieldFound = true;
        } else if ("Order".equals(fieldName) || "CanOrder".equals(fieldName)) {
            // getValueAsBoolean turns true, a non-zero integer or the string "true" into true;
            // JSON null, 0 and other text give false. For example, "CanOrder": 1 sets order to
            // true.
            instance.order = jP.getValueAsBoolean();
            fieldFound = true;
        } else if ("PointOfSale".equals(fieldName) || "HasMicros".equals(fieldName)) {
            instance.pointOfSale = jP.getValueAsBoolean();
            fieldFound = true;
        } else if ("Name".equals(fieldName)) {
            instance.name = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getValueAsString() : null;
            fieldFound = true;
        } else if ("ImageUrls".equals(fieldName)) {
            ArrayList<String> parsed2 = null;
            if (jP.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed2 = new ArrayList<>();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    String parsedInstance;
                    if (jP.getCurrentToken() == JsonToken.VALUE_NULL) {
                        parsedInstance = null;
                    } else {
                        parsedInstance = jP.getValueAsString();
                    }
                    if (parsedInstance != null) {
                        parsed2.add(parsedInstance);
                    }
                }
            }
            instance.imageUrls = parsed2;
            fieldFound = true;
        } else if ("MenuId".equals(fieldName)) {
            instance.menuId = jP.getValueAsInt();
            fieldFound = true;
        } else if ("EndMilliseconds".equals(fieldName)) {
            instance.endMilliseconds = jP.getValueAsLong();
            fieldFound = true;
        } else if ("StartMilliseconds".equals(fieldName)) {
            instance.startMilliseconds = jP.getValueAsLong();
            fieldFound = true;
        } else if ("RequestTemplateId".equals(fieldName)) {
            // Only a JSON integer token sets a value: 42 gives Integer 42. JSON null, a float such
            // as 3.0 and a numeric string such as "3" all leave requestTemplateId null.
            instance.requestTemplateId = jP.getCurrentToken() != JsonToken.VALUE_NUMBER_INT ? null : Integer.valueOf(jP.getValueAsInt());
            fieldFound = true;
        } else if ("HasSections".equals(fieldName)) {
            instance.hasSections = jP.getValueAsBoolean();
            fieldFound = true;
        } else {
            // Names not handled above go to Data__JsonHelper with the same instance and parser
            // position.
            fieldFound = Data__JsonHelper.processSingleField(instance, fieldName, jP);
        }
        return fieldFound;
    }

    /**
     * Produces one standalone JSON object; closing the generator first flushes its output into the
     * writer.
     */
    public static String serializeToJson(Menu instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jG = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jG, instance, true);
        jG.close();
        return sw.toString();
    }

    /**
     * Order, PointOfSale, HasSections, MenuId and both millisecond fields are always written,
     * including false or 0. RequestTemplateId, Name, ImageUrls and Sections appear only when
     * non-null, and sections are always written as "Sections" even if they were read as
     * "MenuSections".
     */
    public static void serializeToJson(JsonGenerator jG, Menu instance, boolean writeStartAndEnd) throws IOException {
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
                    MenuSection__JsonHelper.serializeToJson(jG, sectionsItem, true);
                }
            }
            jG.writeEndArray();
        }
        jG.writeBooleanField("Order", instance.order);
        jG.writeBooleanField("PointOfSale", instance.pointOfSale);
        if (instance.name != null) {
            jG.writeStringField("Name", instance.name);
        }
        if (instance.imageUrls != null) {
            jG.writeFieldName("ImageUrls");
            jG.writeStartArray();
            Iterator iterator2 = instance.imageUrls.iterator();
            while (iterator2.hasNext()) {
                String imageUrlsItem = (String) iterator2.next();
                if (imageUrlsItem != null) {
                    jG.writeString(imageUrlsItem);
                }
            }
            jG.writeEndArray();
        }
        jG.writeNumberField("MenuId", instance.menuId);
        jG.writeNumberField("EndMilliseconds", instance.endMilliseconds);
        jG.writeNumberField("StartMilliseconds", instance.startMilliseconds);
        if (instance.requestTemplateId != null) {
            jG.writeNumberField("RequestTemplateId", instance.requestTemplateId.intValue());
        }
        jG.writeBooleanField("HasSections", instance.hasSections);
        // Passing false puts Data__JsonHelper's fields inside this menu's object, so this call
        // must stay before writeEndObject.
        Data__JsonHelper.serializeToJson(jG, instance, false);
        if (writeStartAndEnd) {
            jG.writeEndObject();
        }
    }
}
