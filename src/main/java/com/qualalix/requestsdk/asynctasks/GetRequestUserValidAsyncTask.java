/*
 * Calls WebServiceHelper.getRequestUserValid for the current request user and place and reads the
 * reply as a Boolean. It writes no JSON file and requires a connection.
 */
package com.qualalix.requestsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.requestsdk.helpers.WebServiceHelper;

public class GetRequestUserValidAsyncTask extends ConnectSuperAsyncTask {
    public GetRequestUserValidAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener) {
        super(activitySDK, listener, false, Boolean.class);
        // Both ids are fixed at construction as primitives captured by the listener.
        final int placeId = getPlaceId();
        final int requestUserId = getRequestUserId();
        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(final Context context) {
                // The helper takes the request user id before the place id, the reverse of the
                // order they are read above.
                return WebServiceHelper.getRequestUserValid(context, requestUserId, placeId);
            }
        });
    }
}
