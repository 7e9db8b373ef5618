package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Maps WeatherObservation to and from JSON. Each field is read under two names, a PascalCase name
 * and a snake_case alias, but is written only under the PascalCase name. For example, a value read
 * from "temp_f" is written back as "TemperatureF".
 */
public final class WeatherObservation__JsonHelper {
    /**
     * Returns null, not an empty instance, when the current token is not START_OBJECT, for example
     * a JSON null or a string.
     */
    public static WeatherObservation parseFromJson(el jsonParser) throws IOException {
        WeatherObservation weatherObservationInstance = new WeatherObservation();
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != ep.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            // The boolean result is ignored, so an unrecognised key leaves the instance unchanged
            // and parsing continues. A repeated key overwrites the earlier value.
            processSingleField(weatherObservationInstance, fieldName, jsonParser);
            jsonParser.b();
        }
        return weatherObservationInstance;
    }

    public static WeatherObservation parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherObservation weatherObservationInstance, String fieldName, el jsonParser) throws IOException {
        if ("TemperatureF".equals(fieldName) || "temp_f".equals(fieldName)) {
            // Numeric fields are wrapped in a new Float, so they are never null once their key
            // appears. The text fields below differ: they become null on VALUE_NULL. A float holds
            // about 7 significant digits, so longer numbers come back rounded.
            weatherObservationInstance.temperatureF = new Float(jsonParser.n());
        } else if ("RelativeHumidity".equals(fieldName) || "relative_humidity".equals(fieldName)) {
            weatherObservationInstance.relativeHumidity = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("WindDirection".equals(fieldName) || "wind_dir_short".equals(fieldName)) {
            weatherObservationInstance.windDirection = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Location".equals(fieldName) || "display_location".equals(fieldName)) {
            // Set to null when the value is not an object, which replaces any location read
            // earlier.
            weatherObservationInstance.location = WeatherObservationLocation__JsonHelper.parseFromJson(jsonParser);
        } else if ("WindMPH".equals(fieldName) || "wind_mph".equals(fieldName)) {
            weatherObservationInstance.windMPH = new Float(jsonParser.n());
        } else if ("PressureMB".equals(fieldName) || "pressure_mb".equals(fieldName)) {
            weatherObservationInstance.pressureMB = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("Image".equals(fieldName) || "icon".equals(fieldName)) {
            weatherObservationInstance.image = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("FeelsLikeTemperatureC".equals(fieldName) || "feelslike_c".equals(fieldName)) {
            weatherObservationInstance.feelsLikeTemperatureC = new Float(jsonParser.n());
        } else if ("PressureIN".equals(fieldName) || "pressure_in".equals(fieldName)) {
            weatherObservationInstance.pressureIN = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
        } else if ("WindKPH".equals(fieldName) || "wind_kph".equals(fieldName)) {
            weatherObservationInstance.windKPH = new Float(jsonParser.n());
        } else if ("TemperatureC".equals(fieldName) || "temp_c".equals(fieldName)) {
            weatherObservationInstance.temperatureC = new Float(jsonParser.n());
        } else if ("FeelsLikeTemperatureF".equals(fieldName) || "feelslike_f".equals(fieldName)) {
            weatherObservationInstance.feelsLikeTemperatureF = new Float(jsonParser.n());
        } else {
            return false;
        }
        return true;
    }

    /**
     * The writer is read only after close, so no output is left behind in the generator.
     */
    public static String serializeToJson(WeatherObservation weatherobservation) throws IOException {
        StringWriter stringWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(jsonGenerator, weatherobservation, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    /**
     * When lhs is true, the opening and closing calls around the fields are made here. When it is
     * false, the caller makes them, as WeatherResponse does for Data__JsonHelper. Null fields are
     * omitted, so a field read as null is absent from the output.
     */
    public static void serializeToJson(eh jsonGenerator, WeatherObservation weatherobservation, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.c();
        }
        if (weatherobservation.temperatureF != null) {
            jsonGenerator.a("TemperatureF", weatherobservation.temperatureF.floatValue());
        }
        if (weatherobservation.relativeHumidity != null) {
            jsonGenerator.a("RelativeHumidity", weatherobservation.relativeHumidity);
        }
        if (weatherobservation.windDirection != null) {
            jsonGenerator.a("WindDirection", weatherobservation.windDirection);
        }
        if (weatherobservation.location != null) {
            jsonGenerator.a("Location");
            WeatherObservationLocation__JsonHelper.serializeToJson(jsonGenerator, weatherobservation.location, true);
        }
        if (weatherobservation.windMPH != null) {
            jsonGenerator.a("WindMPH", weatherobservation.windMPH.floatValue());
        }
        if (weatherobservation.pressureMB != null) {
            jsonGenerator.a("PressureMB", weatherobservation.pressureMB);
        }
        if (weatherobservation.image != null) {
            jsonGenerator.a("Image", weatherobservation.image);
        }
        if (weatherobservation.feelsLikeTemperatureC != null) {
            jsonGenerator.a("FeelsLikeTemperatureC", weatherobservation.feelsLikeTemperatureC.floatValue());
        }
        if (weatherobservation.pressureIN != null) {
            jsonGenerator.a("PressureIN", weatherobservation.pressureIN);
        }
        if (weatherobservation.windKPH != null) {
            jsonGenerator.a("WindKPH", weatherobservation.windKPH.floatValue());
        }
        if (weatherobservation.temperatureC != null) {
            jsonGenerator.a("TemperatureC", weatherobservation.temperatureC.floatValue());
        }
        if (weatherobservation.feelsLikeTemperatureF != null) {
            jsonGenerator.a("FeelsLikeTemperatureF", weatherobservation.feelsLikeTemperatureF.floatValue());
        }
        if (lhs) {
            jsonGenerator.d();
        }
    }
}
