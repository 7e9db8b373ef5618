package com.qualalix.valetsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.valetsdk.helpers.WebServiceHelper;

public class PostTransportationCabAsyncTask extends ConnectSuperAsyncTask {

    /**
     * The pickup time is captured by the listener, so the call uses the value given here, with the
     * user's place. The constructor sends nothing; the post happens only when onRequest is called
     * with a Context.
     */
    public PostTransportationCabAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, long pickupDateTimeInMilliseconds) {
        super(activity, listener, false, null);

        setJsonFile(false);
        setRequiresConnection(true);

        WebServiceListener webServiceListener = new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.postTransportationCab(context, getPlaceId(), pickupDateTimeInMilliseconds);
            }
        };

        setWebServiceListener(webServiceListener);
    }
}
