package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads Image/icon and Period/period, and writes only the PascalCase names.
 */
public final class WeatherTextForecast__JsonHelper {
    public static WeatherTextForecast parseFromJson(el jsonParser) throws IOException {
        WeatherTextForecast weatherTextForecastInstance = new WeatherTextForecast();
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != ep.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            processSingleField(weatherTextForecastInstance, fieldName, jsonParser);
            jsonParser.b();
        }
        return weatherTextForecastInstance;
    }

    public static WeatherTextForecast parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherTextForecast weatherTextForecastInstance, String fieldName, el jsonParser) throws IOException {
        if ("Image".equals(fieldName) || "icon".equals(fieldName)) {
            // VALUE_NULL stores null, so the image is then left out of the output.
            weatherTextForecastInstance.image = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Period".equals(fieldName) || "period".equals(fieldName)) {
            // Only an integer token sets period. A value such as 3.0 or "3" gives null, and the
            // serializer omits it.
            weatherTextForecastInstance.period = jsonParser.c() == ep.VALUE_NUMBER_INT ? Integer.valueOf(jsonParser.l()) : null;
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(WeatherTextForecast weathertextforecast) throws IOException {
        StringWriter stringWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(jsonGenerator, weathertextforecast, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(eh jsonGenerator, WeatherTextForecast weathertextforecast, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.c();
        }
        if (weathertextforecast.image != null) {
            jsonGenerator.a("Image", weathertextforecast.image);
        }
        if (weathertextforecast.period != null) {
            jsonGenerator.a("Period", weathertextforecast.period.intValue());
        }
        if (lhs) {
            jsonGenerator.d();
        }
    }
}
