package com.qualalix.valetsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.valetsdk.helpers.WebServiceHelper;

public class PostTransportationShuttleAsyncTask extends ConnectSuperAsyncTask {

    /**
     * Nothing is sent from the constructor. The listener keeps the pickup time and calls
     * postTransportationShuttle with the user's place and the Context passed to onRequest.
     */
    public PostTransportationShuttleAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, long pickupDateTimeInMilliseconds) {
        super(activity, listener, false, null);

        setJsonFile(false);
        setRequiresConnection(true);

        WebServiceListener webServiceListener = new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.postTransportationShuttle(context, getPlaceId(), pickupDateTimeInMilliseconds);
            }
        };

        setWebServiceListener(webServiceListener);
    }
}
