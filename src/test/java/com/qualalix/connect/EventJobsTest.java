/*
 * Covers events, favourites and maps from the first place screen against the data service on port
 * 8089. The code helper enters an event code and returns the toast it causes. The main test uses
 * it to check the refusals and the added events, then opens one event, its gallery and its
 * calendar intent. A deep link and the favourites and maps screens are checked in tests of their
 * own.
 */
package com.qualalix.connect;

import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.qualalix.hyattregencyclearwater.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import stubs.dataservice.DataService;

import static com.qualalix.connect.EnterpriseJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Events, favourites and maps from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventJobsTest {
    private DataService _dataService;

    @Before
    public void startDataService() throws Exception {
        _dataService = DataService.start(8089);
    }

    @After
    public void stopDataService() throws Exception {
        AppLauncher.finish();
        _dataService.stop();
    }

    /**
     * Resets the toasts first, so that an earlier code's toast cannot be read as this one's. It
     * then types the code and fires the done action. The result is the text of the app's custom
     * toast view, or null when no toast was shown.
     */
    private static String code(ActivitySDK activity, String code) throws InterruptedException {
        ShadowToast.reset();
        EditText editText = activity.findViewById(R.id.addEventCodeEditText);
        editText.setText(code);
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppLauncher.settle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.toastTextView)).getText().toString();
    }

    @Test
    public void eventsBySectionThenCodesThenOneEventToTheCalendar() throws Exception {
        ActivitySDK activity = AppLauncher.atPlace();
        // Reaches the event list by tapping the text that reads Events.
        AppLauncher.tap(activity.getWindow().getDecorView(), "Events");
        assertTrue(texts(activity).toString(), texts(activity).containsAll(java.util.List.of("Hotel events", "Sunset Welcome Reception", "Beach yoga")));
        // An event that needs a code stays hidden until its code is added.
        assertFalse(texts(activity).contains("Wedding dinner"));

        // A code of one space counts as empty.
        assertEquals("Enter an event code.", code(activity, " "));
        assertEquals("This event code is not valid.", code(activity, "NOPE"));
        // A valid code shows no toast, and its events then join the list.
        assertEquals(null, code(activity, "MILLERLEE"));
        assertTrue(texts(activity).toString(), texts(activity).containsAll(java.util.List.of("Miller-Lee Wedding", "Wedding dinner")));
        // The same code a second time is refused as a duplicate.
        assertEquals("You have already added this event code.", code(activity, "MILLERLEE"));

        ListView today = activity.findViewById(R.id.todayListView);
        // Opens the second event of today's list, which has a description and an attached file.
        today.performItemClick(null, 1, 0);
        AppLauncher.settle();
        assertTrue(texts(activity).toString(), texts(activity).containsAll(java.util.List.of("Drinks and appetizers as the sun goes down.", "Program.txt")));
        // Its thumbnail opens the gallery, and back returns to the event.
        activity.findViewById(R.id.thumbnailIndeterminateImageView).performClick();
        AppLauncher.settle();
        assertEquals("EventGalleryFragment", activity.getFragment().getClass().getSimpleName());
        activity.onBackPressed();
        AppLauncher.settle();

        // The add-event menu item starts an insert intent for the calendar provider.
        activity.getFragment().onOptionsItemSelected(new RoboMenuItem(R.id.addEventMenuItem));
        Intent calendar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Sunset Welcome Reception", calendar.getStringExtra(CalendarContract.Events.TITLE));
        long start = calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0);
        // The event lasts 90 minutes: 90 × 60 × 1000 = 5,400,000 ms between the begin and end
        // extras.
        assertEquals(90 * 60 * 1000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - start);
    }

    @Test
    public void anEventLinkOpensItsEvents() throws Exception {
        // A place is reached first. A second activity built from a view intent carrying the link
        // then shows the same events that the code added in the test above.
        AppLauncher.atPlace();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://events.example.com/?eg=6f1c2a9e-4b7d-4e0a-9c3f-2d8e5b1a7c40"));
        ActivitySDK activity = Robolectric.buildActivity(ActivitySDK.class, link).setup().get();
        AppLauncher.settle();
        assertTrue(texts(activity).toString(), texts(activity).containsAll(java.util.List.of("Miller-Lee Wedding", "Wedding dinner")));
    }

    @Test
    public void favouritesThenMapsThenAMapsGallery() throws Exception {
        ActivitySDK activity = AppLauncher.atPlace();
        // Favourites open their own list fragment, checked by class name only.
        activity.navigateFavorites();
        AppLauncher.settle();
        assertEquals("FavoriteListFragment", activity.getFragment().getClass().getSimpleName());

        activity.navigateMaps();
        AppLauncher.settle();
        assertTrue(texts(activity).toString(), texts(activity).contains("Resort map"));
        ListView list = activity.findViewById(android.R.id.list);
        // The second map row opens the map gallery.
        list.performItemClick(null, 1, 0);
        AppLauncher.settle();
        assertEquals("MapGalleryFragment", activity.getFragment().getClass().getSimpleName());
    }
}
