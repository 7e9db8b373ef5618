/*
 * Lets the user pick an airport, either by typing a name into the menu's SearchView or by a nearby
 * search from the GPS location, and stores the pick on the FlightUser before moving to the flight
 * list. Text and location searches exclude each other: a location search clears _query and the
 * search box, and a text search sets _latitude and _longitude to 0f, so GetAirportsAsyncTask gets
 * only one kind of input. Every search path ends in startGetData(), which runs one fetch at a
 * time, guarded by the inherited executing flag. Coordinates, query and the nearby flag go to and
 * from the instance-state Bundle under fixed keys. GPS updates are requested in onActivityCreated
 * and onResume and removed in onPause.
 */
package com.qualalix.flightsdk.fragments;

import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.flightsdk.FlightActivity;
import com.qualalix.flightsdk.R;
import com.qualalix.flightsdk.adapters.AirportAdapter;
import com.qualalix.flightsdk.asynctasks.GetAirportsAsyncTask;
import com.qualalix.flightsdk.models.Airport;
import com.qualalix.flightsdk.models.FlightPlace;
import com.qualalix.flightsdk.models.FlightUser;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.intents.GPSIntent;
import com.qualalix.monsciergesdk.models.GPSStatusTypeListener;
import com.qualalix.monsciergesdk.models.GPSStatusTypes;

public abstract class AirportListFragment extends ConnectSuperListFragment implements ExecutingInputFragment {

    /**
     * Holds the last location search; both are 0f after a text search, and both are passed with
     * the query to every GetAirportsAsyncTask.
     */
    float _latitude;
    float _longitude;
    /**
     * Hidden each time a fetch starts.
     */
    TextView _noDataTextView;
    /**
     * Set to true only by onNearby or by a restored Bundle; it is saved with the other state but
     * not read anywhere else in this class.
     */
    boolean _nearby;

    private String _query;
    private SearchView _searchView;

    /**
     * One listener instance, holding this fragment, is handed to every GetAirportsAsyncTask this
     * class starts.
     */
    private final AsyncTaskListener _getAirportsAsyncTaskListener = new AirportListFragmentGetAirportsAsyncTaskListener(this);
    private final SearchView.OnQueryTextListener _onQueryTextListener = new SearchView.OnQueryTextListener() {

        // Returning false leaves typing to the SearchView's default handling, so no fetch runs
        // until the query is submitted.
        @Override
        public boolean onQueryTextChange(String s) {

            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String s) {

            // A submitted query starts a text search, which zeroes the stored coordinates.
            startGetData(s);

            return true;
        }
    };

    /**
     * Registered in onActivityCreated, before location updates are requested.
     */
    private final GPSStatusTypeListener _gpsStatusTypeListener = new AirportListFragmentGPSStatusTypeListener(this);

    public AirportListFragment() {

        super(AirportAdapter.class);
    }

    /**
     * Acts on the current GPS status: OFF starts the GPS intent, SEARCHING only shows progress and
     * a toast without fetching, and FOUND with a non-null location runs a location search. When
     * the status is null, only _nearby changes and the menu is not invalidated. Otherwise the menu
     * is invalidated so onPrepareOptionsMenu can redraw the nearby icon for the new status.
     */
    final void onNearby() {

        _nearby = true;

        GPSStatusTypes gpsStatusType = getGPSStatusType();

        if (gpsStatusType != null) {

            switch (gpsStatusType) {

                case OFF:

                    startGPSIntent();

                    break;
                case SEARCHING:

                    showProgressBar();

                    GPSIntent.toastSearching(getActivitySDK());

                    break;
                case FOUND:

                    Location location = getGPSLocation();

                    if (location != null) {

                        // The coordinates are narrowed to float to match the fields and the Bundle
                        // entries that store them.
                        startGetData((float)location.getLatitude(), (float)location.getLongitude());
                    }

                    break;
            }

            invalidateOptionsMenu();
        }
    }

    // Searches by location, clearing any text query.
    private void startGetData(float latitude, float longitude) {

        // Passing false for submit clears the box without firing onQueryTextSubmit, which would
        // start a second, text-based search.
        if (_searchView != null) {

            _searchView.setQuery("", false);
        }

        _latitude = latitude;
        _longitude = longitude;

        // A null query leaves the coordinates as the only search input.
        setQuery(null);
        // Old results are cleared before the fetch starts; if a fetch is already running,
        // startGetData() starts nothing and the list stays empty.
        setDataList(null);

        refreshListAdapter();

        startGetData();
    }

