package com.qualalix.eventsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.eventsdk.models.EventGuidResponse;
import com.qualalix.monsciergesdk.BaseActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.webservices.RequestMethod;
import com.qualalix.monsciergesdk.webservices.WebServiceListener;

/**
 * Turns an event guid string into the numeric event id and stores that id on the activity.
 */
public class GetEventGuidAsyncTask extends ConnectSuperAsyncTask
{
    //region Constructors

    public GetEventGuidAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, final String eventIdString)
    {
        super(activity, listener, false, EventGuidResponse.class);

        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener(RequestMethod.GET)
        {
            @Override
            public Object onSuccess(final BaseActivity baseActivity, final Object item)
            {
                // Expects item to be an EventGuidResponse; any other type throws
                // ClassCastException and a null item throws NullPointerException.
                final int eventId = ((EventGuidResponse)item).EventId;

                final ConnectSuperActivity connectSuperActivity = (ConnectSuperActivity)baseActivity;
                connectSuperActivity.setEventId(eventId);

                return super.onSuccess(baseActivity, item);
            }

            @Override
            public RequestMethod getRequestMethod()
            {
                return RequestMethod.GET;
            }

            @Override
            public String getService()
            {
                // The id segment is always 0; the event is chosen by the guid query value,
                // appended exactly as passed in.
                return "Event/0?guid=" + eventIdString;
            }

            @Override
            public boolean isServiceJson()
            {
                return false;
            }
        });
    }

    //endregion
}
