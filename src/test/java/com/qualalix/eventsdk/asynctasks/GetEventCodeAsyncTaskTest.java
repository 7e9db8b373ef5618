/*
 * Runs GetEventCodeAsyncTask and GetEventsAsyncTask against a stub data service seeded with a
 * private event. The test checks that a code is accepted only for the user's own place. Adding or
 * removing a code on the ConnectUser deletes the cached event list, so the next fetch reflects the
 * new code. Each task is run to completion through run() before any assertion. The user's placeId
 * is changed on the shared user object between calls.
 */
package com.qualalix.eventsdk.asynctasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qualalix.connect.models.ConnectUser;
import com.qualalix.eventsdk.models.Event;
import com.qualalix.monsciergesdk.QualalixApplication;
import com.qualalix.monsciergesdk.asynctasks.AsyncTask;
import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.requestsdk.HostActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.dataservice.DataService;

/** The seed's place 1 has a private event, the wedding dinner, opened by the code MILLERLEE. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QualalixApplication.class)
public class GetEventCodeAsyncTaskTest {
    /**
     * Runs the task on the thread pool and blocks on get() for its wrapped result. It then calls
     * HostActivity.idle() before returning, so assertions made afterwards see what followed the
     * task.
     */
    private static Object run(AsyncTask task) throws Exception {
        Object result = task.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR).get().getResult();
        HostActivity.idle();
        return result;
    }

    /**
     * Gathers the names of the events the service returns for the host's current user.
     */
    private static List<String> events(HostActivity host) throws Exception {
        List<String> names = new ArrayList<>();
        for (Object event : (List) run(new GetEventsAsyncTask(host, null)))
            names.add(((Event) event).name);
        return names;
    }

    @Test
    public void onlyThePlacesCodeIsValidAndTheUserKeepsItOnceDroppingTheCachedEvents() throws Exception {
        // The stub listens on port 8089 and is stopped in finally, so a failed assertion does not
        // leave the port held.
        DataService dataService = DataService.start(8089);
        try {
            HostActivity host = HostActivity.start();
            ConnectUser user = host.user();
            assertFalse(events(host).contains("Wedding dinner"));
            // Fetching events writes a cache file named "Events-<placeId>-<culture>.txt"; here the
            // place is 1 and the culture comes from LocaleHelper.
            File cached = new File(host.getCacheDir(), "Events-1-" + LocaleHelper.getCulture() + ".txt");
            assertTrue(cached.exists());

            assertEquals(Boolean.FALSE, run(new GetEventCodeAsyncTask(host, null, "NOT A CODE")));
            user.placeId = 2;
            // MILLERLEE belongs to place 1, so it is rejected while the user is set to place 2.
            assertEquals(Boolean.FALSE, run(new GetEventCodeAsyncTask(host, null, "MILLERLEE")));
            user.placeId = 1;
            assertEquals(Boolean.TRUE, run(new GetEventCodeAsyncTask(host, null, "MILLERLEE")));

            // As EventsFragment's listener keeps an accepted code; blanks and repeats are not kept.
            user.addEventCode(1, "MILLERLEE");
            user.addEventCode(1, "MILLERLEE");
            user.addEventCode(1, " ");
            assertEquals(List.of("MILLERLEE"), user.getEventCodes());
            // Adding the code deleted the cached list, so the next fetch goes back to the service
            // and now includes the private event.
            assertFalse(cached.exists());
            assertTrue(events(host).contains("Wedding dinner"));

            // Removing the code deletes the cache again, after the fetch just above had rewritten
            // it.
            user.removeEventCode(1, "MILLERLEE");
            assertTrue(user.getEventCodes().isEmpty());
            assertFalse(cached.exists());
        } finally {
            dataService.stop();
        }
    }
}
