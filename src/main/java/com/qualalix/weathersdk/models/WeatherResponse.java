package com.qualalix.weathersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.Data;

/**
 * The current observation and the forecast of one place or location. It is cached, and the cache
 * expires after an hour.
 */
@JsonType
public class WeatherResponse extends Data {

    private static final long EXPIRATION = 3600000; // 1 hour

    @JsonField(fieldName = "Observation", alternateFieldNames = {"current_observation"})
    public WeatherObservation observation;

    @JsonField(fieldName = "ForecastResponse", alternateFieldNames = {"forecast"})
    public WeatherForecastResponse forecastResponse;

    public WeatherResponse() {
        super();
        setExpires(true);
        setExpireMilliseconds(EXPIRATION);
    }
}
