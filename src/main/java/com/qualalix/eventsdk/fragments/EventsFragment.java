/*
 * Shows the user's events in two tabs, today and upcoming, with a right-hand drawer for filtering
 * by group and for adding or removing event codes. startGetData runs GetEventsAsyncTask, and its
 * listener sorts each result into the today or upcoming list using the UTC day bounds fixed in
 * onCreate. The same listener then rebuilds the group checkboxes and calls onFilterChanged. For
 * each tab, onFilterChanged filters by _filteredGroupNames, sorts by start, inserts header and
 * break rows per group, and hands the rows to that tab's list view. Adding a code is validated,
 * checked by GetEventCodeAsyncTask, stored on the user for the current place, shown as a removable
 * button, and followed by a full reload. startGetData and onAddEventCode both skip while
 * getExecuting() reports true and call setExecuting(true) before launching their task.
 */
package com.qualalix.eventsdk.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.connectsupersdk.fragments.FilterFragment;
import com.qualalix.connectsupersdk.models.ConnectSuperPlace;
import com.qualalix.eventsdk.EventActivity;
import com.qualalix.eventsdk.R;
import com.qualalix.eventsdk.adapters.EventAdapter;
import com.qualalix.eventsdk.asynctasks.GetEventCodeAsyncTask;
import com.qualalix.eventsdk.asynctasks.GetEventsAsyncTask;
import com.qualalix.eventsdk.comparators.EventStartComparator;
import com.qualalix.eventsdk.comparators.GroupNameOrderComparator;
import com.qualalix.eventsdk.models.Event;
import com.qualalix.eventsdk.models.EventUser;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.CalendarHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.widgets.Button;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Abstract; it supplies onFilter and onFilterChanged for FilterFragment, and enableInput and
 * disableInput for ExecutingInputFragment, which wrap the drawer's event code field.
 */
public abstract class EventsFragment extends ConnectSuperFragment implements FilterFragment, ExecutingInputFragment
{
    /**
     * Start of the current UTC day in milliseconds. It is set once in onCreate and is not updated
     * while the fragment lives.
     */
    long _todayMilliseconds;
    /**
     * Start of the next UTC day and the exclusive upper bound of "today". Events starting or
     * ending at or after it count as upcoming.
     */
    long _tomorrowMilliseconds;

    /**
     * Made visible only once an events result has been handled by _getEventsAsyncTaskListener.
     */
    TabHost _tabHost;

    private ListView _todayListView;
    private Button _todayNoDataEventCodeButton;
    private RelativeLayout _todayNoDataLayout;

    private ListView _upcomingListView;
    private Button _upcomingNoDataEventCodeButton;
    private RelativeLayout _upcomingNoDataLayout;

    /**
     * Raw events from the last load that fall in each range. They stay null when no event
     * qualifies and are reset on every load.
     */
    DataList _todayEvents;
    DataList _upcomingEvents;

    /**
     * Rows currently handed to each tab's adapter, including header and break rows. Item clicks
     * index into these by position, so they must always match what the list view shows.
     */
    DataList _filteredTodayEvents;
    DataList _filteredUpcomingEvents;

    private EditText _addEventCodeEditText;

    private LinearLayout _groupLayout;
    private LinearLayout _groupSectionLayout;

    private LinearLayout _removeEventCodeLayout;

    //region fragment argument variable

    private String _groupName;
    /**
     * Restored in onGetBundle and written back in onSaveInstanceState under the same keys.
     */
    private int _deviceId;
    private int _placeId;

    //endregion

