/*
 * A base list screen that holds a DataList and shows it through an adapter of a class chosen by
 * the subclass, creating that adapter on first use and refreshing it on later calls. The title,
 * subtitle and a flag that allows changing them are read from the arguments on first creation or
 * from saved state on recreation, and written back when state is saved. They are applied to the
 * action bar when the view is created and cleared when it is destroyed, but only when the flag is
 * set. The adapter gets listeners that send page-bottom, refresh and image-loaded callbacks back
 * into this fragment, and row clicks are filtered before they reach onListItemClick(Object).
 */
package com.qualalix.monsciergesdk.fragments;

import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.helpers.GenericHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.GPSStatusTypeListener;
import com.qualalix.monsciergesdk.models.GPSStatusTypes;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.QualalixPlace;
import com.qualalix.monsciergesdk.models.QualalixUser;
import com.qualalix.monsciergesdk.widgets.ImageViewRequestModel;

import java.util.ArrayList;

/**
 * Base for list screens. Host services are forwarded to a QualalixActivity; when the host is not
 * one, each call does nothing and getters return null, false or 0.
 */
public abstract class QualalixListFragment extends ListFragment implements ActionBarFragment, BackFragment, ExecutingFragment, ListAdapterFragment {

    /**
     * Filled by getActivitySDK on the first call that finds a QualalixActivity host. While the
     * host is of another type it stays null, so each later call checks the host again.
     */
    private QualalixActivity _activity = null;
    /**
     * The adapter class that refreshListAdapter creates. When it is null, refreshListAdapter does
     * nothing at all.
     */
    private final Class _adapterClazz;
    /**
     * Set and read through the ExecutingFragment methods. Both onPause and stopGetData reset it to
     * false.
     */
    private boolean _executing;
    /**
     * setDataList only stores the list. The adapter sees new data only on the next
     * refreshListAdapter call.
     */
    private DataList _list;
    /**
     * Passed to the adapter constructor only when refreshListAdapter creates a new adapter. It
     * must be set before the first refresh to have any effect.
     */
    private ArrayList _params;
    /**
     * Gates every action bar change: setTitle and setSubtitle do nothing while this is false. It
     * is false unless the bundle key "SetSubtitleOrTitle" sets it.
     */
    private boolean _setTitleOrSubtitle;
    private String _subtitle;
    private String _title;

    /**
     * Handed to each adapter this fragment creates. A page-bottom callback reaches this fragment's
     * overridable pageBottom, and a refresh callback rebuilds or refreshes the adapter.
     */
    private final ListFragmentListener _listFragmentListener = new ListFragmentListener() {
        @Override
        public void pageBottom() {
            QualalixListFragment.this.pageBottom();
        }

        @Override
        public void refresh() {
            refreshListAdapter();
        }
    };

    /**
     * Each image that finishes loading triggers refreshListAdapter so rows can redraw with it.
     * Load errors are ignored.
     */
    private final ImageHelperListener _imageHelperListener = new ImageHelperListener() {
        @Override
        public void onGetImageComplete(ImageViewRequestModel imageViewRequestModel) {
            refreshListAdapter();
        }

        @Override
        public void onGetImageError(ImageViewRequestModel imageViewRequestModel) {
        }
    };

    /**
     * Subclasses choose the adapter class here. It cannot change afterwards because the field is
     * final.
     */
    protected QualalixListFragment(Class adapterClazz) {
        super();
        _adapterClazz = adapterClazz;
    }

    /**
     * Does nothing unless the flag is set and a host action bar exists. Passing null clears the
     * title, which onDestroyView relies on.
     */
    private void setTitle(CharSequence title) {
        if (getSetSubtitleOrTitle()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }

    @Override
    public void closeRightDrawer() {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.closeRightDrawer();
        }
    }

