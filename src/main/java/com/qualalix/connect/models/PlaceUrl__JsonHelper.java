package com.qualalix.connect.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Maps PlaceUrl to and from JSON. "Id" and "LocationUrlId" both read into id, but only "Id" is
 * written.
 */
public final class PlaceUrl__JsonHelper {

    /**
     * Returns null when the current token is not START_OBJECT. Unknown fields are ignored because
     * the result of processSingleField is not checked.
     */
    public static PlaceUrl parseFromJson(el jp) throws IOException {
        PlaceUrl instance = null;
        instance = new PlaceUrl();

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

    public static PlaceUrl parseFromJson(String jsonString) throws IOException {
        el jp = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jp.a();
        return parseFromJson(jp);
    }

    public static boolean processSingleField(PlaceUrl instance, String fieldName, el jp) throws IOException {
        boolean fieldFound = true;

        if ("Id".equals(fieldName) || "LocationUrlId".equals(fieldName)) {
            instance.id = jp.l();
                    } else if ("Name".equals(fieldName)) {
            // A JSON null gives a null name, which serialization then omits rather than writing
            // null.
            instance.name = jp.c() == ep.VALUE_NULL ? null : jp.f();
                    } else if ("Url".equals(fieldName)) {
            instance.url = jp.c() == ep.VALUE_NULL ? null : jp.f();
                    } else {
            fieldFound = false;
        }

        return fieldFound;
    }

    public static String serializeToJson(PlaceUrl instance) throws IOException {
        StringWriter sw = new StringWriter();
        eh jgen = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jgen, instance, true);
        jgen.close();
        return sw.toString();
    }

    public static void serializeToJson(eh jgen, PlaceUrl instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }

        // Id is written unconditionally; Name and Url are written only when non-null.
        jgen.a("Id", instance.id);

        if (instance.name != null) {
            jgen.a("Name", instance.name);
        }

        if (instance.url != null) {
            jgen.a("Url", instance.url);
        }

        if (writeStartAndEnd) {
            jgen.d();
        }
    }

}
