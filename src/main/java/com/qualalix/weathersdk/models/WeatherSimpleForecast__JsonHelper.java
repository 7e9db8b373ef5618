package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Most fields take a PascalCase name or a lowercase alias, while milliseconds takes three names.
 * Output always uses the PascalCase name.
 */
public final class WeatherSimpleForecast__JsonHelper {
    public static WeatherSimpleForecast parseFromJson(el jsonParser) throws IOException {
        WeatherSimpleForecast weatherSimpleForecastInstance = new WeatherSimpleForecast();
        if (jsonParser.c() != ep.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != ep.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            processSingleField(weatherSimpleForecastInstance, fieldName, jsonParser);
            jsonParser.b();
        }
        return weatherSimpleForecastInstance;
    }

    public static WeatherSimpleForecast parseFromJson(String jsonString) throws IOException {
        el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
        jsonParser.a();
        return parseFromJson(jsonParser);
    }

    public static boolean processSingleField(WeatherSimpleForecast weatherSimpleForecastInstance, String fieldName, el jsonParser) throws IOException {
        if ("HighTemperature".equals(fieldName) || "high".equals(fieldName)) {
            // Null when the value is not an object. The same rule applies to lowTemperature.
            weatherSimpleForecastInstance.highTemperature = WeatherTemperature__JsonHelper.parseFromJson(jsonParser);
        } else if ("ChancePrecipitation".equals(fieldName) || "pop".equals(fieldName)) {
            // Always a non-null Float once the key appears, and limited to float precision.
            weatherSimpleForecastInstance.chancePrecipitation = new Float(jsonParser.n());
        } else if ("LowTemperature".equals(fieldName) || "low".equals(fieldName)) {
            weatherSimpleForecastInstance.lowTemperature = WeatherTemperature__JsonHelper.parseFromJson(jsonParser);
        } else if ("Period".equals(fieldName) || "period".equals(fieldName)) {
            // Only an integer token sets period. A value such as 2.0, "2" or null leaves it null,
            // and the serializer then omits it.
            weatherSimpleForecastInstance.period = jsonParser.c() == ep.VALUE_NUMBER_INT ? Integer.valueOf(jsonParser.l()) : null;
        } else if ("Milliseconds".equals(fieldName) || "DateTimeMilliseconds".equals(fieldName) || "DateTimeRaw".equals(fieldName)) {
            // All three names are accepted, but output uses only "Milliseconds". A value read from
            // "DateTimeRaw" is therefore written back under that name.
            weatherSimpleForecastInstance.milliseconds = jsonParser.m();
        } else {
            return false;
        }
        return true;
    }

    public static String serializeToJson(WeatherSimpleForecast weathersimpleforecast) throws IOException {
        StringWriter stringWriter = new StringWriter();
        eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
        serializeToJson(jsonGenerator, weathersimpleforecast, true);
        jsonGenerator.close();
        return stringWriter.toString();
    }

    public static void serializeToJson(eh jsonGenerator, WeatherSimpleForecast weathersimpleforecast, boolean lhs) throws IOException {
        if (lhs) {
            jsonGenerator.c();
        }
        if (weathersimpleforecast.highTemperature != null) {
            jsonGenerator.a("HighTemperature");
            WeatherTemperature__JsonHelper.serializeToJson(jsonGenerator, weathersimpleforecast.highTemperature, true);
        }
        if (weathersimpleforecast.chancePrecipitation != null) {
            jsonGenerator.a("ChancePrecipitation", weathersimpleforecast.chancePrecipitation.floatValue());
        }
        if (weathersimpleforecast.lowTemperature != null) {
            jsonGenerator.a("LowTemperature");
            WeatherTemperature__JsonHelper.serializeToJson(jsonGenerator, weathersimpleforecast.lowTemperature, true);
        }
        if (weathersimpleforecast.period != null) {
            jsonGenerator.a("Period", weathersimpleforecast.period.intValue());
        }
        if (weathersimpleforecast.milliseconds != null) {
            jsonGenerator.a("Milliseconds", weathersimpleforecast.milliseconds.longValue());
        }
        if (lhs) {
            jsonGenerator.d();
        }
    }
}
