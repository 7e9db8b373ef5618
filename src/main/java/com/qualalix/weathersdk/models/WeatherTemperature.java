package com.qualalix.weathersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * One temperature in Fahrenheit and Celsius, as text.
 */
@JsonType
public class WeatherTemperature {

    @JsonField(fieldName = "F")
    public String f;

    @JsonField(fieldName = "C")
    public String c;
}
