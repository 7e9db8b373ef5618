/*
 * Converts one simple forecast entry to and from JSON and hands its two temperature sub-objects to
 * WeatherTemperature__JsonHelper in both directions. The object loop feeds each field to the
 * dispatcher, which accepts PascalCase names plus lowercase or alternative spellings.
 * Serialization writes the non-null fields under the PascalCase names only. The numeric fields
 * here treat a JSON null in different ways, as noted at each branch.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WeatherSimpleForecast__JsonHelper {
    public static WeatherSimpleForecast parseFromJson(JsonParser jsonParser) throws IOException {
        WeatherSimpleForecast weatherSimpleForecastInstance = new WeatherSimpleForecast();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(weatherSimpleForecastInstance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return weatherSimpleForecastInstance;
    }

    public static WeatherSimpleForecast parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherSimpleForecast weatherSimpleForecastInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("HighTemperature".equals(fieldName) || "high".equals(fieldName)) {
            weatherSimpleForecastInstance.highTemperature = WeatherTemperature__JsonHelper.parseFromJson(jsonParser);
        } else if ("ChancePrecipitation".equals(fieldName) || "pop".equals(fieldName)) {
            // This branch has no VALUE_NULL test, so a JSON null reads as 0.0 through
            // getValueAsDouble and is stored as 0.0f. A numeric string such as "30" is parsed to
            // 30.0f, and non-numeric text gives 0.0f.
            weatherSimpleForecastInstance.chancePrecipitation = new Float(jsonParser.getValueAsDouble());
        } else if ("LowTemperature".equals(fieldName) || "low".equals(fieldName)) {
            weatherSimpleForecastInstance.lowTemperature = WeatherTemperature__JsonHelper.parseFromJson(jsonParser);
        } else if ("Period".equals(fieldName) || "period".equals(fieldName)) {
            // Only an integer token yields a value: 3 stores 3, while 3.0, "3" or null store null.
            weatherSimpleForecastInstance.period = jsonParser.getCurrentToken() == JsonToken.VALUE_NUMBER_INT ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("Milliseconds".equals(fieldName) || "DateTimeMilliseconds".equals(fieldName) || "DateTimeRaw".equals(fieldName)) {
            // getValueAsLong gives 0 for a JSON null or non-numeric text, so milliseconds becomes
            // 0 rather than null. A float such as 1500.9 is truncated to 1500.
            weatherSimpleForecastInstance.milliseconds = jsonParser.getValueAsLong();
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(WeatherSimpleForecast weathersimpleforecast) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, weathersimpleforecast, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    /**
     * The two temperatures are written as nested objects, each in its own braces because lhs is
     * passed as true. Milliseconds is written as a JSON integer.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, WeatherSimpleForecast weathersimpleforecast, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.writeStartObject();
        }
        if (weathersimpleforecast.highTemperature != null) {
            jsonGenerator.writeFieldName("HighTemperature");
            WeatherTemperature__JsonHelper.serializeToJson(jsonGenerator, weathersimpleforecast.highTemperature, true);
        }
        if (weathersimpleforecast.chancePrecipitation != null) {
            jsonGenerator.writeNumberField("ChancePrecipitation", weathersimpleforecast.chancePrecipitation.floatValue());
        }
        if (weathersimpleforecast.lowTemperature != null) {
            jsonGenerator.writeFieldName("LowTemperature");
            WeatherTemperature__JsonHelper.serializeToJson(jsonGenerator, weathersimpleforecast.lowTemperature, true);
        }
        if (weathersimpleforecast.period != null) {
            jsonGenerator.writeNumberField("Period", weathersimpleforecast.period.intValue());
        }
        if (weathersimpleforecast.milliseconds != null) {
            jsonGenerator.writeNumberField("Milliseconds", weathersimpleforecast.milliseconds.longValue());
        }
        if (lhs) {
            jsonGenerator.writeEndObject();
        }
    }
}
