package com.qualalix.eventsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.eventsdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Asks the web service whether an event code is valid for the current place; the listener keeps
 * a valid one.
 */
public class GetEventCodeAsyncTask extends ConnectSuperAsyncTask
{
    //region Constructors

    public GetEventCodeAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, final String eventCode)
    {
        super(activity, listener, false, Boolean.class);

        final int placeId = getPlaceId();

        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context)
            {
                return WebServiceHelper.getEventCode(context, placeId, eventCode);
            }
        });
    }

    //endregion
}
