/*
 * Hosts every fragment screen of the app and is the single activity behind each feature SDK
 * interface, so screens call back here to open another screen, show a dialog or start an outside
 * action. onCreate copies the launch intent into fields: extras for a main launch, a deep link for
 * a view action. setUser then loads the stored place, picks the first screen and acts on at most
 * one pending deep link, clearing what it used. setMobileApp copies app settings into the flags
 * that onRefreshNavigation reads to build the side menu, whose numeric ids onNavigationClick maps
 * back to navigate methods. Between onStart and onStop the activity also listens for cart and
 * message broadcasts and for EventBus events from the booking room dialog and the brand screen.
 */
package com.qualalix.connect;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.qualalix.amenityorenterprisesdk.fragments.AmenityOrEnterpriseShareTwitterDialogFragmentListener;
import com.qualalix.amenitysdk.AmenityActivity;
import com.qualalix.amenitysdk.fragments.CartMenuDialogFragmentListener;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.connect.asynctasks.GetPlaceAsyncTask;
import com.qualalix.connect.asynctasks.GetRequestAsyncTask;
import com.qualalix.connect.fragments.AccountChangePasswordFragment;
import com.qualalix.connect.fragments.AccountCreateFragment;
import com.qualalix.connect.fragments.AccountSignInFragment;
import com.qualalix.connect.fragments.AccountUpdateFragment;
import com.qualalix.connect.fragments.AirportListFragment;
import com.qualalix.connect.fragments.AmenityCommentFragment;
import com.qualalix.connect.fragments.AmenityCommentListFragment;
import com.qualalix.connect.fragments.AmenityFragment;
import com.qualalix.connect.fragments.AmenityGalleryFragment;
import com.qualalix.connect.fragments.AmenityNullDialogFragment;
import com.qualalix.connect.fragments.AmenityOrEnterpriseCommentSignInDialogFragment;
import com.qualalix.connect.fragments.AmenityOrEnterpriseShareTwitterDialogFragment;
import com.qualalix.connect.fragments.AmenityScheduleFragment;
import com.qualalix.connect.fragments.AmenityWithMenuListFragment;
import com.qualalix.connect.fragments.AmenityWithoutMenuListFragment;
import com.qualalix.connect.fragments.BookingFragment;
import com.qualalix.connect.fragments.BookingRoomDialogFragment;
import com.qualalix.connect.fragments.BookingRoomDialogFragmentListener;
import com.qualalix.connect.fragments.BrandFragment;
import com.qualalix.connect.fragments.CartAddFragment;
import com.qualalix.connect.fragments.CartFragment;
import com.qualalix.connect.fragments.CartMenuDialogFragment;
import com.qualalix.connect.fragments.EnterpriseCategoryListFragment;
import com.qualalix.connect.fragments.EnterpriseCommentFragment;
import com.qualalix.connect.fragments.EnterpriseCommentListFragment;
import com.qualalix.connect.fragments.EnterpriseFragment;
import com.qualalix.connect.fragments.EnterpriseGalleryFragment;
import com.qualalix.connect.fragments.EnterpriseListFragment;
import com.qualalix.connect.fragments.EnterpriseNullDialogFragment;
import com.qualalix.connect.fragments.EnterpriseScheduleFragment;
import com.qualalix.connect.fragments.EnterpriseTipListFragment;
import com.qualalix.connect.fragments.EventFragment;
import com.qualalix.connect.fragments.EventGalleryFragment;
import com.qualalix.connect.fragments.EventsFragment;
import com.qualalix.connect.fragments.FavoriteListFragment;
import com.qualalix.connect.fragments.FlightListFragment;
import com.qualalix.connect.fragments.MapGalleryFragment;
import com.qualalix.connect.fragments.MapListFragment;
import com.qualalix.connect.fragments.MenuItemFragment;
import com.qualalix.connect.fragments.MenuItemGalleryFragment;
import com.qualalix.connect.fragments.MenuItemListFragment;
import com.qualalix.connect.fragments.MessageFragment;
import com.qualalix.connect.fragments.MessagesAndRequestsFragment;
import com.qualalix.connect.fragments.PlaceFragment;
import com.qualalix.connect.fragments.PlaceListFragment;
import com.qualalix.connect.fragments.PostcardFragment;
import com.qualalix.connect.fragments.PostcardListFragment;
import com.qualalix.connect.fragments.PostcardSentDialogFragment;
import com.qualalix.connect.fragments.PostcardTwitterWebFragment;
import com.qualalix.connect.fragments.RequestActionListFragment;
import com.qualalix.connect.fragments.RequestListFragment;
import com.qualalix.connect.fragments.RequestListItemListFragment;
import com.qualalix.connect.fragments.RequestTemplateFragment;
import com.qualalix.connect.fragments.RequestTemplateListFragment;
import com.qualalix.connect.fragments.TransportationFragment;
import com.qualalix.connect.fragments.ValetFragment;
import com.qualalix.connect.fragments.WeatherFragment;
import com.qualalix.connect.fragments.WeatherLocationListFragment;
import com.qualalix.connect.fragments.WelcomeFragment;
import com.qualalix.connect.helpers.BundleHelper;
import com.qualalix.connect.messages.MessageBookingRoomDeleteEvent;
import com.qualalix.connect.messages.MessageBookingRoomUpdateEvent;
import com.qualalix.connect.messages.MessageBrandLocationsEvent;
import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connect.models.PlaceUrl;
import com.qualalix.connect.models.StyleTypes;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.enterprisesdk.EnterpriseActivity;
import com.qualalix.eventsdk.AddEventIntent;
import com.qualalix.eventsdk.EventActivity;
import com.qualalix.eventsdk.asynctasks.GetEventGuidAsyncTask;
import com.qualalix.eventsdk.models.EventGuidResponse;
import com.qualalix.favoritesdk.FavoriteActivity;
import com.qualalix.flightsdk.FlightActivity;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.mapsdk.MapActivity;
import com.qualalix.messagesdk.MessageActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;
import com.qualalix.monsciergesdk.helpers.JSONHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.intents.ContactIntent;
import com.qualalix.monsciergesdk.intents.ReturnTypes;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.models.MobileApp;
import com.qualalix.monsciergesdk.models.MobileAppMap;
import com.qualalix.monsciergesdk.models.QualalixPlace;
import com.qualalix.monsciergesdk.models.QualalixUser;
import com.qualalix.monsciergesdk.models.Navigation;
import com.qualalix.monsciergesdk.models.Request;
import com.qualalix.monsciergesdk.models.RequestStatusTypes;
import com.qualalix.postcardsdk.PostcardActivity;
import com.qualalix.requestsdk.RequestActivity;
import com.qualalix.screenshotsdk.models.ScreenshotTypes;
import com.qualalix.screenshotsdk.widgets.Screenshotable;
import com.qualalix.valetsdk.ValetActivity;
import com.qualalix.weathersdk.WeatherActivity;
import com.qualalix.welcomesdk.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * Implements every feature activity interface plus Screenshotable on one object; getScreenshotable
 * returns this same instance, and the navigate methods below build a Bundle, often record a click
 * with addClickHistory, and pass a fragment class to navigate.
 */
public class ActivitySDK extends ConnectSuperActivity implements AmenityActivity, EnterpriseActivity, EventActivity, FavoriteActivity, FlightActivity, MapActivity, MessageActivity, PostcardActivity, RequestActivity, Screenshotable, ValetActivity, WeatherActivity, WelcomeActivity {
    /**
     * ConnectUser.class is handed to the base activity. Every cast of getUser_2() to ConnectUser in
     * this class relies on the user it holds being of that type.
     */
    public ActivitySDK() { super(ConnectUser.class); }

    /**
     * Copied from MobileApp.enableComments by setMobileApp; it stays false until a non-null
     * MobileApp arrives.
     */
    private boolean _enabledComments;
    @Override
    public boolean getEnabledComments() { return _enabledComments; }

