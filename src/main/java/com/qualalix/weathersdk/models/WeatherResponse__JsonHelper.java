package com.qualalix.weathersdk.models;

import com.dalnera.common.json.JsonFactoryHolder;
import com.qualalix.monsciergesdk.models.Data__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import unnamed.eh;
import unnamed.el;
import unnamed.ep;

/**
 * Reads and writes the observation and forecast here and hands every other key to
 * Data__JsonHelper. That helper fills the same instance.
 */
public final class WeatherResponse__JsonHelper {
	public static WeatherResponse parseFromJson(el jsonParser) throws IOException {
		WeatherResponse weatherResponseInstance = new WeatherResponse();
		if (jsonParser.c() != ep.START_OBJECT) {
			jsonParser.b();
			return null;
		}
		while (jsonParser.a() != ep.END_OBJECT) {
			String fieldName = jsonParser.d();
			jsonParser.a();
			// The result is ignored here, so keys that neither this helper nor Data__JsonHelper
			// knows are passed over without error.
			processSingleField(weatherResponseInstance, fieldName, jsonParser);
			jsonParser.b();
		}
		return weatherResponseInstance;
	}

	public static WeatherResponse parseFromJson(String jsonString) throws IOException {
		el jsonParser = JsonFactoryHolder.APP_FACTORY.a(jsonString);
		jsonParser.a();
		return parseFromJson(jsonParser);
	}

	public static boolean processSingleField(WeatherResponse weatherResponseInstance, String fieldName, el jsonParser) throws IOException {
		if ("Observation".equals(fieldName) || "current_observation".equals(fieldName)) {
			// A non-object value gives null here, replacing any observation read earlier.
			weatherResponseInstance.observation = WeatherObservation__JsonHelper.parseFromJson(jsonParser);
		} else if ("ForecastResponse".equals(fieldName) || "forecast".equals(fieldName)) {
			weatherResponseInstance.forecastResponse = WeatherForecastResponse__JsonHelper.parseFromJson(jsonParser);
		} else {
			// The delegate's result becomes this method's result, so false means no helper in the
			// chain knew the key.
			return Data__JsonHelper.processSingleField(weatherResponseInstance, fieldName, jsonParser);
		}
		return true;
	}

	public static String serializeToJson(WeatherResponse weatherresponse) throws IOException {
		StringWriter stringWriter = new StringWriter();
		eh jsonGenerator = JsonFactoryHolder.APP_FACTORY.a(stringWriter);
		serializeToJson(jsonGenerator, weatherresponse, true);
		jsonGenerator.close();
		return stringWriter.toString();
	}

	public static void serializeToJson(eh jsonGenerator, WeatherResponse weatherresponse, boolean lhs) throws IOException {
		if (lhs) {
			jsonGenerator.c();
		}
		if (weatherresponse.observation != null) {
			jsonGenerator.a("Observation");
			WeatherObservation__JsonHelper.serializeToJson(jsonGenerator, weatherresponse.observation, true);
		}
		if (weatherresponse.forecastResponse != null) {
			jsonGenerator.a("ForecastResponse");
			WeatherForecastResponse__JsonHelper.serializeToJson(jsonGenerator, weatherresponse.forecastResponse, true);
		}
		// Passing false skips the opening and closing calls. The shared fields therefore follow
		// Observation and ForecastResponse inside this response's own output.
		Data__JsonHelper.serializeToJson(jsonGenerator, weatherresponse, false);
		if (lhs) {
			jsonGenerator.d();
		}
	}
}
