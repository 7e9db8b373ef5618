/*
 * Groups the period forecasts and the daily forecasts of one weather response. Each field is
 * filled from JSON under its own name or under the listed alternate key.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * The forecast: by period (text) and by day (simple).
 */
@JsonType
public class WeatherForecastResponse {

    @JsonField(fieldName = "TextForecastResponse", alternateFieldNames = {"txt_forecast"})
    public WeatherTextForecastResponse textForecastResponse;

    @JsonField(fieldName = "SimpleForecastResponse", alternateFieldNames = {"simpleforecast"})
    public WeatherSimpleForecastResponse simpleForecastResponse;
}
