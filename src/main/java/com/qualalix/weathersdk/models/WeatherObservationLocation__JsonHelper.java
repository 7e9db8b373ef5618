/*
 * Converts WeatherObservationLocation, the state and country of an observation, to and from JSON
 * with Jackson's streaming API. parseFromJson loops over an object's fields and hands each value
 * to processSingleField, which accepts "State"/"state" and "Country"/"country" and ignores
 * anything else. Serialization writes only non-null fields under the capitalised names, so parsing
 * its own output gives back the same values.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WeatherObservationLocation__JsonHelper {
    public static WeatherObservationLocation parseFromJson(JsonParser jsonParser) throws IOException {
        WeatherObservationLocation weatherObservationLocation = new WeatherObservationLocation();

        // Returns null for any value that is not an object, such as JSON null, after skipping it
        // so the enclosing parse can continue.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            weatherObservationLocation = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();

                jsonParser.nextToken();

                processSingleField(weatherObservationLocation, fieldName, jsonParser);

                // Skips the value of an unrecognised object or array field; after a scalar it
                // leaves the parser where it is.
                jsonParser.skipChildren();
            }
        }

        return weatherObservationLocation;
    }

    public static WeatherObservationLocation parseFromJson(String json) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(json);

        // Moves onto the first token, since parseFromJson(JsonParser) checks the current token
        // rather than reading a new one.
        jsonParser.nextToken();

        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherObservationLocation weatherObservationLocation, String fieldName, JsonParser jsonParser) throws IOException {
        boolean isFound = true;

        if ("State".equals(fieldName) || "state".equals(fieldName)) {
            // Field names are matched case-sensitively, so "STATE" would be ignored.
            weatherObservationLocation.state = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Country".equals(fieldName) || "country".equals(fieldName)) {
            weatherObservationLocation.country = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else {
            isFound = false;
        }

        return isFound;
    }

    public static String serializeToJson(WeatherObservationLocation weatherObservationLocation) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);

        serializeToJson(jsonGenerator, weatherObservationLocation, true);
        // Closing flushes the generator into the string writer before it is read.
        jsonGenerator.close();

        return stringWriter.toString();
    }

    public static void serializeToJson(JsonGenerator jsonGenerator, WeatherObservationLocation weatherObservationLocation, boolean writeStartAndEndObject) throws IOException {
        // Pass false to embed these fields in an object the caller has already started.
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject();
        }

        if (weatherObservationLocation.state != null) {
            jsonGenerator.writeStringField("State", weatherObservationLocation.state);
        }

        if (weatherObservationLocation.country != null) {
            jsonGenerator.writeStringField("Country", weatherObservationLocation.country);
        }

        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject();
        }
    }
}
