/*
 * Adds one bundle key constant to the inherited bundle helper keys.
 */
package com.qualalix.weathersdk.helpers;

abstract public class BundleHelper extends com.qualalix.connectsupersdk.helpers.BundleHelper {
    public static final String WEATHER_BUG = "WeatherBug";
}
