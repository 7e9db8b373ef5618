/*
 * Parses a fixed weather answer through JSONHelper into WeatherResponse and checks the mapped
 * fields. It then writes the result out and reads it back with WeatherResponse__JsonHelper,
 * running the same checks a second time.
 */
package com.qualalix.weathersdk.models;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.qualalix.monsciergesdk.helpers.JSONHelper;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherResponseTest {
    /**
     * The answer holds awkward cases: a null humidity, a bare 5 among the simple forecasts, and a
     * period given as the string "2".
     */
    private static final String ANSWER = "{\"current_observation\":{\"temp_f\":81.5,\"icon\":\"clear\","
            + "\"relative_humidity\":null,\"display_location\":{\"state\":\"FL\",\"country\":\"US\"}},"
            + "\"forecast\":{\"txt_forecast\":{\"forecastday\":[{\"period\":0,\"icon\":\"rain\"},{\"period\":1,\"icon\":\"nt_rain\"}]},"
            + "\"simpleforecast\":{\"forecastday\":[{\"period\":1,\"pop\":40,\"high\":{\"F\":\"84\",\"C\":\"29\"},"
            + "\"low\":{\"F\":\"70\",\"C\":\"21\"},\"DateTimeRaw\":1700000000000},5,{\"period\":\"2\",\"high\":{\"F\":\"86\"}}]}}}";

    @Test
    public void answerIsParsedIntoObservationAndForecastsAndWrittenBack() throws Exception {
        WeatherResponse weather = (WeatherResponse) JSONHelper.parse(new ByteArrayInputStream(ANSWER.getBytes(UTF_8)), WeatherResponse.class);
        assertTrue(weather.getExpires());
        check(weather);
        check(WeatherResponse__JsonHelper.parseFromJson(WeatherResponse__JsonHelper.serializeToJson(weather)));
    }

    private static void check(WeatherResponse weather) {
        WeatherObservation observation = weather.observation;
        // temp_f maps to temperatureF and icon maps to image.
        assertEquals(81.5f, observation.temperatureF, 0);
        assertNull(observation.relativeHumidity);
        assertEquals("clear", observation.image);
        assertEquals("FL", observation.location.state);

        List texts = weather.forecastResponse.textForecastResponse.textForecasts;
        assertEquals(2, texts.size());
        assertEquals("nt_rain", ((WeatherTextForecast) texts.get(1)).image);

        List days = weather.forecastResponse.simpleForecastResponse.simpleForecasts;
        // The bare 5 is not kept, leaving 2 forecasts.
        assertEquals(2, days.size());
        WeatherSimpleForecast today = (WeatherSimpleForecast) days.get(0);
        assertEquals(40f, today.chancePrecipitation, 0);
        assertEquals("84", today.highTemperature.f);
        assertEquals("21", today.lowTemperature.c);
        // DateTimeRaw maps to milliseconds as a Long.
        assertEquals(Long.valueOf(1700000000000L), today.milliseconds);
        WeatherSimpleForecast tomorrow = (WeatherSimpleForecast) days.get(1);
        // The period given as the string "2" reads back as null.
        assertNull(tomorrow.period);
        assertEquals("86", tomorrow.highTemperature.f);
    }
}
