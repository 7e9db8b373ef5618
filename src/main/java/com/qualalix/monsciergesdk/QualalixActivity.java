/*
 * Base activity for an app shell built around drawers. It hosts one main fragment in a frame
 * layout, a navigation list in a left drawer, a right drawer that can be inflated, and a toolbar.
 * Screens, navigation entries and place loading are left to subclasses through abstract hooks.
 * Startup runs as a chain: onCreate starts the mobile-app download, and that task's listener
 * restores or creates the user, rebuilds navigation, registers for cloud messages and loads the
 * user's place. Back presses, activity results, drawer clicks and pre-draw callbacks go to the
 * tagged dialog fragment first and to the main fragment second. A one-shot location search accepts
 * the first recent, accurate fix and then stops listening.
 */
package com.qualalix.monsciergesdk;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.qualalix.monsciergesdk.adapters.NavigationAdapter;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.asynctasks.GetGoogleCloudMessagingRegistrationIdAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.GetMobileAppAsyncTask;
import com.qualalix.monsciergesdk.fragments.AccountUpdateSaveDialogFragment;
import com.qualalix.monsciergesdk.fragments.AccountUpdateSaveDialogFragmentListener;
import com.qualalix.monsciergesdk.fragments.BackFragment;
import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;
import com.qualalix.monsciergesdk.fragments.DialogOrDialogListFragment;
import com.qualalix.monsciergesdk.helpers.GenericHelper;
import com.qualalix.monsciergesdk.helpers.JSONHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.intents.BrowserIntent;
import com.qualalix.monsciergesdk.intents.CallIntent;
import com.qualalix.monsciergesdk.intents.DirectionsIntent;
import com.qualalix.monsciergesdk.intents.EmailIntent;
import com.qualalix.monsciergesdk.intents.GPSIntent;
import com.qualalix.monsciergesdk.intents.TwitterIntent;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.GPSStatusTypeListener;
import com.qualalix.monsciergesdk.models.GPSStatusTypes;
import com.qualalix.monsciergesdk.models.MobileApp;
import com.qualalix.monsciergesdk.models.QualalixPlace;
import com.qualalix.monsciergesdk.models.QualalixUser;
import com.qualalix.monsciergesdk.models.Navigation;
import com.qualalix.monsciergesdk.models.RequestStatusTypes;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import main.java.com.mindscapehq.android.raygun4android.RaygunClient;

/**
 * Subclasses pass the user class to the constructor and implement the abstract navigation, place
 * and refresh hooks. User, token, navigation and GPS state live in the instance fields below.
 */
