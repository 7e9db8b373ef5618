/*
 * Shows a searchable list of weather locations and stores the one the user picks. The options menu
 * supplies a search box whose submits go through LocationQueryListener to startGetData(String).
 * That method clears the list and runs GetWeatherLocationsAsyncTask, and LocationsLoadedListener
 * then fills the list and re-enables input. The current query is the state these parts share, and
 * it survives recreation through the "Query" bundle key. Picking a location writes it to the
 * WeatherUser and navigates to the weather screen, while the use-place menu item clears the saved
 * location.
 */
package com.qualalix.weathersdk.fragments;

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
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.weathersdk.R;
import com.qualalix.weathersdk.WeatherActivity;
import com.qualalix.weathersdk.adapters.WeatherLocationAdapter;
import com.qualalix.weathersdk.asynctasks.GetWeatherLocationsAsyncTask;
import com.qualalix.weathersdk.models.WeatherLocation;
import com.qualalix.weathersdk.models.WeatherUser;

abstract public class WeatherLocationListFragment extends ConnectSuperListFragment
        implements ExecutingInputFragment {

    /**
     * Package-private so LocationsLoadedListener can show the no-data message in it; it stays null
     * until onCreateView finds it.
     */
    TextView _noDataTextView;
    /**
     * Passed to every location task; it updates this fragment when a search finishes.
     */
    private final AsyncTaskListener _getWeatherLocationsAsyncTaskListener = new LocationsLoadedListener(this);
    private final SearchView.OnQueryTextListener _onQueryTextListener = new LocationQueryListener(this);
    private String _query;
    /**
     * Set in onCreateOptionsMenu, so it is null until the menu is built, and enableInput and
     * disableInput pass null to WidgetHelper before then.
     */
    private SearchView _searchView;

    /**
     * Passes WeatherLocationAdapter as the adapter class to the base list fragment.
     */
    public WeatherLocationListFragment() {
        super(WeatherLocationAdapter.class);
    }

    @Override
    public void disableInput() {
        WidgetHelper.disableSearchView(_searchView);
    }

    @Override
    public void enableInput() {
        WidgetHelper.enableSearchView(_searchView);
    }

    protected String getQuery() {
        return _query;
    }

    protected WeatherActivity getWeatherActivitySDK() {
        return (WeatherActivity) getActivitySDK();
    }

    protected WeatherUser getWeatherUser() {
        return (WeatherUser) getUser();
    }

    protected void navigateWeather() {
        final WeatherActivity weatherActivity = getWeatherActivitySDK();

        if (weatherActivity != null) {
            weatherActivity.navigateWeather();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called on this fragment,
        // and the search box is created in the first of them.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        if (menuInflater != null) {
            menuInflater.inflate(R.menu.option_weather_locations, menu);
        }

        if (menu != null) {
            final MenuItem searchMenuItem = menu.findItem(R.id.searchMenuItem);

            if (searchMenuItem != null) {
                _searchView = (SearchView) searchMenuItem.getActionView();
                _searchView = (SearchView) searchMenuItem.getActionView();

                // The hint and submit listener are attached only when the menu item carries a
                // SearchView action view.
                if (_searchView != null) {
                    final String cityOrCountryHint = getString(R.string.city_or_country);

                    _searchView.setQueryHint(cityOrCountryHint);
                    _searchView.setOnQueryTextListener(_onQueryTextListener);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(layoutInflater, viewGroup, R.layout.list_fragment_weather_location);

        if (rootView != null) {
            _noDataTextView = (TextView) rootView.findViewById(R.id.noDataTextView);

            // Starts a search with the current query, which is whatever onGetBundle restored, or
            // null.
            startGetData();
        }

        return rootView;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);

        if (bundle != null && bundle.containsKey("Query")) {
            setQuery(bundle.getString("Query"));
        }
    }

    @Override
    public void onListItemClick(Object listItem) {
        // Items must be WeatherLocation instances; any other type throws ClassCastException on
        // this cast.
        onListItemClick((WeatherLocation) listItem);
    }

    public void onListItemClick(WeatherLocation weatherLocation) {
        super.onListItemClick(weatherLocation);

        if (weatherLocation != null) {
            final WeatherUser weatherUser = getWeatherUser();

            if (weatherUser != null) {
                // Location and name are saved together, then persisted with write.
                weatherUser.setWeatherLocation(weatherLocation.location);
                weatherUser.setWeatherLocationName(weatherLocation.name);
                weatherUser.write();
            }

            // Navigation happens even when there is no user, but only for a non-null item.
            navigateWeather();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Defaults to true, so the use-place and search items are reported as handled; every other
        // item goes to the superclass.
        boolean onOptionsItemSelected = true;

        if (menuItem != null) {
            final int itemId = menuItem.getItemId();

            if (itemId == R.id.usePlaceLocationMenuItem) {
                final WeatherUser weatherUser = getWeatherUser();

                if (weatherUser != null) {
                    // Nulling both fields drops the chosen location, and onPrepareOptionsMenu then
                    // treats the user as having none and hides this item.
                    weatherUser.setWeatherLocation(null);
                    weatherUser.setWeatherLocationName(null);
                    weatherUser.write();
                }
            } else if (itemId != R.id.searchMenuItem) {
                onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
            }
        } else {
            onOptionsItemSelected = super.onOptionsItemSelected(null);
        }

        return onOptionsItemSelected;
    }

    @Override
    public void onPause() {
        super.onPause();

        removeLocationUpdates();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (menu != null) {
            // Both items are first passed with the drawer state to the inherited
            // onPrepareOptionsMenu(MenuItem, boolean); the use-place visibility below is decided
            // only while the drawer is closed.
            final boolean leftDrawerOpen = isLeftDrawerOpen();
            final MenuItem searchMenuItem = menu.findItem(R.id.searchMenuItem);
            final MenuItem usePlaceLocationMenuItem = menu.findItem(R.id.usePlaceLocationMenuItem);

            onPrepareOptionsMenu(searchMenuItem, leftDrawerOpen);
            onPrepareOptionsMenu(usePlaceLocationMenuItem, leftDrawerOpen);

            if (!leftDrawerOpen && usePlaceLocationMenuItem != null) {
                // With no user the item stays visible; with a user it shows only when a non-blank
                // location is saved.
                boolean setUsePlaceLocationMenuItemVisible = false;
                final WeatherUser weatherUser = getWeatherUser();

                if (weatherUser != null) {
                    final String weatherLocation = weatherUser.getWeatherLocation();

                    if (!ResourceHelper.isNullOrWhiteSpace(weatherLocation)) {
                        setUsePlaceLocationMenuItemVisible = true;
                    }
                } else {
                    setUsePlaceLocationMenuItemVisible = true;
                }

                usePlaceLocationMenuItem.setVisible(setUsePlaceLocationMenuItemVisible);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);

        if (bundle != null) {
            // Saved under the key that onGetBundle reads back.
            bundle.putString("Query", getQuery());
        }
    }

    protected void setQuery(String value) {
        _query = value;
    }

    @Override
    public void startGetData() {
        super.startGetData();

        // Skipped while getExecuting reports a running search; the flag is set before the task
        // starts, and LocationsLoadedListener calls stopGetData when it ends.
        if (!getExecuting()) {
            setExecuting(true);
            showProgressBar();
            // Input stays disabled until LocationsLoadedListener calls enableInput.
            disableInput();

            final ConnectSuperActivity activity = (ConnectSuperActivity) getActivitySDK();
            final String query = getQuery();
            final GetWeatherLocationsAsyncTask getWeatherLocationsAsyncTask = new GetWeatherLocationsAsyncTask(activity,
                    _getWeatherLocationsAsyncTaskListener, query);

            // Runs on the shared thread pool rather than the default serial executor, so it does
            // not wait behind other AsyncTasks.
            getWeatherLocationsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    protected void startGetData(String query) {
        setQuery(query);
        // Clearing the data and refreshing the adapter empties the visible list before the new
        // results arrive.
        setDataList(null);
        refreshListAdapter();

        startGetData();
    }
}
