/*
 * Lists the flights of one airport, either arrivals or departures, optionally filtered by a text
 * query from the menu's SearchView. The airport is the user's chosen airport, or the place's
 * airport when the user has none. The arrival flag is stored and persisted on the FlightUser.
 * Switching between arrivals and departures, or submitting a query, cancels the running
 * GetFlightsAsyncTask, clears the list and starts a new fetch, and refreshHeaderView keeps the
 * column labels in step. Only the query is kept in the instance-state Bundle.
 */
package com.qualalix.flightsdk.fragments;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.qualalix.flightsdk.adapters.FlightAdapter;
import com.qualalix.flightsdk.asynctasks.GetFlightsAsyncTask;
import com.qualalix.flightsdk.models.FlightPlace;
import com.qualalix.flightsdk.models.FlightUser;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

public abstract class FlightListFragment extends ConnectSuperListFragment {

    /**
     * The two header labels are swapped between the arrival and departure wording by
     * refreshHeaderView.
     */
    private TextView _arrivesOrDepartsTextView;
    private TextView _destinationOrOriginationTextView;
    TextView _noDataTextView;

    private MenuItem _arrivalOrDepartureMenuItem;
    private String _query;
    private SearchView _searchView;
    /**
     * The most recently started task, kept so that cancelGetFlights can cancel it; it is replaced
     * by each new fetch and never cleared.
     */
    private GetFlightsAsyncTask _getFlightsAsyncTask;

