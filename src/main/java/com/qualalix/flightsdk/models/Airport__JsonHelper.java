package com.qualalix.flightsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Maps Airport to and from JSON. Null fields are left out on write, and a JSON null value reads
 * back as null.
 */
public final class Airport__JsonHelper {
    public static Airport parseFromJson(el jsonParser) throws IOException {
        Airport instance = new Airport();
        // Any value other than an object yields null instead of an Airport.
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != ep.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            processSingleField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    public static Airport parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    /**
     * Returns false for unknown names. parseFromJson ignores that result, so unknown fields are
     * simply skipped.
     */
    public static boolean processSingleField(Airport instance, String fieldName, el jsonParser) throws IOException {
        // Both spellings fill id, but only "Id" is written back, so a round trip renames
        // AirportCode.
        if ("Id".equals(fieldName) || "AirportCode".equals(fieldName)) {
            instance.id = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Name".equals(fieldName)) {
            instance.name = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("StateCode".equals(fieldName)) {
            instance.state = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("CountryCode".equals(fieldName)) {
            instance.country = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("City".equals(fieldName)) {
            instance.city = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(Airport instance) throws IOException {
        StringWriter sw = new StringWriter();
        eh jsonGen = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jsonGen, instance, true);
        jsonGen.close();
        return sw.toString();
    }

    /**
     * With writeStartAndEnd false, only the field pairs are emitted, for a caller that wraps them
     * in its own object.
     */
    public static void serializeToJson(eh jsonGen, Airport instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGen.c();
        }
        if (instance.id != null) {
            jsonGen.a("Id", instance.id);
        }
        if (instance.name != null) {
            jsonGen.a("Name", instance.name);
        }
        if (instance.state != null) {
            jsonGen.a("StateCode", instance.state);
        }
        if (instance.country != null) {
            jsonGen.a("CountryCode", instance.country);
        }
        if (instance.city != null) {
            jsonGen.a("City", instance.city);
        }
        if (writeStartAndEnd) {
            jsonGen.d();
        }
    }
}
