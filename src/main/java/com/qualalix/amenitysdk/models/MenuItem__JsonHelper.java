/*
 * Converts MenuItem objects to and from JSON one field at a time with Jackson's streaming parser
 * and generator. Parsing checks that the value is an object and hands each name/value pair to
 * processSingleField. That method fills the matching field, recurses into the nested helpers for
 * lists, and passes any name it does not handle to Data__JsonHelper; the finished object then goes
 * through postprocess. Serializing writes the same fields under their primary names, recurses into
 * the nested helpers, and lets Data__JsonHelper add its fields inside the same open object.
 * Reading accepts alias names such as "FatGrams" or "Modifiers", but output only ever uses the
 * primary names.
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

public final class MenuItem__JsonHelper {

  /**
   * The parser must already sit on the value's first token. Anything other than START_OBJECT (JSON
   * null, an array or a scalar) is skipped whole and yields null, which is how the list loops drop
   * non-object elements. On success the parser is left on the object's END_OBJECT.
   */
  public static MenuItem parseFromJson(JsonParser jP) throws IOException {
        MenuItem instance = new MenuItem();
        if (jP.getCurrentToken() != JsonToken.START_OBJECT) {
            jP.skipChildren();
            instance = null;
        } else {
            // Each pass reads a name, steps onto its value and lets processSingleField consume it.
            // skipChildren then jumps past any object or array that was left unread, such as an
            // unknown field or "Characteristics" given as an object, so that the next nextToken
            // lands on the following name. After scalars or fully read arrays, skipChildren does
            // nothing. A repeated key overwrites the earlier value.
            while (jP.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jP.getCurrentName();
                jP.nextToken();
                processSingleField(instance, fieldName, jP);
                jP.skipChildren();
            }
            // Callers receive whatever postprocess returns, which replaces the object that was
            // filled in above.
            instance = instance.postprocess();
        }
        return instance;
    }

    /**
     * Empty input gives no first token, so the object check fails and null is returned; a
     * top-level array also returns null.
     */
    public static MenuItem parseFromJson(String json) throws IOException {
        JsonParser jP = JsonFactoryHolder.APP_FACTORY.createParser(json);
        jP.nextToken();
        MenuItem parsed = parseFromJson(jP);
        return parsed;
    }

    /**
     * The parser must be on the field's value token. Returns true when the name matched here,
     * otherwise whatever Data__JsonHelper returns. Numbers are read with getValueAsInt, so JSON
     * null or non-numeric text becomes 0 and the string "250" becomes 250. Alias names fill the
     * same field: "FatGrams": 9 sets totalFat to 9 exactly like "TotalFat": 9.
     */
    public static boolean processSingleField(MenuItem instance, String fieldName, JsonParser jP) throws IOException {
        boolean fieldFound;

        ArrayList<MenuItemCharacteristic> parsed;
        if ("SaturatedFat".equals(fieldName) || "SaturatedFatGrams".equals(fieldName)) {
            instance.saturatedFat = jP.getValueAsInt();
            fieldFound = true;
        } else if ("Characteristics".equals(fieldName)) {
            parsed = null;
            // Only an array produces a list; JSON null or any other value sets characteristics to
            // null. Elements for which MenuItemCharacteristic__JsonHelper returns null are left
            // out of the list.
            if (jP.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed = new ArrayList<>();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    MenuItemCharacteristic parsedInstance = MenuItemCharacteristic__JsonHelper.parseFromJson(jP);
                    if (parsedInstance != null) {
                        parsed.add(parsedInstance);
                    }
                }
            }
            instance.characteristics = parsed;
            fieldFound = true;
        } else if ("ImageUrls".equals(fieldName)) {
            ArrayList<String> parsed2 = null;
            // JSON null elements are dropped rather than stored, so ["a", null, "b"] becomes a
            // two-element list. Numbers are kept as their text, so 5 becomes "5".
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
        } else if ("MonounsaturatedFat".equals(fieldName)) {
            instance.monounsaturatedFat = jP.getValueAsInt();
            fieldFound = true;
        } else if ("TransFat".equals(fieldName)) {
            instance.transFat = jP.getValueAsInt();
            fieldFound = true;
        } else if ("TotalFat".equals(fieldName) || "FatGrams".equals(fieldName)) {
            instance.totalFat = jP.getValueAsInt();
            fieldFound = true;
        } else if ("Sodium".equals(fieldName)) {
            instance.sodium = jP.getValueAsInt();
            fieldFound = true;
        } else if ("Cholesterol".equals(fieldName)) {
            instance.cholesterol = jP.getValueAsInt();
            fieldFound = true;
        } else if ("Sugars".equals(fieldName) || "SugarGrams".equals(fieldName)) {
            instance.sugars = jP.getValueAsInt();
            fieldFound = true;
        } else if ("TotalCarbohydrates".equals(fieldName) || "CarbGrams".equals(fieldName)) {
            instance.totalCarbohydrates = jP.getValueAsInt();
            fieldFound = true;
        } else if ("Id".equals(fieldName) || "MenuItemId".equals(fieldName)) {
            instance.id = jP.getValueAsInt();
            fieldFound = true;
        } else if ("PolyunsaturatedFat".equals(fieldName)) {
            instance.polyunsaturatedFat = jP.getValueAsInt();
            fieldFound = true;
        } else if ("AdditionalInstructions".equals(fieldName)) {
            // JSON null clears the field; numbers and booleans are stored as their text.
            instance.additionalInstructions = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getValueAsString() : null;
            fieldFound = true;
        } else if ("Protein".equals(fieldName) || "ProteinGrams".equals(fieldName)) {
            instance.protein = jP.getValueAsInt();
            fieldFound = true;
        } else if ("Description".equals(fieldName) || "Info".equals(fieldName)) {
            instance.description = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getValueAsString() : null;
            fieldFound = true;
        } else if ("DietaryFiber".equals(fieldName) || "FiberGrams".equals(fieldName)) {
            instance.dietaryFiber = jP.getValueAsInt();
            fieldFound = true;
        } else if ("Name".equals(fieldName)) {
            instance.name = jP.getCurrentToken() != JsonToken.VALUE_NULL ? jP.getValueAsString() : null;
            fieldFound = true;
        } else if ("Pairings".equals(fieldName)) {
            // Pairings recurse into this same helper, so each pairing goes through field matching
            // and postprocess just like a top-level item; every level of nesting adds one
            // recursive call.
            ArrayList<MenuItem>  parsed3 = null;
            if (jP.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed3 = new ArrayList<>();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    MenuItem parsedInstance2 = MenuItem__JsonHelper.parseFromJson(jP);
                    if (parsedInstance2 != null) {
                        parsed3.add(parsedInstance2);
                    }
                }
            }
            instance.pairings = parsed3;
            fieldFound = true;
        } else if ("Potassium".equals(fieldName)) {
            instance.potassium = jP.getValueAsInt();
            fieldFound = true;
        } else if ("Calories".equals(fieldName)) {
            instance.calories = jP.getValueAsInt();
            fieldFound = true;
        } else if ("Prices".equals(fieldName)) {
            // Prices follow the same rule as Characteristics: a non-array value gives null, and
            // elements the nested helper returns null for are dropped.
            ArrayList<MenuItemPrice> parsed4 = null;
            if (jP.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed4 = new ArrayList<>();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    MenuItemPrice parsedInstance3 = MenuItemPrice__JsonHelper.parseFromJson(jP);
                    if (parsedInstance3 != null) {
                        parsed4.add(parsedInstance3);
                    }
                }
            }
            instance.prices = parsed4;
            fieldFound = true;
        } else if ("Allergies".equals(fieldName)) {
            ArrayList<String> parsed5 = null;
            if (jP.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed5 = new ArrayList<>();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    String parsedInstance;
                    if (jP.getCurrentToken() == JsonToken.VALUE_NULL) {
                        parsedInstance = null;
                    } else {
                        parsedInstance = jP.getValueAsString();
                    }
                    if (parsedInstance != null) {
                        parsed5.add(parsedInstance);
                    }
                }
            }
            instance.allergies = parsed5;
            fieldFound = true;
        } else if ("Options".equals(fieldName) || "Modifiers".equals(fieldName)) {
            ArrayList<MenuItemOption> parsed6 = null;
            if (jP.getCurrentToken() == JsonToken.START_ARRAY) {
                parsed6 = new ArrayList<>();
                while (jP.nextToken() != JsonToken.END_ARRAY) {
                    MenuItemOption parsedInstance = MenuItemOption__JsonHelper.parseFromJson(jP);
                    if (parsedInstance != null) {
                        parsed6.add(parsedInstance);
                    }
                }
            }
            instance.options = parsed6;
            fieldFound = true;
        } else {
            // Any name not handled above goes to Data__JsonHelper with the same instance and
            // parser position, and its result becomes this method's return value.
            fieldFound = Data__JsonHelper.processSingleField(instance, fieldName, jP);
        }
        return fieldFound;
    }


    /**
     * Produces one standalone JSON object. The generator is closed before the writer is read so
     * that buffered output reaches the string.
     */
    public static String serializeToJson(MenuItem instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jG = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jG, instance, true);
        jG.close();
        return sw.toString();
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it has already opened. Number fields are always written, so an unset count appears
     * as 0. Strings and lists appear only when non-null, and null list elements are skipped: a
     * list of [a, null] is written as a one-element array.
     */
    public static void serializeToJson(JsonGenerator jG, MenuItem instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jG.writeStartObject();
        }
        jG.writeNumberField("SaturatedFat", instance.saturatedFat);
        if (instance.characteristics != null) {
            jG.writeFieldName("Characteristics");
            jG.writeStartArray();
            Iterator iterator = instance.characteristics.iterator();
            while (iterator.hasNext()) {
                MenuItemCharacteristic characteristicsItem = (MenuItemCharacteristic) iterator.next();
                if (characteristicsItem != null) {
                    MenuItemCharacteristic__JsonHelper.serializeToJson(jG, characteristicsItem, true);
                }
            }
            jG.writeEndArray();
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
        jG.writeNumberField("MonounsaturatedFat", instance.monounsaturatedFat);
        jG.writeNumberField("TransFat", instance.transFat);
        jG.writeNumberField("TotalFat", instance.totalFat);
        jG.writeNumberField("Sodium", instance.sodium);
        jG.writeNumberField("Cholesterol", instance.cholesterol);
        jG.writeNumberField("Sugars", instance.sugars);
        jG.writeNumberField("TotalCarbohydrates", instance.totalCarbohydrates);
        jG.writeNumberField("Id", instance.id);
        jG.writeNumberField("PolyunsaturatedFat", instance.polyunsaturatedFat);
        if (instance.additionalInstructions != null) {
            jG.writeStringField("AdditionalInstructions", instance.additionalInstructions);
        }
        jG.writeNumberField("Protein", instance.protein);
        if (instance.description != null) {
            jG.writeStringField("Description", instance.description);
        }
        jG.writeNumberField("DietaryFiber", instance.dietaryFiber);
        if (instance.name != null) {
            jG.writeStringField("Name", instance.name);
        }
        // Each pairing is written with writeStartAndEnd true, so it becomes its own object,
        // including its Data__JsonHelper fields.
        if (instance.pairings != null) {
            jG.writeFieldName("Pairings");
            jG.writeStartArray();
            Iterator iterator3 = instance.pairings.iterator();
            while (iterator3.hasNext()) {
                MenuItem pairingsItem = (MenuItem) iterator3.next();
                if (pairingsItem != null) {
                    MenuItem__JsonHelper.serializeToJson(jG, pairingsItem, true);
                }
            }
            jG.writeEndArray();
        }
        jG.writeNumberField("Potassium", instance.potassium);
        jG.writeNumberField("Calories", instance.calories);
        if (instance.prices != null) {
            jG.writeFieldName("Prices");
            jG.writeStartArray();
            Iterator iterator4 = instance.prices.iterator();
            while (iterator4.hasNext()) {
                MenuItemPrice pricesItem = (MenuItemPrice) iterator4.next();
                if (pricesItem != null) {
                    MenuItemPrice__JsonHelper.serializeToJson(jG, pricesItem, true);
                }
            }
            jG.writeEndArray();
        }
        if (instance.allergies != null) {
            jG.writeFieldName("Allergies");
            jG.writeStartArray();
            Iterator iterator5 = instance.allergies.iterator();
            while (iterator5.hasNext()) {
                String allergiesItem = (String) iterator5.next();
                if (allergiesItem != null) {
                    jG.writeString(allergiesItem);
                }
            }
            jG.writeEndArray();
        }
        if (instance.options != null) {
            jG.writeFieldName("Options");
            jG.writeStartArray();
            Iterator iterator6 = instance.options.iterator();
            while (iterator6.hasNext()) {
                MenuItemOption optionsItem = (MenuItemOption) iterator6.next();
                if (optionsItem != null) {
                    MenuItemOption__JsonHelper.serializeToJson(jG, optionsItem, true);
                }
            }
            jG.writeEndArray();
        }
        // Passing false makes Data__JsonHelper's fields land inside this item's object, which is
        // why this call must stay before writeEndObject.
        Data__JsonHelper.serializeToJson(jG, instance, false);
        if (writeStartAndEnd) {
            jG.writeEndObject();
        }
    }
}
