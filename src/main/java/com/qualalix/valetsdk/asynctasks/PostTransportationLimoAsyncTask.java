package com.qualalix.valetsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.valetsdk.helpers.WebServiceHelper;

public class PostTransportationLimoAsyncTask extends ConnectSuperAsyncTask {

    /**
     * The listener captures the pickup time. postTransportationLimo is called with it, the user's
     * place and the supplied Context only when onRequest runs, not here in the constructor.
     */
    public PostTransportationLimoAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, long pickupDateTimeInMilliseconds) {
        super(activity, listener, false, null);

        setJsonFile(false);
        setRequiresConnection(true);

        WebServiceListener webServiceListener = new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.postTransportationLimo(context, getPlaceId(), pickupDateTimeInMilliseconds);
            }
        };

        setWebServiceListener(webServiceListener);
    }
}
