/*
 * Converts a text forecast response, a list of text forecast entries, to and from JSON. Parsing
 * has the same shape as the simple forecast response helper. The dispatcher consumes the whole
 * array itself with one WeatherTextForecast__JsonHelper call per element, then ends on END_ARRAY
 * so the object loop can go on to the next field. Serialization writes the list under
 * "TextForecasts" as a JSON array of objects.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WeatherTextForecastResponse__JsonHelper {
    public static WeatherTextForecastResponse parseFromJson(JsonParser jsonParser) throws IOException {
        WeatherTextForecastResponse weatherTextForecastResponseInstance = new WeatherTextForecastResponse();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(weatherTextForecastResponseInstance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return weatherTextForecastResponseInstance;
    }

    public static WeatherTextForecastResponse parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherTextForecastResponse weatherTextForecastResponseInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("TextForecasts".equals(fieldName) || "forecastday".equals(fieldName)) {
            ArrayList arrayList = null;
            // Any non-array value, JSON null included, sets the list to null. An empty array gives
            // an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                arrayList = new ArrayList();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // An element that is not an object is skipped by the element parser, comes
                    // back null and is not added, so [{"period":1}, null] yields one entry.
                    WeatherTextForecast parsed = WeatherTextForecast__JsonHelper.parseFromJson(jsonParser);
                    if (parsed != null) {
                        arrayList.add(parsed);
                    }
                }
            }
            // The list is assigned even when null, so a later duplicate "forecastday" or
            // "TextForecasts" field replaces the earlier list rather than adding to it.
            weatherTextForecastResponseInstance.textForecasts = arrayList;
            return true;
        }
        return false;
    }

    public static String serializeToJson(WeatherTextForecastResponse weathertextforecastresponse) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, weathertextforecastresponse, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, WeatherTextForecastResponse weathertextforecastresponse, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.writeStartObject();
        }
        // A null list omits the field. Null elements are skipped, so the written array can be
        // shorter than the list.
        if (weathertextforecastresponse.textForecasts != null) {
            jsonGenerator.writeFieldName("TextForecasts");
            jsonGenerator.writeStartArray();
            for (WeatherTextForecast weathertextforecast : (List<WeatherTextForecast>) weathertextforecastresponse.textForecasts) {
                if (weathertextforecast != null) {
                    WeatherTextForecast__JsonHelper.serializeToJson(jsonGenerator, weathertextforecast, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (lhs) {
            jsonGenerator.writeEndObject();
        }
    }
}
