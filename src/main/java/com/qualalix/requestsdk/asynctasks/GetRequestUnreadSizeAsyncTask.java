/*
 * Calls WebServiceHelper.getRequestUnreadSize for the current request user and reads the reply as
 * an Integer. It writes no JSON file and requires a connection.
 */
package com.qualalix.requestsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.requestsdk.helpers.WebServiceHelper;

public class GetRequestUnreadSizeAsyncTask extends ConnectSuperAsyncTask {
    public GetRequestUnreadSizeAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener) {
        super(activitySDK, listener, false, Integer.class);
        // The id is read on the constructing thread and copied into the listener as a primitive,
        // so a later change of user does not alter the id the background request sends.
        final int requestUserId = getRequestUserId();
        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(final Context context) {
                return WebServiceHelper.getRequestUnreadSize(context, requestUserId);
            }
        });
    }
}