    /**
     * Read in two places: onRefreshNavigation adds the brand entry (id 7) only when it is true,
     * and navigateBookingOrPlaceOrPlaces opens the brand screen instead of the place list when no
     * place is chosen.
     */
    private boolean _enableBrand;
    public boolean getEnableBrand() { return _enableBrand; }

    /**
     * When true, setUser opens the welcome screen for a user whose welcome flag is still false,
     * instead of the usual first screen.
     */
    private boolean _enableWelcome;
    private boolean getEnableWelcome() { return _enableWelcome; }

    /**
     * Source of the url used by getBrandBackgroundImage; null until setMobileApp runs with a
     * non-null MobileApp.
     */
    private String _brandBackgroundImageUrl;
    protected String getBrandBackgroundImageUrl() { return _brandBackgroundImageUrl; }

    /**
     * Set to true only when the main launch intent carries a ScreenshotTypeId extra; otherwise it
     * stays false and _screenshotType stays null.
     */
    private boolean _screenshot;
    public boolean getScreenshot() { return _screenshot; }

    private ScreenshotTypes _screenshotType;
    public ScreenshotTypes getScreenshotType() { return _screenshotType; }

    @Override
    public int getScreenshotMilliseconds() {
        // Read from the integer resource on every call rather than stored in a field.
        return ResourceHelper.getInteger(this, R.integer.screenshot_milliseconds);
    }

