/*
 * Converts one text forecast entry, its image text and period number, to and from JSON. It uses
 * the same loop-and-dispatch shape as the other helpers. It accepts either PascalCase or lowercase
 * names and writes only non-null fields under the PascalCase ones.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WeatherTextForecast__JsonHelper {
    /**
     * Expects the parser to sit on START_OBJECT. Inside a forecast array, this is the element's
     * first token, put there by the caller's nextToken.
     */
    public static WeatherTextForecast parseFromJson(JsonParser jsonParser) throws IOException {
        WeatherTextForecast weatherTextForecastInstance = new WeatherTextForecast();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(weatherTextForecastInstance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return weatherTextForecastInstance;
    }

    public static WeatherTextForecast parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherTextForecast weatherTextForecastInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("Image".equals(fieldName) || "icon".equals(fieldName)) {
            // Any scalar is stored as text, so a numeric icon value 2 becomes "2". A JSON null
            // stays null.
            weatherTextForecastInstance.image = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Period".equals(fieldName) || "period".equals(fieldName)) {
            // Only integer tokens count: 2 stores 2, while 2.5, "2" or null store null, and
            // serialization then omits Period.
            weatherTextForecastInstance.period = jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(WeatherTextForecast weathertextforecast) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, weathertextforecast, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    /**
     * With lhs true, the fields are wrapped in braces, and this is how the response helper writes
     * each array element as its own object.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, WeatherTextForecast weathertextforecast, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.writeStartObject();
        }
        if (weathertextforecast.image != null) {
            jsonGenerator.writeStringField("Image", weathertextforecast.image);
        }
        if (weathertextforecast.period != null) {
            jsonGenerator.writeNumberField("Period", weathertextforecast.period.intValue());
        }
        if (lhs) {
            jsonGenerator.writeEndObject();
        }
    }
}
