package com.qualalix.flightsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Maps FlightShare, the entry type of Flight's Shares list, to and from JSON.
 */
public final class FlightShare__JsonHelper {
    public static FlightShare parseFromJson(el jsonParser) throws IOException {
        FlightShare instance = new FlightShare();
        // A non-object value yields null, which the enclosing Shares loop drops.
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

    public static FlightShare parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(FlightShare instance, String fieldName, el jsonParser) throws IOException {
        // AirlineCode is accepted as a synonym, but only AirlineId is written, so a round trip
        // renames it.
        if ("AirlineId".equals(fieldName) || "AirlineCode".equals(fieldName)) {
            instance.airlineId = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("FlightNumber".equals(fieldName)) {
            instance.flightNumber = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(FlightShare instance) throws IOException {
        StringWriter sw = new StringWriter();
        eh jsonGen = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jsonGen, instance, true);
        jsonGen.close();
        return sw.toString();
    }

    public static void serializeToJson(eh jsonGen, FlightShare instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGen.c();
        }
        // Null fields are omitted rather than written as JSON null.
        if (instance.airlineId != null) {
            jsonGen.a("AirlineId", instance.airlineId);
        }
        if (instance.flightNumber != null) {
            jsonGen.a("FlightNumber", instance.flightNumber);
        }
        if (writeStartAndEnd) {
            jsonGen.d();
        }
    }
}
