/*
 * Loads every event for the current place through WebServiceHelper.getEvents. It needs a
 * connection and uses JSON-file mode, with the path built from NAME and the place id.
 * GetEventAsyncTask reuses that path to find one event.
 */
package com.qualalix.eventsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.eventsdk.helpers.WebServiceHelper;
import com.qualalix.eventsdk.models.Event;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Fetches every event for the current place and keeps it in a JSON file.
 */
public class GetEventsAsyncTask extends ConnectSuperAsyncTask
{
    //region Constants

    public static final String NAME = "Events";

    //endregion

    //region Constructors

    public GetEventsAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener)
    {
        super(activity, listener, true, Event.class);

        // Both ids are read once here and captured as finals, because the listener's onRequest
        // runs later.
        final int placeId = getPlaceId();
        final int deviceId = getDeviceId();

        setJsonFile(true);
        // NAME is public so GetEventAsyncTask can build this same path.
        setPath(NAME, String.valueOf(placeId));
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener()
        {
            @Override
            public Response onRequest(Context context)
            {
                return WebServiceHelper.getEvents(context, placeId, deviceId);
            }
        });
    }

    //endregion
}
