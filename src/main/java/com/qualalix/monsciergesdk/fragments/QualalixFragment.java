/*
 * Provides an abstract base fragment that forwards drawer, navigation, location, progress and
 * action bar requests to a hosting QualalixActivity and keeps a little per-fragment state. Title,
 * subtitle and a flag that decides whether they reach the action bar arrive in the arguments
 * bundle. They are written back in onSaveInstanceState and reread in onCreate, so they survive
 * recreation. onCreateView pushes the title and subtitle to the action bar, and onDestroyView
 * clears them and deflates the right drawer. An executing flag and a data slot are driven by
 * setExecuting, stopGetData, onPause and onRefreshView for subclasses that load data.
 */
package com.qualalix.monsciergesdk.fragments;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.GPSStatusTypeListener;
import com.qualalix.monsciergesdk.models.GPSStatusTypes;
import com.qualalix.monsciergesdk.models.QualalixPlace;
import com.qualalix.monsciergesdk.models.QualalixUser;

import java.io.File;

/**
 * Base for SDK fragments. Host services are reached through getActivitySDK, so with no
 * QualalixActivity host each call is a no-op and queries return null, false or 0.
 */
public abstract class QualalixFragment extends Fragment
        implements ActionBarFragment, BackFragment, ExecutingFragment {

    /**
     * Host cached by getActivitySDK. It stays null until the fragment is attached to a
     * QualalixActivity and for any other host type, and while it is null each delegating method
     * skips its call.
     */
    private QualalixActivity _activity;

    public QualalixFragment() {

    }

    /**
     * Last result stored by onRefreshView through setData; it starts null and is read back through
     * getData.
     */
    private Object _data;

    public Object getData() {
        return _data;
    }

    /**
     * True while a load is marked as running through setExecuting; onPause and stopGetData both
     * reset it to false.
     */
    private boolean _executing;

    @Override
    public boolean getExecuting() {
        return _executing;
    }

    /**
     * Defaults to false, and while false setTitle and setSubtitle do nothing; only the bundle key
     * SetSubtitleOrTitle can make it true.
     */
    private boolean _setTitleOrSubtitle;

    protected boolean getSetSubtitleOrTitle() {
        return _setTitleOrSubtitle;
    }

    /**
     * Filled only from the Subtitle bundle key in onGetBundle; null when that key was never
     * supplied.
     */
    private String _subtitle;

    public String getSubtitle() {
        return _subtitle;
    }

    /**
     * Does nothing unless the flag is set and the host supplies an action bar; a null value clears
     * the subtitle shown.
     */
    protected void setSubtitle(CharSequence value) {
        if (getSetSubtitleOrTitle()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setSubtitle(value);
            }
        }
    }

    /**
     * Filled only from the Title bundle key and applied to the action bar each time the view is
     * created.
     */
    private String _title;

    protected String getTitle() {
        return _title;
    }

    /**
     * Private, so subclasses change the displayed title only through the Title argument; it has
     * the same gating as setSubtitle.
     */
    private void setTitle(CharSequence value) {
        if (getSetSubtitleOrTitle()) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(value);
            }
        }
    }

    @Override
    public void closeRightDrawer() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.closeRightDrawer();
        }
    }

    /**
     * Resolves the string resource id through ResourceHelper and delegates to the String overload,
     * which adds the tab and returns its indicator view.
     */
    protected View createTabView(FragmentTabHost fragmentTabHost, Class tabClass, int title) {
        return createTabView(fragmentTabHost, tabClass, ResourceHelper.getString(getActivity(), title));
    }

    protected View createTabView(FragmentTabHost fragmentTabHost, Class tabClass, String title) {
        View tabView = null;
        // Returns null and adds no tab when ResourceHelper.isNullOrWhiteSpace rejects the title or
        // the tab host is null; otherwise the title serves as both the tab tag and the label in
        // primaryTextView.
        if (!ResourceHelper.isNullOrWhiteSpace(title) && fragmentTabHost != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            // Inflated with no parent because the view is handed to the TabSpec as its indicator
            // rather than attached here.
            tabView = layoutInflater.inflate(R.layout.view_tab, null, false);
            if (tabView != null) {
                TextView primaryTextView = (TextView) tabView.findViewById(R.id.primaryTextView);
                if (primaryTextView != null) {
                    primaryTextView.setText(title);
                }
                TabHost.TabSpec tabSpec = fragmentTabHost.newTabSpec(title);
                tabSpec.setIndicator(tabView);
                // No arguments bundle is passed, so if tabClass extends this class, its
                // onGetBundle first sees null and leaves the title flag false.
                fragmentTabHost.addTab(tabSpec, tabClass, null);
            }
        }
        return tabView;
    }

    /**
     * Turns the content string resource into text and goes through the three-argument overload,
     * which supplies the default view_tab layout.
     */
    protected View createTabView(TabHost tabHost, int title, int content) {
        return createTabView(tabHost, title, ResourceHelper.getString(getActivity(), content));
    }

    protected View createTabView(TabHost tabHost, int layout, int title, String content) {
        View tabView = null;
        // The int named title is given to setContent as the id of the view shown for this tab, and
        // the content string becomes both the tag and the indicator label; blank content or a null
        // host returns null with no tab added.
        if (!ResourceHelper.isNullOrWhiteSpace(content) && tabHost != null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            tabView = layoutInflater.inflate(layout, null, false);
            if (tabView != null) {
                TextView primaryTextView = (TextView) tabView.findViewById(R.id.primaryTextView);
                if (primaryTextView != null) {
                    primaryTextView.setText(content);
                }
                TabHost.TabSpec tabSpec = tabHost.newTabSpec(content);
                // TabSpec.setContent(int) expects the id of a view already inside the TabHost
                // content area.
                tabSpec.setContent(title);
                tabSpec.setIndicator(tabView);
                tabHost.addTab(tabSpec);
            }
        }
        return tabView;
    }

    /**
     * For example, createTabView(host, someViewId, "Info") inflates view_tab, labels it Info, tags
     * the tab Info and shows the view someViewId when it is selected.
     */
    protected View createTabView(TabHost tabHost, int title, String content) {
        return createTabView(tabHost, R.layout.view_tab, title, content);
    }

    @Override
    public void deflateRightDrawer() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.deflateRightDrawer();
        }
    }

    /**
     * Once a QualalixActivity has been found it is cached and returned on later calls without
     * asking getActivity again. If the host is some other activity, this returns null, so every
     * delegate below quietly does nothing.
     */
    public QualalixActivity getActivitySDK() {
        if (_activity == null) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                if (fragmentActivity instanceof QualalixActivity) {
                    _activity = (QualalixActivity) fragmentActivity;
                }
            }
        }
        return _activity;
    }

    /**
     * Returns null when there is no QualalixActivity host, so callers must check the result before
     * querying.
     */
    protected ContentResolver getContentResolver() {
        ContentResolver contentResolver = null;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            contentResolver = activity.getContentResolver();
        }
        return contentResolver;
    }

    /**
     * Returns 0 when there is no QualalixActivity host, so a zero width can mean the host is
     * missing.
     */
    protected int getFragmentWidth() {
        int fragmentWidth = 0;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            fragmentWidth = activity.getFragmentWidth();
        }
        return fragmentWidth;
    }

    protected Location getGPSLocation() {
        Location location = null;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            location = activity.getGPSLocation();
        }
        return location;
    }

    /**
     * Null, rather than any GPSStatusTypes value, when there is no host.
     */
    protected GPSStatusTypes getGPSStatusType() {
        GPSStatusTypes statusType = null;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            statusType = activity.getGPSStatusType();
        }
        return statusType;
    }

    public MenuInflater getMenuInflater() {
        MenuInflater menuInflater = null;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            menuInflater = activity.getMenuInflater();
        }
        return menuInflater;
    }

    public QualalixPlace getPlace() {
        QualalixPlace place = null;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            place = activity.getPlace();
        }
        return place;
    }

    @Override
    public ActionBar getSupportActionBar() {
        ActionBar actionBar = null;
        QualalixActivity qualalixActivity = getActivitySDK();
        if (qualalixActivity != null) {
            actionBar = qualalixActivity.getSupportActionBar();
        }
        return actionBar;
    }

    /**
     * Reads the user through the host's getUser_2 and returns null when there is no host.
     */
    public QualalixUser getUser() {
        QualalixUser user = null;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            user = activity.getUser_2();
        }
        return user;
    }

    @Override
    public void hideProgressBar() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.hideProgressBar();
        }
    }

    /**
     * Returns the inflated drawer view, or null when there is no host; onDestroyView later removes
     * it through deflateRightDrawer.
     */
    @Override
    public View inflateRightDrawer(int layout) {
        View rightDrawerView = null;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            rightDrawerView = activity.inflateRightDrawer(layout);
        }
        return rightDrawerView;
    }

    @Override
    public void invalidateOptionsMenu() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public boolean isLeftDrawerOpen() {
        // False both when the drawer is closed and when there is no host to ask.
        boolean leftDrawerOpen = false;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            leftDrawerOpen = activity.isLeftDrawerOpen();
        }
        return leftDrawerOpen;
    }

    @Override
    public boolean isRightDrawerOpen() {
        boolean rightDrawerOpen = false;
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            rightDrawerOpen = activity.isRightDrawerOpen();
        }
        return rightDrawerOpen;
    }

    protected void navigateAccountChangePassword() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.navigateAccountChangePassword();
        }
    }

    public void navigateAccountSignIn() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.navigateAccountSignIn();
        }
    }

    protected void navigateAccountUpdate() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.navigateAccountUpdate();
        }
    }

    /**
     * Goes through the host's onBackPressed, so it gets the same handling as a hardware back
     * press; the String overload calls the host's navigateBack with a tag instead.
     */
    public void navigateBack() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    protected void navigateBack(String fragmentTag) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.navigateBack(fragmentTag);
        }
    }

    public void navigateBackClear() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.navigateBackClear();
        }
    }

    public void navigatePlaces() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.navigatePlaces();
        }
    }

    @Override
    public boolean onBack() {
        // Returns false unless a subclass overrides it to claim the back press.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // First creation reads the arguments. On recreation the saved state wins, since
        // onSaveInstanceState wrote the current values there and the arguments are not reread.
        if (savedInstanceState == null) {
            onGetBundle(getArguments());
        } else {
            onGetBundle(savedInstanceState);
        }
    }

    /**
     * Helper for a subclass's own onCreateView: it applies the title and subtitle first, then
     * inflates the layout without attaching it to container, and returns null if inflater is null.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, int layout)
    {
        // Runs on every view creation, so a fragment coming back from the back stack reapplies the
        // text that onDestroyView cleared.
        setTitle(getTitle());
        setSubtitle(getSubtitle());
        View view = null;
        if (inflater != null) {
            view = inflater.inflate(layout, container, false);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the right drawer and blanks the action bar text so it does not outlive this
        // view; the blanking happens only when the title flag is set.
        deflateRightDrawer();
        setSubtitle(null);
        setTitle(null);
    }

    /**
     * Each key is read only if present, so a bundle lacking one keeps the earlier value. A
     * subclass override that skips super leaves the flag false and the title and subtitle null.
     */
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("SetSubtitleOrTitle")) {
                _setTitleOrSubtitle = bundle.getBoolean("SetSubtitleOrTitle");
            }
            if (bundle.containsKey("Subtitle")) {
                _subtitle = bundle.getString("Subtitle");
            }
            if (bundle.containsKey("Title")) {
                _title = bundle.getString("Title");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause clears the executing flag only; it does not stop any load or hide the progress
        // bar.
        setExecuting(false);
    }

    @Override
    public void onPrepareOptionsMenu(MenuItem menuItem, boolean drawerOpen) {
        // Hides the item while a drawer is open and shows it otherwise; a null item is ignored.
        if (menuItem != null) {
            menuItem.setVisible(!drawerOpen);
        }
    }

    protected void onRefreshView(Object result) {
        // The base behaviour only stores the result for getData.
        setData(result);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same three keys that onGetBundle reads, so the values round-trip through
        // recreation; the strings may be null.
        if (outState != null) {
            outState.putBoolean("SetSubtitleOrTitle", getSetSubtitleOrTitle());
            outState.putString("Subtitle", getSubtitle());
            outState.putString("Title", getTitle());
        }
    }

    @Override
    public void openRightDrawer() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.openRightDrawer();
        }
    }

    @Override
    public void pressNavigation(int id) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.pressNavigation(id);
        }
    }

    protected void refreshNavigation() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.refreshNavigation();
        }
    }

    protected void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Uses getActivity rather than the SDK host, so it works under any activity; with no
        // activity attached, the receiver is silently not registered.
        Context context = getActivity();
        if (context != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    protected void removeLocationUpdates() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.removeLocationUpdates();
        }
    }

    protected void requestLocationUpdates() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.requestLocationUpdates();
        }
    }

    protected void setData(Object value) {
        _data = value;
    }

    protected void setDrawerIndicatorEnabled(boolean enabled) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.setDrawerIndicatorEnabled(enabled);
        }
    }

    @Override
    public void setExecuting(boolean value) {
        _executing = value;
    }

    protected void setGPSStatusTypeListener(GPSStatusTypeListener listener) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.setGPSStatusTypeListener(listener);
        }
    }

    @Override
    public void setHomeAsUpIndicator(int drawable) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.setHomeAsUpIndicator(drawable);
        }
    }

    protected void showAccountUpdateSaveDialogFragment(AccountUpdateSaveDialogFragmentListener listener) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.showAccountUpdateSaveDialogFragment(listener);
        }
    }

    @Override
    public void showProgressBar() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.showProgressBar();
        }
    }

    public void startBrowser(String url) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.startBrowser(url);
        }
    }

    public void startCall(String phone) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.startCall(phone);
        }
    }

    protected void startEmail(String email, String subject, File attachment) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.startEmail(email, subject, attachment);
        }
    }

    protected void startGPSIntent() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.startGPS();
        }
    }

    /**
     * Empty hook for subclasses that load data; stopGetData is its counterpart.
     */
    @Override
    public void startGetData() {

    }

    public void afterPostRequestUser() {
        // Chains straight into startPostRegisterDevice, which does nothing when there is no host.
        startPostRegisterDevice();
    }

    protected void startPostRegisterDevice() {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.startPostRegisterDevice();
        }
    }

    protected void startTwitter(String name) {
        QualalixActivity activity = getActivitySDK();
        if (activity != null) {
            activity.startTwitter(name);
        }
    }

    @Override
    public void stopGetData() {
        // Hides the host's progress bar and clears the executing flag, even if no load was active.
        hideProgressBar();
        setExecuting(false);
    }

    protected void unregisterReceiver(BroadcastReceiver receiver) {
        // Needs the same receiver that was passed to registerReceiver while the same activity is
        // attached; Context.unregisterReceiver throws IllegalArgumentException for a receiver it
        // does not hold.
        Context context = getActivity();
        if (context != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
