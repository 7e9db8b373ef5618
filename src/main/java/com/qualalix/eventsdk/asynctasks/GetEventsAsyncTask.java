package com.qualalix.eventsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.eventsdk.models.Event;
import com.qualalix.monsciergesdk.BaseActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.webservices.RequestMethod;
import com.qualalix.monsciergesdk.webservices.WebServiceListener;

/**
 * Fetches every event for the current place, keeps it in a JSON file and hands the list to the
 * activity.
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

        // Read once here and captured by the listener, so the request uses the place current at
        // construction.
        final int placeId = getPlaceId();

        setJsonFile(true);
        setPath(NAME, String.valueOf(placeId));
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener(RequestMethod.GET)
        {
            @Override
            public Object onSuccess(BaseActivity baseActivity, Object item)
            {
                final ConnectSuperActivity connectSuperActivity = (ConnectSuperActivity)baseActivity;
                // Expects the parsed result to be a DataList.
                connectSuperActivity.setEvents((DataList)item);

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
                return NAME + "/" + String.valueOf(placeId);
            }
        });
    }

    //endregion
}