    private final AsyncTaskListener _getFlightsAsyncTaskListener = new FlightListFragmentGetFlightsAsyncTaskListener(this);
    private final SearchView.OnQueryTextListener _onQueryTextListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextChange(String s) {

            // Returning false leaves typing to the SearchView, so only a submitted query starts a
            // fetch.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String s) {

            // Goes through startGetData(String), which cancels any fetch already running.
            startGetData(s);

            return true;
        }
    };

    public FlightListFragment() {

        super(FlightAdapter.class);
    }

    /**
     * For arrivals the headers read "arrives" and "orig", for departures "departs" and "dest".
     * Nothing changes unless both header views exist.
     */
    private void refreshHeaderView(boolean arrival) {

        if (_arrivesOrDepartsTextView != null && _destinationOrOriginationTextView != null) {

            int arrivesOrDepartsStringId = R.string.arrives;
            int destinationOrOriginationStringId = R.string.orig;

            if (!arrival) {

                arrivesOrDepartsStringId = R.string.departs;
                destinationOrOriginationStringId = R.string.dest;
            }

            _arrivesOrDepartsTextView.setText(arrivesOrDepartsStringId);
            _destinationOrOriginationTextView.setText(destinationOrOriginationStringId);
        }
    }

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

    /**
     * Opens the airport list, where the user can pick another airport or clear the choice.
     */
    protected void navigateChangeAirport() {

        FlightActivity flightActivity = getFlightActivity();

        if (flightActivity != null) {

            flightActivity.navigateAirports();
        }
    }

    //region LifeCycle
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        super.onCreateOptionsMenu(menu, menuInflater);

        if (menuInflater != null) {

            menuInflater.inflate(R.menu.option_flights, menu);
        }

        if (menu != null) {

            // Kept as a field because onOptionsItemSelected copies the chosen sub-item's icon to
            // it and onPrepareOptionsMenu updates it.
            _arrivalOrDepartureMenuItem = menu.findItem(R.id.arrivalOrDepartureMenuItem);

            MenuItem searchMenuItem = menu.findItem(R.id.searchMenuItem);

            if (searchMenuItem != null) {

                _searchView = (SearchView) searchMenuItem.getActionView();
                _searchView = (SearchView) searchMenuItem.getActionView();

                if (_searchView != null) {

                    String queryHint = getString(R.string.search_flights);

                    _searchView.setQueryHint(queryHint);
                    _searchView.setOnQueryTextListener(_onQueryTextListener);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, R.layout.list_fragment_flight);

        if (view != null) {

            _arrivesOrDepartsTextView = (TextView) view.findViewById(R.id.arrivesOrDepartsTextView);
            _destinationOrOriginationTextView = (TextView) view.findViewById(R.id.destinationOrOriginationTextView);
            _noDataTextView = (TextView) view.findViewById(R.id.noDataTextView);

            // The fetch starts only once the no-data view has been looked up, so startGetData()
            // can hide it; when the view is null, no fetch starts here.
            startGetData();
        }

        FlightUser user = getFlightUser();

        if (user != null)
        {
            // The headers start out matching the user's stored arrival or departure choice.
            refreshHeaderView(user.getArrival());
        }

        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

        super.onGetBundle(bundle);

        if (bundle != null) {

            if (bundle.containsKey("Query")) {

                setQuery(bundle.getString("Query"));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret;

        if (item != null) {

            int itemId = item.getItemId();

            if (itemId == R.id.arrivalMenuItem || itemId == R.id.departureMenuItem) {

                ret = true;

                // The item is checked first, so arrival below is true only when the arrival item
                // was chosen; choosing the departure item gives false.
                item.setChecked(true);

                if (_arrivalOrDepartureMenuItem != null) {

                    // The parent menu item takes the chosen sub-item's icon, so it shows the
                    // current mode.
                    Drawable drawable = item.getIcon();

                    _arrivalOrDepartureMenuItem.setIcon(drawable);
                }

                final boolean arrival = (itemId == R.id.arrivalMenuItem && item.isChecked());

                FlightUser user = getFlightUser();
                // A refetch happens only when the mode actually changes; choosing the current mode
                // only updates the check and the icon. Without a user, nothing is saved or
                // refetched.
                if (user != null && arrival != user.getArrival())
                {
                    user.setArrival(arrival);
                    user.write();

                    refreshHeaderView(arrival);

                    // Cancelling first resets the executing flag; without it, startGetData() would
                    // hit its guard and skip the new fetch while the old one runs.
                    cancelGetFlights();

                    setDataList(null);
                    refreshListAdapter();

                    startGetData();
                }

            }
            else if (itemId == R.id.searchMenuItem) {

                ret = true;
            }
            else if (itemId == R.id.changeAirportMenuItem) {

                ret = true;

                navigateChangeAirport();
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
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);

        if (menu != null) {

            MenuItem changeAirportMenuItem = menu.findItem(R.id.changeAirportMenuItem);

            boolean isLeftDrawerOpen = isLeftDrawerOpen();
            MenuItem searchMenuItem = menu.findItem(R.id.searchMenuItem);

            // The stored parent item is passed here rather than looked up again in the menu.
            onPrepareOptionsMenu(_arrivalOrDepartureMenuItem, isLeftDrawerOpen);
            onPrepareOptionsMenu(changeAirportMenuItem, isLeftDrawerOpen);
            onPrepareOptionsMenu(searchMenuItem, isLeftDrawerOpen);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        if (outState != null) {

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

        // When a fetch is already running, or the place or user is missing, no task starts and no
        // progress bar is shown.
        super.startGetData();

        if (!getExecuting()) {

            FlightPlace place = getFlightPlace();
            FlightUser user = getFlightUser();

            if (place != null && user != null)
            {
                showProgressBar();

                setExecuting(true);

                if (_noDataTextView != null) {

                    _noDataTextView.setVisibility(View.GONE);
                }

                ConnectSuperActivity connectSuperActivity = (ConnectSuperActivity) getActivitySDK();

                String airportId = place.getAirportId();
                final boolean arrival = user.getArrival();
                // A null, empty or whitespace-only user airport id, such as "  ", counts as no
                // choice and is replaced by the place's airport id.
                String usersAirportId = user.getAirportId();
                String query = getQuery();

                // Fall back to the place's airport when the user has not chosen one.
                if (ResourceHelper.isNullOrWhiteSpace(usersAirportId)) {

                    usersAirportId = airportId;
                }

                GetFlightsAsyncTask getFlightsAsyncTask = new GetFlightsAsyncTask(connectSuperActivity,
                        _getFlightsAsyncTaskListener,
                        usersAirportId,
                        arrival,
                        query);

                // The task is stored before it starts, so cancelGetFlights can reach it from the
                // moment it runs.
                _getFlightsAsyncTask = getFlightsAsyncTask;

                getFlightsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }
    //endregion

    //region Methods
    private void cancelGetFlights() {

        // Cancels only while a fetch is marked as running; cancel(true) may interrupt the task's
        // background thread, and clearing the flag lets the next startGetData() pass its guard.
        if (getExecuting() && _getFlightsAsyncTask != null) {

            _getFlightsAsyncTask.cancel(true);
            setExecuting(false);
        }
    }

    /**
     * Cancels first so that the fetch for the new query is not blocked by the one in progress,
     * then empties the list before fetching.
     */
    protected void startGetData(String query) {

        cancelGetFlights();
        setQuery(query);
        setDataList(null);

        refreshListAdapter();

        startGetData();
    }
    //endregion
}
