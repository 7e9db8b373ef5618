/*
 * Exercises the request SDK's async tasks against a data service on port 8089, with HostActivity
 * as their host. Before each test, two request users are registered and the second posts a request
 * addressed to the first. The host then switches back to the first, so every test acts as the
 * guest. The guest starts with one request from another user that it has not yet read.
 */
package com.qualalix.requestsdk.asynctasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.qualalix.connect.fragments.RequestActionListFragment;
import com.qualalix.monsciergesdk.QualalixApplication;
import com.qualalix.monsciergesdk.asynctasks.AsyncTask;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.Request;
import com.qualalix.monsciergesdk.models.RequestAction;
import com.qualalix.monsciergesdk.models.RequestActionListItemTypes;
import com.qualalix.monsciergesdk.models.RequestUser;
import com.qualalix.monsciergesdk.models.RequestsResponse;
import com.qualalix.requestsdk.HostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.dataservice.DataService;

/** Through the data service stand-in: the place's staff has opened a request for the guest's request user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QualalixApplication.class)
public class RequestAsyncTasksTest {
    private DataService dataService;
    private HostActivity host;

    /**
     * get() blocks until the background work is done and getResult unwraps the task's own answer.
     * The looper is idled afterwards so the task's main-thread completion has run before the
     * caller checks anything.
     */
    private Object run(AsyncTask task) throws Exception {
        Object result = task.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR).get().getResult();
        HostActivity.idle();
        return result;
    }

    private int registerRequestUser() throws Exception {
        // The current id is cleared before each registration; the answer is the id of the request
        // user the task gets back.
        host.user().requestUserId = 0;
        return ((RequestUser) run(new PostRequestUserAsyncTask(host, null))).id;
    }

    @Before
    public void openARequestForTheGuest() throws Exception {
        dataService = DataService.start(8089);
        host = HostActivity.start();
        // The first request user is the guest; the second is current only long enough to post a
        // request addressed to the guest.
        int guest = registerRequestUser();
        host.user().requestUserId = registerRequestUser();
        run(new PostRequestAsyncTask(host, null, 1, "Towels are on their way", guest, null, null));
        // Switching back makes every later task act as the guest.
        host.user().requestUserId = guest;
    }

    @After
    public void stop() throws Exception {
        dataService.stop();
    }

    @Test
    public void theRequestScreenShowsTheGuestsOwnActionsAsFromAndLeavingItMarksThemRead() throws Exception {
        // The one unread action is the one the other user posted.
        assertEquals(1, run(new GetRequestUnreadSizeAsyncTask(host, null)));
        Request request = (Request) ((RequestsResponse) run(new GetRequestsAsyncTask(host, null, null, 0))).requests.get(0);
        assertEquals("Extra towels", request.requestTemplateName);
        assertEquals(1, request.unreadActions);
        // A reply from the guest, so the request now holds an action from each side.
        run(new PostRequestMessageAsyncTask(host, null, request.id, "Thank you", null, false));

        Bundle bundle = new Bundle();
        bundle.putInt("RequestId", request.id);
        // The list shows the other user's action first as DATA_TO and the guest's own reply second
        // as DATA_FROM.
        host.show(RequestActionListFragment.class, bundle);
        ListAdapter actions = ((ListView) host.findViewById(android.R.id.list)).getAdapter();
        assertEquals(List.of(RequestActionListItemTypes.DATA_TO.getId(), RequestActionListItemTypes.DATA_FROM.getId()),
            List.of(actions.getItemViewType(0), actions.getItemViewType(1)));
        // Leaving the screen and idling so its work finishes marks the actions read, and the
        // unread count drops to 0.
        host.navigateBackClear();
        HostActivity.idle();
        assertEquals(0, run(new GetRequestUnreadSizeAsyncTask(host, null)));
    }

    @Test
    public void newRequestsAndActionsReplaceTheirOldCopiesAtTheEndAndPrivateActionsAreLeftOut() throws Exception {
        // A second request, posted by the guest itself.
        run(new PostRequestAsyncTask(host, null, 2, "Clean my room", null, null, null));
        RequestsResponse first = (RequestsResponse) run(new GetRequestsAsyncTask(host, null, null, 0));
        // The list is newest first: the room request just posted, then the towels request from
        // setup.
        Request room = (Request) first.requests.get(0), towels = (Request) first.requests.get(1);

        // The actions fetched so far are handed back on the next call. The private note, whose
        // last argument is true, is left out of the result.
        DataList actions = new DataList((List) run(new GetRequestActionsAsyncTask(host, null, null, room.id, 0)));
        run(new PostRequestMessageAsyncTask(host, null, room.id, "After 2pm, please", null, false));
        run(new PostRequestMessageAsyncTask(host, null, room.id, "Note to self", null, true));
        List<String> messages = new ArrayList<>();
        for (Object action : (List) run(new GetRequestActionsAsyncTask(host, null, actions, room.id, 0)))
            messages.add(((RequestAction) action).message);
        // The request's own message comes first as an action, then the public reply; the note is
        // absent.
        assertEquals(List.of("Clean my room", "After 2pm, please"), messages);

        // Passing the previous list with its max action id brings the changed room request after
        // towels. It comes as a new object, not the old one updated in place.
        List next = ((RequestsResponse) run(new GetRequestsAsyncTask(host, null, first.requests, first.maxRequestActionId))).requests;
        assertEquals(List.of(towels.id, room.id), List.of(((Request) next.get(0)).id, ((Request) next.get(1)).id));
        assertNotSame(room, next.get(1));
    }
}
