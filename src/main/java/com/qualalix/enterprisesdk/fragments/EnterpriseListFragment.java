/*
 * Shows the enterprises of one category in a list, fetched in the background and ordered by a sort
 * chosen with three radio buttons in the right drawer. startGetData launches the fetch, and its
 * listener passes the result through setDistance, setSort and setDataList in that order, so each
 * enterprise's distance is written before the list is ordered and stored. Which radio button is
 * checked is the state that both setDistance and setSort read. The user's stored sort type decides
 * the initial check, and each later check writes it back. Around-me sorting uses device
 * coordinates copied from the GPS fix in onAroundMe, which runs when the user picks that sort or
 * when the GPS listener reports FOUND. The category, coordinates and fetch flags go through the
 * saved-instance bundle.
 */
package com.qualalix.enterprisesdk.fragments;

import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.connectsupersdk.models.ConnectSuperPlace;
import com.qualalix.enterprisesdk.EnterpriseActivity;
import com.qualalix.enterprisesdk.R;
import com.qualalix.enterprisesdk.adapters.EnterpriseAdapter;
import com.qualalix.enterprisesdk.asynctasks.GetEnterprisesAsyncTask;
import com.qualalix.enterprisesdk.comparators.EnterpriseDistanceComparator;
import com.qualalix.enterprisesdk.comparators.EnterpriseOrderComparator;
import com.qualalix.enterprisesdk.models.Enterprise;
import com.qualalix.enterprisesdk.models.EnterpriseSortTypesClass.EnterpriseSortTypes;
import com.qualalix.enterprisesdk.models.EnterpriseUser;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.intents.GPSIntent;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.GPSStatusTypeListener;
import com.qualalix.monsciergesdk.models.GPSStatusTypes;

import java.util.Collections;
import java.util.Comparator;

public abstract class EnterpriseListFragment extends ConnectSuperListFragment {

