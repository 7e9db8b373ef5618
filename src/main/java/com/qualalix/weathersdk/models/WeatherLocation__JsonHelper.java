/*
 * Reads and writes WeatherLocation as JSON with Jackson's streaming API, using the same field loop
 * as the other model helpers. Location and name are accepted under either a capitalised or a short
 * lowercase key, and they are always written under the capitalised one.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WeatherLocation__JsonHelper {
    public static WeatherLocation parseFromJson(JsonParser jsonParser) throws IOException {
        WeatherLocation weatherLocation = new WeatherLocation();

        // Anything other than an object start, such as a JSON null or an array, is skipped and
        // yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            weatherLocation = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();

                jsonParser.nextToken();

                // Unknown fields are ignored, so extra keys from the service do not break parsing.
                processSingleField(weatherLocation, fieldName, jsonParser);

                jsonParser.skipChildren();
            }
        }

        return weatherLocation;
    }

    public static WeatherLocation parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);

        // Positions the parser on the first token, which must be START_OBJECT for a non-null
        // result.
        jsonParser.nextToken();

        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherLocation weatherLocation, String fieldName, JsonParser jsonParser) throws IOException {
        boolean isFound = true;

        if ("Location".equals(fieldName) || "l".equals(fieldName)) {
            // A JSON null leaves the field null rather than the text "null"; a number is read as
            // its text, so 12 becomes "12".
            weatherLocation.location = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Name".equals(fieldName) || "name".equals(fieldName)) {
            weatherLocation.name = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else {
            isFound = false;
        }

        return isFound;
    }

    public static String serializeToJson(WeatherLocation weatherLocation) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);

        serializeToJson(jsonGenerator, weatherLocation, true);
        jsonGenerator.close();

        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, WeatherLocation weatherLocation, boolean writeStartAndEndObject) throws IOException {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }

        // Null fields are omitted, so an empty WeatherLocation serializes to {}.
        if (weatherLocation.location != null) {
            jsonGenerator.writeStringField("Location", weatherLocation.location);
        }

        if (weatherLocation.name != null) {
            jsonGenerator.writeStringField("Name", weatherLocation.name);
        }

        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }
}
