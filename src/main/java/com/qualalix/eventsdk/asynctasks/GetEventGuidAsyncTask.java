package com.qualalix.eventsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.eventsdk.helpers.WebServiceHelper;
import com.qualalix.eventsdk.models.EventGuidResponse;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Looks up the event that an event guid string (a URL access code) stands for.
 */
public class GetEventGuidAsyncTask extends ConnectSuperAsyncTask
{
    //region Constructors

    public GetEventGuidAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, final String eventIdString)
    {
        super(activity, listener, false, EventGuidResponse.class);

        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener()
        {
            @Override
            public Response onRequest(Context context)
            {
                // The guid is appended to the query exactly as passed in.
                return WebServiceHelper.getEventGuid(context, eventIdString);
            }
        });
    }

    //endregion
}
