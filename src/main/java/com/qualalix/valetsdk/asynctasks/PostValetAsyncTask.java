package com.qualalix.valetsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.valetsdk.helpers.WebServiceHelper;

public class PostValetAsyncTask extends ConnectSuperAsyncTask {

    /**
     * text and keyLifetime are captured unchanged by the listener and forwarded to postValet, with
     * the user's place, when onRequest runs. The constructor itself sends nothing.
     */
    public PostValetAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, String text, int keyLifetime) {
        super(activity, listener, false, null);

        setJsonFile(false);
        setRequiresConnection(true);

        WebServiceListener webServiceListener = new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.postValet(context, getPlaceId(), text, keyLifetime);
            }
        };

        setWebServiceListener(webServiceListener);
    }
}
