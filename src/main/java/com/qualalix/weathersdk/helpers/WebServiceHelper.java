/*
 * Builds the weather service request URLs and sends them as GET calls through the inherited
 * request method. Each URL appends the device culture from LocaleHelper. Free-text arguments are
 * URL-encoded in UTF-8, while the numeric hotel id is written as is. Location searches parse
 * results as WeatherLocation with a true flag, while both weather calls parse WeatherResponse with
 * false. If building the URL throws, the stack trace is printed and request still receives a null
 * URL.
 */
package com.qualalix.weathersdk.helpers;

import android.content.Context;

import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.RequestMethodTypes;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.weathersdk.models.WeatherLocation;
import com.qualalix.weathersdk.models.WeatherResponse;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

abstract public class WebServiceHelper extends com.qualalix.connectsupersdk.helpers.WebServiceHelper {

    public static Response getWeatherLocations(Context context, String searchQuery) {
        URL url = null;

        try {
            final String charsetName = ResourceHelper.getUTF8();

            // For example, a query of "New York" is sent as searchText=New+York.
            url = new URL(getServiceUrl(context) + "SearchWeatherLocations?searchText="
                    + URLEncoder.encode(searchQuery, charsetName) + "&culture=" + LocaleHelper.getCulture());
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, url, null, true, WeatherLocation.class);
    }

    public static Response getWeatherObservationAndForecastForLocation(Context context, String location) {
        URL url = null;

        try {
            url = new URL(getServiceUrl(context) + "GetWeatherForLocation?locationQuery="
                    + URLEncoder.encode(location, ResourceHelper.getUTF8()) + "&culture=" + LocaleHelper.getCulture());
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, url, null, false, WeatherResponse.class);
    }

    public static Response getWeatherObservationAndForecastForPlace(Context context, int hotelId) {
        URL url = null;

        try {
            // Only MalformedURLException can occur here, since nothing is encoded.
            url = new URL(getServiceUrl(context) + "GetWeather?hotelId="
                    + String.valueOf(hotelId) + "&culture=" + LocaleHelper.getCulture());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        return request(context, RequestMethodTypes.GET, url, null, false, WeatherResponse.class);
    }
}
