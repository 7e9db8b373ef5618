/*
 * Fetches current conditions plus forecast as a WeatherResponse in the background. The target is
 * either a location the user picked or, when none is set, the place id of the current activity.
 * The constructor reads the place id once and uses it both in the JSON-file path and in the
 * listener. At request time the listener picks the place endpoint or the location endpoint.
 */
package com.qualalix.weathersdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.weathersdk.helpers.WebServiceHelper;
import com.qualalix.weathersdk.models.WeatherResponse;

@SuppressWarnings({"unused"})
public class GetWeatherObservationAndForecastAsyncTask extends ConnectSuperAsyncTask {

    private static final String NAME = "WeatherObservationAndForecast";

    public GetWeatherObservationAndForecastAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener listener, String weatherLocation) {
        super(activitySDK, listener, false, WeatherResponse.class);

        // Read once here so the path and the request always refer to the same place.
        final int placeId = getPlaceId();

        // Characters that are not allowed in the path are stripped from the location.
        final String pathLocation;
        if (!ResourceHelper.isNullOrWhiteSpace(weatherLocation)) {
            // For example "zmw:10001.1.99" becomes "zmw10001199". Only the path segment is cleaned
            // this way.
            pathLocation = weatherLocation.replace("~", "")
                    .replace("/", "")
                    .replace(":", "")
                    .replace(".", "");
        } else {
            // A blank location leaves null as the second path segment, so the path then varies
            // only by place id.
            pathLocation = null;
        }

        setJsonFile(true);
        setPath(NAME, new String[]{String.valueOf(placeId), pathLocation});
        setRequiresConnection(true);
        // The listener gets the original, unstripped location, so the web request uses the raw
        // value while only the path uses the cleaned one.
        setWebServiceListener(new WebServiceListener(weatherLocation, placeId));
    }

    private class WebServiceListener implements com.qualalix.monsciergesdk.asynctasks.WebServiceListener {

        private final int _placeId;
        private final String _weatherLocation;

        public WebServiceListener(String weatherLocation, int placeId) {
            _placeId = placeId;
            _weatherLocation = weatherLocation;
        }

        // Without a location of its own the user gets the place's weather.
        @Override
        public Response onRequest(Context context) {
            if (ResourceHelper.isNullOrWhiteSpace(_weatherLocation)) {
                return WebServiceHelper.getWeatherObservationAndForecastForPlace(context, _placeId);
            }
            return WebServiceHelper.getWeatherObservationAndForecastForLocation(context, _weatherLocation);
        }
    }
}
