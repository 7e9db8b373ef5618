package com.qualalix.weathersdk;

/**
 * The activity that shows the weather screens.
 */
public interface WeatherActivity {
    String getWeatherLocationName();
    void navigateWeather();
    void navigateWeatherLocations();
}