public abstract class QualalixActivity extends AppCompatActivity
{
    /**
     * Tag under which showDialogFragment adds dialogs and under which getDialogFragment looks them
     * up again.
     */
    private static final String DIALOG_FRAGMENT_TAG = "DialogFragmentTag";
    /**
     * Largest accepted location accuracy. testLocation compares it against Location.getAccuracy,
     * which is in meters.
     */
    private static final long GPS_MIN_DISTANCE = 1000;
    /**
     * Oldest accepted fix age in milliseconds, compared in testLocation: 300000 ms is five
     * minutes.
     */
    private static final long GPS_MIN_TIME = 300000;
    private static final int PACKAGE_INFO_NO_FLAGS = 0;
    public static final int REQUEST_REFRESH_MILLISECONDS = 30000;
    private ActionBarDrawerToggle _actionBarDrawerToggle;
    private int _appVersion;
    private QualalixApplication _application;
    private ArrayList _brandIds;
    /**
     * Left-list position last checked by an activatable navigation in pressNavigation.
     * Non-activatable navigations check this position again instead of their own.
     */
    private int _checkedItemPosition;
    private DisplayMetrics _displayMetrics;
    private DrawerLayout _drawerLayout;
    private FrameLayout _fragmentLayout;
    private Location _gpsLocation;
    private LocationManager _gpsLocationManager;
    /**
     * Null until requestLocationUpdates first sets OFF. The location paths only act while this is
     * non-null and not FOUND.
     */
    private GPSStatusTypes _gpsStatusType;
    private GPSStatusTypeListener _gpsStatusTypeListener;
    /**
     * Drawable id last passed to setHomeAsUpIndicator. onOptionsItemSelected treats the back-arrow
     * drawable as a request to navigate back rather than to toggle the drawer.
     */
    private int _homeAsUpIndicatorResId;
    private ListView _leftListView;
    /**
     * Navigation id waiting to be checked in the left list. testPressNavigation presses it once no
     * item is checked and then resets it to 0, which means nothing is pending.
     */
    private int _navigationId;
    /**
     * Rebuilt by refreshNavigation: it is cleared to null, then refilled by the subclass through
     * addNavigation.
     */
    private DataList _navigations;
    /**
     * Boxed so that null can mean the value has not yet been read from resources.
     */
    private Integer _pageSize;
    private ArrayList _placeIds;
    private ProgressBar _progressBar;
    private ScrollView _rightLayout;
    private String _senderId;
    /**
     * Copied from the mobile app's token by setToken; it stays 0 until a token arrives.
     */
    private int _tokenId;
    private QualalixUser _user;
    /**
     * Registered on the fragment layout from onStart to onStop. It forwards every pre-draw pass to
     * the current BackFragment and returns true so drawing always goes ahead.
     */
    final ViewTreeObserver.OnPreDrawListener _fragmentLayoutPreDrawListener = new ViewTreeObserver.OnPreDrawListener()
    {
        @Override
        public boolean onPreDraw()
        {
            BackFragment backFragment = getBackFragment();

            if (backFragment != null)
            {
                backFragment.onPreDraw();
            }

            return true;
        }
    };
    private final LocationListener _locationListener = new LocationListener()
    {
        @Override
        public void onLocationChanged(Location location)
        {
            // Both the null check and testLocation must pass. An accepted fix sets FOUND and
            // removes this listener, so any later fixes are never delivered.
            if (location != null && testLocation(location))
            {
                setGPSLocation(location);
            }
        }

        @Override
        public void onProviderDisabled(String provider)
        {
        }

        @Override
        public void onProviderEnabled(String provider)
        {
            GPSStatusTypes gpsStatusType = getGPSStatusType();

            //if the location was already found do not set the GPS status type to searching
            if (gpsStatusType != null && gpsStatusType != GPSStatusTypes.FOUND)
            {
                setGPSStatusType(GPSStatusTypes.SEARCHING);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras)
        {
        }
    };
    /**
     * Registered through LocalBroadcastManager in onStart for exactly the two actions below, and
     * unregistered in onStop. Broadcasts sent while the activity is stopped are therefore not
     * seen.
     */
    private final BroadcastReceiver _broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent != null)
            {
                String action = intent.getAction();

                if (!ResourceHelper.isNullOrWhiteSpace(action))
                {
                    switch (action)
                    {
                        case "com.qualalix.monsciergesdk.AuthenticationFailed":
                            startAuthenticationFailed();
                            break;
                        case "com.qualalix.monsciergesdk.RefreshNavigation":
                            refreshNavigation();
                            break;
                    }
                }
            }
        }
    };
    /**
     * Runs on the main thread after startGetMobileApp finishes. A null response still continues
     * the chain, and startSetUser then falls back to the mobile app stored with the user. The
     * order matters: the user must exist before navigation, registration and place loading read
     * it.
     */
    private final AsyncTaskListener _getMobileAppAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            MobileApp mobileApp = (asyncTaskResponse != null) ? (MobileApp) asyncTaskResponse.getResult() : null;

            startSetUser(mobileApp);
            refreshNavigation();
            startGetGoogleCloudMessagingRegistrationId();
            startGetPlace();
        }
    };
    private final AsyncTaskListener _getGoogleCloudMessagingRegistrationIdAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            String registrationId = (asyncTaskResponse != null) ? (String) asyncTaskResponse.getResult() : null;

            // A blank id is dropped. Otherwise the id is stored on the in-memory user and the
            // subclass posts the device registration; when there is no user the id is discarded.
            if (!ResourceHelper.isNullOrWhiteSpace(registrationId))
            {
                QualalixUser user = getUser_2();

                if (user != null)
                {
                    user.registrationId = registrationId;
                    startPostRegisterDevice();
                }
            }
        }
    };
    private final AdapterView.OnItemClickListener _leftItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            if (parent != null)
            {
                // The cast expects the NavigationAdapter that refreshListAdapter installs; any
                // other adapter type would throw ClassCastException here.
                NavigationAdapter navigationAdapter = (NavigationAdapter) parent.getAdapter();

                if (navigationAdapter != null)
                {
                    Object item = navigationAdapter.getItem(position);

                    if (item != null && item instanceof Navigation)
                    {
                        Navigation navigation = (Navigation) item;
                        Fragment dialogFragment = getDialogFragment();

                        // A dialog fragment, when one shows, gets the first chance. The main fragment is
                        // tried when there is none or onNavigationClick returns false for the dialog.
                        if (dialogFragment == null || !onNavigationClick(dialogFragment, getPlace(), navigation.navigationId, navigation.dataId))
                        {
                            Fragment fragment = getFragment();

                            // The entry's dataId goes into the hook's position parameter, and the
                            // hook's boolean result is ignored for the main fragment.
                            onNavigationClick(fragment, getPlace(), navigation.navigationId, navigation.dataId);
                        }

                        // Only activatable entries become the checked row. Other entries run their
                        // action and leave the previous row checked.
                        if (navigation.activatable && _leftListView != null)
                        {
                            _leftListView.setItemChecked(position, true);
                        }
                    }
                }
            }
        }
    };
    /**
     * Class that startSetUser either reads from the stored JSON or instantiates; it must be a
     * QualalixUser subclass.
     */
    private final Class _userClazz;

    protected QualalixActivity(Class userClass)
    {
        _userClazz = userClass;
    }

    /**
     * Registers the listener on one provider with 0 ms and 0 m minimums, so every update arrives
     * until a fix is accepted. The provider's last known location is tried first, but only while a
     * search is active. Registration happens even for a disabled provider, so onProviderEnabled
     * can later switch the status to SEARCHING.
     */
    private void requestLocationUpdates(String provider)
    {
        LocationManager gpsLocationManager = getGPSLocationManager();

        if (gpsLocationManager != null)
        {
            if (gpsLocationManager.isProviderEnabled(provider))
            {
                GPSStatusTypes gpsStatusType = getGPSStatusType();

                //only use the last known location while no location has been found yet
                if (gpsStatusType != null && gpsStatusType != GPSStatusTypes.FOUND)
                {
                    Location location = gpsLocationManager.getLastKnownLocation(provider);

                    if (location != null && testLocation(location))
                    {
                        setGPSLocation(location);
                    }
                }
            }

            gpsLocationManager.requestLocationUpdates(provider, 0, 0, _locationListener);
        }
    }

    private void sendStopGetPlace()
    {
        // Sent through Context.sendBroadcast, not through the LocalBroadcastManager that this
        // activity's receiver uses, so that receiver does not get this action.
        sendBroadcast(new Intent("com.qualalix.monsciergesdk.StopGetPlace"));
    }

    private void sendStopGetPlaceAndTestHomeButtonEnabled()
    {
        sendStopGetPlace();
        testHomeButtonEnabled();
    }

    /**
     * Gravity.START on the left list's params is what onOptionsItemSelected checks before the home
     * button may open the drawer. This method is reached only through stopGetPlace.
     */
    private void setLeftDrawerGravity()
    {
        if (_leftListView != null)
        {
            DrawerLayout.LayoutParams leftListViewParams = (DrawerLayout.LayoutParams) _leftListView.getLayoutParams();

            if (leftListViewParams != null)
            {
                leftListViewParams.gravity = Gravity.START;
            }
        }
    }

    private void setLeftDrawerGravityAndSendStopGetPlaceAndTestHomeButtonEnabled()
    {
        setLeftDrawerGravity();
        sendStopGetPlaceAndTestHomeButtonEnabled();
    }

    /**
     * The list is created on the first add and stays null before it. Duplicate ids are kept.
     */
    protected void addBrandIds(int brandId)
    {
        if (_brandIds == null)
        {
            _brandIds = new ArrayList<>();
        }

        _brandIds.add(brandId);
    }

    /**
     * Called by subclasses from onRefreshNavigation. pressNavigation treats an entry's index in
     * this list as its row position in the left list.
     */
    protected void addNavigation(Navigation navigation)
    {
        if (_navigations == null)
        {
            _navigations = new DataList();
        }

        _navigations.add(navigation);
    }

    protected void addPlaceIds(int placeId)
    {
        if (_placeIds == null)
        {
            _placeIds = new ArrayList<>();
        }

        _placeIds.add(placeId);
    }

    protected void clearNavigations()
    {
        // Sets the list to null rather than emptying it, so getNavigations returns null until
        // addNavigation runs again.
        _navigations = null;
    }

    protected void closeDrawer(ViewGroup drawer)
    {
        // Does nothing before onCreate has found the drawer layout.
        DrawerLayout drawerLayout = getDrawerLayout();

        if (drawerLayout != null)
        {
            drawerLayout.closeDrawer(drawer);
        }
    }

    public void closeLeftDrawer()
    {
        closeDrawer(_leftListView);
    }

    public void closeRightDrawer()
    {
        closeDrawer(getRightLayout());
    }

    /**
     * Empties the drawer and sets the gravity of the right layout's params to Gravity.CENTER.
     * inflateRightDrawer sets it to Gravity.END.
     */
    protected void deflateDrawer(ViewGroup drawer)
    {
        ScrollView rightLayout = getRightLayout();

        if (drawer != null)
        {
            drawer.removeAllViews();
            DrawerLayout.LayoutParams rightLayoutParams = (DrawerLayout.LayoutParams) rightLayout.getLayoutParams();

            if (rightLayoutParams != null)
            {
                rightLayoutParams.gravity = Gravity.CENTER;
            }
        }
    }

    public void deflateRightDrawer()
    {
        deflateDrawer(getRightLayout());
    }

    protected abstract void executeGetPlace();

    protected Bundle getAccountChangePasswordBundle()
    {
        return getBundle(R.string.profile, R.string.change_password);
    }

    protected Bundle getAccountSignInBundle()
    {
        return getBundle(R.string.sign_in);
    }

    protected Bundle getAccountUpdateBundle()
    {
        return getBundle(R.string.profile);
    }

    /**
     * The version code is cached in the field, but 0 also means not loaded. A failed lookup, or a
     * real version code of 0, is therefore repeated on each call. A missing package is only logged
     * and leaves the value at 0.
     */
    protected int getAppVersion()
    {
        if (_appVersion == 0)
        {
            PackageManager packageManager = getPackageManager();

            if (packageManager != null)
            {
                String packageName = getPackageName();
                PackageInfo packageInfo = null;

                try
                {
                    packageInfo = packageManager.getPackageInfo(packageName, PACKAGE_INFO_NO_FLAGS);
                }
                catch (PackageManager.NameNotFoundException e)
                {
                    e.printStackTrace();
                }

                if (packageInfo != null)
                {
                    _appVersion = packageInfo.versionCode;
                }
            }
        }

        return _appVersion;
    }

    protected QualalixApplication getApplicationSDK()
    {
        if (_application == null)
        {
            // The cast throws ClassCastException unless the application object is a
            // QualalixApplication.
            _application = (QualalixApplication) getApplication();
        }

        return _application;
    }

    /**
     * A showing dialog takes priority only if it is a BackFragment. A dialog of another type falls
     * through to the fragment in fragmentLayout, and the method returns null when neither
     * qualifies.
     */
    public BackFragment getBackFragment()
    {
        Fragment dialogFragment = getDialogFragment();
        BackFragment backFragment;

        if (dialogFragment instanceof BackFragment)
        {
            backFragment = (BackFragment) dialogFragment;
        }
        else
        {
            Fragment fragment = getFragment();

            backFragment = (fragment instanceof BackFragment) ? (BackFragment) fragment : null;
        }

        return backFragment;
    }

    public ArrayList getBrandIds()
    {
        return _brandIds;
    }

    /**
     * Every overload ends in the String version; here the subtitle is null.
     */
    protected Bundle getBundle(int titleId)
    {
        return getBundle(ResourceHelper.getString(this, titleId), null);
    }

    protected Bundle getBundle(int titleId, int subtitleId)
    {
        String subtitle = ResourceHelper.getString(this, subtitleId);
        String title = ResourceHelper.getString(this, titleId);

        return getBundle(title, subtitle);
    }

    protected Bundle getBundle(int titleId, String subtitle)
    {
        String title = ResourceHelper.getString(this, titleId);

        return getBundle(title, subtitle);
    }

    /**
     * All three keys are written on every bundle, with the flag always true and a null subtitle
     * stored as null.
     */
    protected Bundle getBundle(String title, String subtitle)
    {
        Bundle bundle = new Bundle();

        bundle.putBoolean("SetSubtitleOrTitle", true);
        bundle.putString("Subtitle", subtitle);
        bundle.putString("Title", title);

        return bundle;
    }

    /**
     * Finds the fragment shown by showDialogFragment through its tag, or returns null when none is
     * attached.
     */
    public Fragment getDialogFragment()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment dialogFragment;

        if (fragmentManager != null)
        {
            dialogFragment = fragmentManager.findFragmentByTag(DIALOG_FRAGMENT_TAG);
        }
        else
        {
            dialogFragment = null;
        }

        return dialogFragment;
    }

    public DisplayMetrics getDisplayMetrics()
    {
        // Read from Resources on the first call and cached; later calls return the cached object.
        if (_displayMetrics == null)
        {
            Resources resources = getResources();

            if (resources != null)
            {
                _displayMetrics = resources.getDisplayMetrics();
            }
        }

        return _displayMetrics;
    }

    protected DrawerLayout getDrawerLayout()
    {
        return _drawerLayout;
    }

    /**
     * The main content fragment is whatever fragment sits in the fragmentLayout container, which
     * is the container navigate replaces.
     */
    public Fragment getFragment()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment;

        if (fragmentManager != null)
        {
            fragment = fragmentManager.findFragmentById(R.id.fragmentLayout);
        }
        else
        {
            fragment = null;
        }

        return fragment;
    }

    public int getFragmentHeight()
    {
        FrameLayout fragmentLayout = getFragmentLayout();

        // Measured sizes are 0 until the layout has been measured, and 0 is also returned when
        // there is no layout.
        return (fragmentLayout != null) ? fragmentLayout.getMeasuredHeight() : 0;
    }

    protected FrameLayout getFragmentLayout()
    {
        return _fragmentLayout;
    }

    public int getFragmentWidth()
    {
        FrameLayout fragmentLayout = getFragmentLayout();

        return (fragmentLayout != null) ? fragmentLayout.getMeasuredWidth() : 0;
    }

    public Location getGPSLocation()
    {
        return _gpsLocation;
    }

    public LocationManager getGPSLocationManager()
    {
        return _gpsLocationManager;
    }

    /**
     * Returns 0 when there is no location manager or no provider list.
     */
    public int getGPSLocationManagerAllProvidersSize()
    {
        int gpsLocationManagerAllProvidersSize = 0;
        LocationManager gpsLocationManager = getGPSLocationManager();

        if (gpsLocationManager != null)
        {
            List<String> allProviders = gpsLocationManager.getAllProviders();

            if (allProviders != null)
            {
                gpsLocationManagerAllProvidersSize = allProviders.size();
            }
        }

        return gpsLocationManagerAllProvidersSize;
    }

    public GPSStatusTypes getGPSStatusType()
    {
        return _gpsStatusType;
    }

    protected int getHomeAsUpIndicatorResId()
    {
        return _homeAsUpIndicatorResId;
    }

    /**
     * The flag lives in the application: onResume sets it true and onPause sets it false. It reads
     * false without an application, which blocks navigate and navigateBack.
     */
    protected boolean getIsRunning()
    {
        boolean isRunning;
        QualalixApplication application = getApplicationSDK();

        if (application != null)
        {
            isRunning = application.getIsRunning();
        }
        else
        {
            isRunning = false;
        }

        return isRunning;
    }

    protected int getNavigationId()
    {
        return _navigationId;
    }

    protected DataList getNavigations()
    {
        return _navigations;
    }

    public int getPageSize()
    {
        // Read once from the page_size integer resource and then cached.
        if (_pageSize == null)
        {
            _pageSize = ResourceHelper.getInteger(this, R.integer.page_size);
        }

        return _pageSize;
    }

    public QualalixPlace getPlace()
    {
        QualalixUser user = getUser_2();

        // Null when there is no user or the user's place has not been loaded yet; stopGetPlace
        // sets the place.
        return (user != null) ? user.getPlace() : null;
    }

    public ArrayList getPlaceIds()
    {
        return _placeIds;
    }

    protected String getPlaceName()
    {
        QualalixPlace place = getPlace();

        return (place != null) ? place.name : null;
    }

    protected Bundle getPlacesBundle()
    {
        return getBundle(R.string.change_location);
    }

    protected Bundle getRequestActionsBundle(String title, int requestId, RequestStatusTypes requestStatusType)
    {
        // The request string resource becomes the title and the given title becomes the subtitle.
        // RequestStatusTypeId is written only for a non-null status; otherwise the key is absent.
        Bundle bundle = getBundle(R.string.request, title);

        if (bundle != null)
        {
            bundle.putInt("RequestId", requestId);

            if (requestStatusType != null)
            {
                bundle.putInt("RequestStatusTypeId", requestStatusType.getId());
            }
        }

        return bundle;
    }

    protected Bundle getRequestTemplateBundle(int titleId, String title, int requestTemplateId, Integer relatedRequestId, Integer guestRequestUserId)
    {
        // titleId supplies the title, and the string parameter named title supplies the subtitle.
        // The two optional ids are written only when non-null; the template id is always written.
        Bundle bundle = getBundle(titleId, title);

        if (bundle != null)
        {
            if (guestRequestUserId != null)
            {
                bundle.putInt("GuestRequestUserId", guestRequestUserId);
            }

            if (relatedRequestId != null)
            {
                bundle.putInt("RelatedRequestId", relatedRequestId);
            }

            bundle.putInt("RequestTemplateId", requestTemplateId);
        }

        return bundle;
    }

    protected Bundle getRequestTemplatesBundle(Integer relatedRequestId, Integer guestRequestUserId)
    {
        // Carries the same optional keys as getRequestTemplateBundle, but under the make-a-request
        // title and without a template id.
        Bundle bundle = getBundle(R.string.make_a_request);

        if (bundle != null)
        {
            if (guestRequestUserId != null)
            {
                bundle.putInt("GuestRequestUserId", guestRequestUserId);
            }

            if (relatedRequestId != null)
            {
                bundle.putInt("RelatedRequestId", relatedRequestId);
            }
        }

        return bundle;
    }

    protected ScrollView getRightLayout()
    {
        return _rightLayout;
    }

    public String getSenderId()
    {
        // Read lazily from the sender_id string resource;
        // startGetGoogleCloudMessagingRegistrationId passes it to the registration task.
        if (_senderId == null)
        {
            _senderId = getString(R.string.sender_id);
        }
        
        return _senderId;
    }

    public int getTokenId()
    {
        return _tokenId;
    }

    public QualalixUser getUser_2()
    {
        // Returns the in-memory user only. It stays null until startSetUser runs from the
        // mobile-app callback.
        return _user;
    }

    public void hideProgressBar()
    {
        if (_progressBar != null)
        {
            _progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The drawer's params receive the given gravity before the layout is inflated into
     * it.
     */
    protected View inflateDrawer(ViewGroup drawer, int layoutId, int gravity)
    {
        if (drawer != null)
        {
            DrawerLayout.LayoutParams drawerLayoutParams = (DrawerLayout.LayoutParams) drawer.getLayoutParams();

            if (drawerLayoutParams != null)
            {
                drawerLayoutParams.gravity = gravity;
            }
        }

        // With a non-null parent, ViewGroup.inflate attaches the inflated layout to the drawer and
        // returns the drawer itself, not the inflated child.
        return ViewGroup.inflate(this, layoutId, drawer);
    }

    public View inflateRightDrawer(int layoutId)
    {
        return inflateDrawer(getRightLayout(), layoutId, Gravity.END);
    }

    protected boolean isDrawerOpen(ViewGroup drawer)
    {
        DrawerLayout drawerLayout = getDrawerLayout();

        // Returns false while the drawer layout is not yet set.
        return (drawerLayout != null && drawerLayout.isDrawerOpen(drawer));
    }

    public boolean isLeftDrawerOpen()
    {
        return isDrawerOpen(_leftListView);
    }

    public boolean isRightDrawerOpen()
    {
        return isDrawerOpen(getRightLayout());
    }

    protected void navigate(Class fragmentClass, Bundle bundle)
    {
        navigate(fragmentClass, null, bundle);
    }

    /**
     * Does nothing unless the activity is running, so no transaction is committed between onPause
     * and onResume. The class needs a public no-argument constructor, and reflection failures are
     * only logged. Each call pushes one back-stack entry under backStackName, which
     * navigateBack(name) can pop back to, and closes the left drawer if it is open.
     */
    protected void navigate(Class fragmentClass, String backStackName, Bundle bundle)
    {
        if (fragmentClass != null && getIsRunning())
        {
            Fragment fragment = null;

            try
            {
                fragment = (Fragment) fragmentClass.newInstance();
            }
            catch (InstantiationException | IllegalAccessException e)
            {
                e.printStackTrace();
            }

            if (fragment != null)
            {
                fragment.setArguments(bundle);

                FragmentManager fragmentManager = getSupportFragmentManager();

                if (fragmentManager != null)
                {
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                    fragmentTransaction.replace(R.id.fragmentLayout, fragment);
                    fragmentTransaction.addToBackStack(backStackName);
                    fragmentTransaction.commit();
                }

                if (isLeftDrawerOpen())
                {
                    closeLeftDrawer();
                }
            }
        }
    }

    public abstract void navigateAccountChangePassword();

    public abstract void navigateAccountSignIn();

    public abstract void navigateAccountUpdate();

    protected void navigateBack()
    {
        // Pops only the top back-stack entry, and only while the activity is running.
        if (getIsRunning())
        {
            FragmentManager fragmentManager = getSupportFragmentManager();

            if (fragmentManager != null)
            {
                fragmentManager.popBackStack();
            }
        }
    }

    public void navigateBack(String backStackName)
    {
        if (getIsRunning())
        {
            FragmentManager fragmentManager = getSupportFragmentManager();

            if (fragmentManager != null)
            {
                // POP_BACK_STACK_INCLUSIVE pops the named entry together with every entry above
                // it. A name that is not on the stack pops nothing.
                fragmentManager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    public void navigateBackClear()
    {
        // A null name combined with the inclusive flag makes FragmentManager pop every entry,
        // which empties the back stack.
        navigateBack(null);
    }

    public abstract void navigatePlaces();

    public abstract void navigateRequestTemplate(String subtitle, int requestTemplateId, Integer relatedRequestId, Integer guestRequestUserId);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // The result goes to the dialog fragment when one is showing and otherwise to the main
        // fragment, never to both.
        Fragment dialogFragment = getDialogFragment();

        if (dialogFragment != null)
        {
            dialogFragment.onActivityResult(requestCode, resultCode, data);
        }
        else
        {
            Fragment fragment = getFragment();

            if (fragment != null)
            {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Open drawers close first, the right one before the left. Otherwise the BackFragment
        // decides. A true answer, also assumed when there is no BackFragment, consumes the press
        // and only hides the progress bar. A false answer with exactly one back-stack entry
        // finishes the activity instead of popping into an empty container; with any other count
        // the default handling runs.
        if (isRightDrawerOpen())
        {
            closeRightDrawer();
        }
        else if (isLeftDrawerOpen())
        {
            closeLeftDrawer();
        }
        else
        {
            BackFragment backFragment = getBackFragment();
            boolean onBack;

            if (backFragment != null)
            {
                onBack = backFragment.onBack();
            }
            else
            {
                onBack = true;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();

            if (onBack)
            {
                hideProgressBar();
            }
            else if (fragmentManager != null && fragmentManager.getBackStackEntryCount() == 1)
            {
                finish();
            }
            else
            {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        if (_actionBarDrawerToggle != null)
        {
            _actionBarDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Raygun is initialised first, so its exception handler is attached before the rest of
        // startup runs.
        RaygunClient.Init(getApplicationContext());
        RaygunClient.AttachExceptionHandler();
        
        QualalixApplication application = getApplicationSDK();

        if (application != null)
        {
            // Registers this activity with the application so that other parts of the SDK can
            // reach it there.
            application.setActivitySDK(this);
        }

        // Called before setContentView. Its callback runs on the main thread and so cannot run
        // until onCreate returns, by which time the views below are bound.
        startGetMobileApp();
        setContentView(R.layout.activity_qualalix);
        _drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        _fragmentLayout = (FrameLayout) findViewById(R.id.fragmentLayout);
        _leftListView = (ListView) findViewById(R.id.leftListView);
        _gpsLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        _progressBar = (ProgressBar) findViewById(R.id.progressBar);
        _rightLayout = (ScrollView) findViewById(R.id.rightLayout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        DrawerLayout drawerLayout = getDrawerLayout();

        if (drawerLayout != null)
        {
            int opened = R.string.opened;
            int closed = R.string.closed;

            // The toggle drives the toolbar's drawer icon. The options menu is invalidated on each
            // open and close so it is rebuilt for the new drawer state.
            _actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, opened, closed)
            {
                @Override
                public void onDrawerClosed(View drawerView)
                {
                    super.onDrawerClosed(drawerView);
                    invalidateOptionsMenu();
                }

                @Override
                public void onDrawerOpened(View drawerView)
                {
                    super.onDrawerOpened(drawerView);
                    invalidateOptionsMenu();
                }
            };

            drawerLayout.setDrawerListener(_actionBarDrawerToggle);
            _actionBarDrawerToggle.syncState();
        }

        // Runs after the toggle was built around the same toolbar, which makes that toolbar the
        // action bar that getSupportActionBar returns.
        setSupportActionBar(toolbar);
    }

    /**
     * Returns whether the given fragment handled the click. The left-list listener falls back to
     * the main fragment when a dialog returns false.
     */
    protected abstract boolean onNavigationClick(Fragment fragment, QualalixPlace place, int navigationId, int position);

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Any home item click counts as handled. It navigates back when the back-arrow indicator
        // is set and otherwise may toggle the drawers; other items get the default handling.
        int homeAsUpIndicatorResId = getHomeAsUpIndicatorResId();
        boolean onOptionsItemSelected;

        if (item.getItemId() == android.R.id.home)
        {
            if (homeAsUpIndicatorResId == R.drawable.abc_ic_ab_back_mtrl_am_alpha)
            {
                navigateBack();
                onOptionsItemSelected = true;
            }
            else
            {
                if (_leftListView != null)
                {
                    DrawerLayout.LayoutParams leftListViewParams = (DrawerLayout.LayoutParams) _leftListView.getLayoutParams();

                    // The drawer moves only after setLeftDrawerGravity has put Gravity.START into
                    // the gravity of the left list's params, which stopGetPlace does once a place is
                    // loaded. The toggle must also accept the item.
                    if (leftListViewParams != null && leftListViewParams.gravity == Gravity.START && _actionBarDrawerToggle != null && _actionBarDrawerToggle.onOptionsItemSelected(item))
                    {
                        // Once the toggle accepts the click, the right drawer closes first if
                        // open, then the left one; if neither is open, the left drawer opens.
                        if (isRightDrawerOpen())
                        {
                            closeRightDrawer();
                        }
                        else if (isLeftDrawerOpen())
                        {
                            closeLeftDrawer();
                        }
                        else
                        {
                            openLeftDrawer();
                        }
                    }
                }

                onOptionsItemSelected = true;
            }
        }
        else
        {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        }

        return onOptionsItemSelected;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Cleared here so navigate and navigateBack stop committing fragment changes until
        // onResume.
        setIsRunning(false);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        if (_actionBarDrawerToggle != null)
        {
            // Syncs the drawer indicator with the drawer state restored after onCreate.
            _actionBarDrawerToggle.syncState();
        }
    }

    /**
     * Subclasses refill the list through addNavigation here. refreshNavigation calls it after
     * clearNavigations and before the adapter refresh.
     */
    protected abstract void onRefreshNavigation();

    @Override
    protected void onResume()
    {
        super.onResume();
        setIsRunning(true);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        IntentFilter authenticationFailedFilter = new IntentFilter("com.qualalix.monsciergesdk.AuthenticationFailed");
        IntentFilter refreshNavigationFilter = new IntentFilter("com.qualalix.monsciergesdk.RefreshNavigation");

        // The same receiver is registered twice, once per filter. The single unregisterReceiver
        // call in onStop removes both registrations.
        LocalBroadcastManager.getInstance(this).registerReceiver(_broadcastReceiver, authenticationFailedFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(_broadcastReceiver, refreshNavigationFilter);

        FrameLayout fragmentLayout = getFragmentLayout();

        if (fragmentLayout != null)
        {
            ViewTreeObserver viewTreeObserver = fragmentLayout.getViewTreeObserver();

            if (viewTreeObserver != null)
            {
                viewTreeObserver.addOnPreDrawListener(_fragmentLayoutPreDrawListener);
            }
        }

        if (_leftListView != null)
        {
            // The click listener is set only between onStart and onStop, so drawer taps while the
            // activity is stopped do nothing.
            _leftListView.setOnItemClickListener(_leftItemClickListener);
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(_broadcastReceiver);

        FrameLayout fragmentLayout = getFragmentLayout();

        if (fragmentLayout != null)
        {
            ViewTreeObserver viewTreeObserver = fragmentLayout.getViewTreeObserver();

            if (viewTreeObserver != null)
            {
                viewTreeObserver.removeOnPreDrawListener(_fragmentLayoutPreDrawListener);
            }
        }

        if (_leftListView != null)
        {
            _leftListView.setOnItemClickListener(null);
        }
    }

    protected void openDrawer(ViewGroup drawer)
    {
        DrawerLayout drawerLayout = getDrawerLayout();

        if (drawerLayout != null)
        {
            drawerLayout.openDrawer(drawer);
        }
    }

    public void openLeftDrawer()
    {
        openDrawer(_leftListView);
    }

    public void openRightDrawer()
    {
        openDrawer(getRightLayout());
    }

    /**
     * Checks the row of the entry with this navigation id and stores the id, which is stored even
     * when no entry matches. Example: with entries [id 1 activatable, id 2 not activatable] and
     * row 0 last checked, pressNavigation(2) checks row 0 again, while pressNavigation(1) checks
     * row 0 and remembers it.
     */
    public void pressNavigation(int navigationId)
    {
        if (_leftListView != null)
        {
            ArrayList navigations = getNavigations();

            if (!ResourceHelper.isNullOrEmpty(navigations))
            {
                int navigationsSize = navigations.size();

                for (int index = 0; index < navigationsSize; index++)
                {
                    Navigation navigation = (Navigation) navigations.get(index);

                    if (navigation != null && navigationId == navigation.navigationId)
                    {
                        //non-activatable navigations keep the previously checked item
                        if (!navigation.activatable)
                        {
                            index = _checkedItemPosition;
                        }
                        else
                        {
                            _checkedItemPosition = index;
                        }

                        _leftListView.setItemChecked(index, true);
                        break;
                    }
                }
            }

            setNavigationId(navigationId);
        }
    }

    public void refreshListAdapter()
    {
        if (_leftListView != null)
        {
            // The first call creates the adapter, possibly with a null list; later calls hand the
            // new list to the existing adapter. Any pending navigation is then pressed by
            // testPressNavigation.
            NavigationAdapter navigationAdapter = (NavigationAdapter) _leftListView.getAdapter();
            DataList navigations = getNavigations();

            if (navigationAdapter == null)
            {
                navigationAdapter = new NavigationAdapter(this, navigations, null, null);
                _leftListView.setAdapter(navigationAdapter);
            }
            else
            {
                navigationAdapter.refresh(navigations);
            }

            testPressNavigation();
        }
    }

    public void refreshNavigation()
    {
        // The order matters: the list must be null before the subclass adds entries, and the
        // adapter must see the refilled list.
        clearNavigations();
        onRefreshNavigation();
        refreshListAdapter();
    }

    public void removeLocationUpdates()
    {
        LocationManager gpsLocationManager = getGPSLocationManager();

        if (gpsLocationManager != null)
        {
            // Removes the single shared listener from every provider it was registered on.
            gpsLocationManager.removeUpdates(_locationListener);
        }
    }

    public void requestLocationUpdates()
    {
        // Setting OFF when the status is null is what lets the per-provider code and testLocation
        // act, since both ignore a null status. A status that is already FOUND is kept, and then
        // no further fix is accepted.
        if (getGPSStatusType() == null)
        {
            setGPSStatusType(GPSStatusTypes.OFF);
        }

        LocationManager gpsLocationManager = getGPSLocationManager();

        if (gpsLocationManager != null)
        {
            List<String> allProviders = gpsLocationManager.getAllProviders();

            // Every provider the manager knows is registered, whether it is enabled or not.
            for (String provider : allProviders)
            {
                requestLocationUpdates(provider);
            }
        }
    }

    public void setDrawerIndicatorEnabled(boolean drawerIndicatorEnabled)
    {
        if (_actionBarDrawerToggle != null)
        {
            _actionBarDrawerToggle.setDrawerIndicatorEnabled(drawerIndicatorEnabled);
        }
    }

    public void setGPSLocation(Location location)
    {
        // Stores the fix, marks the status FOUND, which notifies the listener if the status
        // changed, and stops all updates. This is what makes the search one-shot.
        _gpsLocation = location;
        setGPSStatusType(GPSStatusTypes.FOUND);
        removeLocationUpdates();
    }

    public void setGPSStatusType(GPSStatusTypes gpsStatusType)
    {
        GPSStatusTypes oldGPSStatusType = getGPSStatusType();
        // The listener is called only when the value actually changes, including a change to null.
        // Setting the same status twice notifies once.
        boolean changed = (oldGPSStatusType != gpsStatusType);

        _gpsStatusType = gpsStatusType;

        if (changed && _gpsStatusTypeListener != null)
        {
            _gpsStatusTypeListener.onChanged(gpsStatusType);
        }
    }

    public void setGPSStatusTypeListener(GPSStatusTypeListener gpsStatusTypeListener)
    {
        _gpsStatusTypeListener = gpsStatusTypeListener;
    }

    public void setHomeAsUpIndicator(int homeAsUpIndicatorResId)
    {
        // Also stored so that onOptionsItemSelected can compare it against the back-arrow
        // drawable.
        _homeAsUpIndicatorResId = homeAsUpIndicatorResId;

        if (_actionBarDrawerToggle != null)
        {
            _actionBarDrawerToggle.setHomeAsUpIndicator(_homeAsUpIndicatorResId);
        }
    }

    protected void setIsRunning(boolean isRunning)
    {
        QualalixApplication application = getApplicationSDK();

        if (application != null)
        {
            application.setIsRunning(isRunning);
        }
    }

    protected void setMobileApp(MobileApp mobileApp)
    {
        // Only the token id is taken from the mobile app. A null mobile app leaves the current
        // token id as it is.
        if (mobileApp != null)
        {
            setToken(mobileApp);
        }
    }

    protected void setNavigationId(int navigationId)
    {
        _navigationId = navigationId;
    }

    protected void setToken(MobileApp mobileApp)
    {
        if (mobileApp != null && mobileApp.token != null)
        {
            setTokenId(mobileApp.token.id);
        }
    }

    protected void setTokenId(int tokenId)
    {
        _tokenId = tokenId;
    }

    public void setUser(QualalixUser user)
    {
        _user = user;
    }

    public void showAccountUpdateSaveDialogFragment(final AccountUpdateSaveDialogFragmentListener accountUpdateSaveDialogFragmentListener)
    {
        showDialogFragment(AccountUpdateSaveDialogFragment.class, null, accountUpdateSaveDialogFragmentListener);
    }

    protected void showDialogFragment(Class fragmentClass, Bundle bundle, final DialogFragmentListener dialogFragmentListener)
    {
        // The class must extend DialogOrDialogListFragment and have a public no-argument
        // constructor. It is shown under DIALOG_FRAGMENT_TAG so that getDialogFragment and the
        // routing above can find it.
        if (fragmentClass != null)
        {
            DialogOrDialogListFragment dialogFragment = null;

            try
            {
                dialogFragment = (DialogOrDialogListFragment) fragmentClass.newInstance();
            }
            catch (InstantiationException | IllegalAccessException e)
            {
                e.printStackTrace();
            }

            if (dialogFragment != null)
            {
                dialogFragment.setArguments(bundle);
                dialogFragment.setDialogFragmentListener(dialogFragmentListener);
                dialogFragment.show(getSupportFragmentManager(), DIALOG_FRAGMENT_TAG);
            }
        }
    }

    public void showProgressBar()
    {
        if (_progressBar != null)
        {
            _progressBar.setVisibility(View.VISIBLE);
        }
    }

    protected abstract void startAuthenticationFailed();

    public void startBrowser(String url)
    {
        // Blank URLs are ignored. When no app can handle the intent, the exception is logged and a
        // toast is shown. The call, directions, GPS and Twitter launchers below follow the same
        // pattern.
        if (!ResourceHelper.isNullOrWhiteSpace(url))
        {
            Intent intent = BrowserIntent.newInstance(url);

            if (intent != null)
            {
                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    e.printStackTrace();
                    BrowserIntent.toastActivityNotFoundException(this);
                }
            }
        }
    }

    public void startCall(String phoneNumber)
    {
        if (!ResourceHelper.isNullOrWhiteSpace(phoneNumber))
        {
            Intent intent = CallIntent.newInstance(phoneNumber);

            if (intent != null)
            {
                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    e.printStackTrace();
                    CallIntent.toastActivityNotFoundException(this);
                }
            }
        }
    }

    public void startDirections(String address)
    {
        if (!ResourceHelper.isNullOrWhiteSpace(address))
        {
            Intent intent = DirectionsIntent.newInstance(address, false);

            if (intent != null)
            {
                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    e.printStackTrace();
                    DirectionsIntent.toastActivityNotFoundException(this);
                }
            }
        }
    }

    public void startEmail(String email, String subject, File file)
    {
        // Unlike the other launchers there is no blank check here. Nothing happens when
        // EmailIntent returns null.
        Intent intent = EmailIntent.newInstance(this, email, subject, file);

        if (intent != null)
        {
            try
            {
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                e.printStackTrace();
                EmailIntent.toastActivityNotFoundException(this);
            }
        }
    }

    public void startGPS()
    {
        Intent intent = GPSIntent.newInstance();

        if (intent != null)
        {
            try
            {
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                e.printStackTrace();
                GPSIntent.toastActivityNotFoundException(this);
            }
        }
    }

    protected void startGetGoogleCloudMessagingRegistrationId()
    {
        // Example: with an installed version of 12, a stored latestAppVersion of 11 triggers a new
        // registration, while 12 with a stored id does not. latestAppVersion is updated before the
        // task runs, not after it succeeds.
        QualalixUser user = getUser_2();

        if (user != null)
        {
            int appVersion = getAppVersion();
            int latestAppVersion = user.latestAppVersion;
            String registrationId = user.registrationId;

            //register again after an app update or when no registration id is stored yet
            if (appVersion != latestAppVersion || ResourceHelper.isNullOrWhiteSpace(registrationId))
            {
                user.latestAppVersion = appVersion;

                String senderId = getSenderId();

                new GetGoogleCloudMessagingRegistrationIdAsyncTask(this, _getGoogleCloudMessagingRegistrationIdAsyncTaskListener, senderId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    protected void startGetMobileApp()
    {
        // Runs on the thread pool executor so the task does not wait behind other AsyncTasks on
        // the serial default executor.
        new GetMobileAppAsyncTask(this, _getMobileAppAsyncTaskListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void startGetPlace()
    {
        // A placeId of 0 means no place is chosen. A chosen but unloaded place is handed to the
        // subclass, and stopGetPlace handles the loaded result. Otherwise the stop broadcast and
        // home-button check run at once; without a user nothing happens.
        QualalixUser user = getUser_2();

        if (user != null)
        {
            if (user.placeId != 0 && user.getPlace() == null)
            {
                executeGetPlace();
            }
            else
            {
                sendStopGetPlaceAndTestHomeButtonEnabled();
            }
        }
    }

    public abstract void startPostRegisterDevice();

    protected void startSetUser(MobileApp mobileApp)
    {
        // Only runs when no user is in memory, so later mobile-app results are not applied to an
        // existing user here.
        QualalixUser user = getUser_2();

        if (user == null)
        {
            // A user written earlier to "User.txt" is restored, and otherwise a fresh instance of
            // the constructor's class is created. That class must extend QualalixUser, or these
            // casts throw ClassCastException.
            user = (QualalixUser) JSONHelper.getObjectFromJSONFile(this, "User.txt", _userClazz);

            if (user == null)
            {
                user = (QualalixUser) GenericHelper.newInstance(this, _userClazz);
            }
            else
            {
                user.setContext(this);
            }

            //store the newly loaded mobile app, otherwise fall back to the stored one
            if (mobileApp != null)
            {
                user.latestMobileApp = mobileApp;
                user.write();
            }
            else
            {
                mobileApp = user.latestMobileApp;
            }

            // The token id comes from the fresh mobile app if there is one, otherwise from the
            // stored one; with neither, the old id stays.
            setMobileApp(mobileApp);
            setUser(user);
        }
    }

    public void startTwitter(String screenName)
    {
        if (!ResourceHelper.isNullOrWhiteSpace(screenName))
        {
            Intent intent = TwitterIntent.newInstance(screenName);

            if (intent != null)
            {
                try
                {
                    startActivity(intent);
                }
                catch (ActivityNotFoundException e)
                {
                    e.printStackTrace();
                    TwitterIntent.toastActivityNotFoundException(this);
                }
            }
        }
    }

    public void stopGetPlace(AsyncTaskResponse asyncTaskResponse)
    {
        // A null response is ignored entirely. A response whose result is null passes null to
        // setPlace. Navigation is then rebuilt for the place, the left drawer is made openable,
        // and the home button is checked again.
        if (asyncTaskResponse != null)
        {
            QualalixPlace place = (QualalixPlace) asyncTaskResponse.getResult();
            QualalixUser user = getUser_2();

            if (user != null)
            {
                user.setPlace(place);
            }

            refreshNavigation();
            setLeftDrawerGravityAndSendStopGetPlaceAndTestHomeButtonEnabled();
        }
    }

    public void testHomeButtonEnabled()
    {
        ActionBar supportActionBar = getSupportActionBar();

        if (supportActionBar != null)
        {
            QualalixUser user = getUser_2();
            // Example: with placeId 5 and the place loaded, the button is enabled. With placeId 5
            // while loading, or with placeId 0, it is disabled, so the drawer icon stays hidden
            // until a place is loaded.
            boolean homeButtonEnabled = (user != null && user.placeId != 0 && user.getPlace() != null);

            supportActionBar.setDisplayHomeAsUpEnabled(homeButtonEnabled);
            supportActionBar.setHomeButtonEnabled(homeButtonEnabled);
        }
    }

    protected boolean testLocation(Location location)
    {
        // Accepts a fix only during an active search with no stored location, and only if the fix
        // is recent and accurate. Example: a fix taken 200000 ms ago with 50 m accuracy passes.
        // The same fix at 1500 m fails, as does one with an accuracy of 0, which means unknown, or
        // one taken 400000 ms ago.
        boolean testLocation = false;
        GPSStatusTypes gpsStatusType = getGPSStatusType();

        //if a location has already been found, do not set it again
        if (gpsStatusType != null && gpsStatusType != GPSStatusTypes.FOUND && getGPSLocation() == null)
        {
            long locationTime = location.getTime();
            Date now = new Date();
            long nowTime = now.getTime();

            //if the location time is less than GPS_MIN_TIME ago
            if (nowTime - locationTime < GPS_MIN_TIME)
            {
                float accuracy = location.getAccuracy();

                //if the accuracy is known and within GPS_MIN_DISTANCE meters
                if (accuracy != 0.0 && accuracy <= GPS_MIN_DISTANCE)
                {
                    testLocation = true;
                }
            }
        }

        return testLocation;
    }

    protected void testPressNavigation()
    {
        // Acts only when an id is pending and the list has no checked item. The id is reset
        // afterwards so it is pressed once.
        int navigationId = getNavigationId();

        if (navigationId != 0 && _leftListView != null && _leftListView.getCheckedItemPosition() == ListView.INVALID_POSITION)
        {
            pressNavigation(navigationId);
            setNavigationId(0);
        }
    }
}
