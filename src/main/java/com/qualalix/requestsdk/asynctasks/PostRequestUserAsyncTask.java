package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.models.RequestUser;

import org.json.JSONObject;

/**
 * Posts for the current request user and parses the reply as a RequestUser. It needs a connection.
 */
public class PostRequestUserAsyncTask extends ConnectSuperAsyncTask {
    public PostRequestUserAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener) {
        super(activitySDK, listener, false, RequestUser.class);
        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public void onWebServiceCompleted(final AsyncTaskListener listener, final JSONObject json, final Boolean isConnected, final Integer statusCode, final WebServiceResponse webServiceResponse) {
                // RequestUser.class must match the type given to super. The reply is handled as
                // one object, not a list.
                onGetObjectWebServiceCompleted(RequestUser.class, listener, json, isConnected, webServiceResponse);
            }
        });
    }
}
