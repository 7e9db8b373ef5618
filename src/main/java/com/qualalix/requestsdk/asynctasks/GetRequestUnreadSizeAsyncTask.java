package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

import org.json.JSONObject;

/**
 * Fetches the unread count as a single Integer. It sets no path here and needs a connection.
 */
public class GetRequestUnreadSizeAsyncTask extends ConnectSuperAsyncTask {
    public GetRequestUnreadSizeAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener) {
        super(activitySDK, listener, false, Integer.class);
        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public void onWebServiceCompleted(final AsyncTaskListener listener, final JSONObject json, final Boolean isConnected, final Integer statusCode, final WebServiceResponse webServiceResponse) {
                // Integer.class must match the type given to super, or the parsed result and the
                // declared result type disagree.
                onGetObjectWebServiceCompleted(Integer.class, listener, json, isConnected, webServiceResponse);
            }
        });
    }
}
