/*
 * Checks app start and the place screen against the data service on port 8089. The places helper
 * walks welcome and brand to the place list. From there the first test opens the first place, taps
 * each button the clickables walk finds, follows drawer and navigation entries, and checks the
 * click counts sent after the flush. The second test edits the service's held app settings between
 * launches to choose the first screen. The third relaunches with a screenshot extra. AppLauncher
 * starts and finishes each activity, and the teardown finishes it before stopping the service.
 */
package com.qualalix.connect;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.qualalix.connect.fragments.BrandFragment;
import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connect.fragments.PlaceFragment;
import com.qualalix.connect.fragments.PlaceListFragment;
import com.qualalix.connect.fragments.WelcomeFragment;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.requestsdk.HostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import stubs.dataservice.DataService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the place list, the place screen and its buttons, the drawer, from the launcher against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaceJobsTest {
    private DataService _dataService;
    private ActivitySDK _activity;

    @Before
    public void startDataService() throws Exception {
        _dataService = DataService.start(8089);
    }

    /** EventBus's default instance outlives a test: the activities that earlier tests left registered leave it. */

    @After
    public void stopDataService() throws Exception {
        AppLauncher.finish();
        _dataService.stop();
    }

    /** Welcome, "Get started", the brand screen, "Change location": the list of the brand's places. */
    private ListView places() throws Exception {
        _activity = AppLauncher.start();
        // Each screen is asserted before its button is tapped, so a failure shows which step of
        // the start went wrong.
        assertTrue(_activity.getFragment() instanceof WelcomeFragment);
        _activity.findViewById(R.id.doneButton).performClick();
        AppLauncher.settle();
        assertTrue(_activity.getFragment() instanceof BrandFragment);
        _activity.findViewById(R.id.changeLocationButton).performClick();
        AppLauncher.settle();
        return _activity.findViewById(android.R.id.list);
    }

    private List<String> texts() { return AppLauncher.texts(_activity.getWindow().getDecorView()); }

    /**
     * Collects shown, clickable view groups under view, depth first. Plain views are never
     * collected, nor are the direct children of the buttons layout itself.
     */
    private List<View> clickables(View view, List<View> found) {
        if (view.isShown() && view.hasOnClickListeners() && view.getParent() != null
            && ((View) view.getParent()).getId() != R.id.buttonsLayout && view instanceof ViewGroup) found.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickables(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    @Test
    public void thePlaceListOpensThePlaceWhoseButtonsAndDrawerEntriesOpenTheirScreens() throws Exception {
        ListView list = places();
        // The list holds exactly its title and two category headers, in this order.
        assertEquals(List.of("Change location", "Gulf Beaches", "Downtown Tampa"), texts());
        // Near the Riverwalk, each category's places carry their distance from the device.
        AppLauncher.locate(_activity, 27.9497, -82.461);
        ((Toolbar) _activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.nearbyMenuItem, 0);
        AppLauncher.settle();
        // Position 1 is the second category. Its place 0.2 mi from the located point shows that
        // distances are computed.
        AppLauncher.pick(list, 1);
        assertTrue(texts().toString(), texts().containsAll(List.of("Harbor Hotel Tampa Riverwalk", "0.2 mi")));
        _activity.onBackPressed();
        AppLauncher.settle();
        // Picks the first place of the list.
        AppLauncher.choosePlace(_activity, 0);
        assertTrue(_activity.getFragment() instanceof PlaceFragment);
        int count = clickables(_activity.findViewById(R.id.buttonsLayout), new ArrayList<>()).size();
        // More than 10 buttons must be found, so a broken walk cannot pass with an empty loop.
        assertTrue(count > 10);
        for (int i = 0; i < count; i++) {
            // The list is rebuilt on each pass so it reflects the views present after the last
            // back press.
            View button = clickables(_activity.findViewById(R.id.buttonsLayout), new ArrayList<>()).get(i);
            button.performClick();
            AppLauncher.settle();
            // Each button opens its screen, or hands the system an intent (rewards, call, directions).
            boolean opened = !(_activity.getFragment() instanceof PlaceFragment);
            // The button's own texts are the failure message.
            assertTrue(AppLauncher.texts(button).toString(), opened || shadowOf(_activity).getNextStartedActivity() != null);
            if (opened) {
                _activity.onBackPressed();
                AppLauncher.settle();
            }
        }
        // Kept aside so that the navigation calls below can name the place and the fragment
        // directly.
        ConnectPlace place = (ConnectPlace) _activity.getPlace();
        Fragment fragment = _activity.getFragment();
        // A drawer entry that leaves the app hands the system one intent a tap: the second link's, then the call.
        shadowOf(_activity).clearNextStartedActivities();
        AppLauncher.tapDrawer(_activity, entry -> "Beach webcam".equals(entry.name));
        Intent link = shadowOf(_activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://webcam.example/clearwater-beach", link.getAction() + " " + link.getDataString());
        // The null check proves exactly one intent was started for the tap.
        assertNull(shadowOf(_activity).getNextStartedActivity());
        // Navigation id 8 places a call. The data is decoded because the number may be
        // percent-encoded in the URI.
        AppLauncher.tapDrawer(_activity, entry -> entry.navigationId == 8);
        Intent call = shadowOf(_activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:" + place.phone, call.getAction() + " " + Uri.decode(call.getDataString()));
        assertNull(shadowOf(_activity).getNextStartedActivity());
        // Id 21 opens the rewards page as an intent, and id 2 returns to the place list.
        _activity.onNavigationClick(fragment, place, 21, 0);
        assertEquals(place.rewardsUrl, shadowOf(_activity).getNextStartedActivity().getDataString());
        _activity.onNavigationClick(fragment, place, 2, 0);
        AppLauncher.settle();
        assertTrue(_activity.getFragment() instanceof PlaceListFragment);

        // The clicks go out with the next flush, ten seconds on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        AppLauncher.settle();
        // The _clicks values held for guests, read as text, must hold both numbers.
        String clicks = HostActivity.held(_dataService, "guests").findValues("_clicks").toString();
        assertTrue(clicks, clicks.contains("75") && clicks.contains("81"));
    }

    @Test
    public void theAppsSettingsDecideTheFirstScreenAndAnUnknownDeepLinkIsIgnored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://connect.example.com/nowhere"));
        link.setPackage(context.getPackageName());
        _activity = Robolectric.buildActivity(ActivitySDK.class, link).setup().get();
        AppLauncher.settle();
        assertTrue(_activity.getFragment() instanceof WelcomeFragment);

        // The service's held app record is edited in place, so the next launch reads the change.
        ObjectNode mobileApp = (ObjectNode) HostActivity.held(_dataService, "mobileApps").get(0);
        // With welcome and brand turned off, the app's maps decide the first screen.
        mobileApp.put("EnableWelcome", false).put("EnableBrand", false);
        // An app of one place opens it.
        JsonNode maps = mobileApp.get("Maps");
        // A single map naming place 2 makes the launch open that place directly.
        mobileApp.putArray("Maps").addObject().put("PlaceId", 2);
        _activity = AppLauncher.start();
        assertTrue(_activity.getFragment() instanceof PlaceFragment);
        assertEquals("Harbor Hotel Tampa Riverwalk", ((ConnectPlace) _activity.getPlace()).getName());
        AppLauncher.finish();
        mobileApp.set("Maps", maps);
        // An expired API version stops the place list's call.
        ((ObjectNode) HostActivity.held(_dataService, "settings").path("apiVersions").get(1)).put("Expires", "2001-01-01");
        // The User.txt file in the cache directory is removed before this launch.
        new File(context.getCacheDir(), "User.txt").delete();
        _activity = AppLauncher.start();
        assertTrue(_activity.getFragment() instanceof PlaceListFragment);
        // The place list opens, but empty.
        assertEquals(0, ((ListView) _activity.findViewById(android.R.id.list)).getCount());
    }

    @Test
    public void aScreenshotRunLaunchedAtTheGuestsPlaceSavesItsScreenThenEnds() throws Exception {
        // A first launch reaches a place and is finished. The second launch, carrying the
        // screenshot extra, opens on the place screen directly.
        AppLauncher.atPlace();
        AppLauncher.finish();
        _activity = AppLauncher.start(AppLauncher.launchIntent().putExtra("ScreenshotTypeId", 1));
        assertTrue(_activity.getFragment() instanceof PlaceFragment);
        // Three seconds of main-looper time let the run write 1_Place.png, non-empty, to the
        // pictures directory and then finish the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(new File(_activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "1_Place.png").length() > 0);
        assertTrue(_activity.isFinishing());
    }
}
