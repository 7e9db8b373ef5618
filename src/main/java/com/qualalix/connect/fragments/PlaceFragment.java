/*
 * Shows a single place: it makes sure the user's place is loaded, then draws it in the layout
 * chosen by the place's style type. That layout is either a two-column grid of buttons (button
 * stack or metro grid) or a check-in/check-out panel with an overflow list of the same buttons.
 * Loading goes through startGetData, which either refreshes at once from the place the user holds
 * or asks the activity to fetch it and waits for the stop broadcast registered in onStart. Most
 * buttons, list entries and menu items end in an on...Click handler that forwards to a method on
 * the hosting ActivitySDK and does nothing when no activity is attached. onStart attaches
 * listeners and the receiver and onStop detaches them, and when the activity reports a screenshot
 * run, onScreenshot navigates to the requested screen or posts a delayed capture through the
 * handler.
 */
package com.qualalix.connect.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.qualalix.amenitysdk.models.Amenity;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.adapters.PlaceButtonAdapter;
import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connect.models.PlaceButton;
import com.qualalix.connect.models.StyleTypes;
import com.qualalix.connect.widgets.ButtonDark;
import com.qualalix.connect.widgets.ButtonMetro;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.enterprisesdk.models.EnterpriseCategory;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.MathHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;
import com.qualalix.requestsdk.asynctasks.GetRequestUnreadSizeAsyncTask;
import com.qualalix.screenshotsdk.helpers.ScreenshotHelper;
import com.qualalix.screenshotsdk.models.ScreenshotTypes;
import com.qualalix.screenshotsdk.widgets.ScreenshotView;
import com.qualalix.screenshotsdk.widgets.Screenshotable;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Implements ScreenshotView so the screenshot tooling can query this screen; each of those queries
 * is answered by the activity's Screenshotable.
 */
public class PlaceFragment extends ConnectSuperFragment implements ScreenshotView
{
    private IndeterminateImageView _backgroundIndeterminateImageView;
    private Button _bookingButton;
    private LinearLayout _buttonsLayout;
    private Button _checkInButton;
    private Button _checkInOutCloseOverflowButton;
    /**
     * Collapse and expand animate the bottom overflow drawer; slide-in and slide-out animate the
     * swap between the check-in and check-out layouts. They are loaded as separate instances so
     * that the end listener set on the slide-out one in onStart runs only after a swap.
     */
    private Animation _checkInOutCollapseAnimation;
    private Animation _checkInOutExpandAnimation;
    private ViewGroup _checkInOutLayout;
    private ListView _checkInOutOverflowListView;
    private Animation _checkInOutSlideInAnimation;
    private Animation _checkInOutSlideOutAnimation;
    private Button _checkInOverflowButton;
    private ViewGroup _checkInLayout;
    private Button _checkOutButton;
    private Button _checkOutOverflowButton;
    private ViewGroup _checkOutLayout;
    /**
     * Created in onCreateView and used only to post and cancel _runnable for delayed screenshots.
     */
    private Handler _handler;
    private Button _messagesButton;
    /**
     * Id of the place to show. A value of 0 means none was chosen, and onGetBundle then takes the
     * user's place id. It is saved and restored under the key PlaceId.
     */
    private int _placeId;
    /**
     * Type and file name set in onCreate. startRunnable posts a capture only when this type equals
     * the activity's current type and the name is not blank.
     */
    private ScreenshotTypes _screenshotType;
    private String _screenshotName;

    /**
     * Count of unread requests from the last finished request-count task. It is package-visible
     * and is set from the task listeners; onRefreshMessagesButtonView adds it to the unread
     * message count.
     */
    int _unreadRequestSize;

