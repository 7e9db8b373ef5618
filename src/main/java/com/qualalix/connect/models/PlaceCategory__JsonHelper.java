/*
 * Converts PlaceCategory objects to and from JSON with Jackson's streaming parser and generator,
 * recursing into nested categories and handing places to ConnectPlace__JsonHelper. Parsing walks
 * an object's fields in order: each name and its value token go to processSingleField, and then
 * any value it left unread is skipped. Serializing writes Id every time and the other fields only
 * when they are non-null. Several input names feed one field, but output uses a single name per
 * field, so "SubCategories" is written back as "Categories" and "Hotels" as "Places".
 */
package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class PlaceCategory__JsonHelper {

    /**
     * Expects the parser to sit on the object's START_OBJECT and leaves it on the matching
     * END_OBJECT. Any other token, such as a JSON null or a number, is skipped and null is
     * returned.
     */
    public static PlaceCategory parseFromJson(JsonParser jp) throws IOException {
        PlaceCategory instance = null;
        instance = new PlaceCategory();

        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            instance = null;
        } else {

            while (jp.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jp.getCurrentName();
                jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY

                processSingleField(instance, fieldName, jp);

                // For an unknown field whose value is an object or array, this jumps to its
                // closing token so the next nextToken lands on a field name. After a parsed list
                // the current token is END_ARRAY, and after a scalar there is nothing to skip, so
                // in those cases it does nothing.
                jp.skipChildren();
            }

        }
        return instance;
    }

    /**
     * A new parser has no current token, so it is advanced once to reach the START_OBJECT the
     * other overload expects.
     */
    public static PlaceCategory parseFromJson(String jsonString) throws IOException {
        JsonParser jp = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jp.nextToken();
        return parseFromJson(jp);
    }

    /**
     * Expects the field's value token to be current. Returns false for unrecognised names, which
     * parseFromJson ignores.
     */
    public static boolean processSingleField(PlaceCategory instance, String fieldName, JsonParser jp) throws IOException {
        boolean fieldFound = true;

        if ("Id".equals(fieldName) || "LocationCategoryId".equals(fieldName) || "PlaceCategoryId".equals(fieldName)) {
            // Jackson's getValueAsInt yields 0 for null or non-numeric values, so a missing id
            // reads as 0.
            instance.id = jp.getValueAsInt();
                    } else if ("Name".equals(fieldName)) {
            instance.name = jp.getCurrentToken() == JsonToken.VALUE_NULL ? null : jp.getValueAsString();
                    } else if ("Categories".equals(fieldName) || "SubCategories".equals(fieldName)) {
            List<PlaceCategory> collection1 = null;
            // A value that is not an array, such as null, leaves the field null rather than an
            // empty list.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                collection1 = new ArrayList<PlaceCategory>();
                // Each element goes through the recursive parse. Non-object elements come back
                // null and are dropped, so [{}, 5] yields a one-item list.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    PlaceCategory _item1 = PlaceCategory__JsonHelper.parseFromJson(jp);
                    if (_item1 != null) {
                        collection1.add(_item1);
                    }
                }
            }
            instance.categories = collection1;
        } else if ("Places".equals(fieldName) || "Hotels".equals(fieldName)) {
            List<ConnectPlace> collection2 = null;
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                collection2 = new ArrayList<ConnectPlace>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    ConnectPlace _item2 = ConnectPlace__JsonHelper.parseFromJson(jp);
                    if (_item2 != null) {
                        collection2.add(_item2);
                    }
                }
            }
            instance.places = collection2;
        } else {
            fieldFound = false;
        }

        return fieldFound;
    }

    public static String serializeToJson(PlaceCategory instance) throws IOException {
        StringWriter sw = new StringWriter();
        JsonGenerator jgen = JsonFactoryHolder.APP_FACTORY.createGenerator(sw);
        serializeToJson(jgen, instance, true);
        // Closing the generator flushes its buffered output into the StringWriter before it is
        // read.
        jgen.close();
        return sw.toString();
    }

    /**
     * Passing false writes only the fields, so a caller can add them to an object it opened
     * itself.
     */
    public static void serializeToJson(JsonGenerator jgen, PlaceCategory instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        jgen.writeNumberField("Id", instance.id);

        if (instance.name != null) {
            jgen.writeStringField("Name", instance.name);
        }

        if (instance.categories != null) {
            jgen.writeFieldName("Categories");
                        jgen.writeStartArray();
                        // Null entries are omitted, so a list of three with one null writes two
                        // objects.
                        for (PlaceCategory element1 : (List<PlaceCategory>) instance.categories) {
                if (element1 != null) {
                    PlaceCategory__JsonHelper.serializeToJson(jgen, element1, true);
                }
            }
                        jgen.writeEndArray();
                    }

        if (instance.places != null) {
            jgen.writeFieldName("Places");
                        jgen.writeStartArray();
                        for (ConnectPlace element2 : (List<ConnectPlace>) instance.places) {
                if (element2 != null) {
                    ConnectPlace__JsonHelper.serializeToJson(jgen, element2, true);
                }
            }
                        jgen.writeEndArray();
                    }

        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }

}