    /**
     * True while around-me is the chosen sort. It is set by the radio listener and saved in the
     * bundle, and while it is set each FOUND report from the GPS listener re-reads the location
     * and re-sorts.
     */
    boolean _aroundMe;
    private int _enterpriseCategoryId;
    private boolean _first;
    /**
     * Registered in onStart. Only FOUND acts, so losing the fix leaves the last coordinates and
     * the current order in place.
     */
    private final GPSStatusTypeListener _gpsStatusTypeListener = new GPSStatusTypeListener() {

        @Override
        public void onChanged(GPSStatusTypes gpsStatusType) {
            switch (gpsStatusType) {
                case OFF:
                    break;
                case SEARCHING:
                    break;
                case FOUND: {
                    if (_aroundMe) {
                        onAroundMe();
                    }

                    break;
                }
            }
        }
    };
    /**
     * Runs when the fetch ends, with a null result when it failed; the no-data text then stands
     * in for the list. Clearing the executing flag is what lets startGetData fetch again. Radio
     * buttons are re-synced last, after the user has been loaded.
     */
    private final AsyncTaskListener _getEnterprisesAsyncTaskListener = new AsyncTaskListener() {

        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            // A null response or a failed fetch gives a null result, which then flows through the
            // same pipeline as an empty list.
            DataList result = asyncTaskResponse != null ? (DataList) asyncTaskResponse.getResult() : null;

            // The fetched list gets its distances and its order before it is stored, and
            // refreshListAdapter then redraws it.
            setDistanceThenSetSortThenSetDataList(result);

            refreshListAdapter();

            if (_noDataTextView != null) {
                _noDataTextView.setVisibility(ResourceHelper.isNullOrEmpty(result) ? View.VISIBLE : View.GONE);
            }

            hideProgressBar();

            setExecuting(false);

            onRefreshSortView();
        }

    };
    /**
     * Device coordinates from the last read GPS fix, or from the bundle. They start at the float
     * default of zero. They are sent with every fetch and are the reference point for around-me
     * distances.
     */
    private float _latitude;
    private float _longitude;
    RadioButton _aroundMeRadioButton;
    RadioButton _aroundPlaceRadioButton;
    RadioButton _importanceRadioButton;
    TextView _noDataTextView;
    boolean _recommended;
    private RadioGroup _sortRadioGroup;
    private boolean _transportation;

    /**
     * Every check change stores the sort for the user, re-sorts and redraws the list and closes
     * the drawer; picking around-me also starts on the device's location. It is attached only
     * between onStart and onStop, so checks made while stopped do none of this.
     */
    private final RadioGroup.OnCheckedChangeListener _sortOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int id) {
            // Any id other than the around-me and around-property buttons maps to IMPORTANCE. For
            // example, checking aroundPropertyRadioButton stores AROUND_PLACE and clears
            // _aroundMe.
            _aroundMe = id == R.id.aroundMeRadioButton;

            setEnterpriseUserSortType(_aroundMe ? EnterpriseSortTypes.AROUND_ME : id == R.id.aroundPropertyRadioButton ? EnterpriseSortTypes.AROUND_PLACE : EnterpriseSortTypes.IMPORTANCE);

            if (_aroundMe) {
                // Runs before the re-sort below. With a GPS fix, onAroundMe has already re-sorted
                // using the new coordinates, and the call below sorts again and closes the drawer.
                onAroundMe();
            }

            setDistanceThenSetSortThenSetDataListThenRefreshListAdapterThenCloseRightDrawer();
        }
    };

    public EnterpriseListFragment() {
        // Gives the base list fragment the adapter class used to build the list adapter.
        super(EnterpriseAdapter.class);
    }

    protected EnterpriseActivity getEnterpriseActivitySDK() {
        return (EnterpriseActivity) getActivitySDK();
    }

    public int getEnterpriseCategoryId() {
        return _enterpriseCategoryId;
    }

    /**
     * Returns null when there is no user, and onRefreshSortView then leaves every radio button as
     * it is.
     */
    protected EnterpriseSortTypes getEnterpriseSortType() {
        EnterpriseSortTypes enterpriseSortType = null;

        EnterpriseUser enterpriseUser = getEnterpriseUser();
        if (enterpriseUser != null) {
            enterpriseSortType = enterpriseUser.getEnterpriseSortType();
        }

        return enterpriseSortType;
    }

    protected EnterpriseUser getEnterpriseUser() {
        return (EnterpriseUser) getUser();
    }

    /**
     * Passes the category id and this screen's title along with the chosen location. Nothing
     * happens when getEnterpriseActivitySDK returns null.
     */
    protected void navigateEnterprise(String displayName, int enterpriseLocationId, Float latitude, Float longitude) {
        EnterpriseActivity enterpriseActivitySDK = getEnterpriseActivitySDK();
        if (enterpriseActivitySDK != null) {
            enterpriseActivitySDK.navigateEnterprise(getEnterpriseCategoryId(),
                    enterpriseLocationId,
                    getTitle(),
                    displayName,
                    latitude,
                    longitude);
        }
    }

    /**
     * What this does depends on the GPS status. OFF starts the GPS intent, SEARCHING shows a
     * toast, and FOUND copies the fix and re-sorts the list already held without fetching again. A
     * null status does nothing. With FOUND but a null location, the previous coordinates are kept
     * and the list is still re-sorted.
     */
    protected void onAroundMe() {
        GPSStatusTypes gpsStatusType = getGPSStatusType();
        if (gpsStatusType != null) {
            switch (gpsStatusType) {
                case OFF:
                    startGPSIntent();
                    break;
                case SEARCHING:
                    GPSIntent.toastSearching(getActivity());
                    break;
                case FOUND: {
                    Location location = getGPSLocation();
                    if (location != null) {
                        _latitude = (float) location.getLatitude();
                        _longitude = (float) location.getLongitude();
                    }

                    setDistanceThenSetSortThenSetDataListThenRefreshListAdapter();

                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, the filter menu item that toggles the drawer would not be added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        if (menuInflater != null) {
            menuInflater.inflate(R.menu.options_enterprises, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, R.layout.list_fragment_enterprise);

        if (view != null) {
            _noDataTextView = (TextView) view.findViewById(R.id.noDataTextView);
        }

        // onRefreshSortView checks the stored sort here, before onStart attaches the radio
        // listener, so this first check neither writes the sort back nor re-sorts.
        View rightDrawerView = inflateRightDrawer(R.layout.view_enterprise_filter);
        if (rightDrawerView != null) {
            _aroundPlaceRadioButton = (RadioButton) rightDrawerView.findViewById(R.id.aroundPropertyRadioButton);
            _aroundMeRadioButton = (RadioButton) rightDrawerView.findViewById(R.id.aroundMeRadioButton);
            _importanceRadioButton = (RadioButton) rightDrawerView.findViewById(R.id.importanceRadioButton);
            _sortRadioGroup = (RadioGroup) rightDrawerView.findViewById(R.id.sortRadioGroup);

            onRefreshSortView();
        }

        // A fetch is requested on every view creation. The executing flag in startGetData keeps a
        // second fetch from starting while one is running.
        startGetData();

        return view;
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        super.onGetBundle(savedInstanceState);

        // These defaults are set first so that a bundle without those keys still fetches
        // recommended, non-transportation enterprises. Other missing keys keep the current field
        // values.
        _recommended = true;
        _transportation = false;

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("AroundMe")) {
                _aroundMe = savedInstanceState.getBoolean("AroundMe");
            }
            if (savedInstanceState.containsKey("EnterpriseCategoryId")) {
                _enterpriseCategoryId = savedInstanceState.getInt("EnterpriseCategoryId");
            }
            if (savedInstanceState.containsKey("First")) {
                _first = savedInstanceState.getBoolean("First");
            }
            if (savedInstanceState.containsKey("Latitude")) {
                _latitude = savedInstanceState.getFloat("Latitude");
            }
            if (savedInstanceState.containsKey("Longitude")) {
                _longitude = savedInstanceState.getFloat("Longitude");
            }
            if (savedInstanceState.containsKey("Recommended")) {
                _recommended = savedInstanceState.getBoolean("Recommended");
            }
            if (savedInstanceState.containsKey("Transportation")) {
                _transportation = savedInstanceState.getBoolean("Transportation");
            }
        }
    }

    /**
     * A null enterprise navigates nowhere.
     */
    public void onListItemClick(Enterprise enterprise) {
        super.onListItemClick(enterprise);

        if (enterprise != null) {
            navigateEnterprise(enterprise.name,
                    enterprise.enterpriseLocationId,
                    enterprise.latitude,
                    enterprise.longitude);
        }
    }

    @Override
    public void onListItemClick(Object object) {
        // The list hands items over as Object. An item that is not an Enterprise throws
        // ClassCastException here.
        onListItemClick((Enterprise) object);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean consumed = false;

        if (menuItem != null) {
            // The filter item toggles the right drawer and is always consumed. Every other item is
            // left to the base class.
            if (menuItem.getItemId() == R.id.filterMenuItem) {
                consumed = true;

                if (!isRightDrawerOpen()) {
                    openRightDrawer();
                } else {
                    closeRightDrawer();
                }
            } else {
                consumed = super.onOptionsItemSelected(menuItem);
            }
        } else {
            consumed = super.onOptionsItemSelected((MenuItem) null);
        }

        return consumed;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Location updates are requested only between onResume and onPause.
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
            onPrepareOptionsMenu(menu.findItem(R.id.filterMenuItem),
                    isLeftDrawerOpen());
        }
    }

    /**
     * Checks the button that matches the stored sort. With no location providers, the around-me
     * button is disabled and a stored AROUND_ME falls back to importance; for example, AROUND_ME
     * with 0 providers checks the importance button. If the sort listener is attached and the
     * check changes, the listener fires and stores that fallback as the new sort. A null sort type
     * or any missing button leaves everything unchanged.
     */
    protected void onRefreshSortView() {
        EnterpriseSortTypes enterpriseSortType = getEnterpriseSortType();

        if (enterpriseSortType != null) {
            if (_aroundPlaceRadioButton != null &&
                    _aroundMeRadioButton != null &&
                    _importanceRadioButton != null) {
                int size = getLocationManagerAllProvidersSize();
                if (size == 0) {
                    _aroundMeRadioButton.setEnabled(false);
                }

                RadioButton checkedImageView = null;
                switch (enterpriseSortType) {
                    case AROUND_PLACE:
                        checkedImageView = _aroundPlaceRadioButton;
                        break;
                    case AROUND_ME:
                        if (size != 0) {
                            checkedImageView = _aroundMeRadioButton;
                        } else {
                            checkedImageView = _importanceRadioButton;
                        }
                        break;
                    default:
                        checkedImageView = _importanceRadioButton;
                        break;
                }
                if (checkedImageView != null) {
                    checkedImageView.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        if (savedInstanceState != null) {
            // Each key written here is read back by onGetBundle under the same name.
            savedInstanceState.putBoolean("AroundMe", _aroundMe);
            savedInstanceState.putInt("EnterpriseCategoryId", getEnterpriseCategoryId());
            savedInstanceState.putBoolean("First", _first);
            savedInstanceState.putFloat("Latitude", _latitude);
            savedInstanceState.putFloat("Longitude", _longitude);
            savedInstanceState.putBoolean("Recommended", _recommended);
            savedInstanceState.putBoolean("Transportation", _transportation);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The GPS listener is registered on each start.
        setGPSStatusTypeListener(_gpsStatusTypeListener);

        if (_sortRadioGroup != null) {
            // The listener is attached only after onCreateView has set the initial check, so
            // restoring the check does not count as a user choice.
            _sortRadioGroup.setOnCheckedChangeListener(_sortOnCheckedChangeListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (_sortRadioGroup != null) {
            _sortRadioGroup.setOnCheckedChangeListener(null);
        }
    }

    @Override
    public void setDataList(DataList dataList) {
        super.setDataList(dataList);

        if (_sortRadioGroup != null) {
            // A null or empty list disables the group and every child. The around-me button is
            // additionally disabled when there are no location providers. For example, 5
            // enterprises and 0 providers leave around-place and importance enabled and around-me
            // disabled.
            boolean enabled = !ResourceHelper.isNullOrEmpty(dataList);
            _sortRadioGroup.setEnabled(enabled);
            // Around-me stays off while there are no location providers.
            boolean aroundMeEnabled = getLocationManagerAllProvidersSize() != 0;
            for (int i = 0; i < _sortRadioGroup.getChildCount(); i++) {
                View child = _sortRadioGroup.getChildAt(i);
                child.setEnabled(enabled && (child != _aroundMeRadioButton || aroundMeEnabled));
            }
        }
    }

    /**
     * Writes each enterprise's distance from the reference point. The reference is the place's
     * coordinates for around-place, the stored device coordinates for around-me, and none for
     * importance, which nulls every distance. Enterprises without coordinates, or whose
     * calculation throws, also get null. The same list is returned so the calls can be chained.
     */
    protected DataList setDistance(DataList dataList) {
        if (!ResourceHelper.isNullOrEmpty(dataList)) {
            if (_aroundPlaceRadioButton != null &&
                    _aroundMeRadioButton != null &&
                    _importanceRadioButton != null) {
                Float latitude1 = null;
                Float longitude1 = null;

                if (_aroundPlaceRadioButton.isChecked()) {
                    ConnectSuperPlace connectSuperPlace = (ConnectSuperPlace) getPlace();
                    if (connectSuperPlace != null) {
                        latitude1 = connectSuperPlace.latitude;
                        longitude1 = connectSuperPlace.longitude;
                    }
                } else if (_aroundMeRadioButton.isChecked()) {
                    latitude1 = _latitude;
                    longitude1 = _longitude;
                }

                Float distance = null;

                // The list is assumed to hold only Enterprise objects. Any other element throws
                // ClassCastException.
                for (Enterprise enterprise : (Iterable<Enterprise>) dataList) {
                    if (latitude1 != null &&
                            longitude1 != null &&
                            enterprise.latitude != null &&
                            enterprise.longitude != null) {
                        distance = null;

                        // Location.distanceBetween puts the distance in meters at index 0 and the
                        // bearings at indexes 1 and 2.
                        float[] results = new float[3];

                        try {
                            Location.distanceBetween(latitude1,
                                    longitude1,
                                    enterprise.latitude,
                                    enterprise.longitude,
                                    results);

                            distance = FormatHelper.convertMetersToMiles(results[0]);
                        } catch (IllegalArgumentException exception) {
                            exception.printStackTrace();

                            distance = null;
                        }
                    } else {
                        distance = null;
                    }

                    enterprise.distance = distance;
                }
            }
        }

        return dataList;
    }

    /**
     * The order matters: distances must be written before setSort orders by them, and the list
     * must be ordered before setDataList stores it and updates the radio buttons.
     */
    protected void setDistanceThenSetSortThenSetDataList(DataList dataList) {
        setDataList(setSort(setDistance(dataList)));
    }

    /**
     * Reprocesses the list already held, for example after a new fix or a sort change, without
     * starting a fetch.
     */
    protected void setDistanceThenSetSortThenSetDataListThenRefreshListAdapter() {
        setDistanceThenSetSortThenSetDataList(getDataList());

        refreshListAdapter();
    }

    protected void setDistanceThenSetSortThenSetDataListThenRefreshListAdapterThenCloseRightDrawer() {
        setDistanceThenSetSortThenSetDataListThenRefreshListAdapter();

        closeRightDrawer();
    }

    /**
     * Persists the choice by calling write on the user. A null sort type or a null user is
     * ignored.
     */
    protected void setEnterpriseUserSortType(EnterpriseSortTypes enterpriseSortType) {
        if (enterpriseSortType != null) {
            EnterpriseUser enterpriseUser = getEnterpriseUser();
            if (enterpriseUser != null) {
                enterpriseUser.setEnterpriseSortType(enterpriseSortType);
                enterpriseUser.write();
            }
        }
    }

    /**
     * Sorts in place. Around-place and around-me both use the distance comparator, importance uses
     * the order comparator, and with no button checked the order is left alone. Null or empty
     * lists and missing buttons pass through unchanged.
     */
    protected DataList setSort(DataList dataList) {
        if (!ResourceHelper.isNullOrEmpty(dataList)) {
            if (_aroundPlaceRadioButton != null &&
                    _aroundMeRadioButton != null &&
                    _importanceRadioButton != null) {

                Comparator comparator = null;

                if (_aroundPlaceRadioButton.isChecked() ||
                        _aroundMeRadioButton.isChecked()) {
                    comparator = new EnterpriseDistanceComparator();
                } else if (_importanceRadioButton.isChecked()) {
                    comparator = new EnterpriseOrderComparator();
                }

                if (comparator != null) {
                    Collections.sort(dataList,
                            comparator);
                }
            }
        }

        return dataList;
    }

    @Override
    public void startGetData() {
        super.startGetData();

        // The executing flag is cleared only in the fetch listener's onPostExecute. Until then,
        // further calls just reach the base class.
        if (!getExecuting()) {
            setExecuting(true);

            showProgressBar();

            // The fetch is sent the current coordinates, which are still zero when no fix has been
            // read or restored.
            AsyncTask asyncTask = new GetEnterprisesAsyncTask((ConnectSuperActivity) getActivitySDK(),
                    _getEnterprisesAsyncTaskListener,
                    getEnterpriseCategoryId(),
                    _latitude,
                    _longitude,
                    _recommended,
                    _transportation);

            // THREAD_POOL_EXECUTOR runs this fetch alongside other AsyncTasks instead of queuing
            // it on the default serial executor.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }
}
