/*
 * Converts a weather response, which holds a current observation and a forecast, to and from JSON.
 * Names the two nested parts know are handed to their own helpers. Every other name is passed to
 * Data__JsonHelper with the same instance, and that helper decides whether it recognises the name.
 * Serializing writes the two nested objects first, then lets Data__JsonHelper append its fields
 * inside the same braces.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

public final class WeatherResponse__JsonHelper {
	public static WeatherResponse parseFromJson(JsonParser jsonParser) throws IOException {
		WeatherResponse weatherResponseInstance = new WeatherResponse();
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// Each pass must end on the last token of the value, so that the next nextToken lands on a
		// FIELD_NAME or on the closing END_OBJECT.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			processSingleField(weatherResponseInstance, fieldName, jsonParser);
			jsonParser.skipChildren();
		}
		return weatherResponseInstance;
	}

	public static WeatherResponse parseFromJson(String jsonString) throws IOException {
		JsonParser jsonParser = JsonFactoryHolder.APP_FACTORY.createParser(jsonString);
		jsonParser.nextToken();
		return parseFromJson(jsonParser);
	}

	public static boolean processSingleField(WeatherResponse weatherResponseInstance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("Observation".equals(fieldName) || "current_observation".equals(fieldName)) {
			weatherResponseInstance.observation = WeatherObservation__JsonHelper.parseFromJson(jsonParser);
		} else if ("ForecastResponse".equals(fieldName) || "forecast".equals(fieldName)) {
			weatherResponseInstance.forecastResponse = WeatherForecastResponse__JsonHelper.parseFromJson(jsonParser);
		} else {
			// The delegate's result becomes this method's result, so whether a name unknown here
			// counts as known is decided by Data__JsonHelper.
			return Data__JsonHelper.processSingleField(weatherResponseInstance, fieldName, jsonParser);
		}
		return true;
	}

	public static String serializeToJson(WeatherResponse weatherresponse) throws IOException {
		StringWriter stringWriter = new StringWriter();
		JsonGenerator jsonGenerator = JsonFactoryHolder.APP_FACTORY.createGenerator(stringWriter);
		serializeToJson(jsonGenerator, weatherresponse, true);
		jsonGenerator.close();
		return stringWriter.toString();
	}

	public static void serializeToJson(JsonGenerator jsonGenerator, WeatherResponse weatherresponse, boolean lhs) throws IOException {
		if (lhs) {
			jsonGenerator.writeStartObject();
		}
		if (weatherresponse.observation != null) {
			jsonGenerator.writeFieldName("Observation");
			WeatherObservation__JsonHelper.serializeToJson(jsonGenerator, weatherresponse.observation, true);
		}
		if (weatherresponse.forecastResponse != null) {
			jsonGenerator.writeFieldName("ForecastResponse");
			WeatherForecastResponse__JsonHelper.serializeToJson(jsonGenerator, weatherresponse.forecastResponse, true);
		}
		// Passing false keeps Data__JsonHelper from opening a second object, so its fields appear
		// beside Observation and ForecastResponse rather than nested inside them.
		Data__JsonHelper.serializeToJson(jsonGenerator, weatherresponse, false);
		if (lhs) {
			jsonGenerator.writeEndObject();
		}
	}
}
