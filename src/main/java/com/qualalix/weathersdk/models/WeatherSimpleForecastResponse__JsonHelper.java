/*
 * Converts a simple forecast response, whose content is a list of simple forecasts, to and from
 * JSON. For the list field, the dispatcher walks the whole array itself and parses each element
 * with WeatherSimpleForecast__JsonHelper. It leaves the parser on the closing END_ARRAY, so the
 * object loop's skipChildren has nothing left to skip. Serialization writes the list back under
 * the PascalCase name as a JSON array of objects.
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

public final class WeatherSimpleForecastResponse__JsonHelper {
    public static WeatherSimpleForecastResponse parseFromJson(JsonParser jsonParser) throws IOException {
        WeatherSimpleForecastResponse weatherSimpleForecastResponseInstance = new WeatherSimpleForecastResponse();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(weatherSimpleForecastResponseInstance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return weatherSimpleForecastResponseInstance;
    }

    public static WeatherSimpleForecastResponse parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherSimpleForecastResponse weatherSimpleForecastResponseInstance, String fieldName, JsonParser jsonParser) throws IOException {
        // "forecastday" is also accepted by the text forecast response helper, so the same JSON
        // array can fill either type.
        if ("SimpleForecasts".equals(fieldName) || "forecastday".equals(fieldName)) {
            ArrayList arrayList = null;
            // A value that is not an array, including JSON null, stores null and replaces any list
            // set earlier. An empty array gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                arrayList = new ArrayList();
                // Each nextToken moves onto an element's first token, and the element parser
                // consumes an object through its END_OBJECT. A non-object element such as 3 or "x"
                // is skipped there, returns null and is left out, so [{...}, 3] yields a list of
                // one.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    WeatherSimpleForecast parsed = WeatherSimpleForecast__JsonHelper.parseFromJson(jsonParser);
                    if (parsed != null) {
                        arrayList.add(parsed);
                    }
                }
            }
            weatherSimpleForecastResponseInstance.simpleForecasts = arrayList;
            return true;
        }
        return false;
    }

    public static String serializeToJson(WeatherSimpleForecastResponse weathersimpleforecastresponse) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, weathersimpleforecastresponse, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, WeatherSimpleForecastResponse weathersimpleforecastresponse, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.writeStartObject();
        }
        // A null list omits the field, while an empty list writes "SimpleForecasts":[]. Null
        // elements are left out of the array.
        if (weathersimpleforecastresponse.simpleForecasts != null) {
            jsonGenerator.writeFieldName("SimpleForecasts");
            jsonGenerator.writeStartArray();
            for (WeatherSimpleForecast weathersimpleforecast : (List<WeatherSimpleForecast>) weathersimpleforecastresponse.simpleForecasts) {
                if (weathersimpleforecast != null) {
                    WeatherSimpleForecast__JsonHelper.serializeToJson(jsonGenerator, weathersimpleforecast, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (lhs) {
            jsonGenerator.writeEndObject();
        }
    }
}
