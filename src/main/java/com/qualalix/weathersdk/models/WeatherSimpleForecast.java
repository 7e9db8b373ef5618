package com.qualalix.weathersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * The forecast of one day. Period 1 is today; its day and night are text forecast periods 0 and 1.
 */
@JsonType
public class WeatherSimpleForecast {

    @JsonField(fieldName = "ChancePrecipitation", alternateFieldNames = {"pop"})
    public Float chancePrecipitation;

    @JsonField(fieldName = "HighTemperature", alternateFieldNames = {"high"})
    public WeatherTemperature highTemperature;

    @JsonField(fieldName = "LowTemperature", alternateFieldNames = {"low"})
    public WeatherTemperature lowTemperature;

    @JsonField(fieldName = "Milliseconds", alternateFieldNames = {"DateTimeMilliseconds", "DateTimeRaw"})
    public Long milliseconds;

    @JsonField(fieldName = "Period", alternateFieldNames = {"period"})
    public Integer period;

    /**
     * The text forecast period of this day's daytime, null without a period.
     */
    public Integer getDayPeriod() {
        return period != null ? (period - 1) * 2 : null;
    }

    /**
     * The text forecast period of this day's night, null without a period.
     */
    public Integer getNightPeriod() {
        return period != null ? (period - 1) * 2 + 1 : null;
    }
}