    // Searches by text query, clearing any location.
    final void startGetData(String query) {

        // Zero coordinates go with a text query, so the task searches by text alone.
        _latitude = 0f;
        _longitude = 0f;

        setQuery(query);
        setDataList(null);

        refreshListAdapter();

        startGetData();
    }

    //region Implementation - ExecutingInputFragment
    @Override
    public void disableInput() {

        // Called from startGetData() when a fetch starts, so no new query can be submitted while
        // one is running.
        WidgetHelper.disableSearchView(_searchView);
    }

    @Override
    public void enableInput() {

        WidgetHelper.enableSearchView(_searchView);
    }
    //endregion

    protected FlightActivity getFlightActivity() {

        return (FlightActivity) getActivitySDK();
    }

    protected FlightPlace getFlightPlace() {

        return (FlightPlace) getPlace();
    }

    protected FlightUser getFlightUser() {

        return (FlightUser) getUser();
    }

    protected String getQuery() {

        return _query;
    }

    protected void navigateFlights() {

        FlightActivity flightActivity = getFlightActivity();

        if (flightActivity != null) {

            flightActivity.navigateFlights();
        }
    }

    //region LifeCycle
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // The GPS listener is set before updates are requested. If a fix already exists or is
        // being sought, the nearby search runs at once; otherwise a plain fetch runs with whatever
        // coordinates and query onGetBundle restored.
        super.onActivityCreated(savedInstanceState);

        setGPSStatusTypeListener(_gpsStatusTypeListener);

        requestLocationUpdates();

        GPSStatusTypes gpsStatusType = getGPSStatusType();

