/*
 * Collects hotel-booking search input (destination text or the device's current location, arrival
 * and departure dates, one or more rooms with adult and child counts, and an accessible-rooms
 * flag) and opens a formatted booking URL in the browser. Destination suggestions are fetched once
 * in the background when the view is built and become the text field's dropdown. Rooms are shown
 * as BookingRoomView children of a repeater, and every edit or delete rebuilds that list so room
 * numbers stay consecutive from 1. GPS status callbacks, spinner selection and onNearby share the
 * _nearby, _latitude and _longitude fields, and a non-zero coordinate pair replaces the typed
 * destination when the URL is built.
 */
package com.qualalix.connect.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.adapters.BookingDestinationAdapter;
import com.qualalix.connect.asynctasks.GetBookingDestinationSuggestionsAsyncTask;
import com.qualalix.connect.models.BookingDestinationTypes;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connect.models.GetBookingDestinationSuggestionsResponse;
import com.qualalix.connect.models.Room;
import com.qualalix.connect.widgets.BookingRoomView;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.CalendarHelper;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.intents.GPSIntent;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.GPSStatusTypeListener;
import com.qualalix.monsciergesdk.models.GPSStatusTypes;
import com.qualalix.monsciergesdk.widgets.Spinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BookingFragment extends ConnectSuperFragment {

    //region Fields

    private Button _addRoomButton;
    /**
     * Starts as today in onCreateView and is changed in place by the arrival picker, so it holds
     * the chosen arrival date for formatting and validation.
     */
    Calendar _arrivalCalendar;
    private Button _arrivalDateButton;
    /**
     * Built once per view with the arrival date listener; its initial date comes from
     * _arrivalCalendar at that time.
     */
    DatePickerDialog _arrivalDatePickerDialog;
    /**
     * Starts as tomorrow, so by default the stay is one night and passes the range check in
     * validate.
     */
    Calendar _departureCalendar;
    private Button _departureDateButton;
    DatePickerDialog _departureDatePickerDialog;
    AutoCompleteTextView _destinationAutoCompleteTextView;
    private Spinner _destinationSpinner;
    private CheckBox _includeAccessibleRoomsCheckBox;
    /**
     * A value of 0 in both coordinates means "no location known"; onSearch and validate test for
     * exactly that.
     */
    float _latitude;
    float _longitude;
    /**
     * True while the Nearby destination type is selected or after onNearby runs. A later GPS FOUND
     * callback uses it to capture the location that was not available when Nearby was picked.
     */
    boolean _nearby;
    private String _query;
    /**
     * Holds one BookingRoomView per room, in order; its child count is the number of rooms sent to
     * the booking URL.
     */
    ViewGroup _roomRepeater;

    //endregion

    //region Listeners

    private View.OnClickListener _arrivalDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDatePicker(_arrivalDatePickerDialog);
        }
    };

    /**
     * Only the departure calendar changes; the arrival date is left alone, and validate later
     * rejects a departure that is not after arrival.
     */
    DatePickerDialog.OnDateSetListener _departureDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            BookingFragment.this.onDateSet(_departureCalendar, year, month, dayOfMonth);
        }
    };

    private DatePickerDialog.OnDateSetListener _arrivalDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            BookingFragment.this.onDateSet(_arrivalCalendar, year, month, dayOfMonth);
            // Moves the departure picker's starting date to the new arrival date, so the next time
            // it opens it shows the arrival day. _departureCalendar itself is not changed here.
            DatePickerDialog datePickerDialog = _departureDatePickerDialog;
            if (datePickerDialog != null) {
                datePickerDialog.updateDate(year, month, dayOfMonth);
            }
        }
    };

    private View.OnClickListener _departureDateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDatePicker(_departureDatePickerDialog);
        }
    };

    /**
     * Each response from the suggestions task either fills the dropdown or is ignored, and
     * stopGetData runs in both cases so the executing state started in startGetData always ends.
     */
    private AsyncTaskListener _getBookingDestinationSuggestionsAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse response) {

            // isAdded guards getActivity, which would give no activity for the adapter once the
            // fragment is detached.
            if (isAdded() && response != null) {
                if (_destinationAutoCompleteTextView != null) {
                    GetBookingDestinationSuggestionsResponse nonNullResponse = (GetBookingDestinationSuggestionsResponse) response.getResult();
                    if (nonNullResponse != null) {

                        Activity activity = getActivity();
                        // The predictions become a plain one-line dropdown list. Each new response
                        // replaces the whole adapter rather than merging with the old one.
                        ArrayAdapter adapter = new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, nonNullResponse.predictions);
                        _destinationAutoCompleteTextView.setAdapter(adapter);
                    }
                }
            }

            stopGetData();
        }
    };

    /**
     * Receives results from the room dialog opened by showBookingRoom. Both delete and done
     * rebuild the repeater from a list of Room objects.
     */
    private BookingRoomDialogFragmentListener _bookingRoomDialogFragmentListener = new BookingRoomDialogFragmentListener() {
        @Override
        public void onDelete(int room) {
            deleteRoom(room);
        }

        @Override
        public void onDismiss() {
        }

        @Override
        public void onDone(int room, int adults, int children) {
            updateRoom(room, adults, children);
        }
    };

    private View.OnClickListener _bookingRoomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A room may be deleted only while more than one exists, so the form always keeps at
            // least one room. For example, with rooms 1 and 2 shown, either dialog offers delete;
            // with only room 1 left it does not.
            if (_roomRepeater != null && v != null) {
                int childCount = _roomRepeater.getChildCount();
                boolean canDelete = childCount > 1;

                // Each room view carries its Room as its tag; the dialog opens with that room's
                // current number and guest counts.
                Room room = (Room) v.getTag();
                if (room != null) {
                    showBookingRoom(room.room, room.adults, room.children, canDelete);
                }
            }
        }
    };

    private View.OnClickListener _addRoomClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addRoom();
        }
    };

    /**
     * Only FOUND matters here: if Nearby was chosen while GPS was still searching, this is where
     * the coordinates are finally read.
     */
    private final GPSStatusTypeListener _gpsStatusTypeListener = new GPSStatusTypeListener() {
        @Override
        public void onChanged(GPSStatusTypes gpsStatusType) {

            if (isAdded()) {
                if (gpsStatusType != null) {
                    switch (gpsStatusType) {

                        case FOUND:

                            if (_nearby) {
                                onNearby();
                            }

                            break;
                        case OFF:
                            break;
                        case SEARCHING:
                            break;
                    }
                }
            }
        }
    };

    /**
     * The position indexes the list from getBookingDestinationTypes, so position 0 is QUERY and 1
     * is NEARBY, matching the spinner adapter built from that same list.
     */
    private AdapterView.OnItemSelectedListener _destinationItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            ArrayList bookingDestinationTypes = getBookingDestinationTypes();

            // Any selection first clears the stored coordinates. Switching from Nearby back to
            // typed text therefore stops a stale location from overriding the query in onSearch.
            _latitude = 0;
            _longitude = 0;
            _nearby = false;
            if (!ResourceHelper.isNullOrEmpty(bookingDestinationTypes)) {
                BookingDestinationTypes booking = (BookingDestinationTypes) bookingDestinationTypes.get(position);
                _nearby = booking == BookingDestinationTypes.NEARBY;
                if (_destinationAutoCompleteTextView != null) {

                    // The text field can be edited only for QUERY. Choosing Nearby clears any
                    // typed text and shows the nearby hint in the disabled field.
                    boolean query = booking == BookingDestinationTypes.QUERY;
                    int hint = R.string.destination;
                    if (booking == BookingDestinationTypes.NEARBY) {
                        hint = R.string.nearby;
                        _destinationAutoCompleteTextView.setText(null);
                    }

                    _destinationAutoCompleteTextView.setHint(hint);
                    _destinationAutoCompleteTextView.setEnabled(query);
                }
            }

            // Nearby starts the GPS handling right away; if the location is not yet known, the
            // FOUND callback above completes it.
            if (_nearby) {
                onNearby();
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    //endregion

    //region Methods

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The GPS listener is registered before updates are requested, so a status change that
        // follows the request reaches this fragment.
        super.onActivityCreated(savedInstanceState);
        setGPSStatusTypeListener(_gpsStatusTypeListener);
        requestLocationUpdates();

        GPSStatusTypes gpsStatusType = getGPSStatusType();
        if (gpsStatusType != null) {
            // A fragment recreated with Nearby already set restarts location handling here.
            // SEARCHING is included so the progress bar and toast show again.
            if (gpsStatusType == GPSStatusTypes.FOUND || gpsStatusType == GPSStatusTypes.SEARCHING) {
                if (_nearby) {
                    onNearby();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu are called and the search action
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (inflater != null) {
            inflater.inflate(R.menu.option_booking, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The superclass inflates the booking layout; all view lookups below depend on it and are
        // skipped if it returns null.
        View view = super.onCreateView(inflater, container, R.layout.fragment_booking);

        ConnectUser user = (ConnectUser) getUser();
        // A user with a non-zero placeId keeps the drawer indicator. Anyone else gets a back arrow
        // instead, and onDestroyView restores the drawer indicator.
        boolean isUser = user != null && user.placeId != 0;
        setDrawerIndicatorEnabled(isUser);
        if (!isUser) {
            setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        }

        if (view != null) {

            _addRoomButton = (Button) view.findViewById(R.id.addRoomButton);

            _arrivalCalendar = CalendarHelper.getTodayCalendar();
            _arrivalDateButton = (Button) view.findViewById(R.id.arrivalDateButton);

            _departureCalendar = CalendarHelper.getTomorrowCalendar();
            _departureDateButton = (Button) view.findViewById(R.id.departureDateButton);

            _destinationAutoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.destinationAutoCompleteTextView);
            _destinationSpinner = (Spinner) view.findViewById(R.id.destinationSpinner);

            _includeAccessibleRoomsCheckBox = (CheckBox) view.findViewById(R.id.includeAccessibleRoomsCheckBox);

            _roomRepeater = (ViewGroup) view.findViewById(R.id.roomRepeater);

            Activity activity = getActivity();

            if (_arrivalCalendar != null) {

                // Calendar.MONTH is zero-based, as is the month that DatePickerDialog expects, so
                // the values pass through unchanged.
                int arrivalDay = _arrivalCalendar.get(Calendar.DAY_OF_MONTH);
                int arrivalMonth = _arrivalCalendar.get(Calendar.MONTH);
                int arrivalYear = _arrivalCalendar.get(Calendar.YEAR);
                _arrivalDatePickerDialog = new DatePickerDialog(activity, _arrivalDateSetListener, arrivalYear, arrivalMonth, arrivalDay);
            }

            if (_departureCalendar != null) {

                int departureDay = _departureCalendar.get(Calendar.DAY_OF_MONTH);
                int departureMonth = _departureCalendar.get(Calendar.MONTH);
                int departureYear = _departureCalendar.get(Calendar.YEAR);
                _departureDatePickerDialog = new DatePickerDialog(activity, _departureDateSetListener, departureYear, departureMonth, departureDay);
            }

            if (_destinationSpinner != null) {
                // Removing the spinner's background is purely visual.
                _destinationSpinner.setBackground(null);
            }

            // Fills dates, destination text, the destination spinner and the first room, then
            // starts the suggestions request.
            onRefreshView(null);
            startGetData();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the indicator changes from onCreateView so the next screen starts with the drawer
        // indicator and no custom up icon.
        setDrawerIndicatorEnabled(true);
        setHomeAsUpIndicator(0);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);

        if (bundle != null) {
            // "Query" is the same key written in onSaveInstanceState, so typed text survives
            // recreation and can also be supplied as an argument.
            if (bundle.containsKey("Query")) {
                _query = bundle.getString("Query");
            }
        }
    }

    /**
     * Reads coordinates only when GPS is FOUND. OFF sends the user to enable GPS, and SEARCHING
     * shows progress and a toast while _nearby stays set for the listener.
     */
    public void onNearby() {
        _nearby = true;
        GPSStatusTypes gpsStatusType = getGPSStatusType();
        if (gpsStatusType != null) {
            switch (gpsStatusType) {
                case FOUND:
                    Location location = getGPSLocation();
                    if (location != null) {
                        // The double coordinates are narrowed to float, and these fields are what
                        // onSearch later writes into the URL.
                        _latitude = (float) location.getLatitude();
                        _longitude = (float) location.getLongitude();
                    }
                    break;
                case OFF:
                    startGPSIntent();
                    break;
                case SEARCHING:
                    showProgressBar();
                    GPSIntent.toastSearching(getActivitySDK());
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        // Only the search item is handled here; every other item goes to the superclass.
        if (item != null && item.getItemId() == R.id.searchMenuItem) {

            handled = true;

            onSearch();

        } else {

            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Location updates run only while the fragment is resumed; onResume requests them again.
        removeLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();

        requestLocationUpdates();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Passes the search item and whether the left drawer is open to the superclass helper,
        // which decides the item's state.
        onPrepareOptionsMenu(menu.findItem(R.id.searchMenuItem), isLeftDrawerOpen());
    }

    protected void onRefreshDateButton(Calendar calendar, Button button) {

        if (calendar != null && button != null) {

            // Buttons show the locale-formatted date, while the URL uses the padded format from
            // getArrivalDate and getDepartureDate.
            String date = FormatHelper.formatLocalDate(calendar.getTimeInMillis());
            button.setText(date);
        }
    }

    protected void onRefreshDateButtons() {

        onRefreshDateButton(_arrivalCalendar, _arrivalDateButton);
        onRefreshDateButton(_departureCalendar, _departureDateButton);
    }

    protected void onRefreshDestinationEditText() {

        if (_destinationAutoCompleteTextView != null) {
            // Restores the last query, from saved state or arguments, into the field. With no
            // saved query the text is set to null.
            _destinationAutoCompleteTextView.setText(_query);
        }
    }

    protected void onRefreshDestinationSpinner() {

        if (_destinationSpinner != null) {
            ArrayList bookingDestinationTypes = getBookingDestinationTypes();
            Activity activity = getActivity();
            if (!ResourceHelper.isNullOrEmpty(bookingDestinationTypes)) {
                BookingDestinationAdapter adapter = new BookingDestinationAdapter(activity, bookingDestinationTypes);
                _destinationSpinner.setAdapter(adapter);
                // Selecting position 0 picks QUERY, so the form starts in typed-destination mode.
                _destinationSpinner.setSelection(0);
            }
        }
    }

    @Override
    protected void onRefreshView(Data data) {
        super.onRefreshView(data);

        // The refresh touches views and the activity, so it is skipped when the fragment is not
        // attached.
        if (isAdded()) {

            onRefreshDateButtons();
            onRefreshDestinationEditText();
            onRefreshDestinationSpinner();

            // Adds one room numbered childCount + 1 on each refresh; on the first call after
            // onCreateView that is room 1.
            addRoom();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            // _query is updated by getDestination, so this keeps the text as last read during
            // search or validation, not every keystroke.
            outState.putString("Query", _query);
        }
    }

    /**
     * Validation, including its toasts, runs first. Nothing opens unless validation passes and the
     * booking_url resource is not blank.
     */
    protected void onSearch() {

        if (validate()) {
            String bookingUrl = getBookingUrl();
            if (!ResourceHelper.isNullOrWhiteSpace(bookingUrl)) {
                String arrivalDate = getArrivalDate();
                String departureDate = getDepartureDate();
                String query = getDestination();

                boolean includeAccessibleRooms = getIncludeAccessibleRooms();
                int rooms = getRooms();
                // Coordinates are used only when both are non-zero, for example "27.97,-82.8";
                // otherwise the typed text is URI-encoded, so "St Petersburg" becomes
                // "St%20Petersburg".
                String destination = (_latitude != 0 && _longitude != 0) ? String.valueOf(_latitude) + "," + String.valueOf(_longitude) : Uri.encode(query);

                int iGoodnessSakeItsBooleanOnAndroid = ResourceHelper.getInteger(includeAccessibleRooms);

                // Each room view adds its own URL fragment in repeater order, so room 1's
                // parameters come first.
                String rs = "";
                if (_roomRepeater != null) {
                    int childCount = _roomRepeater.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        BookingRoomView view = (BookingRoomView) _roomRepeater.getChildAt(i);
                        Room room = view.getRoom();
                        rs = rs + room.getRoomBookingUrl();
                    }
                }

                String bookingUrlSuffix = getBookingUrlSuffix();
                if (!ResourceHelper.isNullOrWhiteSpace(bookingUrlSuffix)) {
                    // The suffix is appended before formatting, so any placeholders it contains
                    // are filled too.
                    bookingUrl += bookingUrlSuffix;
                }

                // The template is filled with six values in this order: destination, arrival,
                // departure, room count, room fragments and the accessible-rooms integer. The
                // placeholders in booking_url plus its suffix must follow that order.
                String formattedUrl = ResourceHelper.getFormattedString(bookingUrl, destination, arrivalDate, departureDate, rooms, rs, iGoodnessSakeItsBooleanOnAndroid);

                startBrowser(formattedUrl);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listeners are attached in onStart and removed in onStop, so the views act on this
        // fragment only while it is started.
        if (_addRoomButton != null) {
            _addRoomButton.setOnClickListener(_addRoomClickListener);
        }

        if (_arrivalDateButton != null) {
            _arrivalDateButton.setOnClickListener(_arrivalDateClickListener);
        }

        if (_departureDateButton != null) {
            _departureDateButton.setOnClickListener(_departureDateClickListener);
        }

        if (_destinationSpinner != null) {
            _destinationSpinner.setOnItemSelectedListener(_destinationItemSelectedListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (_addRoomButton != null) {
            _addRoomButton.setOnClickListener(null);
        }

        if (_arrivalDateButton != null) {
            _arrivalDateButton.setOnClickListener(null);
        }

        if (_departureDateButton != null) {
            _departureDateButton.setOnClickListener(null);
        }

        if (_destinationSpinner != null) {
            _destinationSpinner.setOnItemSelectedListener(null);
        }
    }

    @Override
    public void startGetData() {
        super.startGetData();

        // The executing flag stops a second suggestions request while one is running; the listener
        // clears it through stopGetData.
        if (!getExecuting()) {
            setExecuting(true);
            showProgressBar();

            ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
            // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
            // waiting in the default serial queue.
            new GetBookingDestinationSuggestionsAsyncTask(activitySDK, _getBookingDestinationSuggestionsAsyncTaskListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    //endregion

    //region Protected Methods

    protected void addRoom() {

        if (_roomRepeater != null) {

            Activity activity = getActivity();
            int childCount = _roomRepeater.getChildCount();
            // The new room is numbered after the current count. With two rooms shown, the new one
            // is room 3.
            Room room = new Room(activity, childCount + 1);

            addRoom(room);
        }
    }

    protected void addRoom(Room room) {

        if (_roomRepeater != null) {
            Activity activity = getActivity();
            BookingRoomView bookingRoomView = new BookingRoomView(activity, room);
            // Every room view shares one click listener, which reads the Room back from the view's
            // tag.
            bookingRoomView.setOnClickListener(_bookingRoomClickListener);
            _roomRepeater.addView(bookingRoomView);
        }
    }

    /**
     * Clears the repeater and renumbers rooms from 1 in list order. A null or empty list leaves no
     * rooms at all.
     */
    protected void addRooms(List rooms) {

        if (_roomRepeater != null) {
            _roomRepeater.removeAllViews();

            if (!ResourceHelper.isNullOrEmpty(rooms)) {

                int i = 0;

                for (Object room : rooms) {
                    i++;
                    ((Room)room).room = i;
                    addRoom((Room) room);
                }
            }

            _roomRepeater.invalidate();
        }
    }

    /**
     * Rebuilds the list without the matching room, and addRooms then closes the gap. With rooms 1,
     * 2 and 3, deleting 2 keeps the old 1 and 3, which become 1 and 2.
     */
    protected void deleteRoom(int room) {

        if (_roomRepeater != null) {
            int childCount = _roomRepeater.getChildCount();
            ArrayList<Room> rs = null;
            for (int i = 0; i < childCount; i++) {
                BookingRoomView bookingRoomView = (BookingRoomView) _roomRepeater.getChildAt(i);
                Room roomRepeated = bookingRoomView.getRoom();
                if (roomRepeated.room != room) {
                    rs = (ArrayList<Room>) CollectionHelper.constructAndAdd(ArrayList.class, rs, roomRepeated);
                }
            }

            addRooms(rs);
        }
    }

    /**
     * Returns null when no arrival calendar exists, which happens only before onCreateView sets
     * one.
     */
    protected String getArrivalDate() {

        String date = null;
        if (_arrivalCalendar != null) {
            date = FormatHelper.formatLocalPaddedDate(_arrivalCalendar.getTimeInMillis());
        }

        return date;
    }

    /**
     * Builds a new two-entry list each call, QUERY then NEARBY; both the spinner adapter and the
     * selection listener rely on this order.
     */
    protected ArrayList getBookingDestinationTypes() {
        ArrayList types = (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, null, BookingDestinationTypes.QUERY);
        return (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, types, BookingDestinationTypes.NEARBY);
    }

    protected String getBookingUrl() {
        Activity activity = getActivity();
        return ResourceHelper.getString(activity, R.string.booking_url);
    }

    protected String getBookingUrlSuffix() {
        Activity activity = getActivity();
        return ResourceHelper.getString(activity, R.string.booking_url_suffix);
    }

    /**
     * Used only by getRooms when there is no room repeater.
     */
    protected int getDefaultRooms() {
        Activity activity = getActivity();
        return ResourceHelper.getInteger(activity, R.integer.default_rooms);
    }

    protected String getDepartureDate() {

        String date = null;
        if (_departureCalendar != null) {
            date = FormatHelper.formatLocalPaddedDate(_departureCalendar.getTimeInMillis());
        }

        return date;
    }

    /**
     * Reading the destination also stores it in _query, so onSaveInstanceState keeps the text as
     * of the last search or validation.
     */
    protected String getDestination() {
        _query = WidgetHelper.getEditableText(_destinationAutoCompleteTextView);
        return _query;
    }

    protected boolean getIncludeAccessibleRooms() {
        return _includeAccessibleRoomsCheckBox != null ? _includeAccessibleRoomsCheckBox.isChecked() : false;
    }

    protected int getRooms() {

        int rooms = getDefaultRooms();

        if (_roomRepeater != null) {
            rooms = _roomRepeater.getChildCount();
        }

        return rooms;
    }

    /**
     * Changes only year, month and day of the given calendar and keeps its time of day, then
     * refreshes both buttons, since either calendar may have changed.
     */
    public void onDateSet(Calendar calendar, int year, int monthOfYear, int dayOfMonth) {

        if (calendar != null) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            onRefreshDateButtons();
        }
    }

    protected void showBookingRoom(int roomNumber, int adults, int children, boolean hasDeleteButton) {
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
        if (activitySDK != null) {
            activitySDK.showBookingRoom(roomNumber, adults, children, hasDeleteButton, _bookingRoomDialogFragmentListener);
        }
    }

    protected void showDatePicker(DatePickerDialog datePickerDialog) {
        if (datePickerDialog != null) {
            datePickerDialog.show();
        }
    }

    /**
     * Copies every room in order and updates the matching one's guest counts, then rebuilds all
     * views so the changed room shows its new numbers.
     */
    protected void updateRoom(int room, int adults, int children) {

        if (_roomRepeater != null) {
            int childCount = _roomRepeater.getChildCount();
            ArrayList<Room> rs = null;
            for (int i = 0; i < childCount; i++) {
                BookingRoomView bookingRoomView = (BookingRoomView) _roomRepeater.getChildAt(i);
                Room roomRepeated = bookingRoomView.getRoom();
                if (roomRepeated.room == room) {
                    roomRepeated.adults = adults;
                    roomRepeated.children = children;
                }

                rs = (ArrayList<Room>) CollectionHelper.constructAndAdd(ArrayList.class, rs, roomRepeated);
            }

            addRooms(rs);
        }
    }

    /**
     * Every check runs, and a single toast reports one failure. A missing destination is reported
     * first, then a bad arrival, then a bad departure, and otherwise the general arrival/departure
     * message covers a bad range. For example, arrival tomorrow and departure today passes both
     * date checks but fails the range, so the general message shows.
     */
    protected boolean validate() {

        boolean validated = true;

        boolean validatedArrivalDate = true;
        boolean validatedDepartureDate = true;
        boolean validatedDateRange = true;
        boolean validatedDestination = true;
        long arrivalMillis = 0;
        long departureMillis = 0;

        // If no today calendar is returned, the date checks keep their passing defaults and only
        // the destination is checked.
        Calendar calendar = CalendarHelper.getTodayCalendar();
        if (calendar != null) {

            long todayMillis = calendar.getTimeInMillis();

            if (_arrivalCalendar != null) {
                arrivalMillis = _arrivalCalendar.getTimeInMillis();
            }

            if (_departureCalendar != null) {
                departureMillis = _departureCalendar.getTimeInMillis();
            }

            validatedArrivalDate = _arrivalCalendar != null && arrivalMillis >= todayMillis;
            validatedDepartureDate = _departureCalendar != null && departureMillis >= todayMillis;
            // Equal arrival and departure fail. For example, both set to the same day give a
            // zero-night range that is rejected.
            validatedDateRange = departureMillis > arrivalMillis;
        }

        // A destination is needed unless a nearby location is known.
        String query = getDestination();
        // A stored location passes even when the text is empty, which is how Nearby searches with
        // a disabled, cleared field succeed.
        if (ResourceHelper.isNullOrWhiteSpace(query) && _latitude == 0 && _longitude == 0) {
            validatedDestination = false;
        }

        if (!validatedArrivalDate || !validatedDateRange || !validatedDepartureDate || !validatedDestination) {

            int message = R.string.validation_booking_arrival_departure;
            if (!validatedDestination) {
                message = R.string.validation_booking_destination;
            } else if (!validatedArrivalDate) {
                message = R.string.validation_booking_arrival;
            } else if (!validatedDepartureDate) {
                message = R.string.validation_booking_departure;
            }

            Activity activity = getActivity();
            ToastHelper.show(activity, message);
        }

        // Only the result is returned here; the toast has already been shown above.
        validated = validatedArrivalDate && validatedDateRange && validatedDepartureDate && validatedDestination;

        return validated;
    }

    //endregion
}
