/*
 * Converts WeatherForecastResponse to and from JSON with a Jackson streaming parser and generator.
 * Parsing walks the object's fields and hands each one to processSingleField, which fills the text
 * and simple forecast parts through their own helpers and ignores other names. Input accepts both
 * "TextForecastResponse" and "txt_forecast", and likewise both names for the simple forecast, but
 * output always uses the capitalised form.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WeatherForecastResponse__JsonHelper {
    /**
     * Expects the parser on the object's start token; any other token is skipped and null is
     * returned.
     */
    public static WeatherForecastResponse parseFromJson(JsonParser jsonParser) throws IOException {
        com.qualalix.weathersdk.models.WeatherForecastResponse weatherForecastResponse = new com.qualalix.weathersdk.models.WeatherForecastResponse();

        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            weatherForecastResponse = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();

                // Moves from the field name to its value, which processSingleField then reads.
                jsonParser.nextToken();

                processSingleField(weatherForecastResponse, fieldName, jsonParser);

                // After a nested helper has parsed a value the parser sits on its end token, so
                // this does nothing; for unknown object or array fields it skips their contents so
                // the loop resumes at the next name.
                jsonParser.skipChildren();
            }
        }

        return weatherForecastResponse;
    }

    public static WeatherForecastResponse parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);

        // Advances to the first token, because parseFromJson(JsonParser) checks the current token
        // for START_OBJECT.
        jsonParser.nextToken();

        return parseFromJson(jsonParser);
    }

    /**
     * Returns whether the name was recognised; parseFromJson ignores the result.
     */
    public static boolean processSingleField(WeatherForecastResponse weatherForecastResponse, String fieldName, JsonParser jsonParser) throws IOException {
        boolean isFound = true;

        if ("TextForecastResponse".equals(fieldName) || "txt_forecast".equals(fieldName)) {
            weatherForecastResponse.textForecastResponse = WeatherTextForecastResponse__JsonHelper.parseFromJson(jsonParser);
        } else if ("SimpleForecastResponse".equals(fieldName) || "simpleforecast".equals(fieldName)) {
            weatherForecastResponse.simpleForecastResponse = WeatherSimpleForecastResponse__JsonHelper.parseFromJson(jsonParser);
        } else {
            isFound = false;
        }

        return isFound;
    }

    public static String serializeToJson(WeatherForecastResponse weatherForecastResponse) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);

        serializeToJson(jsonGenerator, weatherForecastResponse, true);
        // Closing the generator flushes buffered output into the writer before it is read.
        jsonGenerator.close();

        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, WeatherForecastResponse weatherForecastResponse, boolean writeStartAndEndObject) throws IOException {
        // False lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }

        // Null parts are left out rather than written as JSON null.
        if (weatherForecastResponse.textForecastResponse != null) {
            jsonGenerator.writeFieldName("TextForecastResponse");
            WeatherTextForecastResponse__JsonHelper.serializeToJson(jsonGenerator, weatherForecastResponse.textForecastResponse, true);
        }

        if (weatherForecastResponse.simpleForecastResponse != null) {
            jsonGenerator.writeFieldName("SimpleForecastResponse");
            WeatherSimpleForecastResponse__JsonHelper.serializeToJson(jsonGenerator, weatherForecastResponse.simpleForecastResponse, true);
        }

        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }
}