    /**
     * Click listeners for the grid buttons. Each one calls a single on...Click handler and holds
     * no state, so the same instance is reused for every button of its type.
     */
    private final View.OnClickListener _bookingClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onBookingClick();
        }
    };

    private final View.OnClickListener _callClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onCallClick();
        }
    };

    private final View.OnClickListener _directionsClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onDirectionsClick();
        }
    };

    private final View.OnClickListener _eventsClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onEventsClick();
        }
    };

    private final View.OnClickListener _flightsClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onFlightsClick();
        }
    };

    private final View.OnClickListener _menusClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onMenusClick();
        }
    };

    /**
     * A null amenity opens the amenity list rather than a single amenity.
     */
    private final View.OnClickListener _amenitiesClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onAmenitiesClick(null);
        }
    };

    private final View.OnClickListener _mapsClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onMapsClick();
        }
    };

    private final View.OnClickListener _postcardsClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onPostcardsClick();
        }
    };

    private final View.OnClickListener _recommendationsClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onRecommendationsClick();
        }
    };

    private final View.OnClickListener _messagesClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onMessagesClick();
        }
    };

    /**
     * A null template opens the list of request items rather than one template.
     */
    private final View.OnClickListener _requestTemplatesClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onRequestTemplatesClick(null);
        }
    };

    private final View.OnClickListener _rewardsClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onRewardsClick();
        }
    };

    private final View.OnClickListener _roomServiceClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onRoomServiceClick();
        }
    };

    private final View.OnClickListener _transportationClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onTransportationClick();
        }
    };

    private final View.OnClickListener _valetClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onValetClick();
        }
    };

    private final View.OnClickListener _weatherClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onWeatherClick();
        }
    };

    /**
     * Delayed capture posted by startRunnable. It takes a screenshot of the activity's screenshot
     * view under _screenshotName, then ends the run through finish; onPause cancels it if it has
     * not run yet.
     */
    private final Runnable _runnable = new Runnable()
    {
        @Override
        public void run()
        {
            ScreenshotHelper.startScreenshot(getActivity(), getScreenshotView(), _screenshotName);

            finish();
        }
    };

    /**
     * Closes the bottom overflow drawer; onStart sets it on the close button.
     */
    private View.OnClickListener _checkInOutCloseOverflowListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            closeBottomDrawer();
        }
    };

    /**
     * Opens the bottom overflow drawer; it is shared by the check-in and check-out overflow
     * buttons.
     */
    private View.OnClickListener _checkInOutOverflowClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            openBottomDrawer();
        }
    };

    /**
     * Receives the result of GetRequestUnreadSizeAsyncTask. A null response leaves the previous
     * count in place, but the messages button is still redrawn. The result is cast to Integer, so
     * the task must return one.
     */
    private AsyncTaskListener _getRequestUnreadSizeAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse response)
        {
            if (response != null)
            {
                _unreadRequestSize = (Integer)response.getResult();
            }

            onRefreshMessagesButtonView();
        }
    };

    private final View.OnClickListener _checkInClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            onCheckInClick();
        }
    };

    /**
     * Registered in onStart and unregistered in onStop, so this receiver sees a place load that
     * ends only while the fragment is started.
     */
    private final BroadcastReceiver _broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if(intent != null)
            {
                String action = intent.getAction();

                if(!ResourceHelper.isNullOrWhiteSpace(action))
                {
                    // This is the single action in the filter registered in onStart. The place
                    // load was stopped: the place now held is shown, or the user is told no data
                    // is available.
                    if (action.equals("com.qualalix.monsciergesdk.StopGetPlace"))
                    {
                        ConnectUser user = (ConnectUser)getUser();
                        // The place is read from the user, not from the intent. A null user is
                        // treated the same as no place.
                        ConnectPlace place = (user != null) ? (ConnectPlace)user.getPlace() : null;

                        stopGetData();

                        if (place != null)
                        {
                            onRefreshView(place);
                        }
                        else
                        {
                            Activity activity = getActivity();

                            if (activity != null)
                            {
                                ToastHelper.show(activity, R.string.no_data);
                            }
                        }
                    }
                }
            }
        }
    };

    private final View.OnClickListener _checkOutClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            onCheckOutClick();
        }
    };

    /**
     * Handles item clicks in the overflow list. The clicked PlaceButton is read back from the
     * list's adapter by position and sent to the same handlers the grid buttons use. Types not
     * listed in the switch are ignored.
     */
    private AdapterView.OnItemClickListener _checkInOutOverflowItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            if (_checkInOutOverflowListView != null)
            {
                // The cast relies on the adapter set by onRefreshCheckInOutOverflowListAdapter.
                PlaceButtonAdapter placeButtonAdapter = (PlaceButtonAdapter) _checkInOutOverflowListView.getAdapter();

                if (placeButtonAdapter != null)
                {
                    final PlaceButton placeButton = (PlaceButton) placeButtonAdapter.getItem(position);

                    if (placeButton != null)
                    {
                        switch (placeButton.type)
                        {
                            case AMENITIES:
                                onAmenitiesClick(null);
                                break;
                            case BOOKING:
                                onBookingClick();
                                break;
                            case CALL:
                                onCallClick();
                                break;
                            case CHECK_IN:
                                onCheckInClick();
                                break;
                            case DIRECTIONS:
                                onDirectionsClick();
                                break;
                            case EVENTS:
                                onEventsClick();
                                break;
                            case FLIGHTS:
                                onFlightsClick();
                                break;
                            case MAPS:
                                onMapsClick();
                                break;
                            case MENUS:
                                onMenusClick();
                                break;
                            case POSTCARDS:
                                onPostcardsClick();
                                break;
                            case RECOMMENDATIONS:
                                onRecommendationsClick();
                                break;
                            case REQUESTS:
                                onMessagesClick();
                                break;
                            case REQUESTS_TEMPLATES:
                                onRequestTemplatesClick(null);
                                break;
                            case REWARDS:
                                onRewardsClick();
                                break;
                            case ROOM_SERVICE:
                                onRoomServiceClick();
                                break;
                            case TRANSPORTATION:
                                onTransportationClick();
                                break;
                            case VALET:
                                onValetClick();
                                break;
                            case WEATHER:
                                onWeatherClick();
                                break;
                        }
                    }
                }
            }
        }
    };

    /**
     * Set on the swap's slide-out animation in onStart. A view animation does not change
     * visibility, so when it ends this listener hides the layout recorded in
     * _checkInOutSlideOutViewGroup.
     */
    private Animation.AnimationListener _checkInOutSlideOutAnimationListener = new Animation.AnimationListener()
    {
        @Override
        public void onAnimationStart(Animation animation)
        {

        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
            if (_checkInOutSlideOutViewGroup != null)
            {
                _checkInOutSlideOutViewGroup.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {

        }
    };

    /**
     * Layout leaving the screen in the latest check-in/out swap. onRefreshCheckInOutView sets it
     * before its animation starts, and it is read when the slide-out animation ends.
     */
    ViewGroup _checkInOutSlideOutViewGroup;

    /**
     * Two-argument form used for the ENTERPRISES screenshot; the three-argument overload further
     * down also passes the screenshot flag. Like every navigate, browse and call wrapper here, it
     * casts the activity to ActivitySDK and does nothing when none is attached.
     */
    private void navigateEnterprises(String name, int id)
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateEnterprises(name, id);
        }
    }

    protected void browseRewardsUrl()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.browseRewardsUrl();
        }
    }

    protected void callPlace()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.callPlace();
        }
    }

    /**
     * Removes the buttons layout's background for metro grids. It uses setBackground on API 16 and
     * later and setBackgroundDrawable before that. _buttonsLayout must be non-null; the caller in
     * this class checks it first.
     */
    protected void clearBackground()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            clearBackgroundV16();
        }
        else
        {
            clearBackgroundV14();
        }
    }

    @TargetApi(14)
    protected void clearBackgroundV14()
    {
        _buttonsLayout.setBackgroundDrawable(null);
    }

    @TargetApi(16)
    protected void clearBackgroundV16()
    {
        _buttonsLayout.setBackground(null);
    }

    /**
     * Pairs with openBottomDrawer. Both act on _checkInOutLayout and do nothing before
     * onCreateView has found it.
     */
    protected void closeBottomDrawer()
    {
        if (_checkInOutLayout != null)
        {
            _checkInOutLayout.startAnimation(_checkInOutCollapseAnimation);

            _checkInOutLayout.setVisibility(View.GONE);
        }
    }

    protected void directionsPlace()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.directionsPlace();
        }
    }

    /**
     * Ends a screenshot run by handing off to the activity's Screenshotable; with none attached,
     * nothing happens.
     */
    @Override
    public void finish()
    {
        Screenshotable screenshotable = getScreenshotable();

        if (screenshotable != null)
        {
            screenshotable.finish();
        }
    }

    /**
     * Returns null when there is no user or the user has no cart. In that case
     * onPrepareOptionsMenu leaves the cart item's visibility alone.
     */
    protected QualalixCart getCart()
    {
        QualalixCart value = null;

        ConnectUser user = (ConnectUser)getUser();

        if (user != null)
        {
            value = user.getCart();
        }

        return value;
    }

    /**
     * Metro styling applies when the place has its metro flag set or its style is METRO_GRID; with
     * no place the result is false. For example, a BUTTON_STACK place with metro set to true still
     * gets metro buttons and margins in the grid.
     */
    protected boolean getMetro()
    {
        boolean value = false;

        ConnectPlace place = (ConnectPlace)getPlace();

        if (place != null)
        {
            value = place.metro || place.getStyleType() == StyleTypes.METRO_GRID;
        }

        return value;
    }

    /**
     * Null when there is no place; the value is passed unchanged to the overflow list adapter.
     */
    protected ArrayList getPlaceButtons()
    {
        ArrayList value = null;

        ConnectPlace place = (ConnectPlace)getPlace();

        if (place != null)
        {
            value = place.getPlaceButtons();
        }

        return value;
    }

    /**
     * False when there is no activity, so the place name is then not set as the subtitle.
     */
    protected boolean getPlacesVisible()
    {
        boolean value = false;

        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            value = activitySDK.getPlacesVisible();
        }

        return value;
    }

    /**
     * Each screenshot getter asks the activity's Screenshotable and falls back to false, 0 or null
     * when there is no activity or no Screenshotable. A false result here turns off both
     * onScreenshot and startRunnable.
     */
    @Override
    public boolean getScreenshot()
    {
        boolean value = false;

        Screenshotable screenshotable = getScreenshotable();

        if (screenshotable != null)
        {
            value = screenshotable.getScreenshot();
        }

        return value;
    }

    @Override
    public int getScreenshotMilliseconds()
    {
        int value = 0;

        Screenshotable screenshotable = getScreenshotable();

        if (screenshotable != null)
        {
            value = screenshotable.getScreenshotMilliseconds();
        }

        return value;
    }

    @Override
    public ScreenshotTypes getScreenshotType()
    {
        ScreenshotTypes value = null;

        Screenshotable screenshotable = getScreenshotable();

        if (screenshotable != null)
        {
            value = screenshotable.getScreenshotType();
        }

        return value;
    }

    @Override
    public View getScreenshotView()
    {
        View value = null;

        Screenshotable screenshotable = getScreenshotable();

        if (screenshotable != null)
        {
            value = screenshotable.getScreenshotView();
        }

        return value;
    }

    @Override
    public Screenshotable getScreenshotable()
    {
        Screenshotable value = null;

        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            value = activitySDK.getScreenshotable();
        }

        return value;
    }

    /**
     * Opens the amenity list. The boolean overload below passes the screenshot flag and is used
     * for the AMENITY screenshot.
     */
    protected void navigateAmenities()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateAmenities();
        }
    }

    protected void navigateAmenities(boolean isScreenshot)
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateAmenities(isScreenshot);
        }
    }

    /**
     * onAmenitiesClick passes the amenity's hasMenu as isRoomService. onRoomServiceClick passes
     * true with portal id 0.
     */
    protected void navigateAmenity(String name, int portalId, boolean isRoomService)
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateAmenity(name, portalId, isRoomService);
        }
    }

    /**
     * Needs both an activity and a loaded place, because the booking screen receives the place
     * name.
     */
    protected void navigateBooking()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
        ConnectPlace place = (ConnectPlace)getPlace();

        if (activitySDK != null && place != null)
        {
            activitySDK.navigateBooking(place.getName());
        }
    }

    protected void navigateCart()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateCart();
        }
    }

    protected void navigateCheckInRequestTemplate()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateCheckInRequestTemplate();
        }
    }

    protected void navigateCheckOutRequestTemplate()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateCheckOutRequestTemplate();
        }
    }

    protected void navigateEnterpriseCategories()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateEnterpriseCategories();
        }
    }

    protected void navigateEnterprises(String name, int portalId, boolean isScreenshot)
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateEnterprises(name, portalId, isScreenshot);
        }
    }

    protected void navigateEvents()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateEvents();
        }
    }

    protected void navigateFlights()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateFlights();
        }
    }

    protected void navigateMaps()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateMaps();
        }
    }

    protected void navigateMenus()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateMenus();
        }
    }

    protected void navigatePostcards()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigatePostcards();
        }
    }

    protected void navigateRequestListItems()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateRequestListItems();
        }
    }

    /**
     * The last two arguments of the activity call are passed as null.
     */
    protected void navigateRequestTemplate(String name, int id)
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateRequestTemplate(name, id, null, null);
        }
    }

    protected void navigateRequests()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateRequests();
        }
    }

    protected void navigateTransportation()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateTransportation();
        }
    }

    protected void navigateValet()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateValet();
        }
    }

    protected void navigateWeather()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateWeather();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // This call lets the options-menu callbacks below run for this fragment.
        setHasOptionsMenu(true);

        // Starts at zero; the request-count task refills it for check-in/out places.
        _unreadRequestSize = 0;

        // Maps the activity's screenshot type to this fragment's own. PLACE keeps PLACE with the
        // name 1_Place, and any other type becomes NAVIGATION_DRAWER with the name 2_Drawer. With
        // no type, nothing is recorded.
        ScreenshotTypes screenshotType = getScreenshotType();

        if (screenshotType != null)
        {
            if (screenshotType == ScreenshotTypes.PLACE)
            {
                setScreenshotTypeAndName(ScreenshotTypes.PLACE, "1_Place");
            }
            else
            {
                setScreenshotTypeAndName(ScreenshotTypes.NAVIGATION_DRAWER, "2_Drawer");
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        if (inflater != null)
        {
            // The cart item in this menu is handled in onPrepareOptionsMenu and
            // onOptionsItemSelected.
            inflater.inflate(R.menu.option_place, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // When the base class returns no view, no view fields are looked up and no load starts.
        View temp = super.onCreateView(inflater, container, R.layout.fragment_place);

        // Must run before startGetData below. It settles the place id and may clear the user's
        // place, which makes startGetData start a new load.
        onGetBundle(savedInstanceState);

        pressNavigation(15);

        if (temp != null)
        {
            Activity activity = getActivity();

            _backgroundIndeterminateImageView = (IndeterminateImageView) temp.findViewById(R.id.backgroundIndeterminateImageView);
            _bookingButton = (Button) temp.findViewById(R.id.bookingButton);
            _buttonsLayout = (LinearLayout) temp.findViewById(R.id.buttonsLayout);
            _checkInButton = (Button) temp.findViewById(R.id.checkInButton);
            _checkInOutCloseOverflowButton = (Button) temp.findViewById(R.id.checkInOutCloseOverflowButton);
            _checkInOutCollapseAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_down);
            _checkInOutExpandAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_up);
            _checkInOutLayout = (ViewGroup) temp.findViewById(R.id.checkInOutLayout);
            _checkInOutOverflowListView = (ListView) temp.findViewById(R.id.checkInOutOverflowListView);
            _checkInOutSlideInAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_up);
            _checkInOutSlideOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_down);
            _checkInOverflowButton = (Button) temp.findViewById(R.id.checkInOverflowButton);
            _checkInLayout = (ViewGroup) temp.findViewById(R.id.checkInLayout);
            _checkOutButton = (Button) temp.findViewById(R.id.checkOutButton);
            _checkOutOverflowButton = (Button) temp.findViewById(R.id.checkOutOverflowButton);
            _checkOutLayout = (ViewGroup) temp.findViewById(R.id.checkOutLayout);
            // A Handler built with no arguments is bound to the looper of the thread running
            // onCreateView, so _runnable runs on that thread.
            _handler = new Handler();
            _messagesButton = (Button) temp.findViewById(R.id.messagesButton);

            // Runs after every view field is set, because it refreshes the view at once when the
            // user already holds a place.
            startGetData();
        }

        return temp;
    }

    /**
     * A given amenity opens directly, with its hasMenu flag passed as the room-service flag. A
     * null amenity opens the amenity list.
     */
    protected void onAmenitiesClick(Amenity amenity)
    {
        if (amenity != null)
        {
            navigateAmenity(amenity.name, amenity.id, amenity.hasMenu);
        }
        else
        {
            navigateAmenities();
        }
    }

    protected void onBookingClick()
    {
        addClickHistory(78, 0, false, null);

        navigateBooking();
    }

    protected void onCallClick()
    {
        callPlace();
    }

    protected void onCheckInClick()
    {
        ConnectPlace place = (ConnectPlace)getPlace();

        // Only CHECK_IN_OUT places change the checked-in state. For other styles, only the
        // template check below runs.
        if (place != null && place.getStyleType() == StyleTypes.CHECK_IN_OUT)
        {
            ConnectUser user = (ConnectUser)getUser();

            if (user != null)
            {
                user.checkedIn = true;

                user.write();
            }

            // Navigation is refreshed because the checked-in flag has just changed.
            refreshNavigation();

            // Passing true animates the swap; the flag set above decides which layout comes in.
            onRefreshCheckInOutView(true);

            toastThisFeatureIsNotCurrentlyFullySupported();
        }

        if (place != null)
        {
            // This check runs for every style. The null test comes first because comparing the
            // boxed id with 0 unboxes it. For example, an id of 0 or null opens nothing, and any
            // other id opens the check-in template.
            if (place.checkInRequestTemplateId != null && place.checkInRequestTemplateId != 0)
            {
                navigateCheckInRequestTemplate();
            }
        }
    }

    protected void onCheckOutClick()
    {
        ConnectPlace place = (ConnectPlace)getPlace();

        // Mirror of onCheckInClick. Clearing the flag makes onRefreshCheckInOutView bring the
        // check-in layout back.
        if (place != null && place.getStyleType() == StyleTypes.CHECK_IN_OUT)
        {
            ConnectUser user = (ConnectUser)getUser();

            if (user != null)
            {
                user.checkedIn = false;

                user.write();
            }

            refreshNavigation();

            onRefreshCheckInOutView(true);

            toastThisFeatureIsNotCurrentlyFullySupported();
        }

        if (place != null)
        {
            // Uses the same null-then-zero test on the check-out template id.
            if (place.checkOutRequestTemplateId != null && place.checkOutRequestTemplateId != 0)
            {
                navigateCheckOutRequestTemplate();
            }
        }
    }

    protected void onDirectionsClick()
    {
        directionsPlace();
    }

    protected void onEventsClick()
    {
        navigateEvents();
    }

    protected void onFlightsClick()
    {
        navigateFlights();
    }

    @Override
    protected void onGetBundle(Bundle savedInstanceState)
    {
        super.onGetBundle(savedInstanceState);

        ConnectUser user = (ConnectUser)getUser();

        // PlaceId is the same key that onSaveInstanceState writes.
        if (savedInstanceState != null)
        {
            String placeIdStr = "PlaceId";

            if (savedInstanceState.containsKey(placeIdStr))
            {
                _placeId = savedInstanceState.getInt(placeIdStr);
            }
        }

        if (user != null)
        {
            // Example: a new fragment has _placeId 0 and takes the user's placeId. A restored
            // PlaceId of 42 is instead written to the user, and the user's place is cleared, so
            // startGetData finds no place and starts a load.
            if (_placeId == 0)
            {
                _placeId = user.placeId;
            }
            else
            {
                user.putPlaceId(_placeId);

                user.setPlace(null);
            }
        }
    }

    protected void onMapsClick()
    {
        navigateMaps();
    }

    protected void onMenusClick()
    {
        navigateMenus();
    }

    protected void onMessagesClick()
    {
        navigateRequests();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        boolean value;

        if (menuItem != null)
        {
            int itemId = menuItem.getItemId();

            // The cart item is consumed here and opens the cart. Every other item, and a null
            // item, goes to the base class.
            if (itemId == R.id.cartMenuItem)
            {
                value = true;

                navigateCart();
            }
            else
            {
                value = super.onOptionsItemSelected(menuItem);
            }
        }
        else
        {
            value = super.onOptionsItemSelected(null);
        }

        return value;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Cancels a pending capture so it does not fire after the fragment pauses. It is posted
        // again only when onScreenshot runs again.
        if (_handler != null)
        {
            _handler.removeCallbacks(_runnable);
        }
    }

    protected void onPostcardsClick()
    {
        navigatePostcards();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        QualalixCart cart;
        MenuItem menuItem;

        if (menu != null)
        {
            menuItem = menu.findItem(R.id.cartMenuItem);

            // Read once, so the overload and the test below see the same drawer state.
            boolean leftDrawerOpen = isLeftDrawerOpen();

            // The two-argument overload runs first; the cart check below can then change the
            // item's visibility again.
            onPrepareOptionsMenu(menuItem, leftDrawerOpen);

            cart = getCart();

            // With the left drawer closed and a cart present, the cart item shows only when the
            // cart has menu items. Otherwise this method leaves its visibility as it is.
            if (cart != null && menuItem != null && !leftDrawerOpen)
            {
                menuItem.setVisible(!ResourceHelper.isNullOrEmpty(cart.menuItems));
            }
        }
    }

    protected void onRecommendationsClick()
    {
        addClickHistory(74, 0, false, null);

        navigateEnterpriseCategories();
    }

    /**
     * Rebuilds the buttons layout from the place's buttons, two to a row. onRefreshView calls it
     * for BUTTON_STACK and METRO_GRID places with a non-null place.
     */
    protected void onRefreshButtonStackOrMetroGridView(ConnectPlace place)
    {
        LinearLayout.LayoutParams layoutParams;
        boolean metro = getMetro();

        if (_buttonsLayout != null)
        {
            int margin;
            int marginContentHalf;
            View view;
            ArrayList placeButtons;
            ListIterator placeButtonsListIterator;
            String rewardsName;
            String rewardsStr;

            // Old rows are removed first, so each refresh draws the grid from scratch.
            _buttonsLayout.removeAllViews();

            if (metro)
            {
                // Metro grids drop the layout background. Non-metro grids keep the background
                // image set by setBackground.
                clearBackground();
            }

            placeButtons = place.getPlaceButtons();

            if (!ResourceHelper.isNullOrEmpty(placeButtons))
            {
                ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
                LinearLayout linearLayout = null;
                PlaceButton placeButton;

                margin = ResourceHelper.getDimensionPixelSize(activitySDK, R.dimen.margin_content);
                marginContentHalf = ResourceHelper.getDimensionPixelSize(activitySDK, R.dimen.margin_content_half);

                if (metro)
                {
                    // Adds a bottom padding of one margin, because each metro button has only a
                    // top margin.
                    _buttonsLayout.setPadding(0, 0, 0, margin);
                }

                placeButtonsListIterator = placeButtons.listIterator();

                while (placeButtonsListIterator.hasNext())
                {
                    boolean even;
                    boolean larger;

                    placeButton = (PlaceButton)placeButtonsListIterator.next();

                    // The button's position in the list decides its column and whether its row is
                    // complete.
                    int placeButtonIndex = placeButtons.indexOf(placeButton);

                    even = MathHelper.getEven(placeButtonIndex);

                    // larger is true for every button except the last. Example with five buttons:
                    // indices 0 to 4 give rows 0-1, 2-3 and a last row holding only 4.
                    larger = (placeButtonIndex < placeButtons.size() - 1);

                    // Each row holds two buttons; a new row starts at every even index.
                    if (even)
                    {
                        linearLayout = new LinearLayout(activitySDK);

                        // Metro rows get height 0 and weight 1, so all rows share the layout's
                        // height equally. Other rows wrap their content.
                        layoutParams = !metro ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);

                        linearLayout.setLayoutParams(layoutParams);
                    }

                    // Width 0 with weight 1 splits a row evenly between its buttons; a lone last
                    // button fills the whole row.
                    layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);

                    if (!metro)
                    {
                        view = new ButtonDark(activitySDK, placeButton);
                    }
                    else
                    {
                        view = new ButtonMetro(activitySDK, placeButton);

                        // Metro buttons keep a full margin at the outer edges and half a margin on
                        // each side of the gap between the two buttons, so the gap is two half
                        // margins. A lone last button gets full margins on both sides.
                        if (even)
                        {
                            if (larger)
                            {
                                layoutParams.setMargins(margin, margin, marginContentHalf, 0);
                            }
                            else
                            {
                                layoutParams.setMargins(margin, margin, margin, 0);
                            }
                        }
                        else
                        {
                            layoutParams.setMargins(marginContentHalf, margin, margin, 0);
                        }
                    }

                    view.setLayoutParams(layoutParams);

                    // A button whose type is not listed here gets no click listener.
                    switch (placeButton.type)
                    {
                        case AMENITIES:
                            view.setOnClickListener(_amenitiesClickListener);
                            break;
                        case BOOKING:
                            view.setOnClickListener(_bookingClickListener);
                            break;
                        case CALL:
                            view.setOnClickListener(_callClickListener);
                            break;
                        case CHECK_IN:
                            view.setOnClickListener(_checkInClickListener);
                            break;
                        case DIRECTIONS:
                            view.setOnClickListener(_directionsClickListener);
                            break;
                        case EVENTS:
                            view.setOnClickListener(_eventsClickListener);
                            break;
                        case FLIGHTS:
                            view.setOnClickListener(_flightsClickListener);
                            break;
                        case MAPS:
                            view.setOnClickListener(_mapsClickListener);
                            break;
                        case MENUS:
                            view.setOnClickListener(_menusClickListener);
                            break;
                        case POSTCARDS:
                            view.setOnClickListener(_postcardsClickListener);
                            break;
                        case RECOMMENDATIONS:
                            view.setOnClickListener(_recommendationsClickListener);
                            break;
                        case REQUESTS:
                            view.setOnClickListener(_messagesClickListener);
                            break;
                        case REQUESTS_TEMPLATES:
                            view.setOnClickListener(_requestTemplatesClickListener);
                            break;
                        case REWARDS:
                            // The rewards button shows the place's rewards name. When that name is
                            // null or blank, it shows the rewards string instead.
                            rewardsName = place.rewardsName;
                            rewardsStr = ResourceHelper.isNullOrWhiteSpace(rewardsName) ? ResourceHelper.getString(activitySDK, R.string.rewards) : rewardsName;

                            view.setOnClickListener(_rewardsClickListener);

                            if (!metro)
                            {
                                ((ButtonDark)view).setPrimaryText(rewardsStr);
                            }
                            else
                            {
                                ((ButtonMetro)view).setPrimaryText(rewardsStr);
                            }
                            break;
                        case ROOM_SERVICE:
                            view.setOnClickListener(_roomServiceClickListener);
                            break;
                        case TRANSPORTATION:
                            view.setOnClickListener(_transportationClickListener);
                            break;
                        case VALET:
                            view.setOnClickListener(_valetClickListener);
                            break;
                        case WEATHER:
                            view.setOnClickListener(_weatherClickListener);
                            break;
                    }

                    // The row is added once it is full (odd index) or when the current button is
                    // the last one. So a lone last button still gets its own row.
                    if (linearLayout != null)
                    {
                        linearLayout.addView(view);

                        if (!even || !larger)
                        {
                            _buttonsLayout.addView(linearLayout);
                        }
                    }
                }
            }

            // The layout is shown even when the place has no buttons, which leaves it empty.
            _buttonsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The adapter is built on the first call and refreshed with the current buttons afterwards, so
     * the list view keeps a single adapter.
     */
    protected void onRefreshCheckInOutOverflowListAdapter()
    {
        if (_checkInOutOverflowListView != null)
        {
            PlaceButtonAdapter adapter = (PlaceButtonAdapter)_checkInOutOverflowListView.getAdapter();
            ArrayList placeButtons = getPlaceButtons();

            if (adapter == null)
            {
                Activity activity = getActivity();

                adapter = new PlaceButtonAdapter(activity, placeButtons, null, null);

                _checkInOutOverflowListView.setAdapter(adapter);
            }
            else
            {
                adapter.refresh(placeButtons);
            }
        }
    }

    /**
     * A checked-in user sees the check-out layout, and a user who is not checked in sees the
     * check-in layout. The other layout is recorded in _checkInOutSlideOutViewGroup before any
     * animation starts, so the slide-out listener hides the right one. With wasClicked false the
     * change is immediate; with true the old layout slides out and is hidden at the animation's
     * end while the new one slides in.
     */
    protected void onRefreshCheckInOutView(boolean wasClicked)
    {
        if (_checkInLayout != null && _checkOutLayout != null)
        {
            ConnectUser user = (ConnectUser) getUser();

            if (user != null)
            {
                ViewGroup newViewGroup;

                if (user.checkedIn)
                {
                    newViewGroup = _checkOutLayout;

                    _checkInOutSlideOutViewGroup = _checkInLayout;
                }
                else
                {
                    newViewGroup = _checkInLayout;

                    _checkInOutSlideOutViewGroup = _checkOutLayout;
                }

                if (wasClicked)
                {
                    _checkInOutSlideOutViewGroup.startAnimation(_checkInOutSlideOutAnimation);
                }
                else
                {
                    _checkInOutSlideOutViewGroup.setVisibility(View.GONE);
                }

                // The new layout is made visible before its slide-in starts, so the animation can
                // be seen.
                newViewGroup.setVisibility(View.VISIBLE);

                if (wasClicked)
                {
                    newViewGroup.startAnimation(_checkInOutSlideInAnimation);
                }
            }
        }
    }

    public void onRefreshMessagesButtonView()
    {
        if (_messagesButton != null)
        {
            int messageCountInt = 0;
            ConnectPlace place = (ConnectPlace) getPlace();
            ConnectUser user = (ConnectUser) getUser();

            if (place != null && user != null)
            {
                // Without a place or a user, only the request count is used.
                messageCountInt = place.getUnreadMessageSize(user.getReadMessageIds());
            }

            messageCountInt += _unreadRequestSize;

            // Example: two unread place messages plus one unread request give 3, which selects
            // messenger_white. A total of 0 selects ic_messenger_white_24dp.
            int messageCountImage = messageCountInt > 0 ? R.drawable.messenger_white : R.drawable.ic_messenger_white_24dp;

            // The icon goes in the top slot; 0 leaves the other slots empty.
            _messagesButton.setCompoundDrawablesWithIntrinsicBounds(0, messageCountImage, 0, 0);
        }
    }

    public void onRefreshView(ConnectPlace place)
    {
        super.onRefreshView(place);

        if (place != null)
        {
            // Skipped when the fragment is not attached, because the steps below read the activity
            // and its resources.
            if (isAdded())
            {
                StyleTypes styleType;

                if (getPlacesVisible())
                {
                    String name = place.getName();

                    setSubtitle(name);
                }

                boolean metro = getMetro();

                setBackground(metro);

                styleType = place.getStyleType();

                if (styleType != null)
                {
                    // Styles other than the three listed draw no buttons, but onScreenshot still
                    // runs below.
                    switch (styleType)
                    {
                        case BUTTON_STACK:
                        case METRO_GRID:
                            onRefreshButtonStackOrMetroGridView(place);
                            break;
                        case CHECK_IN_OUT:
                            // Check-in/out places also fetch the unread request count, and the
                            // messages button is redrawn when the count returns.
                            startGetRequestUnreadSize();

                            // Passing false shows the right layout without animation.
                            onRefreshCheckInOutView(false);

                            onRefreshCheckInOutOverflowListAdapter();
                            break;
                    }
                }

                onScreenshot(place);
            }
        }
    }

    @Override
    public void onRefreshView(Object data)
    {
        // The data must be a ConnectPlace or null, because it is cast. A null place is ignored
        // after the base call.
        onRefreshView((ConnectPlace)data);
    }

    protected void onRequestTemplatesClick(RequestTemplate requestTemplate)
    {
        if (requestTemplate != null)
        {
            String name = requestTemplate.name;
            int id = requestTemplate.id;

            navigateRequestTemplate(name, id);
        }
        else
        {
            navigateRequestListItems();
        }
    }

    protected void onRewardsClick()
    {
        browseRewardsUrl();
    }

    protected void onRoomServiceClick()
    {
        String name = getString(R.string.room_service);
        int portalId = 0;
        // Room service opens the amenity screen with portal id 0 and the room-service flag set.
        boolean isRoomService = true;

        navigateAmenity(name, portalId, isRoomService);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if (outState != null)
        {
            // Stored for onGetBundle to restore after the fragment is recreated.
            outState.putInt("PlaceId", _placeId);
        }
    }

    protected void onScreenshot(ConnectPlace place)
    {
        boolean isScreenshot = getScreenshot();
        ScreenshotTypes screenshotType = getScreenshotType();

        // Runs after each refresh while the activity reports a screenshot run and a type. Each
        // type either opens the screen to capture or, for PLACE and NAVIGATION_DRAWER, posts the
        // delayed capture of this screen.
        if (isScreenshot && screenshotType != null)
        {
            boolean success = false;

            switch (screenshotType)
            {
                case AMENITIES:
                    navigateAmenities();
                    break;

                case AMENITY:
                    navigateAmenities(true);
                    break;

                case ENTERPRISE:
                    // Both enterprise cases look for the category whose name equals the
                    // casual_dining string; ENTERPRISE passes the screenshot flag and ENTERPRISES
                    // does not. If categories exist but none matches, the run ends with finish. An
                    // empty or null list ends nothing.
                    if (isAdded())
                    {
                        ArrayList<EnterpriseCategory> categories = place.getEnterpriseCategories();

                        if (!ResourceHelper.isNullOrEmpty(categories))
                        {
                            String categoryName = getString(R.string.casual_dining);

                            for (EnterpriseCategory category : categories)
                            {
                                if (!ResourceHelper.isNullOrWhiteSpace(category.name))
                                {
                                    if (category.name.equals(categoryName))
                                    {
                                        navigateEnterprises(category.name, category.id, true);

                                        success = true;
                                        break;
                                    }
                                }
                            }
                            if (!success)
                            {
                                finish();
                            }
                        }
                    }
                    break;

                case ENTERPRISES:
                    if (isAdded())
                    {
                        ArrayList<EnterpriseCategory> categories = place.getEnterpriseCategories();

                        if (!ResourceHelper.isNullOrEmpty(categories))
                        {
                            String categoryName = getString(R.string.casual_dining);

                            for (EnterpriseCategory category : categories)
                            {
                                if (!ResourceHelper.isNullOrWhiteSpace(category.name))
                                {
                                    if (category.name.equals(categoryName))
                                    {
                                        navigateEnterprises(category.name, category.id);

                                        success = true;
                                        break;
                                    }
                                }
                            }
                            if (!success)
                            {
                                finish();
                            }
                        }
                    }
                    break;

                case NAVIGATION_DRAWER:
                    // The left drawer is opened first, then the capture is posted with the
                    // activity's delay.
                    openLeftDrawer();

                    startRunnable();
                    break;

                case PLACE:
                    startRunnable();
                    break;

                case WEATHER:
                    navigateWeather();
                    break;
            }
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        Activity activity = getActivity();

        if (activity != null)
        {
            // This is the same action string the receiver compares against.
            String action = "com.qualalix.monsciergesdk.StopGetPlace";
            IntentFilter intentFilter = new IntentFilter(action);

            // Paired with unregisterReceiver in onStop; each started period registers the receiver
            // once.
            activity.registerReceiver(_broadcastReceiver, intentFilter);
        }

        // onStop clears each listener set here, so a new listener must be added in both places.
        if (_bookingButton != null)
        {
            _bookingButton.setOnClickListener(_bookingClickListener);
        }

        if (_checkInButton != null)
        {
            _checkInButton.setOnClickListener(_checkInClickListener);
        }

        if (_checkInOutCloseOverflowButton != null)
        {
            _checkInOutCloseOverflowButton.setOnClickListener(_checkInOutCloseOverflowListener);
        }

        if (_checkInOutSlideOutAnimation != null)
        {
            // Lets the end of a swap hide the outgoing layout.
            _checkInOutSlideOutAnimation.setAnimationListener(_checkInOutSlideOutAnimationListener);
        }

        if (_checkInOverflowButton != null)
        {
            _checkInOverflowButton.setOnClickListener(_checkInOutOverflowClickListener);
        }

        if (_checkOutButton != null)
        {
            _checkOutButton.setOnClickListener(_checkOutClickListener);
        }

        if (_checkOutOverflowButton != null)
        {
            _checkOutOverflowButton.setOnClickListener(_checkInOutOverflowClickListener);
        }

        if (_checkInOutOverflowListView != null)
        {
            _checkInOutOverflowListView.setOnItemClickListener(_checkInOutOverflowItemClickListener);
        }

        if (_messagesButton != null)
        {
            _messagesButton.setOnClickListener(_messagesClickListener);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        Activity activity = getActivity();

        if (activity != null)
        {
            // Paired with the registration in onStart.
            activity.unregisterReceiver(_broadcastReceiver);
        }

        if (_bookingButton != null)
        {
            _bookingButton.setOnClickListener(null);
        }

        if (_checkInButton != null)
        {
            _checkInButton.setOnClickListener(null);
        }

        if (_checkInOutCloseOverflowButton != null)
        {
            _checkInOutCloseOverflowButton.setOnClickListener(null);
        }

        if (_checkInOutSlideOutAnimation != null)
        {
            _checkInOutSlideOutAnimation.setAnimationListener(null);
        }

        if (_checkInOverflowButton != null)
        {
            _checkInOverflowButton.setOnClickListener(null);
        }

        if (_checkOutButton != null)
        {
            _checkOutButton.setOnClickListener(null);
        }

        if (_checkOutOverflowButton != null)
        {
            _checkOutOverflowButton.setOnClickListener(null);
        }

        if (_checkInOutOverflowListView != null)
        {
            _checkInOutOverflowListView.setOnItemClickListener(null);
        }

        if (_messagesButton != null)
        {
            _messagesButton.setOnClickListener(null);
        }
    }

    protected void onTransportationClick()
    {
        navigateTransportation();
    }

    protected void onValetClick()
    {
        navigateValet();
    }

    protected void onWeatherClick()
    {
        navigateWeather();
    }

    protected void openBottomDrawer()
    {
        if (_checkInOutLayout != null)
        {
            // The layout is made visible before the expand animation starts, so the animation can
            // be seen.
            _checkInOutLayout.setVisibility(View.VISIBLE);

            _checkInOutLayout.startAnimation(_checkInOutExpandAnimation);
        }
    }

    protected void openLeftDrawer()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.openLeftDrawer();
        }
    }

    @Override
    protected void refreshNavigation()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.refreshNavigation();
        }
    }

    protected void setBackground(boolean metro)
    {
        // Only non-metro places get a background image. Metro places leave the image view as it
        // is, and the grid clears the buttons layout background instead.
        if (!metro)
        {
            ConnectPlace place;
            Image image;

            // The place is read from getData rather than getPlace.
            place = (ConnectPlace)getData();

            if (place != null && _backgroundIndeterminateImageView != null)
            {
                image = place.getBackgroundImage();

                _backgroundIndeterminateImageView.setImage(image);
            }
        }
    }

    @Override
    public void setScreenshotTypeAndName(ScreenshotTypes screenshotType, String screenshotName)
    {
        // Only records the type and name; nothing is captured until startRunnable posts _runnable.
        _screenshotName = screenshotName;
        _screenshotType = screenshotType;
    }

    @Override
    public void startGetData()
    {
        super.startGetData();

        // Without a user, nothing happens.
        ConnectUser user = (ConnectUser)getUser();

        if (user != null)
        {
            ConnectPlace place = (ConnectPlace)user.getPlace();

            // With no place held, the fragment is marked as executing, the progress bar is shown
            // and the activity is asked to load. The end of the load is reported through the
            // StopGetPlace broadcast handled by the receiver above.
            if (place == null)
            {
                setExecuting(true);

                showProgressBar();

                startGetPlace();
            }
            else
            {
                // A place that is already held refreshes the view at once, with no load.
                onRefreshView(place);
            }
        }
    }

    protected void startGetPlace()
    {
        ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.startGetPlace();
        }
    }

    protected void startGetRequestUnreadSize()
    {
        ConnectUser user = (ConnectUser)getUser();

        // The task runs only for a user with a nonzero requestUserId. Its result reaches
        // _getRequestUnreadSizeAsyncTaskListener.
        if(user != null && user.requestUserId != 0)
        {
            ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();

            GetRequestUnreadSizeAsyncTask getRequestUnreadSizeAsyncTask = new GetRequestUnreadSizeAsyncTask(activitySDK, _getRequestUnreadSizeAsyncTaskListener);

            getRequestUnreadSizeAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    protected void startRunnable()
    {
        boolean isScreenshot = getScreenshot();
        ScreenshotTypes screenshotType = getScreenshotType();

        // A capture is posted only when the activity reports a screenshot run, the name is not
        // blank and the activity's type equals the type recorded in onCreate. Example: a PLACE run
        // records PLACE with 1_Place and matches. A NAVIGATION_DRAWER run records
        // NAVIGATION_DRAWER with 2_Drawer and matches as well.
        if (isScreenshot && !ResourceHelper.isNullOrWhiteSpace(_screenshotName))
        {
            if (screenshotType != null && _screenshotType != null)
            {
                if (screenshotType == _screenshotType)
                {
                    if (_handler != null)
                    {
                        int screenshotMilliseconds = getScreenshotMilliseconds();

                        // Removing first keeps at most one capture pending when refreshes repeat.
                        _handler.removeCallbacks(_runnable);
                        _handler.postDelayed(_runnable, screenshotMilliseconds);
                    }
                }
            }
        }
    }

    @Override
    public void startScreenshot()
    {
        // Same capture as _runnable but immediate; the run then ends through finish.
        ScreenshotHelper.startScreenshot(getActivity(), getScreenshotView(), _screenshotName);

        finish();
    }

    protected void toastThisFeatureIsNotCurrentlyFullySupported()
    {
        ToastHelper.show(getActivity(), R.string.this_feature_is_not_currently_fully_supported);
    }
}
