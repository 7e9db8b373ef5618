/*
 * Finds one event by id in the place's list of events. The constructor points the base task at the
 * same path that GetEventsAsyncTask uses, with JSON-file mode on, no connection required and no
 * web service listener. doInBackground takes the base task's list and replaces the result with a
 * one-item DataList holding the matching event, or with null.
 */
package com.qualalix.eventsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.eventsdk.models.Event;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;

public class GetEventAsyncTask extends ConnectSuperAsyncTask
{
    //region Private Properties

    private final int _eventId;

    //endregion

    //region Constructors

    public GetEventAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, int eventId)
    {
        super(activity, listener, true, Event.class);

        _eventId = eventId;

        // The place id comes from the base class, so it can only be read after super() has run.
        int placeId = getPlaceId();

        setJsonFile(true);
        // This is the same name and place id that GetEventsAsyncTask passes to setPath, so both
        // tasks address the same stored events.
        setPath(GetEventsAsyncTask.NAME, String.valueOf(placeId));
        setRequiresConnection(false);
    }

    //endregion

    //region Inherited Methods

    @Override
    protected AsyncTaskResponse doInBackground(Void... params)
    {
        AsyncTaskResponse asyncTaskResponse = super.doInBackground();
        if (asyncTaskResponse != null)
        {
            DataList events = (DataList) asyncTaskResponse.getResult();
            DataList eventDataList = null;
            // A null or empty list leaves eventDataList null, so the result becomes null.
            if (!ResourceHelper.isNullOrEmpty(events))
            {
                Event foundEvent = null;
                // The first event with a matching id wins, and any later duplicates are ignored.
                for (Object obj : events)
                {
                    Event event = (Event) obj;
                    if (event.id == _eventId)
                    {
                        foundEvent = event;
                        break;
                    }
                }
                if (foundEvent != null)
                {
                    // The match is wrapped in a DataList so callers get the same result type as
                    // the full list.
                    eventDataList = (DataList) CollectionHelper.constructAndAdd(DataList.class, null, foundEvent);
                }
            }
            // Without a match the result is null; for example, id 7 searched among ids 3 and 5
            // yields null.
            asyncTaskResponse.setResult(eventDataList);
        }

        return asyncTaskResponse;
    }

    //endregion
}
