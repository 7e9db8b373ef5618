/*
 * Fetches airports from the web service as an asynchronous task, by coordinates and an optional
 * search text, and skips the request when there is nothing to search by.
 */
package com.qualalix.flightsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.flightsdk.helpers.WebServiceHelper;
import com.qualalix.flightsdk.models.Airport;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Response;

public class GetAirportsAsyncTask extends ConnectSuperAsyncTask {
    private final float _latitude;
    private final float _longitude;
    private final String _query;

    public GetAirportsAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, float latitude, float longitude, String query) {
        super(activity, listener, true, Airport.class);
        this._latitude = latitude;
        this._longitude = longitude;
        this._query = query;
        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                // The request uses the constructor arguments captured by the listener rather than
                // the fields, though both hold the same values.
                return WebServiceHelper.getAirports(context, query, latitude, longitude);
            }
        });
    }

    protected AsyncTaskResponse doInBackground(Void... params) {
        // Either coordinate at exactly 0 counts as no location; with no location and a blank query
        // the task returns null instead of calling the service, so latitude 45.5, longitude 0 and
        // a blank query return null.
        if ((this._latitude == 0.0f || this._longitude == 0.0f) && ResourceHelper.isNullOrWhiteSpace(this._query)) {
            return null;
        }
        return super.doInBackground();
    }
}