        if (gpsStatusType != null && (gpsStatusType == GPSStatusTypes.FOUND || gpsStatusType == GPSStatusTypes.SEARCHING)) {

            onNearby();
        }
        else {

            startGetData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without this, Android never calls onCreateOptionsMenu or onPrepareOptionsMenu for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        super.onCreateOptionsMenu(menu, menuInflater);

        if (menuInflater != null) {

            menuInflater.inflate(R.menu.option_airports, menu);
        }

        if (menu != null) {

            MenuItem searchMenuItem = menu.findItem(R.id.searchMenuItem);

            if (searchMenuItem != null) {

                // Kept as a field so input can be disabled or enabled and the text cleared for
                // location searches; startGetData(float, float) checks it for null before use.
                _searchView = (SearchView) searchMenuItem.getActionView();

                if (_searchView != null) {

                    String queryHint = getString(R.string.airport_or_city);

                    _searchView.setQueryHint(queryHint);
                    _searchView.setOnQueryTextListener(_onQueryTextListener);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, R.layout.list_fragment_airport);

        if (view != null) {

            _noDataTextView = (TextView) view.findViewById(R.id.noDataTextView);
        }

        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

        super.onGetBundle(bundle);

        if (bundle != null) {

            // Each key is read only when present, so a Bundle without it leaves that field at its
            // current value.
            if (bundle.containsKey("Latitude")) {

                _latitude = bundle.getFloat("Latitude");
            }

            if (bundle.containsKey("Longitude")) {

                _longitude = bundle.getFloat("Longitude");
            }

            if (bundle.containsKey("Nearby")) {

                _nearby = bundle.getBoolean("Nearby");
            }

            if (bundle.containsKey("Query")) {

                setQuery(bundle.getString("Query"));
            }
        }
    }

    /**
     * Saves the airport id and name on the user and persists them with write(), then opens the
     * flight list. Navigation happens for any non-null airport, even when there is no user to
     * update.
     */
    public void onListItemClick(Airport airport) {

        super.onListItemClick(airport);

        if (airport != null) {

            FlightUser user = getFlightUser();

            if (user != null) {

                user.setAirportId(airport.id);
                user.setAirportName(airport.name);

                user.write();
            }

            navigateFlights();
        }
    }

    @Override
    public void onListItemClick(Object item) {

        // The list items come from AirportAdapter, so each one is cast to Airport.
        onListItemClick((Airport) item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret;

        if (item != null) {

            int itemId = item.getItemId();

            if (itemId == R.id.nearbyMenuItem) {

                ret = true;

                onNearby();
            }
            else if (itemId == R.id.searchMenuItem) {

                // The search item is consumed here; its expandable SearchView handles the input
                // itself.
                ret = true;
            }
            else if (itemId == R.id.switchToMenuItem) {

                // Clears the user's chosen airport and persists that, so the flight list falls
                // back to the place's airport id (see FlightListFragment.startGetData()).
                ret = true;

                FlightUser user = getFlightUser();

                if (user != null) {

                    user.setAirportId(null);
                    user.setAirportName(null);

                    user.write();
                }

                navigateFlights();
            }
            else {

                ret = super.onOptionsItemSelected(item);
            }
        }
        else {

            ret = super.onOptionsItemSelected(null);
        }

        return ret;
    }

    @Override
    public void onPause() {

        super.onPause();

        // Stops GPS updates while paused. This class requests them again in onResume.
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

        if (menu != null) {

            // All three items first go through the inherited per-item helper with the drawer
            // state; icons and visibility are changed below only while the drawer is closed.
            boolean isLeftDrawerOpen = isLeftDrawerOpen();

            MenuItem nearbyMenuItem = menu.findItem(R.id.nearbyMenuItem);
            MenuItem searchMenuItem = menu.findItem(R.id.searchMenuItem);
            MenuItem switchToMenuItem = menu.findItem(R.id.switchToMenuItem);

            onPrepareOptionsMenu(nearbyMenuItem, isLeftDrawerOpen);
            onPrepareOptionsMenu(searchMenuItem, isLeftDrawerOpen);
            onPrepareOptionsMenu(switchToMenuItem, isLeftDrawerOpen);

            if (!isLeftDrawerOpen) {

                if (nearbyMenuItem != null) {

                    // With no location providers at all, the nearby item is hidden rather than
                    // given a status icon.
                    int size = getLocationManagerAllProvidersSize();

                    if (size > 0) {

                        GPSStatusTypes gpsStatusType = getGPSStatusType();

                        if (gpsStatusType != null) {

                            int iconId = 0;

                            switch (gpsStatusType) {

                                case OFF:

                                    iconId = R.drawable.ic_gps_off_white_24dp;

                                    break;
                                case SEARCHING:

                                    iconId = R.drawable.ic_gps_not_fixed_white_24dp;

                                    break;
                                case FOUND:

                                    iconId = R.drawable.ic_gps_fixed_white_24dp;

                                    break;
                            }

                            // iconId stays 0 for any status without a case, which leaves the
                            // current icon unchanged.
                            if (iconId != 0) {

                                nearbyMenuItem.setIcon(iconId);
                            }
                        }
                    }
                    else {

                        nearbyMenuItem.setVisible(false);
                    }
                }

                // The switch item is shown only when the user has chosen an airport. Its title is
                // formatted with the place's airport id, the airport that clearing the user's
                // choice returns to.
                if (switchToMenuItem != null) {

                    FlightUser user = getFlightUser();

                    if (user != null) {

                        String switchAirportId = user.getAirportId();

                        if (!ResourceHelper.isNullOrWhiteSpace(switchAirportId)) {

                            switchToMenuItem.setVisible(true);

                            FlightPlace place = getFlightPlace();

                            if (place != null) {

                                FragmentActivity fragmentActivity = getActivity();
                                String airportId = place.getAirportId();

                                switchToMenuItem.setTitle(ResourceHelper.getFormattedString(fragmentActivity, R.string.switch_to, airportId));
                            }
                        }
                        else {

                            switchToMenuItem.setVisible(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        if (outState != null) {

             // Stored under the same keys that onGetBundle reads.
             outState.putFloat("Latitude", _latitude);
             outState.putFloat("Longitude", _longitude);
             outState.putBoolean("Nearby", _nearby);
             outState.putString("Query", getQuery());
        }
    }
    //endregion

    protected void setQuery(String query) {

        _query = query;
    }

    //region ConnectSuperListFragment Overrides
    @Override
    public void startGetData() {

        // When a fetch is already running, nothing new starts, so repeated submits during a fetch
        // are dropped.
        super.startGetData();

        if (!getExecuting()) {

            // The flag is set before the task starts, so any call that arrives in the meantime is
            // skipped by the guard above.
            setExecuting(true);

            showProgressBar();
            disableInput();

            if (_noDataTextView != null) {

                _noDataTextView.setVisibility(View.GONE);
            }

            ConnectSuperActivity connectSuperActivity = (ConnectSuperActivity) getActivitySDK();
            String query = getQuery();

            GetAirportsAsyncTask getAirportsAsyncTask = new GetAirportsAsyncTask(connectSuperActivity, _getAirportsAsyncTaskListener, _latitude, _longitude, query);

            // THREAD_POOL_EXECUTOR runs the task in parallel instead of queueing it behind other
            // AsyncTasks on the default serial executor.
            getAirportsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
    //endregion
}
