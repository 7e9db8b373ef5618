package com.qualalix.connect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.requestsdk.HostActivity;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubs.dataservice.DataService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        // EventBus's default bus outlives the test: the next test's posts must not reach this activity.
        EventBus.getDefault().unregister(_activity);
        _dataService.stop();
    }

    /** A template's form refuses a number outside its limits and an empty required answer or name, then sends. */
    @Test
    public void requestFromATemplateStandsInTheGuestsRequests() throws Exception {
        startAtPlace();
        click("Make a request");
        pick(0);
        assertTrue(texts().toString(), texts().containsAll(List.of("Extra towels", "Room cleaning")));
        pick(0);
        assertTrue(texts().toString(), texts().containsAll(List.of("Extra towels", "How many", "1")));

        type(R.id.requestUserNameEditText, "Ann Lee");
        type(R.id.answerEditText, "9");
        click("Send");
        assertEquals("How many must be between 1 and 6.", HostActivity.toast());
        type(R.id.answerEditText, "");
        click("Send");
        assertEquals("How many is required.", HostActivity.toast());
        type(R.id.answerEditText, "3");
        type(R.id.requestUserNameEditText, " ");
        click("Send");
        assertEquals("Please enter your name.", HostActivity.toast());
        assertEquals(0, held("requests").size());

        type(R.id.requestUserNameEditText, "Ann Lee");
        type(R.id.specialInstructionsEditText, "Beach ones");
        click("Send");
        JsonNode request = held("requests").get(0);
        assertEquals("Extra towels", request.path("Name").asText());
        assertEquals("Ann Lee", held("requestUsers").get(0).path("Name").asText());
        assertTrue(held("actions").toString(), held("actions").get(0).path("Message").asText().contains("How many: 3"));

        click("Your requests");
        assertTrue(texts().toString(), texts().contains("Welcome to Clearwater Beach"));
        tab(1);
        assertTrue(texts().toString(), texts().contains("Extra towels"));
    }

    /** The place's messages: the inbox tab lists them, and one opens. */
    @Test
    public void placeMessagesOpenFromTheInboxTab() throws Exception {
        startAtPlace();
        click("Your requests");
        tab(0);
        assertTrue(texts().toString(), texts().containsAll(List.of("Inbox", "Welcome to Clearwater Beach", "Sunset welcome reception")));
        pick(1);
        assertTrue(texts().toString(), texts().contains("Join us on the pool deck at 5:30pm."));
    }

    private void startAtPlace() throws Exception {
        _activity = AppLauncher.start();
        _activity.findViewById(R.id.doneButton).performClick();
        AppLauncher.settle();
        _activity.findViewById(R.id.changeLocationButton).performClick();
        AppLauncher.settle();
        pick(0);
    }

    private List<String> texts() {
        return AppLauncher.texts(_activity.getWindow().getDecorView());
    }

    /** Clicks the shown view (or its clickable parent) that reads text. */
    private void click(String text) throws Exception {
        View view = find(_activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppLauncher.settle();
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void pick(int position) throws Exception {
        ListView list = _activity.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        AppLauncher.settle();
    }

    /** Robolectric's TabHost keeps the tab views outside the TabWidget, so the tab is chosen on the host. */
    private void tab(int index) throws Exception {
        ((TabHost) _activity.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        AppLauncher.settle();
    }

    private void type(int id, String text) {
        ((EditText) _activity.findViewById(id)).setText(text);
    }

    private JsonNode held(String name) throws Exception {
        return HostActivity.held(_dataService, name);
    }
}
