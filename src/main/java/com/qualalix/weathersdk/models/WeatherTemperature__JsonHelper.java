package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Keys "F" and "C" are matched exactly and have no alias, unlike the other helpers. The keys "f"
 * and "c" are ignored.
 */
public final class WeatherTemperature__JsonHelper {
	public static WeatherTemperature parseFromJson(el jsonParser) throws IOException {
		WeatherTemperature weatherTemperatureInstance = new WeatherTemperature();
		if (jsonParser.c() != ep.START_OBJECT) {
			jsonParser.b();
			return null;
		}
		while (jsonParser.a() != ep.END_OBJECT) {
			String fieldName = jsonParser.d();
			jsonParser.a();
			processSingleField(weatherTemperatureInstance, fieldName, jsonParser);
			jsonParser.b();
		}
		return weatherTemperatureInstance;
	}

	public static WeatherTemperature parseFromJson(String jsonString) throws IOException {
		el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
		jsonParser.a();
		return parseFromJson(jsonParser);
	}

	public static boolean processSingleField(WeatherTemperature weatherTemperatureInstance, String fieldName, el jsonParser) throws IOException {
		if ("F".equals(fieldName)) {
			// VALUE_NULL stores null, which the serializer then omits. An empty string is kept as
			// a value.
			weatherTemperatureInstance.f = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
		} else if ("C".equals(fieldName)) {
			weatherTemperatureInstance.c = jsonParser.c() != ep.VALUE_NULL ? jsonParser.f() : null;
		} else {
			return false;
		}
		return true;
	}

	public static String serializeToJson(WeatherTemperature weathertemperature) throws IOException {
		StringWriter stringWriter = new StringWriter();
		eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
		serializeToJson(jsonGenerator, weathertemperature, true);
		jsonGenerator.close();
		return stringWriter.toString();
	}

	public static void serializeToJson(eh jsonGenerator, WeatherTemperature weathertemperature, boolean lhs) throws IOException {
		if (lhs) {
			jsonGenerator.c();
		}
		// Only non-null values are written, so a temperature with neither value serializes as an
		// empty pair of calls.
		if (weathertemperature.f != null) {
			jsonGenerator.a("F", weathertemperature.f);
		}
		if (weathertemperature.c != null) {
			jsonGenerator.a("C", weathertemperature.c);
		}
		if (lhs) {
			jsonGenerator.d();
		}
	}
}
