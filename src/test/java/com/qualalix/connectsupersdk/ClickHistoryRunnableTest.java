package com.qualalix.connectsupersdk;

import static com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTaskTest.*;
import static com.qualalix.connectsupersdk.models.ConnectSuperClickHistoryType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.qualalix.connectsupersdk.models.ConnectSuperPlace;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.dataservice.DataService;

@RunWith(RobolectricTestRunner.class)
public class ClickHistoryRunnableTest {
    @Test
    public void gatheredClicksWaitForABatchThenReachLogClicksInItsShape() throws Exception {
        DataService dataService = start();
        try {
            TestUser user = new TestUser();
            user.placeId = 1;
            user.setPlace(new ConnectSuperPlace() { });
            ConnectSuperActivity activity = activity(user);
            activity._handler = new Handler(Looper.getMainLooper());
            // This click is added before the runnable has ever run and before a session id is set,
            // and no list is gathered for it.
            activity.addClickHistory(MENU_ITEM, 7, false, null);
            assertNull(activity._clickHistories);

            UUID sessionId = UUID.randomUUID();
            field(ConnectSuperActivity.class, "_sessionId").set(activity, sessionId);
            // With nothing gathered, a run only schedules itself again on the handler.
            activity._runnable.run();
            assertTrue(activity._handler.hasCallbacks(activity._runnable));

            long now = System.currentTimeMillis();
            activity.addClickHistory(MENU_ITEM, 7, false, "Club sandwich");
            activity.addClickHistory(AMENITY_OR_ENTERPRISE_FAVORITE, 5, true, null);
            activity.addClickHistory(AMENITY_OR_ENTERPRISE_FAVORITE, 6, false, null);
            activity.addClickHistory(MENU_ITEMS, 0, false, null);
            // With clicks gathered, a run hands the list off and clears it, and does not
            // reschedule until the post completes. Idling the main looper completes the post,
            // after which the runnable is scheduled again.
            activity._runnable.run();
            assertNull(activity._clickHistories);
            assertFalse(activity._handler.hasCallbacks(activity._runnable));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity._handler.hasCallbacks(activity._runnable));

            // Reflection reaches the service's private store, and the clicks of its first session
            // are read from there.
            Object store = field(DataService.class, "store").get(dataService);
            Map<?, JsonNode> guests = (Map<?, JsonNode>) field(store.getClass(), "sessions").get(store);
            JsonNode clicks = guests.values().iterator().next().path("_clicks");
            assertEquals(4, clicks.size());

            JsonNode menuItem = clicks.get(0);
            assertEquals(23, menuItem.path("ClickAction").asInt());
            assertEquals(7, menuItem.path("FKMenuItem").asInt());
            assertEquals(1, menuItem.path("FKHotel").asInt());
            assertEquals("PlaceFragment", menuItem.path("CurrentViewName").asText());
            assertEquals("Club sandwich", menuItem.path("Parameter").asText());
            assertEquals(3, menuItem.path("Platform").asInt());
            assertEquals(sessionId.toString(), menuItem.path("SessionId").asText());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The timestamp is read as UTC with milliseconds and must fall within 5000 ms of the
            // time taken just before the clicks were added.
            assertEquals(now, format.parse(menuItem.path("ClickDateTime").asText()).getTime(), 5000);

            // A favorite flagged true is recorded as FKAmenity and one flagged false as
            // FKEnterprise, and never both.
            assertEquals(5, clicks.get(1).path("FKAmenity").asInt());
            assertFalse(clicks.get(1).has("FKEnterprise"));
            assertEquals(6, clicks.get(2).path("FKEnterprise").asInt());
            assertFalse(clicks.get(2).has("FKAmenity"));
            assertEquals(22, clicks.get(3).path("ClickAction").asInt());
            // An id of 0 leaves FKMenu out of the record entirely.
            assertFalse(clicks.get(3).has("FKMenu"));
        } finally {
            stop(dataService);
        }
    }
}
