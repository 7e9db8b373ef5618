package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * "TextForecasts" and "forecastday" both fill textForecasts, and output always uses
 * "TextForecasts". The same alias also feeds simpleForecasts in
 * WeatherSimpleForecastResponse__JsonHelper.
 */
public final class WeatherTextForecastResponse__JsonHelper {
    public static WeatherTextForecastResponse parseFromJson(el jsonParser) throws IOException {
        WeatherTextForecastResponse weatherTextForecastResponseInstance = new WeatherTextForecastResponse();
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != ep.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            processSingleField(weatherTextForecastResponseInstance, fieldName, jsonParser);
            jsonParser.b();
        }
        return weatherTextForecastResponseInstance;
    }

    public static WeatherTextForecastResponse parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherTextForecastResponse weatherTextForecastResponseInstance, String fieldName, el jsonParser) throws IOException {
        if ("TextForecasts".equals(fieldName) || "forecastday".equals(fieldName)) {
            // A value that is not START_ARRAY, including JSON null, leaves the list null. An empty
            // array gives an empty list.
            ArrayList arrayList = null;
            if (jsonParser.c() == ep.START_ARRAY) {
                arrayList = new ArrayList();
                while (jsonParser.a() != ep.END_ARRAY) {
                    WeatherTextForecast parsed = WeatherTextForecast__JsonHelper.parseFromJson(jsonParser);
                    // Entries that are not objects parse to null and are dropped. For example,
                    // [{...}, "x"] yields one forecast.
                    if (parsed != null) {
                        arrayList.add(parsed);
                    }
                }
            }
            // A repeated key replaces the list rather than extending it.
            weatherTextForecastResponseInstance.textForecasts = arrayList;
            return true;
        }
        return false;
    }

    public static String serializeToJson(WeatherTextForecastResponse weathertextforecastresponse) throws IOException {
        StringWriter stringWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(jsonGenerator, weathertextforecastresponse, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(eh jsonGenerator, WeatherTextForecastResponse weathertextforecastresponse, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.c();
        }
        if (weathertextforecastresponse.textForecasts != null) {
            jsonGenerator.a("TextForecasts");
            jsonGenerator.a();
            for (WeatherTextForecast weathertextforecast : (List<WeatherTextForecast>) weathertextforecastresponse.textForecasts) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (weathertextforecast != null) {
                    WeatherTextForecast__JsonHelper.serializeToJson(jsonGenerator, weathertextforecast, true);
                }
            }
            jsonGenerator.b();
        }
        if (lhs) {
            jsonGenerator.d();
        }
    }
}
