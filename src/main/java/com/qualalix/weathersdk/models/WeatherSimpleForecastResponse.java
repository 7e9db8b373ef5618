/*
 * Wraps the untyped list of daily forecasts, read from JSON under SimpleForecasts or the alternate
 * forecastday key.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

import java.util.ArrayList;

/**
 * The daily forecasts, one WeatherSimpleForecast a day.
 */
@JsonType
public class WeatherSimpleForecastResponse {

    @JsonField(fieldName = "SimpleForecasts", alternateFieldNames = {"forecastday"})
    public ArrayList simpleForecasts;
}