    @Override
    public void deflateRightDrawer() {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.deflateRightDrawer();
        }
    }

    /**
     * The cast reference is cached after the first success, so later calls return it without
     * calling getActivity again.
     */
    protected QualalixActivity getActivitySDK() {
        if (_activity == null) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof QualalixActivity) {
                _activity = (QualalixActivity)activity;
            }
        }
        return _activity;
    }

    /**
     * Returns null instead of calling getListView when the fragment is not added or has no view yet.
     */
    public ListView getAddedListView() {
        ListView listView = null;
        if (isAdded() && getView() != null) {
            listView = getListView();
        }
        return listView;
    }

    @Override
    public DataList getDataList() {
        return _list;
    }

    @Override
    public boolean getExecuting() {
        return _executing;
    }

    /**
     * Returns null when there is no QualalixActivity host, as with the other host getters below.
     */
    protected Location getGPSLocation() {
        Location result = null;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            result = activitySDK.getGPSLocation();
        }
        return result;
    }

    protected GPSStatusTypes getGPSStatusType() {
        GPSStatusTypes result = null;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            result = activitySDK.getGPSStatusType();
        }
        return result;
    }

    /**
     * Returns 0 when there is no QualalixActivity host.
     */
    protected int getLocationManagerAllProvidersSize() {
        int result = 0;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            result = activitySDK.getGPSLocationManagerAllProvidersSize();
        }
        return result;
    }

    public MenuInflater getMenuInflater() {
        MenuInflater menuInflater = null;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            menuInflater = activitySDK.getMenuInflater();
        }
        return menuInflater;
    }

    protected QualalixPlace getPlace() {
        QualalixPlace result = null;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            result = activitySDK.getPlace();
        }
        return result;
    }

    protected boolean getSetSubtitleOrTitle() {
        return _setTitleOrSubtitle;
    }

    protected String getSubtitle() {
        return _subtitle;
    }

    @Override
    public ActionBar getSupportActionBar() {
        ActionBar actionBar = null;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            actionBar = activitySDK.getSupportActionBar();
        }
        return actionBar;
    }

    protected String getTitle() {
        return _title;
    }

    /**
     * Forwards to the host's getUser_2.
     */
    protected QualalixUser getUser() {
        QualalixUser result = null;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            result = activitySDK.getUser_2();
        }
        return result;
    }

    @Override
    public void hideProgressBar() {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.hideProgressBar();
        }
    }

    @Override
    public View inflateRightDrawer(int resID) {
        View result = null;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            result = activitySDK.inflateRightDrawer(resID);
        }
        return result;
    }

    @Override
    public void invalidateOptionsMenu() {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.invalidateOptionsMenu();
        }
    }

    @Override
    public boolean isLeftDrawerOpen() {
        boolean result = false;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            result = activitySDK.isLeftDrawerOpen();
        }
        return result;
    }

    @Override
    public boolean isRightDrawerOpen() {
        boolean result = false;
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            result = activitySDK.isRightDrawerOpen();
        }
        return result;
    }

    public void navigateBack(String fragmentName) {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.navigateBack(fragmentName);
        }
    }

    /**
     * All four values are passed unchanged. The two Integer parameters may be null.
     */
    public void navigateRequestTemplate(String fragmentName, int titleId, Integer requestId, Integer requestStatusTypeId) {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.navigateRequestTemplate(fragmentName, titleId, requestId, requestStatusTypeId);
        }
    }

    /**
     * Returning false reports that this fragment did not handle the back press. Subclasses can
     * override it to consume the press.
     */
    @Override
    public boolean onBack() {
        return false;
    }

    /**
     * First creation reads the fragment arguments. Recreation reads what onSaveInstanceState
     * wrote, so the same keys serve both paths.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            onGetBundle(getArguments());
        } else {
            onGetBundle(savedInstanceState);
        }
    }

    /**
     * Title and subtitle are applied before inflation, and both are no-ops unless the flag is set.
     * The view is inflated without attaching it to the container, and null is returned when the
     * inflater is null.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, int layoutId) {
        setTitle(getTitle());
        setSubtitle(getSubtitle());
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(layoutId, container, false);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the shared list_fragment layout. Subclasses can call the layoutId overload to
        // supply their own.
        return onCreateView(inflater, container, R.layout.list_fragment);
    }

    /**
     * Clears the right drawer, subtitle and title so the next screen does not inherit them. The
     * action bar is cleared only when the flag is set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        deflateRightDrawer();
        setSubtitle(null);
        setTitle(null);
    }

    /**
     * Only keys present in the bundle overwrite fields, so missing keys keep current values. A
     * subclass reading its own keys would need to call this too for title handling to keep
     * working.
     */
    protected void onGetBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("SetSubtitleOrTitle")) {
                _setTitleOrSubtitle = savedInstanceState.getBoolean("SetSubtitleOrTitle");
            }
            if (savedInstanceState.containsKey("Subtitle")) {
                _subtitle = savedInstanceState.getString("Subtitle");
            }
            if (savedInstanceState.containsKey("Title")) {
                _title = savedInstanceState.getString("Title");
            }
        }
    }

    /**
     * The click position indexes the DataList directly, so adapter rows must line up one-to-one
     * with list entries. An item that is not a Data counts as DATA and is forwarded. A Data item
     * is forwarded only when getListItemType returns DATA, so any other type, or null, is ignored.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        DataList dataList = getDataList();
        if (!ResourceHelper.isNullOrEmpty(dataList)) {
            Object item = dataList.get(position);
            if (item != null) {
                ListItemTypes listItemType = ListItemTypes.DATA;
                if (item instanceof Data) {
                    listItemType = ((Data) item).getListItemType();
                }
                if (listItemType != null && listItemType == ListItemTypes.DATA) {
                    onListItemClick(item);
                }
            }
        }
    }

    /**
     * Empty hook that receives clicked DATA items filtered by the method above.
     */
    @Override
    public void onListItemClick(Object data) {}

    /**
     * Called once for each newly created adapter, before it is attached with setListAdapter.
     */
    @Override
    public void onNewAdapter(Adapter adapter) {}

    /**
     * Clears the executing flag so a fragment that returns from pause is not left marked busy.
     */
    @Override
    public void onPause() {
        super.onPause();
        setExecuting(false);
    }

    /**
     * Hides the given item while a drawer is open and shows it again when the drawer is closed. A
     * null item is ignored by setMenuItemVisible.
     */
    @Override
    public void onPrepareOptionsMenu(MenuItem menuItem, boolean drawerOpen) {
        setMenuItemVisible(menuItem, !drawerOpen);
    }

    /**
     * Writes the three keys read by onGetBundle. A null title or subtitle is stored under its key
     * and restored as null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean("SetSubtitleOrTitle", getSetSubtitleOrTitle());
            outState.putString("Subtitle", getSubtitle());
            outState.putString("Title", getTitle());
        }
    }

    @Override
    public void openRightDrawer() {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.openRightDrawer();
        }
    }

    /**
     * Empty hook reached through the adapter listener when the list hits its bottom.
     */
    @Override
    public void pageBottom() {

    }

    @Override
    public void pressNavigation(int navigationTypeId) {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.pressNavigation(navigationTypeId);
        }
    }

    /**
     * Reuses the current list adapter when it is an Adapter. Otherwise a new one is built through
     * GenericHelper.newInstance from the activity, both listeners, the data list and the params.
     * If that returns null, nothing is attached and nothing is refreshed. A list adapter of some
     * other type is replaced by the new Adapter. Each path that has an adapter ends by refreshing
     * it with the current DataList.
     */
    @Override
    public void refreshListAdapter() {
        if (_adapterClazz != null) {
            Adapter adapter = null;
            DataList dataList = getDataList();
            ListAdapter listAdapter = getListAdapter();
            if (listAdapter != null && listAdapter instanceof Adapter) {
                adapter = (Adapter)listAdapter;
            }
            if (adapter == null) {
                // This is the only place the params and listeners reach an adapter. An adapter
                // that already exists keeps whatever it was built with.
                adapter = GenericHelper.newInstance(getActivity(), _adapterClazz, _listFragmentListener, dataList, _imageHelperListener, _params);
                if (adapter != null) {
                    // The hook runs before the adapter is attached to the list, so a subclass can
                    // configure it first.
                    onNewAdapter(adapter);
                    setListAdapter(adapter);
                }
            }
            if (adapter != null) {
                adapter.refresh(dataList);
            }
        }
    }

    protected void removeLocationUpdates() {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.removeLocationUpdates();
        }
    }

    protected void requestLocationUpdates() {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.requestLocationUpdates();
        }
    }

    /**
     * Stores the list without touching the adapter. Call refreshListAdapter afterwards to show the
     * new data.
     */
    @Override
    public void setDataList(DataList dataList) {
        _list = dataList;
    }

    protected  void setDrawerIndicatorEnabled(boolean enable) {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.setDrawerIndicatorEnabled(enable);
        }
    }

    @Override
    public void setExecuting(boolean executing) {
        _executing = executing;
    }

    protected void setGPSStatusTypeListener(GPSStatusTypeListener listener) {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.setGPSStatusTypeListener(listener);
        }
    }

    @Override
    public void setHomeAsUpIndicator(int upDrawable) {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.setHomeAsUpIndicator(upDrawable);
        }
    }

    protected void setMenuItemVisible(MenuItem menuItem, boolean visible) {
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

    /**
     * Read only when refreshListAdapter next creates an adapter, not on later refreshes.
     */
    protected void setParams(ArrayList params) {
        _params = params;
    }

    /**
     * Like setTitle, this changes nothing unless the flag is set and the host has an action bar.
     */
    protected void setSubtitle(CharSequence subtitle) {
        if (getSetSubtitleOrTitle()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setSubtitle(subtitle);
            }
        }
    }

    @Override
    public void showProgressBar() {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.showProgressBar();
        }
    }

    protected void startCallIntent(String defaultPhone) {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.startCall(defaultPhone);
        }
    }

    protected void startGPSIntent() {
        QualalixActivity activitySDK = getActivitySDK();
        if (activitySDK != null) {
            activitySDK.startGPS();
        }
    }

    /**
     * Empty hook for subclasses that load data.
     */
    @Override
    public void startGetData() {

    }

    /**
     * Ends a load by hiding the host progress bar and clearing the executing flag. It pairs with
     * subclass work that calls showProgressBar and setExecuting(true).
     */
    @Override
    public void stopGetData() {
        hideProgressBar();
        setExecuting(false);
    }
}
