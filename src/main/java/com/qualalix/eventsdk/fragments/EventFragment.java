/*
 * Shows one event as a vertical stack of section views and offers a menu item that adds the event
 * to a calendar. The event id arrives in the bundle under "EventId" and is saved back under the
 * same key. onCreateView finds the layout and calls startGetData, which runs GetEventAsyncTask
 * unless a load is already executing. The task's listener passes the first returned event to
 * onRefreshView and then calls stopGetData.
 */
package com.qualalix.eventsdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.eventsdk.EventActivity;
import com.qualalix.eventsdk.R;
import com.qualalix.eventsdk.asynctasks.GetEventAsyncTask;
import com.qualalix.eventsdk.comparators.EventSectionOrderComparator;
import com.qualalix.eventsdk.models.Event;
import com.qualalix.eventsdk.models.EventSection;
import com.qualalix.eventsdk.widgets.EventSectionView;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.CalendarHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.Collections;

public abstract class EventFragment extends ConnectSuperFragment<Event>
{
    //region Private Properties

    private int _eventId;
    /**
     * This is set in onCreateView; until then onRefreshView adds nothing.
     */
    private LinearLayout _layout;

    private final AsyncTaskListener _getEventAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            if (asyncTaskResponse != null)
            {
                final DataList events = (DataList)asyncTaskResponse.getResult();
                // A null or empty list gives a null event, which is still passed to onRefreshView;
                // no section views are added for it.
                final Event event = (events != null && events.size() > 0 ? (Event)events.get(0) : null);
                onRefreshView(event);
            }

            // This runs whether or not a response arrived, so the load always ends.
            stopGetData();
        }
    };

    //endregion

    //region Android Overrides

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without this call, Android does not call onCreateOptionsMenu or onPrepareOptionsMenu for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        if (inflater != null)
        {
            inflater.inflate(R.menu.option_event, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View rootView = super.onCreateView(inflater, container, R.layout.fragment_event);
        if (rootView != null)
        {
            _layout = (LinearLayout)rootView.findViewById(R.id.layout);

            // The load starts only after _layout has been looked up, so the results have a place
            // to be shown.
            startGetData();
        }
        return rootView;
    }

    @Override
    protected void onGetBundle(Bundle bundle)
    {
        super.onGetBundle(bundle);

        if (bundle != null)
        {
            // If the key is absent, _eventId keeps its current value, which is 0 for a new
            // fragment.
            if (bundle.containsKey("EventId"))
            {
                _eventId = bundle.getInt("EventId");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;

        // The click on the add item is consumed (true) even when no event is loaded yet.
        if (item != null && item.getItemId() == R.id.addEventMenuItem)
        {
            final Event event = (Event) getData();
            if (event != null)
            {
                final String body = event.getDescription();
                startAddEvent(event.name, body, event.location, event.startMilliseconds, event.endMilliseconds);
            }
            result = true;
        }
        else
        {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        if (menu != null)
        {
            final boolean leftDrawerOpen = isLeftDrawerOpen();
            onPrepareOptionsMenu(menu.findItem(R.id.addEventMenuItem), leftDrawerOpen);
        }
    }

    @Override
    public void onRefreshView(Event event)
    {
        super.onRefreshView(event);

        // The isAdded() check ensures that getActivity() has an activity for building the section
        // views.
        if (event != null && !ResourceHelper.isNullOrEmpty(event.sections) && isAdded() && _layout != null)
        {
            // This sorts event.sections in place, changing the event's own list.
            Collections.sort(event.sections, new EventSectionOrderComparator());

            final FragmentActivity activity = getActivity();
            for (EventSection eventSection : event.sections)
            {
                final EventSectionView eventSectionView = new EventSectionView(activity);
                eventSectionView.setEventAndEventSectionAndFragmentWidth(event, eventSection);

                // Each view is appended to whatever _layout already holds; nothing is removed
                // first.
                _layout.addView(eventSectionView);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if (outState != null)
        {
            // This uses the same key that onGetBundle reads, so the id survives recreation.
            outState.putInt("EventId", _eventId);
        }
    }

    //endregion

    //region Protected Methods

    protected void startAddEvent(String title, String body, String location, long start, long end)
    {
        EventActivity activity = (EventActivity)getActivitySDK();

        // The same offset is subtracted from both times; if the offset is 3,600,000, a start of
        // 36,000,000 becomes 32,400,000.
        long offset = CalendarHelper.getLocalTimeZoneOffset();
        final long endWithTime = end - offset;
        final long startWithTime = start - offset;

        // If no EventActivity is attached, the request is dropped.
        if (activity != null)
        {
            activity.startAddEvent(title, body, location, startWithTime, endWithTime);
        }
    }

    @Override
    public void startGetData()
    {
        super.startGetData();

        // This guard stops a second load from starting while one is running; setExecuting(true) is
        // called before the task is created.
        if (!getExecuting())
        {
            showProgressBar();

            setExecuting(true);

            final ConnectSuperActivity activity = (ConnectSuperActivity)getActivitySDK();
            // THREAD_POOL_EXECUTOR runs the task in parallel rather than on AsyncTask's default
            // serial executor.
            new GetEventAsyncTask(activity, _getEventAsyncTaskListener, _eventId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    //endregion
}
