package com.qualalix.weathersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

import java.util.ArrayList;

/**
 * The forecasts by period, one WeatherTextForecast a day or night.
 */
@JsonType
public class WeatherTextForecastResponse {

    @JsonField(fieldName = "TextForecasts", alternateFieldNames = {"forecastday"})
    public ArrayList textForecasts;
}
