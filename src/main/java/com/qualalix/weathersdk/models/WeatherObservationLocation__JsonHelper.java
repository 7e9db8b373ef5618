package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Maps WeatherObservationLocation to and from JSON. It reads "State"/"state" and
 * "Country"/"country", but writes only the PascalCase names.
 */
public final class WeatherObservationLocation__JsonHelper {
    public static WeatherObservationLocation parseFromJson(el jsonParser) throws IOException {
        WeatherObservationLocation weatherObservationLocation = new WeatherObservationLocation();

        // A JSON null or any non-object value returns null, not an empty location.
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            weatherObservationLocation = null;
        } else {
            while (jsonParser.a() != ep.END_OBJECT) {
                String fieldName = jsonParser.d();

                jsonParser.a();

                processSingleField(weatherObservationLocation, fieldName, jsonParser);

                jsonParser.b();
            }
        }

        return weatherObservationLocation;
    }

    public static WeatherObservationLocation parseFromJson(String json) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(json);

        jsonParser.a();

        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherObservationLocation weatherObservationLocation, String fieldName, el jsonParser) throws IOException {
        boolean isFound = true;

        if ("State".equals(fieldName) || "state".equals(fieldName)) {
            // A JSON null sets the field to null. A repeated name overwrites the earlier value.
            weatherObservationLocation.state = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Country".equals(fieldName) || "country".equals(fieldName)) {
            weatherObservationLocation.country = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else {
            isFound = false;
        }

        return isFound;
    }

    public static String serializeToJson(WeatherObservationLocation weatherObservationLocation) throws IOException {
        StringWriter stringWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);

        serializeToJson(jsonGenerator, weatherObservationLocation, true);
        jsonGenerator.close();

        return stringWriter.toString();
    }

    /**
     * Fields are always written as State then Country, and null ones are skipped. So
     * {"country":"US","state":"CA"} is written as {"State":"CA","Country":"US"}. Pass false to
     * write into an object the caller has already opened.
     */
    public static void serializeToJson(eh jsonGenerator, WeatherObservationLocation weatherObservationLocation, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jsonGenerator.c();
        }

        if (weatherObservationLocation.state != null) {
            jsonGenerator.a("State", weatherObservationLocation.state);
        }

        if (weatherObservationLocation.country != null) {
            jsonGenerator.a("Country", weatherObservationLocation.country);
        }

        if (writeStartAndEndObject) {
            jsonGenerator.d();
        }
    }
}
