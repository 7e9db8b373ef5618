package com.qualalix.flightsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

public final class FlightResponse__JsonHelper {
    public static FlightResponse parseFromJson(el jsonParser) throws IOException {
        FlightResponse instance = new FlightResponse();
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

    public static FlightResponse parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(FlightResponse instance, String fieldName, el jsonParser) throws IOException {
        // Either name fills flights, but it is written back only as "Flight". A non-array value,
        // null included, leaves flights null, while an empty array gives an empty list.
        if ("Flight".equals(fieldName) || "FilterLandedFlights".equals(fieldName)) {
            ArrayList arrayList1 = null;
            if (jsonParser.c() == ep.START_ARRAY) {
                arrayList1 = new ArrayList();
                while (jsonParser.a() != ep.END_ARRAY) {
                    Flight _item = Flight__JsonHelper.parseFromJson(jsonParser);
                    // Array entries that are not objects parse to null and are dropped, so the
                    // list can be shorter than the array.
                    if (_item != null) {
                        arrayList1.add(_item);
                    }
                }
            }
            instance.flights = arrayList1;
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(FlightResponse instance) throws IOException {
        StringWriter sw = new StringWriter();
        eh jsonGen = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jsonGen, instance, true);
        jsonGen.close();
        return sw.toString();
    }

    public static void serializeToJson(eh jsonGen, FlightResponse instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGen.c();
        }
        // A null list omits the field, but an empty list still writes an empty array. Null
        // elements are skipped on write.
        if (instance.flights != null) {
            jsonGen.a("Flight");
            jsonGen.a();
            for (Flight element : (ArrayList<Flight>) instance.flights) {
                if (element != null) {
                    Flight__JsonHelper.serializeToJson(jsonGen, element, true);
                }
            }
            jsonGen.b();
        }
        if (writeStartAndEnd) {
            jsonGen.d();
        }
    }
}
