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
 * "SimpleForecasts" and "forecastday" both fill simpleForecasts, and output always uses
 * "SimpleForecasts". WeatherTextForecastResponse__JsonHelper also reads "forecastday".
 */
public final class WeatherSimpleForecastResponse__JsonHelper {
    public static WeatherSimpleForecastResponse parseFromJson(el jsonParser) throws IOException {
        WeatherSimpleForecastResponse weatherSimpleForecastResponseInstance = new WeatherSimpleForecastResponse();
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != ep.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            processSingleField(weatherSimpleForecastResponseInstance, fieldName, jsonParser);
            jsonParser.b();
        }
        return weatherSimpleForecastResponseInstance;
    }

    public static WeatherSimpleForecastResponse parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherSimpleForecastResponse weatherSimpleForecastResponseInstance, String fieldName, el jsonParser) throws IOException {
        if ("SimpleForecasts".equals(fieldName) || "forecastday".equals(fieldName)) {
            // A value that is not START_ARRAY, including JSON null, leaves the list null. An empty
            // array gives an empty list, not null.
            ArrayList arrayList = null;
            if (jsonParser.c() == ep.START_ARRAY) {
                arrayList = new ArrayList();
                while (jsonParser.a() != ep.END_ARRAY) {
                    WeatherSimpleForecast parsed = WeatherSimpleForecast__JsonHelper.parseFromJson(jsonParser);
                    // Entries that are not objects parse to null and are dropped. For example,
                    // [{...}, 5, {...}] yields two forecasts, so list positions need not match
                    // array positions.
                    if (parsed != null) {
                        arrayList.add(parsed);
                    }
                }
            }
            // A repeated key replaces the whole list rather than appending to it.
            weatherSimpleForecastResponseInstance.simpleForecasts = arrayList;
            return true;
        }
        return false;
    }

    public static String serializeToJson(WeatherSimpleForecastResponse weathersimpleforecastresponse) throws IOException {
        StringWriter stringWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(jsonGenerator, weathersimpleforecastresponse, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(eh jsonGenerator, WeatherSimpleForecastResponse weathersimpleforecastresponse, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.c();
        }
        if (weathersimpleforecastresponse.simpleForecasts != null) {
            jsonGenerator.a("SimpleForecasts");
            jsonGenerator.a();
            for (WeatherSimpleForecast weathersimpleforecast : (List<WeatherSimpleForecast>) weathersimpleforecastresponse.simpleForecasts) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (weathersimpleforecast != null) {
                    WeatherSimpleForecast__JsonHelper.serializeToJson(jsonGenerator, weathersimpleforecast, true);
                }
            }
            jsonGenerator.b();
        }
        if (lhs) {
            jsonGenerator.d();
        }
    }
}
