/*
 * Converts weather observation objects to and from JSON with Jackson's streaming API. To parse one
 * object, the object-level parser reads each field name, advances onto its value and hands both to
 * the field dispatcher. The dispatcher matches either a PascalCase or a snake_case spelling and
 * stores the value on the instance. Serializing writes only non-null fields under the PascalCase
 * names, so its output parses back through the same dispatcher. The nested location is handed to
 * the location helper in both directions, and that helper shares the parser or generator and its
 * position.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WeatherObservation__JsonHelper {
    /**
     * Expects the parser to sit on the value's first token already, as the String overload
     * arranges. Anything other than START_OBJECT is skipped whole and yields null, e.g. a JSON
     * array, the literal 7 or a JSON null.
     */
    public static WeatherObservation parseFromJson(JsonParser jsonParser) throws IOException {
        WeatherObservation weatherObservationInstance = new WeatherObservation();
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass begins on a FIELD_NAME and ends on the value's last token. skipChildren then
        // passes over an object or array value the dispatcher left unread, such as an unknown
        // field holding {"a":1}, and does nothing for scalars or for values already consumed. If a
        // name appears twice, the later value overwrites the earlier one.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            processSingleField(weatherObservationInstance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return weatherObservationInstance;
    }

    /**
     * Moves the new parser onto the first token before delegating, because the parser overload
     * inspects the current token rather than advancing to it.
     */
    public static WeatherObservation parseFromJson(String jsonString) throws IOException {
        JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
        jsonParser.nextToken();
        return parseFromJson(jsonParser);
    }

    /**
     * Returns true when the name matches one of the known spellings and false otherwise. The
     * object loop ignores the result, so unknown fields are dropped. Matching is case-sensitive,
     * so "temperatureF" is not recognised.
     */
    public static boolean processSingleField(WeatherObservation weatherObservationInstance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("TemperatureF".equals(fieldName) || "temp_f".equals(fieldName)) {
            // Numeric fields are wrapped in a new Float and, like the text fields below, become
            // null on VALUE_NULL. A float holds
            // about 7 significant digits, so longer numbers come back rounded.
            weatherObservationInstance.temperatureF = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? new Float(jsonParser.getValueAsDouble()) : null;
        } else if ("RelativeHumidity".equals(fieldName) || "relative_humidity".equals(fieldName)) {
            // Text fields keep whatever scalar arrives in its text form, so a JSON number 45 is
            // stored as "45".
            weatherObservationInstance.relativeHumidity = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("WindDirection".equals(fieldName) || "wind_dir_short".equals(fieldName)) {
            weatherObservationInstance.windDirection = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Location".equals(fieldName) || "display_location".equals(fieldName)) {
            // The nested helper consumes the whole location object and leaves the parser on its
            // END_OBJECT. A non-object value such as a string stores null.
            weatherObservationInstance.location = WeatherObservationLocation__JsonHelper.parseFromJson(jsonParser);
        } else if ("WindMPH".equals(fieldName) || "wind_mph".equals(fieldName)) {
            weatherObservationInstance.windMPH = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? new Float(jsonParser.getValueAsDouble()) : null;
        } else if ("PressureMB".equals(fieldName) || "pressure_mb".equals(fieldName)) {
            weatherObservationInstance.pressureMB = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("Image".equals(fieldName) || "icon".equals(fieldName)) {
            weatherObservationInstance.image = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("FeelsLikeTemperatureC".equals(fieldName) || "feelslike_c".equals(fieldName)) {
            weatherObservationInstance.feelsLikeTemperatureC = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? new Float(jsonParser.getValueAsDouble()) : null;
        } else if ("PressureIN".equals(fieldName) || "pressure_in".equals(fieldName)) {
            weatherObservationInstance.pressureIN = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
        } else if ("WindKPH".equals(fieldName) || "wind_kph".equals(fieldName)) {
            weatherObservationInstance.windKPH = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? new Float(jsonParser.getValueAsDouble()) : null;
        } else if ("TemperatureC".equals(fieldName) || "temp_c".equals(fieldName)) {
            weatherObservationInstance.temperatureC = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? new Float(jsonParser.getValueAsDouble()) : null;
        } else if ("FeelsLikeTemperatureF".equals(fieldName) || "feelslike_f".equals(fieldName)) {
            weatherObservationInstance.feelsLikeTemperatureF = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? new Float(jsonParser.getValueAsDouble()) : null;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Closing the generator flushes its buffered output into the StringWriter, so the text is read
     * only after close.
     */
    public static String serializeToJson(WeatherObservation weatherobservation) throws IOException {
        StringWriter stringWriter = new StringWriter();
        JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
        serializeToJson(jsonGenerator, weatherobservation, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    /**
     * When lhs is true, the fields are wrapped in their own braces. When false, they are written
     * into an object the caller already opened, which lets another helper merge these fields into
     * its output. A nested location is written as a field name followed by its own braced object.
     */
    public static void serializeToJson(JsonGenerator jsonGenerator, WeatherObservation weatherobservation, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.writeStartObject();
        }
        // Each field is optional: a null field is omitted rather than written as JSON null, so
        // parsing the output leaves it null again.
        if (weatherobservation.temperatureF != null) {
            jsonGenerator.writeNumberField("TemperatureF", weatherobservation.temperatureF.floatValue());
        }
        if (weatherobservation.relativeHumidity != null) {
            jsonGenerator.writeStringField("RelativeHumidity", weatherobservation.relativeHumidity);
        }
        if (weatherobservation.windDirection != null) {
            jsonGenerator.writeStringField("WindDirection", weatherobservation.windDirection);
        }
        if (weatherobservation.location != null) {
            jsonGenerator.writeFieldName("Location");
            WeatherObservationLocation__JsonHelper.serializeToJson(jsonGenerator, weatherobservation.location, true);
        }
        if (weatherobservation.windMPH != null) {
            jsonGenerator.writeNumberField("WindMPH", weatherobservation.windMPH.floatValue());
        }
        if (weatherobservation.pressureMB != null) {
            jsonGenerator.writeStringField("PressureMB", weatherobservation.pressureMB);
        }
        if (weatherobservation.image != null) {
            jsonGenerator.writeStringField("Image", weatherobservation.image);
        }
        if (weatherobservation.feelsLikeTemperatureC != null) {
            jsonGenerator.writeNumberField("FeelsLikeTemperatureC", weatherobservation.feelsLikeTemperatureC.floatValue());
        }
        if (weatherobservation.pressureIN != null) {
            jsonGenerator.writeStringField("PressureIN", weatherobservation.pressureIN);
        }
        if (weatherobservation.windKPH != null) {
            jsonGenerator.writeNumberField("WindKPH", weatherobservation.windKPH.floatValue());
        }
        if (weatherobservation.temperatureC != null) {
            jsonGenerator.writeNumberField("TemperatureC", weatherobservation.temperatureC.floatValue());
        }
        if (weatherobservation.feelsLikeTemperatureF != null) {
            jsonGenerator.writeNumberField("FeelsLikeTemperatureF", weatherobservation.feelsLikeTemperatureF.floatValue());
        }
        if (lhs) {
            jsonGenerator.writeEndObject();
        }
    }
}
