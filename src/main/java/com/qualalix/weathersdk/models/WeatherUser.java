package com.qualalix.weathersdk.models;

/**
 * A user that keeps the weather location picked (null for the place's own) and the units.
 */
public interface WeatherUser {
    boolean getCelsius();
    String getWeatherLocation();
    void setWeatherLocation(String weatherLocation);
    void setWeatherLocationName(String weatherLocationName);
    void toggleCelsius();
    void write();
}
