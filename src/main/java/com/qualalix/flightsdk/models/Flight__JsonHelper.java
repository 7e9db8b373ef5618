package com.qualalix.flightsdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Maps Flight to and from JSON, including the fields handled by Data__JsonHelper.
 */
public final class Flight__JsonHelper {
    public static Flight parseFromJson(el jsonParser) throws IOException {
        Flight instance = new Flight();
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

    public static Flight parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(Flight instance, String fieldName, el jsonParser) throws IOException {
        // Shares and CodeShares both fill shares. Non-array values leave it null, and non-object
        // entries are dropped.
        if ("Shares".equals(fieldName) || "CodeShares".equals(fieldName)) {
            ArrayList arrayList1 = null;
            if (jsonParser.c() == ep.START_ARRAY) {
                arrayList1 = new ArrayList();
                while (jsonParser.a() != ep.END_ARRAY) {
                    FlightShare _item = FlightShare__JsonHelper.parseFromJson(jsonParser);
                    if (_item != null) {
                        arrayList1.add(_item);
                    }
                }
            }
            instance.shares = arrayList1;
        } else if ("OriginationAirportId".equals(fieldName) || "OriginationAirportCode".equals(fieldName)) {
            instance.originationAirportId = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("ArrivalMilliseconds".equals(fieldName)) {
            instance.arrivalMilliseconds = jsonParser.m();
        } else if ("AirlineName".equals(fieldName)) {
            instance.airlineName = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Status".equals(fieldName)) {
            instance.status = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("OriginationAirportName".equals(fieldName) || "Origination".equals(fieldName)) {
            instance.originationAirportName = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("DestinationAirportName".equals(fieldName) || "Destination".equals(fieldName)) {
            instance.destinationAirportName = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("DestinationAirportId".equals(fieldName) || "AirportCode".equals(fieldName)) {
            instance.destinationAirportId = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("AirlineId".equals(fieldName) || "AirlineCode".equals(fieldName)) {
            instance.airlineId = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("FlightName".equals(fieldName)) {
            instance.flightNumber = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("DepartureMilliseconds".equals(fieldName)) {
            instance.departureMilliseconds = jsonParser.m();
        } else if ("Gate".equals(fieldName)) {
            instance.gate = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else {
            // Names not matched above go to Data__JsonHelper, and false is returned only if it
            // also declines the field.
            boolean parsed = Data__JsonHelper.processSingleField(instance, fieldName, jsonParser);
            if (!parsed) {
                return false;
            }
        }
        return true;
    }

    public static String serializeToJson(Flight instance) throws IOException {
        StringWriter sw = new StringWriter();
        eh jsonGen = JsonFactoryHolder.APP_FACTORY.a(sw);
        serializeToJson(jsonGen, instance, true);
        jsonGen.close();
        return sw.toString();
    }

    public static void serializeToJson(eh jsonGen, Flight instance, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGen.c();
        }
        // Aliased fields are written under their first name only (Shares, OriginationAirportId,
        // DestinationAirportId, AirlineId), and parsing that output reads the same values back.
        if (instance.shares != null) {
            jsonGen.a("Shares");
            jsonGen.a();
            for (FlightShare element : (ArrayList<FlightShare>) instance.shares) {
                if (element != null) {
                    FlightShare__JsonHelper.serializeToJson(jsonGen, element, true);
                }
            }
            jsonGen.b();
        }
        if (instance.originationAirportId != null) {
            jsonGen.a("OriginationAirportId", instance.originationAirportId);
        }
        // Both millisecond fields are written every time, zero included, unlike the nullable
        // strings.
        jsonGen.a("ArrivalMilliseconds", instance.arrivalMilliseconds);
        if (instance.airlineName != null) {
            jsonGen.a("AirlineName", instance.airlineName);
        }
        if (instance.status != null) {
            jsonGen.a("Status", instance.status);
        }
        if (instance.originationAirportName != null) {
            jsonGen.a("OriginationAirportName", instance.originationAirportName);
        }
        if (instance.destinationAirportName != null) {
            jsonGen.a("DestinationAirportName", instance.destinationAirportName);
        }
        if (instance.destinationAirportId != null) {
            jsonGen.a("DestinationAirportId", instance.destinationAirportId);
        }
        if (instance.airlineId != null) {
            jsonGen.a("AirlineId", instance.airlineId);
        }
        if (instance.flightNumber != null) {
            jsonGen.a("FlightName", instance.flightNumber);
        }
        jsonGen.a("DepartureMilliseconds", instance.departureMilliseconds);
        if (instance.gate != null) {
            jsonGen.a("Gate", instance.gate);
        }
        // Data__JsonHelper is told not to write start and end, so its fields join this same
        // object. It must run before the final step below.
        Data__JsonHelper.serializeToJson(jsonGen, instance, false);
        if (writeStartAndEnd) {
            jsonGen.d();
        }
    }
}
