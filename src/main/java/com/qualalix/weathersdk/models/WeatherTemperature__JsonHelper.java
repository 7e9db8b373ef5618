/*
 * Converts a temperature pair, one value named F and one named C, to and from JSON. Both values
 * are kept as strings: parsing accepts any scalar and stores its text, and serialization writes
 * them back as JSON strings. A numeric 75 in the input therefore comes out as "75". Only the exact
 * names "F" and "C" are matched.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WeatherTemperature__JsonHelper {
	/**
	 * Returns null for any non-object value, e.g. a plain number in place of the object, and the
	 * calling helper stores that null.
	 */
	public static WeatherTemperature parseFromJson(JsonParser jsonParser) throws IOException {
		WeatherTemperature weatherTemperatureInstance = new WeatherTemperature();
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			processSingleField(weatherTemperatureInstance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return weatherTemperatureInstance;
	}

	public static WeatherTemperature parseFromJson(String jsonString) throws IOException {
		JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
		jsonParser.nextToken();
		return parseFromJson(jsonParser);
	}

	public static boolean processSingleField(WeatherTemperature weatherTemperatureInstance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("F".equals(fieldName)) {
			// A JSON true becomes "true", and an object or array value stores null; the object
			// loop then skips its contents.
			weatherTemperatureInstance.f = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
		} else if ("C".equals(fieldName)) {
			weatherTemperatureInstance.c = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsString() : null;
		} else {
			return false;
		}
		return true;
	}

	public static String serializeToJson(WeatherTemperature weathertemperature) throws IOException {
		StringWriter stringWriter = new StringWriter();
		JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
		serializeToJson(jsonGenerator, weathertemperature, true);
		jsonGenerator.close();
		return stringWriter.toString();
	}

	public static void serializeToJson(JsonGenerator jsonGenerator, WeatherTemperature weathertemperature, boolean lhs) throws IOException {
		if (lhs) {
			jsonGenerator.writeStartObject();
		}
		// A null value is left out, so an instance with both fields null serializes as {} when lhs
		// is true.
		if (weathertemperature.f != null) {
			jsonGenerator.writeStringField("F", weathertemperature.f);
		}
		if (weathertemperature.c != null) {
			jsonGenerator.writeStringField("C", weathertemperature.c);
		}
		if (lhs) {
			jsonGenerator.writeEndObject();
		}
	}
}