    /**
     * Returns the root of the window's decor view, or null when the activity has no window or the
     * window has no decor view yet.
     */
    public View getScreenshotView() {
        View screenshotView  = null;

        Window window = getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                screenshotView = view.getRootView();
            }
        }

        return screenshotView;
    }

    /**
     * _language and _country come only from the Language and Country extras of a main launch;
     * setLocale does nothing while the language is blank.
     */
    private String _language;
    public String getLanguage() { return _language; }

    private Configuration _configuration;
    /**
     * The configuration is fetched once and kept; later calls return the same reference, so
     * setLocale changes that stored object before passing it to updateConfiguration.
     */
    public Configuration getConfiguration() {
        if (_configuration == null) {
            Resources resources = getResources();
            if (resources != null) {
                _configuration = resources.getConfiguration();
            }
        }

        return _configuration;
    }

    private String _country;
    public String getCountry() { return _country; }

    /**
     * _navigate, _eventGuid and _requestId are pending deep-link work: onCreate fills them and
     * setUser consumes them, acting on only one per call in the order event GUID, navigate target,
     * request id, and leaving the others for a later call.
     */
    private String _navigate;
    private String _eventGuid;
    private int _requestId;
    /**
     * Number of items in the user's cart as last read by setCart; onRefreshNavigation shows the
     * cart entry (id 9) only while it is above zero.
     */
    int _cartCount;

    @Override
    public void setEnableComments(boolean enabledComments) { _enabledComments = enabledComments; }

    @Override
    public void setUser(QualalixUser user) { setUser((ConnectUser) user); }
    public void setUser(ConnectUser user) {
        // The base class is updated first; everything below reads the new user and its place.
        super.setUser(user);

        if (user != null) {
            // placeId 0 means no place has been chosen. Otherwise the place is read from its JSON
            // file at the path GetPlaceAsyncTask uses, attached to the user, and the cart count is
            // refreshed, which also rebuilds the menu.
            if (user.placeId != 0) {
                ConnectPlace place = (ConnectPlace) JSONHelper.getObjectFromJSONFile(this, GetPlaceAsyncTask.getPath(user.placeId), ConnectPlace.class);
                user.setPlace(place);
                startGetGoogleCloudMessagingRegistrationId();
                setCart();
            }

            // The starting screen is chosen before any deep link is handled, so a deep-link screen
            // opens on top of it.
            if (getEnableWelcome() && !user.welcome) {
                navigateWelcome();
            }
            else {
                navigateBookingOrPlaceOrPlaces(user.placeId);
            }

            if (_eventGuid != null) {
                // The GUID lookup runs in the background and its answer arrives in
                // _getEventGuidAsyncTaskListener; the field is cleared at once so a second setUser
                // does not start another lookup.
                new GetEventGuidAsyncTask(this, _getEventGuidAsyncTaskListener, _eventGuid).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                _eventGuid = null;
            }
            else if (!ResourceHelper.isNullOrWhiteSpace(_navigate)) {
                // _navigate holds the last path segment of the deep link; it is compared with the
                // two resource strings, a match for booking opens booking, a match for place
                // reopens the start screen, and any other value is ignored but still cleared.
                String navigateBooking = ResourceHelper.getString(this, R.string.navigate_booking);
                String navigatePlace = ResourceHelper.getString(this, R.string.navigate_place);

                if (_navigate.equals(navigateBooking)) {
                    navigateBooking();
                }
                else if (_navigate.equals(navigatePlace)) {
                    navigateBookingOrPlaceOrPlaces(user.placeId);
                }

                _navigate = null;
            }
            else if (_requestId != 0) {
                // The request is fetched first and its actions screen opens only when the fetch
                // returns a Request; the id is reset to 0 so it is not fetched twice.
                navigateRequestActions(_requestId);
                _requestId = 0;
            }
        }
    }

    @Override
    protected void setMobileApp(MobileApp mobileApp) {
        // The base class stores the MobileApp first; each setter below ignores a null MobileApp,
        // so earlier settings survive a null one.
        super.setMobileApp(mobileApp);
        setBrandBackgroundImageUrl(mobileApp);
        setBrandIdsAndPlaceIds(mobileApp);
        setEnableBrand(mobileApp);
        setEnableComments(mobileApp);
        setEnableWelcome(mobileApp);
        setFacebookAppId(mobileApp);
        setToken(mobileApp);
    }

    protected void setBrandIdsAndPlaceIds(MobileApp mobileApp) {
        // Collects the nonzero brand and place ids of each map entry; null or 0 ids are skipped.
        // Example: maps {brandId 3, placeId 0} and {brandId null, placeId 12} add brand 3 and
        // place 12 only.
        if (mobileApp != null && !ResourceHelper.isNullOrEmpty(mobileApp.maps)) {
            for (MobileAppMap mobileMap : mobileApp.maps) {
                if (mobileMap.brandId != null && mobileMap.brandId != 0)
                    addBrandIds(mobileMap.brandId);
                if (mobileMap.placeId != null && mobileMap.placeId != 0)
                    addPlaceIds(mobileMap.placeId);
            }
        }
    }
    /**
     * Without a user or a cart, _cartCount keeps its old value and the menu is not refreshed;
     * otherwise the count is stored and onRefreshNavigation runs so the cart entry follows it.
     */
    protected void setCart() {
        QualalixCart cart = getCart();
        if (cart != null) {
            _cartCount = cart.size();
            onRefreshNavigation();
        }
    }
    protected void setFacebookAppId(MobileApp mobileApp) {
        if (mobileApp != null) {
            setFacebookAppId(mobileApp.facebookAppId);
        }
    }
    protected void setEnableComments(MobileApp mobileApp) {
        if (mobileApp != null) {
            setEnableComments(mobileApp.enableComments);
        }
    }
    private void setEnableBrand(MobileApp mobileApp) { if (mobileApp != null) _enableBrand = mobileApp.enableBrand; }
    private void setEnableWelcome(MobileApp mobileApp) { if (mobileApp != null) _enableWelcome = mobileApp.enableWelcome; }
    protected void setBrandBackgroundImageUrl(MobileApp mobileApp) { if (mobileApp != null) _brandBackgroundImageUrl = mobileApp.brandBackgroundImageUrl; }

    @Override
    protected boolean onNavigationClick(Fragment fragment, QualalixPlace place, int id, int url) {
        // Casts the place to ConnectPlace before dispatching on the menu id.
        return onNavigationClick(fragment, (ConnectPlace) place, id, url);
    }

    /**
     * Maps a menu id to its action. For screen entries it navigates and returns true only when the
     * current fragment is not already that screen; if it is, it breaks and returns false. Ids 8,
     * 11 and 21 start a call, directions or the rewards browser and return false, as does id 25.
     */
    protected boolean onNavigationClick(Fragment fragment, ConnectPlace place, int id, int url) {
        switch (id) {
            case 1: if (!(fragment instanceof AccountSignInFragment)) { navigateAccount(); return true; } break;
            case 2: if (!(fragment instanceof PlaceListFragment)) { navigatePlaces(); return true; } break;
            case 3: if (!(fragment instanceof RequestListItemListFragment)) { navigateRequestListItems(); return true; } break;
            case 4: if (!(fragment instanceof RequestListFragment)) { navigateRequests(); return true; } break;
            case 5: if (!(fragment instanceof AmenityWithoutMenuListFragment)) { navigateAmenities(); return true; } break;
            // Delegates to navigateBooking, which returns true only when it opened the in-app
            // booking screen.
            case 6: return navigateBooking(fragment, place != null ? place.getName() : null);
            case 7: if (!(fragment instanceof BrandFragment)) { navigateBrand(); return true; } break;
            case 8: callPlace(); break;
            case 9: if (!(fragment instanceof CartFragment)) { navigateCart(); return true; } break;
            case 10: if (!(fragment instanceof RequestTemplateFragment)) { navigateCheckInRequestTemplate(); return true; } break;
            case 11: directionsPlace(); break;
            case 12: if (!(fragment instanceof EventsFragment)) { navigateEvents(); return true; } break;
            case 13: if (!(fragment instanceof FavoriteListFragment)) { navigateFavorites(); return true; } break;
            case 14: if (!(fragment instanceof FlightListFragment)) { navigateFlights(); return true; } break;
            case 15: if (!(fragment instanceof PlaceFragment)) { navigatePlace(); return true; } break;
            case 16: if (!(fragment instanceof AmenityWithMenuListFragment)) { navigateMenus(); return true; } break;
            case 17: if (!(fragment instanceof MapListFragment)) { navigateMaps(); return true; } break;
            case 18: if (!(fragment instanceof MessagesAndRequestsFragment)) { navigateMessages(); return true; } break;
            case 19: if (!(fragment instanceof PostcardListFragment)) { navigatePostcards(); return true; } break;
            case 20: if (!(fragment instanceof EnterpriseCategoryListFragment)) { navigateEnterpriseCategories(); return true; } break;
            case 21: browseRewardsUrl(); break;
            case 22: if (!(fragment instanceof TransportationFragment)) { navigateTransportation(); return true; } break;
            case 23: if (!(fragment instanceof ValetFragment)) { navigateValet(); return true; } break;
            case 24: if (!(fragment instanceof WeatherFragment)) { navigateWeather(); return true; } break;
            case 25:
                // id 25 entries are the place's web links: url carries the PlaceUrl id added in
                // onRefreshNavigation, the first link with that id opens in the browser, and no
                // match does nothing.
                if (place != null && !ResourceHelper.isNullOrEmpty(place.urls)) {
                    for (PlaceUrl placeUrl : place.urls) {
                        if (url == placeUrl.id) {
                            startBrowser(placeUrl.url);
                            break;
                        }
                    }
                }
        }

        return false;
    }

    @Override
    protected void onRefreshNavigation() {
        // Builds the menu in display order and adds nothing when no place is loaded. Entries made
        // with only a string resource are section headers; the others carry the id that
        // onNavigationClick switches on and a flag passed to Navigation.
        ConnectPlace place = (ConnectPlace) getPlace();

        if (place != null) {
            // Under the CHECK_IN_OUT style, messages, cart, postcards, valet and make-a-request
            // need user.checkedIn, while book-a-room and check-in are shown only before check-in;
            // other styles ignore checkedIn.
            StyleTypes styleType = place.getStyleType();
            addNavigation(new Navigation(this, R.string.profile));

            ConnectUser user = (ConnectUser) getUser_2();
            if (user != null) {
                // The account entry reads sign in unless both names are non-blank. Example:
                // firstName set and lastName blank keeps the sign in label, though navigateAccount
                // then opens the update screen because one name is present.
                Navigation navigation = new Navigation(this, 1, true, R.drawable.navigation_account, R.string.sign_in);
                if (!ResourceHelper.isNullOrWhiteSpace(user.firstName) && !ResourceHelper.isNullOrWhiteSpace(user.lastName)) {
                    navigation = new Navigation(this, 1, true, R.drawable.navigation_account, user.firstName + " " + user.lastName);
                }

                addNavigation(navigation);
            }

            // Change location is offered only when the place list is visible, the same test
            // navigateBookingOrPlaceOrPlaces uses.
            if (getPlacesVisible()) {
                addNavigation(new Navigation(this, 2, true, R.drawable.navigation_places, R.string.change_location));
            }

            // One messages entry covers both messages and requests, so either flag is enough to
            // show it.
            if ((place.enabledMessages|| place.enabledRequests) && (styleType != StyleTypes.CHECK_IN_OUT|| user.checkedIn)) {
                addNavigation(new Navigation(this, 18, true, R.drawable.navigation_messages, R.string.messages));
            }

            if (_cartCount > 0 && (styleType != StyleTypes.CHECK_IN_OUT|| user.checkedIn)) {
                addNavigation(new Navigation(this, 9, true, R.drawable.navigation_cart, R.string.cart));
            }

            addNavigation(new Navigation(this, R.string.current_location));

            if (getEnableBrand()) {
                addNavigation(new Navigation(this, 7, true, R.drawable.navigation_brand, R.string.app_name));
            }

            // The place entry (id 15) is always added and labelled with the place's name.
            addNavigation(new Navigation(this, 15, true, R.drawable.navigation_place, place.name));

            // Call needs both the flag and a non-blank phone number, since callPlace dials
            // place.phone.
            if (place.enabledCall && !ResourceHelper.isNullOrWhiteSpace(place.phone)) {
                addNavigation(new Navigation(this, 8, false, R.drawable.navigation_call, R.string.call));
            }

            // Directions needs a non-blank formatted address, the same string directionsPlace
            // hands to startDirections.
            if (!ResourceHelper.isNullOrWhiteSpace(place.formatAddress(false)) && place.enabledDirections) {
                addNavigation(new Navigation(this, 11, false, R.drawable.navigation_directions, R.string.get_directions));
            }

            if (place.enabledAmenities) {
                addNavigation(new Navigation(this, 5, true, R.drawable.navigation_amenities, R.string.amenities));
            }

            // Either booking url is enough: navigateBooking opens the in-app screen when the brand
            // url is set and otherwise browses the place's own url.
            String brandBookingUrl = getBrandBookingUrl();
            if ((!ResourceHelper.isNullOrWhiteSpace(place.bookingUrl) || !ResourceHelper.isNullOrWhiteSpace(brandBookingUrl)) && place.enabledBooking && (styleType != StyleTypes.CHECK_IN_OUT|| !user.checkedIn)) {
                addNavigation(new Navigation(this, 6, false, R.drawable.navigation_booking, R.string.book_a_room));
            }

            // Rewards needs the flag and a url; the label falls back to the rewards string when
            // the place gives no name.
            if (place.enabledRewards && !ResourceHelper.isNullOrWhiteSpace(place.rewardsUrl)) {
                String rewardsName = place.rewardsName;
                if (ResourceHelper.isNullOrWhiteSpace(rewardsName)) {
                    rewardsName = getString(R.string.rewards);
                }

                addNavigation(new Navigation(this, 21, false, R.drawable.navigation_rewards, rewardsName));
            }

            if (place.enabledEvents) {
                addNavigation(new Navigation(this, 12, true, R.drawable.navigation_events, R.string.events));
            }

            if (place.enabledMenus) {
                addNavigation(new Navigation(this, 16, true, R.drawable.navigation_menus, R.string.menus));
            }

            if (place.enabledPostcards && (styleType != StyleTypes.CHECK_IN_OUT|| user.checkedIn)) {
                addNavigation(new Navigation(this, 19, true, R.drawable.navigation_postcards, R.string.postcards));
            }

            if (place.enabledValet && (styleType != StyleTypes.CHECK_IN_OUT|| user.checkedIn)) {
                addNavigation(new Navigation(this, 23, true, R.drawable.navigation_valet, R.string.valet));
            }

            if (place.enabledRequests) {
                // Check-in needs a nonzero template id, matching the test in
                // navigateCheckInRequestTemplate.
                if (place.checkInRequestTemplateId != null && place.checkInRequestTemplateId != 0 && (styleType != StyleTypes.CHECK_IN_OUT || !user.checkedIn)) {
                    addNavigation(new Navigation(this, 10, true, R.drawable.navigation_check_in, R.string.check_in));
                }

                if (styleType != StyleTypes.CHECK_IN_OUT|| user.checkedIn) {
                    addNavigation(new Navigation(this, 3, true, R.drawable.navigation_request_templates, R.string.make_a_request));
                }
            }

            // The explore header is shown when any of the seven explore features is enabled; the
            // entries below repeat the individual tests.
            boolean enabledValetCab = place.getEnabledValetCab();
            boolean enabledValetLimo = place.getEnabledValetLimo();
            boolean enabledValetShuttle = place.getEnabledValetShuttle();
            if (enabledValetCab || place.enabledFlights || enabledValetLimo || place.enabledMaps || place.enabledRecommendations || enabledValetShuttle || place.enabledWeather) {
                addNavigation(new Navigation(this, R.string.explore));
            }

            ArrayList enterpriseCategories = place.getEnterpriseCategories();
            // Recommended also needs at least one enterprise category, not just the flag.
            if (place.enabledRecommendations && !ResourceHelper.isNullOrEmpty(enterpriseCategories)) {
                addNavigation(new Navigation(this, 20, true, R.drawable.navigation_recommended, R.string.recommended));
            }

            // Transportation appears when any of cab, limo or shuttle valet is enabled.
            if (enabledValetCab || enabledValetLimo || enabledValetShuttle) {
                addNavigation(new Navigation(this, 22, true, R.drawable.navigation_transportation, R.string.transportation));
            }

            if (place.enabledMaps) {
                addNavigation(new Navigation(this, 17, true, R.drawable.navigation_maps, R.string.maps));
            }

            if (place.enabledFlights) {
                addNavigation(new Navigation(this, 14, true, R.drawable.navigation_flights, R.string.flights));
            }

            if (place.enabledWeather) {
                addNavigation(new Navigation(this, 24, true, R.drawable.navigation_weather, R.string.weather));
            }

            // One resources header, then one id 25 entry per link labelled with its name and
            // carrying url.id for the lookup in onNavigationClick.
            if (!ResourceHelper.isNullOrEmpty(place.urls)) {
                addNavigation(new Navigation(this, R.string.resources));

                for (PlaceUrl url : place.urls) {
                    addNavigation(new Navigation(this, 25, false, R.drawable.navigation_web, url.name, url.id));
                }
            }
        }
    }

    /**
     * Does nothing when the language is blank or any of configuration, display metrics or
     * resources is null. Example: Language es with Country MX gives Locale es_MX; with Country
     * blank it gives Locale es.
     */
    private void setLocale() {
        String language = getLanguage();
        if (!ResourceHelper.isNullOrWhiteSpace(language)) {
            Configuration configuration = getConfiguration();
            DisplayMetrics displayMetrics = getDisplayMetrics();
            Resources resources = getResources();

            if (configuration != null && displayMetrics != null && resources != null) {
                String country = getCountry();

                if (ResourceHelper.isNullOrWhiteSpace(country)) {
                    configuration.locale = new Locale(language);
                }
                else {
                    configuration.locale = new Locale(language, country);
                }

                resources.updateConfiguration(configuration, displayMetrics);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class runs first; the user read below comes from it.
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            if (!ResourceHelper.isNullOrWhiteSpace(action)) {
                if (action.equals(Intent.ACTION_MAIN)) {
                    // The cart count is taken from the existing user before any extras are
                    // applied.
                    ConnectUser user = (ConnectUser) getUser_2();
                    if (user != null) {
                        setCart();
                    }

                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        if (extras.containsKey("Country")) {
                            _country = extras.getString("Country");
                        }

                        if (extras.containsKey("Language")) {
                            _language = extras.getString("Language");
                        }

                        // A PlaceId extra matters only with a user and a different place: welcome
                        // is marked seen so the welcome screen is skipped, the id is stored, and
                        // setUser reloads the place and picks the first screen again.
                        if (extras.containsKey("PlaceId") && user != null) {
                            int placeId = extras.getInt("PlaceId");

                            if (user.placeId != placeId) {
                                user.welcome = true;
                                user.putPlaceId(placeId);
                                setUser(user);
                            }
                        }

                        if (extras.containsKey("RequestId")) {
                            // Read after the PlaceId step, so a setUser triggered just above
                            // cannot see this request id; it waits for a later setUser.
                            _requestId = extras.getInt("RequestId");
                        }

                        if (extras.containsKey("ScreenshotTypeId")) {
                            int screenshotTypeId = extras.getInt("ScreenshotTypeId");
                            _screenshot = true;
                            _screenshotType = ScreenshotTypes.get(screenshotTypeId);
                        }

                        // Runs after both Country and Language were read, and only when the intent
                        // had extras.
                        setLocale();
                    }
                }
                else if (action.equals(Intent.ACTION_VIEW)) {
                    // A view intent only records pending work; nothing is opened until setUser
                    // runs. Host and scheme must both be non-blank and match resource strings.
                    Uri uri = intent.getData();

                    if (uri != null) {
                        String host = uri.getHost();
                        String scheme = uri.getScheme();
                        if (!ResourceHelper.isNullOrWhiteSpace(host) && !ResourceHelper.isNullOrWhiteSpace(scheme)) {
                            String hostEvents = ResourceHelper.getString(this, R.string.host_events);
                            String hostNavigate = ResourceHelper.getString(this, R.string.host_navigate);
                            String schemeConnect = ResourceHelper.getString(this, R.string.scheme_connect);
                            String schemeHttps = ResourceHelper.getString(this, R.string.scheme_https);

                            if (scheme.equals(schemeConnect) || scheme.equals(schemeHttps)) {
                                // The navigate host counts only with the connect scheme and the
                                // events host only with https; other pairs are ignored. Example:
                                // connect scheme, navigate host, path /a/b stores b.
                                if (host.equals(hostNavigate) && scheme.equals(schemeConnect)) {
                                    List<String> segments = uri.getPathSegments();
                                    if (!ResourceHelper.isNullOrEmpty(segments)) {
                                        _navigate = segments.get(segments.size() - 1);
                                    }
                                }
                                else if (host.equals(hostEvents) && scheme.equals(schemeHttps)) {
                                    // Reads the eg query parameter; when it is missing the value
                                    // is null and setUser skips the event lookup.
                                    _eventGuid = uri.getQueryParameter("eg");
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        // One receiver is registered for all three actions, and EventBus registration lets the
        // onEvent methods receive posts only while the activity is started.
        super.onStart();

        IntentFilter intentFilter1 = new IntentFilter("com.qualalix.amenitysdk.CartChanged");
        IntentFilter intentFilter2 = new IntentFilter("com.qualalix.requestsdk.CartClear");
        IntentFilter intentFilter3 = new IntentFilter("com.qualalix.messagesdk.MessagesChanged");
        registerReceiver(_broadcastReceiver, intentFilter1);
        registerReceiver(_broadcastReceiver, intentFilter2);
        registerReceiver(_broadcastReceiver, intentFilter3);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Undoes both registrations made in onStart, so broadcasts and EventBus events stop
        // reaching the activity while stopped.
        super.onStop();
        unregisterReceiver(_broadcastReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The booking room dialog posts its Delete and Done on the EventBus; they are handed on to
     * the listener that the dialog was shown with.
     */
    public void onEvent(MessageBookingRoomDeleteEvent event) {
        BookingRoomDialogFragmentListener listener = getBookingRoomDialogFragmentListener();
        Bundle bundle = event.getBundle();
        if (listener != null && bundle != null) {
            // The room number comes from the event's bundle; a missing key reads as 0.
            listener.onDelete(bundle.getInt(BundleHelper.ROOM));
        }
    }

    public void onEvent(MessageBookingRoomUpdateEvent event) {
        BookingRoomDialogFragmentListener listener = getBookingRoomDialogFragmentListener();
        Bundle bundle = event.getBundle();
        if (listener != null && bundle != null) {
            // Room, adults and children are read from the same bundle keys and passed to onDone
            // together.
            listener.onDone(bundle.getInt(BundleHelper.ROOM), bundle.getInt(BundleHelper.ADULTS), bundle.getInt(BundleHelper.CHILDREN));
        }
    }

    /**
     * The brand screen's change-location button opens the place list.
     */
    public void onEvent(MessageBrandLocationsEvent event) {
        navigatePlaces();
    }

    /**
     * Null unless the dialog showing is a booking room dialog with its listener.
     */
    private BookingRoomDialogFragmentListener getBookingRoomDialogFragmentListener() {
        Fragment fragment = getDialogFragment();
        if (fragment instanceof BookingRoomDialogFragment) {
            DialogFragmentListener listener = ((BookingRoomDialogFragment) fragment).getDialogFragmentListener();
            if (listener instanceof BookingRoomDialogFragmentListener) {
                return (BookingRoomDialogFragmentListener) listener;
            }
        }

        return null;
    }

    private final AsyncTaskListener _getPlaceAsyncTaskListener = new AsyncTaskListener() {
        // Used by executeGetPlace. The base class processes the fetched place first; then the cart
        // count and menu are refreshed when a user exists.
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            stopGetPlace(asyncTaskResponse);
            ConnectUser user = (ConnectUser) getUser_2();
            if (user != null) {
                setCart();
            }
        }
    };

    private final AsyncTaskListener _getRequestAsyncTaskListener = new AsyncTaskListener() {
        // Used by navigateRequestActions(int); any result other than a Request, including a null
        // response, opens nothing.
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            Object object = asyncTaskResponse != null ? asyncTaskResponse.getResult() : null;
            if (object instanceof Request) {
                Request request = (Request) object;
                navigateRequestActions(request.requestTemplateName, request.id, request.getRequestStatusType());
            }
        }
    };

    /**
     * Keeps the event code and opens the events of the link's group only when the GUID lookup
     * produced an answer. Otherwise the deep link is dropped, since setUser has already cleared
     * the GUID.
     */
    private final AsyncTaskListener _getEventGuidAsyncTaskListener = new AsyncTaskListener() {
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            Object object = asyncTaskResponse != null ? asyncTaskResponse.getResult() : null;
            if (object instanceof EventGuidResponse) {
                EventGuidResponse eventGuidResponse = (EventGuidResponse) object;
                ((ConnectUser) getUser_2()).addEventCode(eventGuidResponse.placeId, eventGuidResponse.eventCode);
                navigateEvents(eventGuidResponse.placeId, eventGuidResponse.deviceId, eventGuidResponse.groupName);
            }
        }
    };

    private final BroadcastReceiver _broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            // Each broadcast is handled through runOnUiThread, so cart counts, the menu and
            // fragment views change on the main thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    if (intent != null) {
                        String action = intent.getAction();
                        if (!ResourceHelper.isNullOrWhiteSpace(action)) {
                            if (action.equals("com.qualalix.amenitysdk.CartChanged")) {
                                // CartChanged recounts the cart and rebuilds the menu;
                                // MessagesChanged only redraws the place screen's messages button.
                                setCart();
                            }
                            else if (action.equals("com.qualalix.messagesdk.MessagesChanged")) {
                                showMessageBadge();
                            }
                            else if (action.equals("com.qualalix.requestsdk.CartClear")) {
                                ConnectUser user = (ConnectUser) getUser_2();
                                if (user != null) {
                                    // CartClear empties the user's cart menu items without
                                    // recounting, so _cartCount keeps its value until the next
                                    // setCart.
                                    user.clearCartMenuItems();
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    private Bundle getPostcardFragmentBundle(String imageUrl) {
        // Base postcard bundle with the image url; both navigatePostcard overloads start from it.
        Bundle bundle = getBundle(R.string.postcard);
        if (bundle != null) {
            bundle.putString("ImageUrl", imageUrl);
        }

        return bundle;
    }

    /**
     * Read from a string resource; when it is blank, booking goes to the place's own booking url
     * in the browser.
     */
    public String getBrandBookingUrl() { return ResourceHelper.getString(this, R.string.booking_url); }
    /**
     * Each of the four outside actions below does nothing without a loaded place, and records its
     * own click code before starting the browser, call or directions.
     */
    public void browseBookingUrl() {
        ConnectPlace place = (ConnectPlace) getPlace();

        if (place != null) {
            addClickHistory(137, 0, false, null);
            startBrowser(place.bookingUrl);
        }
    }
    public void browseRewardsUrl() {
        ConnectPlace place = (ConnectPlace) getPlace();

        if (place != null) {
            addClickHistory(81, 0, false, null);
            startBrowser(place.rewardsUrl);
        }
    }
    public void callPlace() {
        ConnectPlace place = (ConnectPlace) getPlace();

        if (place != null) {
            addClickHistory(75, 0, false, null);
            startCall(place.phone);
        }
    }
    public void directionsPlace() {
        ConnectPlace place = (ConnectPlace) getPlace();

        if (place != null) {
            addClickHistory(138, 0, false, null);
            startDirections(place.formatAddress(false));
        }
    }

    @Override
    protected void executeGetPlace() {
        // Runs on the thread pool executor so the fetch can overlap other tasks; the result
        // arrives in _getPlaceAsyncTaskListener.
        new GetPlaceAsyncTask(this, _getPlaceAsyncTaskListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public String getWeatherLocationName() {
        ConnectUser user = (ConnectUser) getUser_2();

        // Null without a user; navigateWeather then falls back to the place name.
        return user != null ? user.weatherLocationName : null;
    }

    @Override
    public Bundle getAmenityGalleryBundle(String name, ArrayList images, int imageIndex, boolean menus) {
        // Gallery bundle shared by amenity and menu-item galleries, plus the Menus flag telling
        // which list it came from.
        Bundle bundle = getGalleryBundle(name, images, imageIndex);
        if (bundle != null) {
            bundle.putBoolean("Menus", menus);
        }

        return bundle;
    }

    public Image getBrandBackgroundImage() {
        String url = getBrandBackgroundImageUrl();
        // Built even when no url is set; zoom mode with the crop anchored at the top.
        Image image = new Image(url, ImageModes.ZOOM, 0, 0);
        image.setCropAnchorTop(true);

        return image;
    }

    @Override
    public Bundle getAmenityOrEnterpriseCommentBundle(String name, boolean positive) {
        // Comment screen bundle titled with the amenity or enterprise name; Positive records which
        // kind of comment was chosen.
        Bundle bundle = getBundle(R.string.comment, name);
        if (bundle != null) {
            bundle.putBoolean("Positive", positive);
        }

        return bundle;
    }

    public QualalixCart getCart() {
        ConnectUser user = (ConnectUser) getUser_2();

        // Null without a user, which makes setCart leave the count unchanged.
        return user != null ? user.getCart() : null;
    }

    public Bundle getEventGroupNameBundle(String groupName) {
        // Events bundle with a GroupName so the events screen can show one group.
        Bundle bundle = getBundle(R.string.events);
        if (bundle != null) {
            bundle.putString("GroupName", groupName);
        }

        return bundle;
    }

    protected Bundle getMessagesBundle() { return getBundle(R.string.messages); }

    /**
     * Redraws the place screen's messages button, whose icon tells whether anything is unread.
     */
    protected void showMessageBadge() {
        Fragment fragment = getFragment();
        if (fragment instanceof PlaceFragment) {
            ((PlaceFragment) fragment).onRefreshMessagesButtonView();
        }
    }

    public Screenshotable getScreenshotable() { return this; }

    public String getAirportName() {
        // The user's own airport choice wins; a blank one falls back to the place's airport name,
        // and the result is null when neither exists.
        String airportName = null;

        ConnectUser user = (ConnectUser) getUser_2();
        if (user != null) {
            airportName = user.airportName;
        }

        if (ResourceHelper.isNullOrWhiteSpace(airportName)) {
            ConnectPlace place = (ConnectPlace) getPlace();

            if (place != null) {
                airportName = place.airportName;
            }
        }

        return airportName;
    }

    public void navigateAccount() {
        ConnectUser user = (ConnectUser) getUser_2();
        if (user != null) {
            addClickHistory(2, 0, false, null);

            // Both names blank opens sign in; one name is enough for the update screen. Nothing
            // happens without a user.
            if (ResourceHelper.isNullOrWhiteSpace(user.firstName) && ResourceHelper.isNullOrWhiteSpace(user.lastName)) {
                navigateAccountSignIn();
            }
            else {
                navigateAccountUpdate();
            }
        }
    }

    public void navigateAccountChangePassword() {
        navigate(AccountChangePasswordFragment.class, getAccountChangePasswordBundle());
    }

    public void navigateAccountCreate() {
        navigate(AccountCreateFragment.class, getBundle(R.string.create_account));
    }

    public void navigateAccountSignIn() {
        // A non-blank sign_in_url resource sends sign in to the browser instead of the in-app
        // screen.
        String signInUrl = getString(R.string.sign_in_url);
        if (ResourceHelper.isNullOrWhiteSpace(signInUrl)) {
            navigateAccountSignIn(false);
        }
        else {
            startBrowser(signInUrl);
        }
    }

    public void navigateAccountSignIn(boolean backSignIn) {
        Bundle bundle = getAccountSignInBundle();
        if (bundle != null) {
            // BackSignIn is false on the path from navigateAccountSignIn().
            bundle.putBoolean("BackSignIn", backSignIn);
        }

        navigate(AccountSignInFragment.class, bundle);
    }

    public void navigateAccountUpdate() {
        navigate(AccountUpdateFragment.class, getAccountUpdateBundle());
    }

    public void navigateAirports() {
        navigate(AirportListFragment.class, getBundle(R.string.change_airport, getAirportName()));
    }

    public void navigateAmenities() { navigateAmenities(false); }
    /**
     * First is passed through to the list screen; navigateAmenities() passes false.
     */
    public void navigateAmenities(boolean first) {
        addClickHistory(1, 0, false, null);

        Bundle bundle = getBundle(R.string.amenities);
        if (bundle != null) {
            bundle.putBoolean("First", first);
        }

        navigate(AmenityWithoutMenuListFragment.class, bundle);
    }

    public void navigateAmenity(String name, int id, boolean menus) {
        Bundle bundle = getBundle(R.string.amenities, name);
        if (bundle != null) {
            bundle.putInt("AmenityId", id);
            bundle.putBoolean("Menus", menus);
            bundle.putString("Subtitle", name);
        }

        // A nonzero amenity id is logged with its id under one code; id 0 is logged under another
        // code with no id.
        if (id != 0) addClickHistory(139, id, true, null); else addClickHistory(162, 0, true, null);
        navigate(AmenityFragment.class, bundle);
    }

    public void navigateAmenityComment(String name, int id, boolean positive) {
        Bundle bundle = getAmenityOrEnterpriseCommentBundle(name, positive);
        if (bundle != null) {
            bundle.putInt("AmenityId", id);
        }

        navigate(AmenityCommentFragment.class, bundle);
    }

    public void navigateAmenityComments(String name, int id, boolean menus) {
        Bundle bundle = getBundle(R.string.what_others_are_saying, name);
        if (bundle != null) {
            bundle.putInt("AmenityId", id);
            bundle.putBoolean("Menus", menus);
        }

        navigate(AmenityCommentListFragment.class, bundle);
    }

    public void navigateAmenityGallery(String name, ArrayList images, int imageIndex, boolean menus) {
        navigate(AmenityGalleryFragment.class, getAmenityGalleryBundle(name, images, imageIndex, menus));
    }

    public void navigateBooking() { navigateBooking(null, null); }
    public void navigateBooking(String placeName) { navigateBooking(null, placeName); }
    /**
     * With a brand booking url, opens the in-app booking screen with placeName as Query and
     * returns true, or returns false if that screen is already showing. Without one, browses the
     * place's booking url and returns false.
     */
    protected boolean navigateBooking(Fragment fragment, String placeName) {
        if (!ResourceHelper.isNullOrWhiteSpace(getBrandBookingUrl())) {
            if (!(fragment instanceof BookingFragment)) {
                Bundle bundle = getBundle(R.string.book_a_room);
                if (bundle != null) {
                    bundle.putString("Query", placeName);
                }

                navigate(BookingFragment.class, bundle);
                return true;
            }
        }
        else {
            browseBookingUrl();
        }

        return false;
    }
    /**
     * placeId 0 means no place chosen yet: an app of one place opens it, else the brand screen is
     * used when it is enabled, otherwise the place list.
     */
    public void navigateBookingOrPlaceOrPlaces(int placeId) {
        if (placeId == 0 && !getPlacesVisible()) {
            // With the place list hidden, the first configured place id is used. Example: place
            // ids 12 and 30 give 12.
            placeId = (Integer) getPlaceIds().get(0);
        }
        if (placeId == 0) {
            if (getEnableBrand()) {
                navigateBrand();
            }
            else {
                navigatePlaces();
            }
        }
        else {
            navigatePlace(placeId);
        }
    }

    public void navigateBrand() {
        // Skipped when the brand screen is already showing, so repeated calls add no duplicate
        // screen.
        if (!(getFragment() instanceof BrandFragment)) {
            navigate(BrandFragment.class, getBundle(R.string.app_name));
        }
    }

    public void navigateCart() {
        addClickHistory(6, 0, false, null);
        navigate(CartFragment.class, getBundle(R.string.cart));
    }

    @Override
    public void navigateCartAdd(String amenityName) {
        // Confirmation screen after an item is added, with the amenity name as subtitle.
        Bundle bundle = getBundle(R.string.added_to_cart);
        if (bundle != null) {
            bundle.putString("Subtitle", amenityName);
        }

        navigate(CartAddFragment.class, bundle);
    }

    public void navigateCheckInRequestTemplate() {
        ConnectPlace place = (ConnectPlace) getPlace();
        // Does nothing unless the place has a nonzero check-in template id; the title comes from
        // the check_in string.
        if (place != null &&  place.checkInRequestTemplateId != null && place.checkInRequestTemplateId != 0) {
            addClickHistory(172, 0, false, null);

            String title = ResourceHelper.getString(this, R.string.check_in);
            navigateRequestTemplate(title, place.checkInRequestTemplateId, null, null);
        }
    }

    public void navigateCheckOutRequestTemplate() {
        ConnectPlace place = (ConnectPlace) getPlace();
        // Same checks with the check-out template id; no click is recorded here.
        if (place != null && place.checkOutRequestTemplateId != null && place.checkOutRequestTemplateId != 0) {
            String title = ResourceHelper.getString(this, R.string.check_out);
            navigateRequestTemplate(title, place.checkOutRequestTemplateId, null, null);
        }
    }

    public void navigateEnterprise(int id, int locationId, String name, String categoryName, Float latitude, Float longitude) {
        // The click is logged with the location id, not the category id.
        addClickHistory(71, locationId, true, null);

        Bundle bundle = getBundle(name, categoryName);
        if (bundle != null) {
            bundle.putInt("EnterpriseCategoryId", id);
            bundle.putInt("EnterpriseLocationId", locationId);

            // Latitude and longitude are put only when given, so the enterprise screen sees absent
            // keys rather than a default.
            if (latitude != null) {
                bundle.putFloat("Latitude", latitude);
            }

            if (longitude != null) {
                bundle.putFloat("Longitude", longitude);
            }
        }

        navigate(EnterpriseFragment.class, bundle);
    }

    public void navigateEnterpriseCategories() {
        addClickHistory(18, 0, false, null);
        navigate(EnterpriseCategoryListFragment.class, getBundle(R.string.recommended));
    }

    public void navigateEnterpriseComment(int locationId, String name, boolean positive) {
        Bundle bundle = getAmenityOrEnterpriseCommentBundle(name, positive);
        if (bundle != null) {
            bundle.putInt("EnterpriseLocationId", locationId);
        }

        navigate(EnterpriseCommentFragment.class, bundle);
    }

    public void navigateEnterpriseComments(String name, int locationId) {
        Bundle bundle = getBundle(R.string.what_others_are_saying, name);
        if (bundle != null) {
            bundle.putInt("EnterpriseLocationId", locationId);
        }

        navigate(EnterpriseCommentListFragment.class, bundle);
    }

    public void navigateEnterpriseGallery(String name, ArrayList images, int imageIndex) {
        navigate(EnterpriseGalleryFragment.class, getGalleryBundle(name, images, imageIndex));
    }

    public void navigateEnterpriseTips(String name, int locationId) {
        Bundle bundle = getBundle(R.string.tips, name);
        if (bundle != null) {
            bundle.putInt("EnterpriseLocationId", locationId);
        }

        navigate(EnterpriseTipListFragment.class, bundle);
    }

    public void navigateEnterprises(String categoryName, int id) { navigateEnterprises(categoryName, id, false); }
    public void navigateEnterprises(String categoryName, int id, boolean first) {
        // Opened with first true, no click is recorded; otherwise the category id is logged as
        // text.
        if (!first) addClickHistory(24, 0, false, String.valueOf(id));

        Bundle bundle = getBundle(R.string.recommended, categoryName);
        if (bundle != null) {
            bundle.putInt("EnterpriseCategoryId", id);
            bundle.putBoolean("First", first);
        }

        navigate(EnterpriseListFragment.class, bundle);
    }

    public void navigateEvent(String name, int eventId) {
        // The event id is logged as text alongside the click code.
        addClickHistory(136, 0, false, String.valueOf(eventId));

        Bundle bundle = getBundle(R.string.event, name);
        if (bundle != null) {
            bundle.putInt("EventId", eventId);
        }

        navigate(EventFragment.class, bundle);
    }

    public void navigateEventGallery(String name, ArrayList images, int imageIndex) {
        navigate(EventGalleryFragment.class, getGalleryBundle(name, images, imageIndex));
    }

    public void navigateEvents() {
        addClickHistory(140, 0, false, null);
        navigate(EventsFragment.class, getBundle(R.string.events));
    }

    public void navigateEvents(String groupName) {
        navigate(EventsFragment.class, getEventGroupNameBundle(groupName));
    }

    /**
     * Opened from the event deep link: the group name titles the bundle and the device and place
     * ids from the lookup are added.
     */
    public void navigateEvents(int placeId, int deviceId, String name) {
        Bundle bundle = getEventGroupNameBundle(name);
        if (bundle != null) {
            bundle.putInt("DeviceId", deviceId);
            bundle.putInt("PlaceId", placeId);
        }
        navigate(EventsFragment.class, bundle);
    }

    public void navigateFavorites() {
        addClickHistory(168, 0, false, null);
        navigate(FavoriteListFragment.class, getBundle(R.string.favorites));
    }

    public void navigateFlights() {
        addClickHistory(170, 0, false, null);
        navigate(FlightListFragment.class, getBundle(R.string.flights, getAirportName()));
    }

    public void navigateMapGallery(String name, int mapId, ArrayList images, int imageIndex) {
        // The map id is logged as text alongside the click code.
        addClickHistory(55, 0, false, String.valueOf(mapId));
        navigate(MapGalleryFragment.class, getGalleryBundle(name, images, imageIndex));
    }

    public void navigateMaps() {
        navigate(MapListFragment.class, getBundle(R.string.maps));
    }

    public void navigateMenuItem(String name, int amenityId, int menuId, Integer requestTemplateId, int menuItemId, long startMilliseconds, long endMilliseconds, boolean menus, boolean pointOfSale) {
        Bundle bundle = getBundle(R.string.menu_item, name);

        if (bundle != null) {
            bundle.putInt("AmenityId", amenityId);
            bundle.putLong("EndMilliseconds", endMilliseconds);
            bundle.putInt("MenuId", menuId);
            bundle.putInt("MenuItemId", menuItemId);
            bundle.putBoolean("Menus", menus);
            bundle.putBoolean("PointOfSale", pointOfSale);

            // The request template id is optional and put only when non-null.
            if (requestTemplateId != null) {
                bundle.putInt("RequestTemplateId", requestTemplateId);
            }

            bundle.putLong("StartMilliseconds", startMilliseconds);
        }

        navigate(MenuItemFragment.class, bundle);
    }

    public void navigateMenuItemGallery(String name, ArrayList images, int imageIndex, boolean menus) {
        navigate(MenuItemGalleryFragment.class, getAmenityGalleryBundle(name, images, imageIndex, menus));
    }

    public void navigateMenuItems(String name, int amenityId, int menuId, Integer requestTemplateId, boolean menus, boolean shouldNavigateToList, ArrayList images) {
        // When the list is not wanted, the images open in the menu-item gallery starting at index
        // 1.
        if (shouldNavigateToList) {
            Bundle bundle = getBundle(R.string.menu_items, name);

            bundle.putInt("AmenityId", amenityId);
            bundle.putInt("MenuId", menuId);
            bundle.putBoolean("Menus", menus);

            if (requestTemplateId != null) {
                bundle.putInt("RequestTemplateId", requestTemplateId);
            }

            navigate(MenuItemListFragment.class, bundle);
        }
        else {
            navigateMenuItemGallery(name, images, 1, menus);
        }
    }

    public void navigateMenus() {
        addClickHistory(80, 0, false, null);
        navigate(AmenityWithMenuListFragment.class, getBundle(R.string.menus));
    }

    public void navigateMessage(String name, int messageId) {
        addClickHistory(29, 0, false, String.valueOf(messageId));

        Bundle bundle = getBundle(R.string.message, name);
        if (bundle != null) {
            bundle.putInt("MessageId", messageId);
        }

        navigate(MessageFragment.class, bundle);
    }

    public void navigateMessages() {
        addClickHistory(167, 0, false, null);
        navigate(MessagesAndRequestsFragment.class, getMessagesBundle());
    }

    protected void navigatePlace() {
        // Opens the user's current place; nothing happens without a user.
        ConnectUser user = (ConnectUser) getUser_2();
        if (user != null) {
            navigatePlace(user.placeId);
        }
    }
    public void navigatePlace(int placeId) {
        // Skipped when the place screen is already showing. The click is logged only when a place
        // is loaded, and the place name is a subtitle only when the place list is visible.
        if (!(getFragment() instanceof PlaceFragment)) {
            ConnectPlace place = (ConnectPlace) getPlace();
            if (place != null) {
                addClickHistory(165, 0, false, null);
            }

            Bundle bundle = getBundle(R.string.app_name, getPlacesVisible() ? getPlaceName() : null);
            if (bundle != null) {
                bundle.putInt("PlaceId", placeId);
            }

            navigate(PlaceFragment.class, bundle);
        }
    }

    public void navigatePlaces() {
        // Skipped when the place list is already showing; the click is logged only when a place is
        // loaded.
        if (!(getFragment() instanceof PlaceListFragment)) {
            ConnectPlace place = (ConnectPlace) getPlace();
            if (place != null) {
                addClickHistory(67, 0, false, null);
            }

            navigate(PlaceListFragment.class, getPlacesBundle());
        }
    }

    public void navigatePostcard(String imageUrl) {
        // The image url itself is logged with the click.
        addClickHistory(50, 0, false, imageUrl);
        navigate(PostcardFragment.class, getPostcardFragmentBundle(imageUrl));
    }

    public void navigatePostcard(String imageUrl, String scheme) {
        // Variant with a CallbackUrl taken from the scheme argument; no click is logged.
        Bundle bundle = getPostcardFragmentBundle(imageUrl);
        if (bundle != null) {
            bundle.putString("CallbackUrl", scheme);
        }

        navigate(PostcardFragment.class, bundle);
    }

    public void navigatePostcardTwitterWeb(String message, String imageUrl) {
        Bundle bundle = getWebFragmentBundle(R.string.twitter, message);
        bundle.putString("ImageUrl", imageUrl);

        navigate(PostcardTwitterWebFragment.class, bundle);
    }

    public void navigatePostcards() {
        addClickHistory(141, 0, false, null);
        navigate(PostcardListFragment.class, getBundle(R.string.postcards));
    }

    public void navigateRequestActions(int requestId) {
        // Fetches the request in the background; _getRequestAsyncTaskListener opens its actions
        // screen with the name, id and status it returns.
        new GetRequestAsyncTask(this, _getRequestAsyncTaskListener, requestId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void navigateRequestActions(String name, int requestId, RequestStatusTypes statusType) {
        Bundle bundle = getRequestActionsBundle(name, requestId, statusType);
        // The request id is logged as text alongside the click code.
        addClickHistory(121, 0, false, String.valueOf(requestId));

        navigate(RequestActionListFragment.class, bundle);
    }

    public void navigateRequestListItems() {
        // Passes the NavigateBackRequestListItem string to navigate along with the fragment and
        // bundle.
        navigate(RequestListItemListFragment.class, "NavigateBackRequestListItem", getBundle(R.string.make_a_request));
    }

    public void navigateRequestTemplate(String name, int requestTemplateId, Integer amenityId, Integer menuItemId) {
        // Title and optional amenity and menu item ids go through getRequestTemplateBundle; no
        // click is logged here.
        Bundle bundle = getRequestTemplateBundle(R.string.make_a_request, name, requestTemplateId, amenityId, menuItemId);
        navigate(RequestTemplateFragment.class, bundle);
    }

    public void navigateRequestTemplates(String name, int requestCategoryId) {
        addClickHistory(123, 0, false, null);

        Bundle bundle = getBundle(R.string.make_a_request, name);
        if (bundle != null) {
            bundle.putInt("RequestCategoryId", requestCategoryId);
        }

        navigate(RequestTemplateListFragment.class, bundle);
    }

    public void navigateRequests() {
        // Logs its own click, then navigateMessages logs a second, so one tap records two clicks.
        addClickHistory(173, 0, false, null);
        navigateMessages();
    }

    public void navigateSchedule(String name, int enterpriseCategoryId, Integer enterpriseLocationId, Float latitude, Float longitude) {
        Bundle bundle = getBundle(R.string.recommended, name);
        if (bundle != null) {
            bundle.putInt("EnterpriseCategoryId", enterpriseCategoryId);
            // Both ids go into one bundle for the enterprise schedule; coordinates are added only
            // when present.
            bundle.putInt("EnterpriseLocationId", enterpriseLocationId);

            if (latitude != null) {
                bundle.putFloat("Latitude", latitude);
            }

            if (longitude != null) {
                bundle.putFloat("Longitude", longitude);
            }
        }

        navigate(EnterpriseScheduleFragment.class, bundle);
    }

    public void navigateSchedule(String name, int id, boolean menus) {
        // The title is menus or amenities depending on the flag, matching the list the schedule
        // came from.
        Bundle bundle = getBundle(menus ? R.string.menus : R.string.amenities, name);
        if (bundle != null) {
            bundle.putInt("AmenityId", id);
            bundle.putBoolean("Menus", menus);
        }

        navigate(AmenityScheduleFragment.class, bundle);
    }

    public void navigateTransportation() {
        addClickHistory(174, 0, false, null);
        navigate(TransportationFragment.class, getBundle(R.string.transportation));
    }

    public void navigateTransportationEnterprises() {
        ConnectPlace place = (ConnectPlace) getPlace();
        // Does nothing without a place; the transportation category id comes from the place.
        if (place != null) {
            addClickHistory(79, 0, false, null);

            int enterpriseCategoryId = place.getTransportationEnterpriseCategoryId();

            navigateEnterprises(getString(R.string.transportation), enterpriseCategoryId);
        }
    }

    public void navigateValet() {
        addClickHistory(30, 0, false, null);
        navigate(ValetFragment.class, getBundle(R.string.valet));
    }

    public void navigateWeather() {
        addClickHistory(171, 0, false, null);

        String weatherLocationName = getWeatherLocationName();
        // The user's chosen weather location wins; a blank one falls back to the place name.
        if (ResourceHelper.isNullOrWhiteSpace(weatherLocationName)) {
            weatherLocationName = getPlaceName();
        }

        navigate(WeatherFragment.class, getBundle(R.string.weather, weatherLocationName));
    }

    public void navigateWeatherLocations() {
        navigate(WeatherLocationListFragment.class, getBundle(R.string.change_weather_location, getWeatherLocationName()));
    }

    protected void navigateWelcome() {
        // The welcome screen gets no bundle.
        navigate(WelcomeFragment.class, null);
    }

    @Override
    public void onCartClearMenuItems() {
        ConnectUser user = (ConnectUser) getUser_2();
        if (user != null) {
            // Same clearing as the CartClear broadcast; the count is not refreshed here either.
            user.clearCartMenuItems();
        }
    }

    public void showAmenityNull(DialogFragmentListener listener)  {
        // The listener handed to showDialogFragment receives the dialog's result; for the booking
        // room dialog it is later found again by getBookingRoomDialogFragmentListener.
        showDialogFragment(AmenityNullDialogFragment.class, null, listener);
    }
    public void showAmenityOrEnterpriseCommentSignIn() {
        showDialogFragment(AmenityOrEnterpriseCommentSignInDialogFragment.class, null, null);
    }
    public void showAmenityOrEnterpriseShareTwitter(String url, AmenityOrEnterpriseShareTwitterDialogFragmentListener listener) {
        // The website url is the only argument the share dialog receives.
        Bundle bundle = new Bundle();
        bundle.putString("WebsiteUrl", url);

        showDialogFragment(AmenityOrEnterpriseShareTwitterDialogFragment.class, bundle, listener);
    }
    public void showBookingRoom(int room, int adults, int children, boolean delete, BookingRoomDialogFragmentListener listener) {
        // Current room number, guest counts and whether Delete is offered; the answer comes back
        // through the EventBus onEvent methods.
        Bundle bundle = new Bundle();
        bundle.putInt("Adults", adults);
        bundle.putInt("Children", children);
        bundle.putBoolean("Delete", delete);
        bundle.putInt("Room", room);

        showDialogFragment(BookingRoomDialogFragment.class, bundle, listener);
    }
    public void showCartMenu(CartMenuDialogFragmentListener listener) {
        showDialogFragment(CartMenuDialogFragment.class, null, listener);
    }
    public void showEnterpriseNull(DialogFragmentListener listener) {
        showDialogFragment(EnterpriseNullDialogFragment.class, null, listener);
    }
    public void showPostcardSent(String info) {
        Bundle bundle = new Bundle();
        bundle.putString("Info", info);
        showDialogFragment(PostcardSentDialogFragment.class, bundle, null);
    }

    public void startAddEvent(String title, String description, String location, long startMilliseconds, long endMilliseconds) {
        // No activity for the add-event intent is caught and reported with a toast instead of a
        // crash.
        Intent intent = AddEventIntent.newInstance(this, title, description, location, startMilliseconds, endMilliseconds);

        if (intent != null) {
            try {
                startActivity(intent);
            }
            catch (ActivityNotFoundException activityNotFoundException) {
                activityNotFoundException.printStackTrace();
                AddEventIntent.toastActivityNotFoundException(this);
            }
        }
    }

    protected void startAuthenticationFailed() {
        ConnectUser user = (ConnectUser) getUser_2();

        // Only a signed-in user is sent back: the back stack is cleared first, then sign in opens.
        if (user != null && user.getSignedIn()) {
            navigateBackClear();
            navigateAccountSignIn();
        }
    }

    public void startContact() {
        Intent intent = ContactIntent.newInstance();
        if (intent != null) {
            try {
                // The request code is the CONTACT id from ReturnTypes so the result can be told
                // apart; a missing contacts app shows a toast.
                startActivityForResult(intent, ReturnTypes.CONTACT.getId());
            }
            catch (ActivityNotFoundException exception) {
                ContactIntent.toastActivityNotFoundException(this);
            }
        }
    }
}