    private final View.OnClickListener _noDataEventCodeClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The event code input lives in the right drawer
            openRightDrawer();
        }
    };

    /**
     * Looks up the clicked position in _filteredTodayEvents, the same rows the today adapter
     * received in refreshTabView.
     */
    private final AdapterView.OnItemClickListener _todayOnItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            EventsFragment.this.onItemClick(_filteredTodayEvents, position);
        }
    };

    /**
     * Same as the today listener, but for the upcoming tab's rows.
     */
    private final AdapterView.OnItemClickListener _upcomingOnItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            EventsFragment.this.onItemClick(_filteredUpcomingEvents, position);
        }
    };

    /**
     * Removes the code shown on the clicked button from the current place's codes and removes the
     * button. It does not reload the events, so events already shown stay until the next load.
     */
    private final View.OnClickListener _removeEventCodeClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            EventUser eventUser = getEventUser();
            ConnectSuperPlace place = (ConnectSuperPlace)getPlace();

            if(eventUser != null && place != null)
            {
                Button button = (Button)v;

                if(button != null)
                {
                    // The primary text is the code set in addRemoveEventCodeButton, so the
                    // button's text is the only link back to the stored code.
                    String eventCode = button.getPrimaryText();
                    eventUser.removeEventCode(place.id, eventCode);
                    removeRemoveEventCodeButton(button);
                }
            }
        }
    };

    /**
     * Flips the clicked group's membership in _filteredGroupNames and refilters both tabs. For
     * example, with [Music, Sports] allowed, unchecking Sports leaves [Music], and only Music
     * events remain.
     */
    private final CompoundButton.OnCheckedChangeListener _groupCheckedChangedListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if(buttonView != null)
            {
                CharSequence text = buttonView.getText();

                if(text != null)
                {
                    String groupName = text.toString();

                    if(!ResourceHelper.isNullOrWhiteSpace(groupName))
                    {
                        // The checkbox label equals the group name set in onRefreshGroupView, so
                        // the label alone decides whether the name is removed or added.
                        if(_filteredGroupNames != null && _filteredGroupNames.contains(groupName))
                        {
                            if(_filteredGroupNames != null)
                            {
                                _filteredGroupNames.remove(groupName);
                            }
                        }
                        else
                        {
                            _filteredGroupNames = addString(_filteredGroupNames, groupName);
                        }

                        onFilterChanged();
                    }
                }
            }
        }
    };

    /**
     * Group names that onFilter lets through; it is shared by the checkbox listener,
     * onRefreshGroupView and onFilter. A null or empty list passes no event at all.
     */
    ArrayList _filteredGroupNames;

    /**
     * Handles the events result; runs once per startGetData that actually launched a task.
     */
    private final AsyncTaskListener _getEventsAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            DataList groupEvents = null;

            // Cleared before classifying, so an empty or failed response leaves both tabs empty
            // instead of showing stale events.
            _todayEvents = null;
            _upcomingEvents = null;

            // A null response is treated like an empty result.
            DataList result = asyncTaskResponse != null ? (DataList) asyncTaskResponse.getResult() : null;

            if(!ResourceHelper.isNullOrEmpty(result))
            {
                for(Event event : (Iterable<Event>) result)
                {
                    // An event is "today" when its start or its end lies in [today, tomorrow).
                    // Example: with today at 0 and tomorrow at 86400000, an event from -3600000 to
                    // 3600000 ends today and goes to the today tab. An event from -3600000 to
                    // 90000000 fails both today tests but ends after tomorrow, so it lands in
                    // upcoming. Events that ended before today match neither branch and are
                    // dropped.
                    if
                    (
                        (
                            event.startMilliseconds >= _todayMilliseconds &&
                            event.startMilliseconds < _tomorrowMilliseconds
                        ) ||
                        (
                            event.endMilliseconds >= _todayMilliseconds &&
                            event.endMilliseconds < _tomorrowMilliseconds
                        )
                    )
                    {
                        // groupEvents gathers both tabs' events, so the group checkboxes cover
                        // every group shown in either tab.
                        groupEvents = addEvent(groupEvents, event);
                        _todayEvents = addEvent(_todayEvents, event);
                    }
                    else if
                    (
                        event.startMilliseconds >= _tomorrowMilliseconds ||
                        event.endMilliseconds >= _tomorrowMilliseconds
                    )
                    {
                        groupEvents = addEvent(groupEvents, event);
                        _upcomingEvents = addEvent(_upcomingEvents, event);
                    }
                }
            }

            // Must run before onFilterChanged, because it adds the checked names to
            // _filteredGroupNames. Without that, the first load would filter against a null list
            // and show nothing.
            onRefreshGroupView(groupEvents);

            onFilterChanged();

            if(_tabHost != null)
            {
                _tabHost.setVisibility(View.VISIBLE);
            }

            stopGetData();
        }
    };

    /**
     * Handles the code check. Only a result equal to Boolean.TRUE counts as success; null or any
     * other value is treated as invalid.
     */
    private final AsyncTaskListener _getEventCodeAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            Boolean result = false;

            if(asyncTaskResponse != null)
            {
                result = Boolean.TRUE.equals(asyncTaskResponse.getResult());

                if(result)
                {
                    ConnectSuperPlace place = (ConnectSuperPlace)getPlace();
                    EventUser eventUser = getEventUser();

                    if(eventUser != null && place != null)
                    {
                        // Reads the code from the field again. The field was disabled in
                        // onAddEventCode while the task ran.
                        String eventCode = getEventCode();
                        eventUser.addEventCode(place.id, eventCode);
                        // Clears the field only after the code was stored, so an invalid code
                        // stays in the field for editing.
                        setEventCode("");

                        addRemoveEventCodeButton(eventCode);
                    }
                }
                else
                {
                    // The invalid-code toast is shown only when a response arrived; a null
                    // response gives no message.
                    ToastHelper.show(getActivity(), R.string.validation_event_event_code_invalid);
                }
            }

            // Runs on every path, including a null response, so the field never stays disabled
            // after a check.
            enableInput();
            stopGetData();

            // Reloads events after a successful code so events reachable through it appear. It
            // comes after stopGetData because startGetData skips while getExecuting() is true.
            if(result)
            {
                startGetData();
            }
        }
    };

    /**
     * Submits on a hardware or soft Enter (IME_NULL with KEYCODE_ENTER) or on the Done action.
     * Because && binds tighter than ||, Done alone is enough. Returning true consumes the action.
     */
    private final TextView.OnEditorActionListener _addEventCodeEditorActionListener = new TextView.OnEditorActionListener()
    {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            boolean result = false;

            if(actionId == EditorInfo.IME_NULL && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)
            {
                result = true;
                onAddEventCode();
            }

            return result;
        }
    };

    @Override
    public void disableInput()
    {
        WidgetHelper.disableEditText(_addEventCodeEditText);
    }

    @Override
    public void enableInput()
    {
        WidgetHelper.enableEditText(_addEventCodeEditText);
    }

    protected EventActivity getEventActivity()
    {
        return (EventActivity)getActivitySDK();
    }

    protected String getEventCode()
    {
        return WidgetHelper.getEditableText(_addEventCodeEditText);
    }

    protected EventUser getEventUser()
    {
        return (EventUser)getUser();
    }

    /**
     * Collects each distinct non-blank group name once, then orders them with
     * GroupNameOrderComparator. For example, groups ["B", "A", "B", " "] yield two names. Returns
     * null when no event has a usable group name.
     */
    protected ArrayList getGroupNames(DataList eventListItems)
    {
        ArrayList result = null;

        if(!ResourceHelper.isNullOrEmpty(eventListItems))
        {
            for(Event event : (Iterable<Event>) eventListItems)
            {
                if(!ResourceHelper.isNullOrWhiteSpace(event.groupName) && (result == null || !result.contains(event.groupName)))
                {
                    result = addString(result, event.groupName);
                }
            }
        }

        if(result != null)
        {
            Collections.sort(result, new GroupNameOrderComparator());
        }

        return result;
    }

    protected void navigateEvent(String name, int id)
    {
        EventActivity eventActivity = getEventActivity();

        if(eventActivity != null)
        {
            eventActivity.navigateEvent(name, id);
        }
    }

    /**
     * Checks the executing flag first, then validation, then that a place exists, and only then
     * shows progress, locks input and launches the code check.
     */
    protected void onAddEventCode()
    {
        if(!getExecuting())
        {
            if(validate())
            {
                ConnectSuperPlace place = (ConnectSuperPlace)getPlace();

                if(place != null)
                {
                    showProgressBar();
                    setExecuting(true);
                    disableInput();

                    ConnectSuperActivity connectSuperActivity = (ConnectSuperActivity)getActivitySDK();
                    String eventCode = getEventCode();

                    // THREAD_POOL_EXECUTOR lets this task run in parallel instead of queuing
                    // behind other AsyncTasks on the default serial executor.
                    new GetEventCodeAsyncTask(connectSuperActivity, _getEventCodeAsyncTaskListener, eventCode).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The listener compares event start and end milliseconds against these bounds, so both
        // must be in the same UTC epoch milliseconds.
        _todayMilliseconds = CalendarHelper.getUtcTodayMilliseconds();
        _tomorrowMilliseconds = CalendarHelper.getUtcTomorrowMilliseconds();
        // Required for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
    {
        super.onCreateOptionsMenu(menu, menuInflater);

        if(menuInflater != null)
        {
            menuInflater.inflate(R.menu.option_events, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
    {
        // R.layout.fragment_events must contain the tab host, both list views and both no-data
        // layouts looked up below; missing views stay null and the null checks throughout skip
        // them.
        View result = super.onCreateView(layoutInflater, container, R.layout.fragment_events);

        if(result != null)
        {
            //region Views

            _tabHost = (TabHost)result.findViewById(android.R.id.tabhost);
            _todayListView = (ListView)result.findViewById(R.id.todayListView);
            _todayNoDataEventCodeButton = (Button) result.findViewById(R.id.todayNoDataEventCodeButton);
            _todayNoDataLayout = (RelativeLayout) result.findViewById(R.id.todayNoDataLayout);
            _upcomingListView = (ListView)result.findViewById(R.id.upcomingListView);
            _upcomingNoDataEventCodeButton = (Button) result.findViewById(R.id.upcomingNoDataEventCodeButton);
            _upcomingNoDataLayout = (RelativeLayout) result.findViewById(R.id.upcomingNoDataLayout);

            //endregion

            //region Views::Initialize

            if(_tabHost != null)
            {
                // A TabHost found by findViewById must be set up before tabs are added to it.
                _tabHost.setup();
            }

            createTabView(_tabHost, R.id.todayLayout, R.string.today);
            createTabView(_tabHost, R.id.upcomingLayout, R.string.upcoming);

            // Inflated here and released in onDestroyView, so the drawer's views share this
            // fragment's view lifetime.
            View rightDrawerView = inflateRightDrawer(R.layout.view_event_filter);

            if(rightDrawerView != null)
            {
                _addEventCodeEditText = (EditText)rightDrawerView.findViewById(R.id.addEventCodeEditText);
                _groupLayout = (LinearLayout) rightDrawerView.findViewById(R.id.groupLayout);
                _groupSectionLayout = (LinearLayout) rightDrawerView.findViewById(R.id.groupSectionLayout);
                _removeEventCodeLayout = (LinearLayout) rightDrawerView.findViewById(R.id.removeEventCodeLayout);

                // Shows a remove button for each code the user already has before any events load.
                onRefreshEventCodeView();
            }

            //endregion

            startGetData();
        }

        return result;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Pairs with inflateRightDrawer in onCreateView, so a recreated view does not inflate the
        // drawer twice.
        deflateRightDrawer();
    }

    /**
     * Keeps events whose groupName equals one of the allowed names, in input order, into a new
     * list. Events without a group never pass. Returns null for empty input or when
     * _filteredGroupNames is null.
     */
    @Override
    public DataList onFilter(DataList items)
    {
        DataList result = null;

        if(!ResourceHelper.isNullOrEmpty(items) && _filteredGroupNames != null)
        {
            for(Event item : (Iterable<Event>) items)
            {
                for(String groupName : (ArrayList<String>)_filteredGroupNames)
                {
                    if(groupName.equals(item.groupName))
                    {
                        result = addEvent(result, item);
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Per-tab pipeline: filter, then sort by start, then add group rows, then show. onFilter
     * builds a new list, so sorting in place never reorders the raw _todayEvents or
     * _upcomingEvents.
     */
    protected DataList onFilterChanged(ListView listView, RelativeLayout noDataLayout, DataList items)
    {
        DataList result = null;

        if(!ResourceHelper.isNullOrEmpty(items))
        {
            result = sortThenGroupEvents(onFilter(items));
        }

        refreshTabView(listView, noDataLayout, result);

        return result;
    }

    @Override
    public void onFilterChanged()
    {
        // Both tabs use the same group filter, and the returned rows are kept for click lookups.
        _filteredTodayEvents = onFilterChanged(_todayListView, _todayNoDataLayout, _todayEvents);
        _filteredUpcomingEvents = onFilterChanged(_upcomingListView, _upcomingNoDataLayout, _upcomingEvents);
    }

    /**
     * Keys absent from the bundle leave the fields at their defaults: 0 for the ids and null for
     * the group name.
     */
    @Override
    protected void onGetBundle(Bundle bundle)
    {
        super.onGetBundle(bundle);

        if(bundle != null)
        {
            if(bundle.containsKey("DeviceId"))
            {
                _deviceId = bundle.getInt("DeviceId");
            }

            if(bundle.containsKey("GroupName"))
            {
                _groupName = bundle.getString("GroupName");
            }

            if(bundle.containsKey("PlaceId"))
            {
                _placeId = bundle.getInt("PlaceId");
            }
        }
    }

    /**
     * Whatever row sits at the position is passed to navigateEvent when it is non-null, including
     * the header and break rows added by groupEvents.
     */
    protected void onItemClick(DataList listItems, int position)
    {
        if(!ResourceHelper.isNullOrEmpty(listItems))
        {
            Event event = (Event)listItems.get(position);

            if(event != null)
            {
                navigateEvent(event.name, event.id);
            }
        }
    }

    /**
     * The filter item toggles the right drawer; every other item, and a null item, goes to the
     * base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result = false;

        if(item != null)
        {
            if(item.getItemId() == R.id.filterMenuItem)
            {
                result = true;

                if(!isRightDrawerOpen())
                {
                    openRightDrawer();
                }
                else
                {
                    closeRightDrawer();
                }
            }
            else
            {
                result = super.onOptionsItemSelected(item);
            }
        }
        else
        {
            result = super.onOptionsItemSelected(null);
        }

        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        if(menu != null)
        {
            onPrepareOptionsMenu(menu.findItem(R.id.filterMenuItem), isLeftDrawerOpen());
        }
    }

    /**
     * Rebuilds the remove buttons from the user's stored codes. The layout's visibility is changed
     * only by adding or removing buttons, so with no codes it keeps its previous visibility.
     */
    protected void onRefreshEventCodeView()
    {
        if(_removeEventCodeLayout != null)
        {
            _removeEventCodeLayout.removeAllViews();

            EventUser eventUser = getEventUser();

            if(eventUser != null)
            {
                ArrayList EventCodes = eventUser.getEventCodes();

                if(!ResourceHelper.isNullOrEmpty(EventCodes))
                {
                    for(String eventCode : (ArrayList<String>)EventCodes)
                    {
                        addRemoveEventCodeButton(eventCode);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds one checkbox per group. When a _groupName argument is present, only that group is
     * checked on this refresh, and the argument is then cleared so later reloads check every
     * group. Example: _groupName "Sports" with groups [Music, Sports] checks only Sports; the next
     * reload checks both.
     */
    protected void onRefreshGroupView(DataList items)
    {
        int visibility = View.VISIBLE;

        if(_groupLayout != null && _groupSectionLayout != null)
        {
            _groupLayout.removeAllViews();

            if(!ResourceHelper.isNullOrEmpty(items))
            {
                ArrayList groupNames = getGroupNames(items);

                if(!ResourceHelper.isNullOrEmpty(groupNames))
                {
                    Context context = getActivity();
                    boolean clearFiltered = !ResourceHelper.isNullOrWhiteSpace(_groupName);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    int textColor = ResourceHelper.getColor(context, R.color.text_primary_black);
                    // The themed context applies R.style.CheckBox to checkboxes created in code.
                    Context checkBoxContext = new ContextThemeWrapper(context, R.style.CheckBox);

                    for(String groupName : (ArrayList<String>)groupNames)
                    {
                        boolean checked = !clearFiltered || groupName.equals(_groupName);

                        // Every refresh re-adds all checked names, so after a reload every group
                        // is shown again. The duplicate check keeps each name in the list once.
                        if(checked && (_filteredGroupNames == null || !_filteredGroupNames.contains(groupName)))
                        {
                            _filteredGroupNames = addString(_filteredGroupNames, groupName);
                        }

                        CheckBox checkBox = new CheckBox(checkBoxContext);
                        checkBox.setButtonDrawable(R.drawable.btn_check_holo_light);
                        // The checked state is set before the listener is attached, so building
                        // the list does not fire _groupCheckedChangedListener and toggle names out
                        // of the filter.
                        checkBox.setChecked(checked);
                        checkBox.setLayoutParams(layoutParams);
                        checkBox.setOnCheckedChangeListener(_groupCheckedChangedListener);
                        checkBox.setText(groupName);
                        checkBox.setTextColor(textColor);

                        _groupLayout.addView(checkBox);
                    }

                    // Cleared after first use, so onSaveInstanceState then saves null and a
                    // restored fragment does not narrow the filter again.
                    if(clearFiltered)
                    {
                        _groupName = null;
                    }
                }
                else
                {
                    visibility = View.GONE;
                }
            }
            else
            {
                visibility = View.GONE;
            }

            // The whole group section is hidden when there are no events or none has a group name.
            _groupSectionLayout.setVisibility(visibility);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if(outState != null)
        {
            outState.putInt("DeviceId", _deviceId);
            outState.putString("GroupName", _groupName);
            outState.putInt("PlaceId", _placeId);
        }
    }

    /**
     * Listeners are attached here and detached in onStop, so no clicks or editor actions are
     * handled while the fragment is stopped.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        if(_addEventCodeEditText != null)
        {
            _addEventCodeEditText.setOnEditorActionListener(_addEventCodeEditorActionListener);
        }

        if(_todayNoDataEventCodeButton != null)
        {
            _todayNoDataEventCodeButton.setOnClickListener(_noDataEventCodeClickListener);
        }

        if(_todayListView != null)
        {
            _todayListView.setOnItemClickListener(_todayOnItemClickListener);
        }

        if(_upcomingNoDataEventCodeButton != null)
        {
            _upcomingNoDataEventCodeButton.setOnClickListener(_noDataEventCodeClickListener);
        }

        if(_upcomingListView != null)
        {
            _upcomingListView.setOnItemClickListener(_upcomingOnItemClickListener);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if(_addEventCodeEditText != null)
        {
            _addEventCodeEditText.setOnEditorActionListener(null);
        }

        if(_todayNoDataEventCodeButton != null)
        {
            _todayNoDataEventCodeButton.setOnClickListener(null);
        }

        if(_todayListView != null)
        {
            _todayListView.setOnItemClickListener(null);
        }

        if(_upcomingNoDataEventCodeButton != null)
        {
            _upcomingNoDataEventCodeButton.setOnClickListener(null);
        }

        if(_upcomingListView != null)
        {
            _upcomingListView.setOnItemClickListener(null);
        }
    }

    /**
     * Creates the adapter the first time a tab has rows and refreshes it afterwards. When there
     * are no rows, it keeps the existing adapter and shows the no-data layout instead of the list.
     */
    protected void refreshTabView(ListView listView, RelativeLayout noDataLayout, DataList items)
    {
        if(listView != null && noDataLayout != null)
        {
            if(!ResourceHelper.isNullOrEmpty(items))
            {
                EventAdapter adapter = (EventAdapter)listView.getAdapter();

                if(adapter == null)
                {
                    Context context = getActivity();

                    listView.setAdapter(new EventAdapter(context, null, items, null, null));
                }
                else
                {
                    adapter.refresh(items);
                }

                listView.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
            }
            else
            {
                listView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the section when its last button is removed, matching addRemoveEventCodeButton, which
     * shows it.
     */
    protected void removeRemoveEventCodeButton(Button button)
    {
        if(_removeEventCodeLayout != null)
        {
            _removeEventCodeLayout.removeView(button);

            if(_removeEventCodeLayout.getChildCount() == 0)
            {
                _removeEventCodeLayout.setVisibility(View.GONE);
            }
        }
    }

    protected void setEventCode(String eventCode)
    {
        if(_addEventCodeEditText != null)
        {
            _addEventCodeEditText.setText(eventCode);
        }
    }

    /**
     * The code is stored as the button's primary text, which the remove listener reads back to
     * know which code to delete.
     */
    protected void addRemoveEventCodeButton(String eventCode)
    {
        if(_removeEventCodeLayout != null)
        {
            Context context = getActivity();
            Button button = new Button(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            button.setImageDrawableResource(R.drawable.ic_delete_grey600_24dp);
            button.setLayoutParams(layoutParams);
            button.setOnClickListener(_removeEventCodeClickListener);
            button.setPrimaryText(eventCode);

            _removeEventCodeLayout.addView(button);
            _removeEventCodeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the list on first use. Callers must keep the returned list, because a null argument
     * is not replaced in place.
     */
    protected DataList addEvent(DataList groupEvents, Event event)
    {
        if(groupEvents == null)
        {
            groupEvents = new DataList();
        }

        groupEvents.add(event);

        return groupEvents;
    }

    /**
     * Ignores blank names and does not check for duplicates, so callers test contains before
     * adding.
     */
    protected ArrayList addString(ArrayList groupNames, String groupName)
    {
        if(!ResourceHelper.isNullOrWhiteSpace(groupName))
        {
            if(groupNames == null)
            {
                groupNames = new ArrayList();
            }

            groupNames.add(groupName);
        }

        return groupNames;
    }

    /**
     * Produces, per group in comparator order, a HEADER row followed by that group's events in
     * input order, with a BREAK row before every header but the first. Example: sorted [a(G1),
     * b(G2), c(G1)] gives [HEADER G1, a, c, BREAK, HEADER G2, b]. Events with a blank group are
     * dropped, null or empty input is returned as is, and input without any group name gives null.
     */
    protected DataList groupEvents(DataList items)
    {
        DataList result = null;

        if(!ResourceHelper.isNullOrEmpty(items))
        {
            ArrayList groupNames = getGroupNames(items);

            if(!ResourceHelper.isNullOrEmpty(groupNames))
            {
                Context context = getActivity();

                for(String groupName : (ArrayList<String>)groupNames)
                {
                    if(result != null)
                    {
                        result = addEvent(result, new Event(context, ListItemTypes.BREAK));
                    }

                    result = addEvent(result, new Event(context, ListItemTypes.HEADER, groupName));

                    for(Event item : (Iterable<Event>) items)
                    {
                        if(groupName.equals(item.groupName))
                        {
                            result = addEvent(result, item);
                        }
                    }
                }
            }
        }
        else
        {
            result = items;
        }

        return result;
    }

    /**
     * Sorts in place with EventStartComparator and returns the same list.
     */
    protected DataList sortEvents(DataList items)
    {
        if(!ResourceHelper.isNullOrEmpty(items))
        {
            Collections.sort(items, new EventStartComparator());
        }

        return items;
    }

    protected DataList sortThenGroupEvents(DataList items)
    {
        return groupEvents(sortEvents(items));
    }

    /**
     * The base class's startGetData runs first; a task is launched only when none is marked as
     * executing.
     */
    @Override
    public void startGetData()
    {
        super.startGetData();

        if(!getExecuting())
        {
            showProgressBar();
            setExecuting(true);

            ConnectSuperActivity connectSuperActivity = (ConnectSuperActivity)getActivitySDK();

            new GetEventsAsyncTask(connectSuperActivity, _getEventsAsyncTaskListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * A blank code and a code the user already has each show their own toast. The duplicate check
     * is false when there is no user, and the result is true only when the code is present and not
     * a duplicate.
     */
    protected boolean validate()
    {
        boolean result = true;

        String eventCode = getEventCode();
        boolean isEventCodeExists = !ResourceHelper.isNullOrWhiteSpace(eventCode);
        EventUser eventUser = getEventUser();
        boolean isEventCodeDuplicate = eventUser != null ? eventUser.containsEventCode(eventCode) : false;

        if(!isEventCodeExists || isEventCodeDuplicate)
        {
            int resourceId = !isEventCodeExists ? R.string.validation_event_event_code : R.string.validation_event_event_code_duplicate;

            ToastHelper.show(getActivity(), resourceId);
        }

        return isEventCodeExists && !isEventCodeDuplicate ? result : false;
    }
}
