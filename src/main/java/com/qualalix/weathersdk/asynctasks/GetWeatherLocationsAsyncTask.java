/*
 * Searches weather locations for a text query on a background thread. The constructor sets up the
 * inherited task to need a network connection, to skip the JSON file and to parse the reply as
 * WeatherLocation. The inner listener is the piece the base task calls to make the actual web
 * request, passing the query to WebServiceHelper.getWeatherLocations. A null or blank query skips
 * the base work entirely and the task yields null.
 */
package com.qualalix.weathersdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.weathersdk.helpers.WebServiceHelper;
import com.qualalix.weathersdk.models.WeatherLocation;

@SuppressWarnings({"unused"})
public class GetWeatherLocationsAsyncTask extends ConnectSuperAsyncTask {

    private final String _query;

    public GetWeatherLocationsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener listener, String query) {
        super(activitySDK, listener, false, WeatherLocation.class);
        _query = query;
        setJsonFile(false);
        setRequiresConnection(true);
        // The listener keeps its own copy of the query from construction, so the request sends the
        // same value that doInBackground checks.
        setWebServiceListener(new WebServiceListener(query));
    }

    // Nothing is requested for an empty query.
    @Override
    protected AsyncTaskResponse doInBackground(Void... unused) {
        // When the query is blank, null is returned without calling super, so no request is made
        // and the listener receives a null response.
        return !ResourceHelper.isNullOrWhiteSpace(_query) ? super.doInBackground() : null;
    }

    private class WebServiceListener implements com.qualalix.monsciergesdk.asynctasks.WebServiceListener {

        private final String _query;

        public WebServiceListener(String query) {
            _query = query;
        }

        @Override
        public Response onRequest(Context context) {
            return WebServiceHelper.getWeatherLocations(context, _query);
        }
    }
}
