package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Maps PlaceCategory to and from JSON. Several alternate field names read into the same member,
 * but serialization writes only one name for each.
 */
public final class PlaceCategory__JsonHelper {

    /**
     * Returns null, not a half-filled object, when the current token is not START_OBJECT. Unknown
     * field names are passed over because the result of processSingleField is not checked.
     */
    public static PlaceCategory parseFromJson(el jp) throws IOException {
        PlaceCategory instance = null;
        instance = new PlaceCategory();

        if (jp.c() != ep.START_OBJECT) {
            jp.b();
            instance = null;
        } else {

            while (jp.a() != ep.END_OBJECT) {
                String fieldName = jp.d();
                jp.a(); // move to value, or START_OBJECT/START_ARRAY

                processSingleField(instance, fieldName, jp);

                jp.b();
            }

        }
        return instance;
    }

    public static PlaceCategory parseFromJson(String jsonString) throws IOException {
        el jp = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jp.a();
        return parseFromJson(jp);
    }

    /**
     * Returns false for a field name it does not recognise and leaves instance untouched.
     */
    public static boolean processSingleField(PlaceCategory instance, String fieldName, el jp) throws IOException {
        boolean fieldFound = true;

        // All three names set id, so if more than one is present, the last one read wins.
        if ("Id".equals(fieldName) || "LocationCategoryId".equals(fieldName) || "PlaceCategoryId".equals(fieldName)) {
            instance.id = jp.l();
                    } else if ("Name".equals(fieldName)) {
            instance.name = jp.c() == ep.VALUE_NULL ? null : jp.f();
                    } else if ("Categories".equals(fieldName) || "SubCategories".equals(fieldName)) {
            List<PlaceCategory> collection1 = null;
            // Anything other than an array, JSON null included, sets categories to null rather
            // than to an empty list. Items that parse to null are dropped.
            if (jp.c() == ep.START_ARRAY) {
                collection1 = new ArrayList<PlaceCategory>();
                while (jp.a() != ep.END_ARRAY) {
                    PlaceCategory _item1 = PlaceCategory__JsonHelper.parseFromJson(jp);
                    if (_item1 != null) {
                        collection1.add(_item1);
                    }
                }
            }
            instance.categories = collection1;
        } else if ("Places".equals(fieldName) || "Hotels".equals(fieldName)) {
            List<ConnectPlace> collection2 = null;
            if (jp.c() == ep.START_ARRAY) {
                collection2 = new ArrayList<ConnectPlace>();
                while (jp.a() != ep.END_ARRAY) {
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
        eh jgen = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jgen, instance, true);
        jgen.close();
        return sw.toString();
    }

    public static void serializeToJson(eh jgen, PlaceCategory instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }

        // Id is always written, even when unset. Name and the two lists are written only when
        // non-null, so a list missing on input stays missing on output.
        jgen.a("Id", instance.id);

        if (instance.name != null) {
            jgen.a("Name", instance.name);
        }

        if (instance.categories != null) {
            jgen.a("Categories");
                        jgen.a();
                        // Null elements are skipped, so the written array can be shorter than the
                        // list.
                        for (PlaceCategory element1 : (List<PlaceCategory>) instance.categories) {
                if (element1 != null) {
                    PlaceCategory__JsonHelper.serializeToJson(jgen, element1, true);
                }
            }
                        jgen.b();
                    }

        if (instance.places != null) {
            jgen.a("Places");
                        jgen.a();
                        for (ConnectPlace element2 : (List<ConnectPlace>) instance.places) {
                if (element2 != null) {
                    ConnectPlace__JsonHelper.serializeToJson(jgen, element2, true);
                }
            }
                        jgen.b();
                    }

        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
