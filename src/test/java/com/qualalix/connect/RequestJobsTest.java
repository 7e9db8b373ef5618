/*
 * Drives requests, replies, push and place messages from the first place screen against the data
 * service on port 8089, and checks the service's held collections after each send. The helpers
 * pick list rows, set a form's date through its dialog, choose a tab on the host, type into fields
 * and read the messages button's icon. One test edits the held hotel before starting, and another
 * adds a staff action. These edits have to land before the app reads the data. The push test
 * builds the broadcast, the started service and the notification's activity by hand.
 */
package com.qualalix.connect;

import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TabHost;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.qualalix.connect.fragments.RequestActionListFragment;
import com.qualalix.connect.googlecloudmessaging.GCMIntentService;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.requestsdk.HostActivity;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

import stubs.dataservice.DataService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Requests, messages and push, driven from the start as a guest drives them: Welcome, Get started, Change location,
 * the seed's first place, then the place screen's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RequestJobsTest {
    private DataService _dataService;
    private ActivitySDK _activity;

    @Before
    public void startDataService() throws Exception {
        _dataService = DataService.start(8089);
    }

    @After
    public void stopDataService() throws Exception {
        AppLauncher.finish();
        _dataService.stop();
    }

    /** A template's form refuses a number outside its limits and an empty required answer or name, then sends. */
    @Test
    public void requestFromATemplateStandsInTheGuestsRequests() throws Exception {
        startAtPlace();
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Make a request");
        // First the first category, then its first template. Its number question shows a default
        // of 1.
        pick(0);
        assertTrue(texts().toString(), texts().containsAll(List.of("Extra towels", "Room cleaning")));
        pick(0);
        assertTrue(texts().toString(), texts().containsAll(List.of("Extra towels", "How many", "1")));

        type(R.id.requestUserNameEditText, "Ann Lee");
        // 9 lies outside the question's range of 1 to 6.
        type(R.id.answerEditText, "9");
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Send");
        assertEquals("How many must be between 1 and 6.", HostActivity.toast());
        type(R.id.answerEditText, "");
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Send");
        assertEquals("How many is required.", HostActivity.toast());
        type(R.id.answerEditText, "3");
        // A name of one space counts as empty.
        type(R.id.requestUserNameEditText, " ");
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Send");
        assertEquals("Please enter your name.", HostActivity.toast());
        // Nothing reaches the service while any check fails.
        assertEquals(0, held("requests").size());

        type(R.id.requestUserNameEditText, "Ann Lee");
        type(R.id.specialInstructionsEditText, "Beach ones");
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Send");
        JsonNode request = held("requests").get(0);
        assertEquals("Extra towels", request.path("Name").asText());
        assertEquals("Ann Lee", held("requestUsers").get(0).path("Name").asText());
        // The first action's message carries the answer as its question's label, a colon and the
        // value.
        assertTrue(held("actions").toString(), held("actions").get(0).path("Message").asText().contains("How many: 3"));

        // Front desk holds one template, which checks its request user: the service holds this one valid, so no room
        // is asked, and the request user is updated.
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Make a request");
        // The third category holds a single template, whose room field stays hidden.
        pick(2);
        assertTrue(texts().toString(), texts().containsAll(List.of("Wake-up call", "Time")));
        assertEquals(View.GONE, _activity.findViewById(R.id.roomNumberLayout).getVisibility());
        setDate(1);
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Send");
        // A second request is held, but still one request user, so the existing user was updated
        // and not added again.
        assertEquals(2, held("requests").size());
        assertEquals(1, held("requestUsers").size());

        AppLauncher.tap(_activity.getWindow().getDecorView(), "Your requests");
        assertTrue(texts().toString(), texts().contains("Welcome to Clearwater Beach"));
        // Tab 1 lists the guest's requests, and tab 0 is the inbox.
        tab(1);
        assertTrue(texts().toString(), texts().containsAll(List.of("Extra towels", "Wake-up call")));

        // A fetch that ends while the screen is paused polls no more; the screen polls again once resumed.
        com.qualalix.requestsdk.fragments.RequestListFragment requests = (com.qualalix.requestsdk.fragments.RequestListFragment)
            _activity.getFragment().getChildFragmentManager().findFragmentByTag("Requests");
        // The launcher's private static controller drives the same activity, so that pause and
        // resume reach this fragment.
        ActivityController<?> controller = ReflectionHelpers.getStaticField(AppLauncher.class, "_controller");
        // The fetch is started, and the activity pauses before the settle lets the fetch end.
        requests.startGetData();
        controller.pause();
        AppLauncher.settle();
        assertFalse(polls(requests));
        controller.resume();
        AppLauncher.settle();
        assertTrue(polls(requests));
    }

    private static boolean polls(Object requests) {
        // True when the fragment's handler still has its polling runnable queued.
        Handler handler = ReflectionHelpers.getField(requests, "_handler");
        return handler.hasCallbacks(ReflectionHelpers.getField(requests, "_runnable"));
    }

    /**
     * The check-in form of a check-in-and-out place: its date-time option, the room that the request user needs; then
     * the request's actions, a reply, a staff reply counted unread on the place screen until the actions are opened.
     */
    @Test
    public void actionsRepliesAndReadMarksFollowThePlaceScreen() throws Exception {
        // A check-in-and-out place, whose messages button counts unread requests; no place messages count besides.
        ((ObjectNode) held("hotels").get(0)).put("Style", 2).remove("Messages");
        startAtPlace();
        _activity.findViewById(R.id.checkInButton).performClick();
        AppLauncher.settle();
        assertTrue(texts().toString(), texts().containsAll(List.of("Check in", "Arrival time", "Guests")));
        type(R.id.requestUserNameEditText, "Ann Lee");
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Send");
        assertEquals("Please enter your room number.", HostActivity.toast());
        type(R.id.roomNumberEditText, "1204");
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Send");
        // Room and name are given, but with the arrival time unset nothing is sent.
        assertEquals(0, held("requests").size());
        setDate(1);
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Send");
        JsonNode request = held("requests").get(0);
        assertEquals("1204", request.path("Room").asText());
        assertTrue(held("actions").toString(), held("actions").get(0).path("Message").asText().contains("Arrival time: "));

        openRequest();
        assertTrue(texts().toString(), texts().contains("Ann Lee"));
        type(R.id.messageEditText, "Late arrival, about 11pm");
        _activity.findViewById(R.id.sendImageButton).performClick();
        AppLauncher.settle();
        assertTrue(texts().toString(), texts().contains("Late arrival, about 11pm"));
        // Two actions are held: the check-in message and the guest's reply.
        assertEquals(2, held("actions").size());

        ((ArrayNode) held("actions")).addObject().put("Id", 5000).put("_requestId", request.path("Id").asInt()).put("RequestUserId", 7)
            .put("Name", "Front desk").put("Message", "Your room is ready").put("IsPrivate", false).put("ActionMilliseconds", System.currentTimeMillis());
        _activity.navigatePlace(1);
        AppLauncher.settle();
        // The white messenger icon marks the unread staff reply.
        assertEquals(R.drawable.messenger_white, messagesIcon());
        openRequest();
        assertTrue(texts().toString(), texts().contains("Your room is ready"));
        _activity.navigatePlace(1);
        AppLauncher.settle();
        // The request's _viewed map, keyed by the guest's request user id, now holds 5000, the
        // last action seen, and the icon is back to the plain one.
        assertEquals(5000, request.path("_viewed").path(String.valueOf(request.path("GuestRequestUserId").asInt())).asInt());
        assertEquals(R.drawable.ic_messenger_white_24dp, messagesIcon());
    }

    /**
     * Push: the device's registration id reached the service at sign-in; a push delivered to connect's receiver shows a
     * notification, which opens the request's actions.
     */
    @Test
    public void pushShowsANotificationThatOpensTheRequest() throws Exception {
        startAtPlace();
        // Reaching the place signed the guest in, and one device was registered.
        assertEquals(1, held("guests").get(0).path("_devices").size());
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Make a request");
        pick(0);
        pick(0);
        type(R.id.requestUserNameEditText, "Ann Lee");
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Send");
        int requestId = held("requests").get(0).path("Id").asInt();

        // Params is a JSON array. The notification takes the first item as its title and the
        // second as the minutes in its text, 20 here. ReqId is the request's id as a string.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("MsgKey", "REQ_AM")
            .addCategory(_activity.getPackageName()).putExtra("Params", "[\"Extra towels\",\"20\"]").putExtra("ReqId", String.valueOf(requestId));
        _activity.sendOrderedBroadcast(push, null);
        AppLauncher.settle();
        // The receiver starts a service. It is built from that intent, and its own looper is idled
        // so its work on the worker thread runs.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        GCMIntentService service = Robolectric.buildService(GCMIntentService.class, started).create().startCommand(0, 1).get();
        shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
        AppLauncher.settle();
        // The notification is posted under the request's id.
        Notification notification = shadowOf((NotificationManager) _activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(requestId);
        assertEquals("Extra towels", shadowOf(notification).getContentTitle().toString());
        assertEquals("Your request has been accepted. It is due in 20 minutes.", shadowOf(notification).getContentText().toString());

        // The earlier activity leaves EventBus's default instance, so events posted while the new
        // activity starts no longer reach it.
        EventBus.getDefault().unregister(_activity);
        // The activity is built from the intent saved in the notification's content intent.
        _activity = Robolectric.buildActivity(ActivitySDK.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        AppLauncher.settle();
        assertTrue(String.valueOf(_activity.getFragment()), _activity.getFragment() instanceof RequestActionListFragment);
        assertTrue(texts().toString(), texts().contains("Extra towels"));
    }

    /** The place's messages: the inbox tab lists them, and one opens. */
    @Test
    public void placeMessagesOpenFromTheInboxTab() throws Exception {
        startAtPlace();
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Your requests");
        tab(0);
        assertTrue(texts().toString(), texts().containsAll(List.of("Inbox", "Welcome to Clearwater Beach", "Sunset welcome reception")));
        // The inbox's second row opens that message's text.
        pick(1);
        assertTrue(texts().toString(), texts().contains("Join us on the pool deck at 5:30pm."));
    }

    private void startAtPlace() throws Exception {
        _activity = AppLauncher.atPlace();
    }

    /** The place screen's messages button, the requests tab, the first request. */
    private void openRequest() throws Exception {
        // The messages button opens the requests screen, where tab 1 and its first row give the
        // first request's actions.
        _activity.findViewById(R.id.messagesButton).performClick();
        AppLauncher.settle();
        tab(1);
        pick(0);
    }

    /** Sets the form's date-time option to days from now through its date dialog. */
    private void setDate(int days) throws Exception {
        // Calendar.add carries over month ends, so one day after a month's last day gives the next
        // month's first.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Set date");
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
    }

    private int messagesIcon() {
        Button button = _activity.findViewById(R.id.messagesButton);
        // Index 1 of the compound drawables is the top one. Its resource id tells which icon is
        // shown.
        return shadowOf(button.getCompoundDrawables()[1]).getCreatedFromResId();
    }

    private List<String> texts() {
        return AppLauncher.texts(_activity.getWindow().getDecorView());
    }


    private void pick(int position) throws Exception {
        // Picks a row of the list in view. AppLauncher.pick settles after the pick.
        AppLauncher.pick(_activity.findViewById(android.R.id.list), position);
    }

    /** Robolectric's TabHost keeps the tab views outside the TabWidget, so the tab is chosen on the host. */
    private void tab(int index) throws Exception {
        ((TabHost) _activity.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        // Lets the tab's content load before its texts are read.
        AppLauncher.settle();
    }

    private void type(int id, String text) {
        ((EditText) _activity.findViewById(id)).setText(text);
    }

    private JsonNode held(String name) throws Exception {
        // The service's held collection under that name, as JSON that the tests read and edit in
        // place.
        return HostActivity.held(_dataService, name);
    }
}
