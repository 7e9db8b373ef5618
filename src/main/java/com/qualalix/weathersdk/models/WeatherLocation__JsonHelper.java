package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Maps WeatherLocation to and from JSON. It reads "Location"/"l" and "Name"/"name", but writes
 * only "Location" and "Name".
 */
public final class WeatherLocation__JsonHelper {
    public static WeatherLocation parseFromJson(el jsonParser) throws IOException {
        WeatherLocation weatherLocation = new WeatherLocation();

        // A JSON null or any non-object value returns null, not an empty WeatherLocation.
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            weatherLocation = null;
        } else {
            while (jsonParser.a() != ep.END_OBJECT) {
                String fieldName = jsonParser.d();

                jsonParser.a();

                processSingleField(weatherLocation, fieldName, jsonParser);

                jsonParser.b();
            }
        }

        return weatherLocation;
    }

    public static WeatherLocation parseFromJson(String json) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(json);

        jsonParser.a();

        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherLocation weatherLocation, String fieldName, el jsonParser) throws IOException {
        boolean isFound = true;

        if ("Location".equals(fieldName) || "l".equals(fieldName)) {
            // A JSON null sets the field to null.
            weatherLocation.location = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Name".equals(fieldName) || "name".equals(fieldName)) {
            weatherLocation.name = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else {
            isFound = false;
        }

        return isFound;
    }

    public static String serializeToJson(WeatherLocation weatherLocation) throws IOException {
        StringWriter stringWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);

        serializeToJson(jsonGenerator, weatherLocation, true);
        jsonGenerator.close();

        return stringWriter.toString();
    }

    /**
     * Null fields are omitted and names are normalized. For example, {"l":"x","name":"Y"} read
     * back in is written as {"Location":"x","Name":"Y"}.
     */
    public static void serializeToJson(eh jsonGenerator, WeatherLocation weatherLocation, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jsonGenerator.c();
        }

        if (weatherLocation.location != null) {
            jsonGenerator.a("Location", weatherLocation.location);
        }

        if (weatherLocation.name != null) {
            jsonGenerator.a("Name", weatherLocation.name);
        }

        if (writeStartAndEndObject) {
            jsonGenerator.d();
        }
    }
}
