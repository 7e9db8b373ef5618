/*
 * Supplies the shared test activity, user and service helpers, and checks the sign-up and sign-in
 * that PostClickHistoriesAsyncTask performs before posting. start() clears the static cookie
 * manager and makes tasks run on the calling thread; stop() stops the service and clears the
 * cookie manager again. post() runs the task with an empty click list and idles the main looper to
 * collect its response. Between two posts, clearing the cookie manager forces the second post to
 * sign in again.
 */
package com.qualalix.connectsupersdk.asynctasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.R;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.QualalixPlace;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubs.dataservice.DataService;

/** Sign-up and sign-in against the data service's stand-in, as every connected task does them first. */
@RunWith(RobolectricTestRunner.class)
public class ConnectSuperAsyncTaskTest {
    /** The app's activity as far as the tasks use it. */
    public static class TestActivity extends ConnectSuperActivity {
        /**
         * Navigation and place loading are no-ops, so only the task's own work runs.
         */
        public TestActivity() { super(TestUser.class); }
        /**
         * The click log records this fragment's simple name, which is why ClickHistoryRunnableTest
         * expects "PlaceFragment" as the view name.
         */
        @Override public Fragment getFragment() { return new PlaceFragment(); }
        @Override protected void executeGetPlace() { }
        @Override public void navigateAccountChangePassword() { }
        @Override public void navigateAccountSignIn() { }
        @Override public void navigateAccountUpdate() { }
        @Override public void navigatePlaces() { }
        @Override public void navigateRequestTemplate(String subtitle, int id, Integer relatedId, Integer userId) { }
        @Override protected boolean onNavigationClick(Fragment fragment, QualalixPlace place, int id, int position) { return false; }
        @Override protected void onRefreshNavigation() { }
        @Override protected void startAuthenticationFailed() { }
    }

    public static class PlaceFragment extends Fragment { }

    /** The app's user; it counts its writes to User.txt instead of making them. */
    public static class TestUser extends ConnectSuperUser {
        /**
         * Incremented by write() in place of saving the file, so tests can count how many saves
         * happened.
         */
        public int writes;
        @Override public void write() { writes++; }
    }

    /** A fresh stand-in and the app as just started (no cookie, no shared user listener); tasks run at once. */
    public static DataService start() throws Exception {
        forget();
        // Each task's background work runs on the calling thread as soon as it is executed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return DataService.start(8089);
    }

    public static void stop(DataService dataService) throws Exception {
        dataService.stop();
        forget();
    }

    private static void forget() throws Exception {
        // Clearing the static cookie manager drops any session, so the next request has to
        // authenticate again.
        field(WebServiceHelper.class, "_cookieManager").set(null, null);
    }

    public static TestActivity activity(TestUser user) {
        // get() returns the activity without driving it through its lifecycle; the user is set
        // directly instead.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).get();
        activity.setUser(user);
        return activity;
    }

    /**
     * setAccessible opens private fields; static ones are then read or set with a null target.
     */
    public static Field field(Class type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static AsyncTaskResponse post(TestActivity activity) {
        // The one-element array lets the callback store its result. Idling the main looper
        // delivers what the task posted; if nothing was delivered, the result is null.
        AsyncTaskResponse[] response = new AsyncTaskResponse[1];
        new PostClickHistoriesAsyncTask(activity, result -> response[0] = result, new ArrayList()).execute();
        shadowOf(Looper.getMainLooper()).idle();
        return response[0];
    }

    @Test
    public void signUpKeepsTheNewGuestAndSignInFillsTheUserIn() throws Exception {
        DataService dataService = start();
        try {
            TestUser user = new TestUser();
            user.placeId = 1;
            TestActivity activity = activity(user);
            post(activity);
            // A user with no name is signed up as a new guest, whose name is "guest" followed by
            // digits, and saved once.
            assertTrue(user.name, user.name.matches("guest\\d+"));
            assertEquals(1, user.writes);

            field(WebServiceHelper.class, "_cookieManager").set(null, null);
            TestUser again = new TestUser();
            again.placeId = 1;
            again.name = user.name;
            again.password = user.password;
            activity.setUser(again);
            post(activity);
            // The guest id is the number after the 5-letter "guest" prefix; "guest12", for
            // example, gives 12.
            assertEquals(Integer.parseInt(user.name.substring(5)), again.guestUserId);
            assertEquals(user.name, again.name);
            // Signing in also saves the user exactly once.
            assertEquals(1, again.writes);
        } finally {
            stop(dataService);
        }
    }

    @Test
    public void aRefusedSignInLeavesTheUserAndIsReported() throws Exception {
        DataService dataService = start();
        try {
            TestUser user = new TestUser();
            user.name = "guest1";
            user.password = "not the password";
            Application application = RuntimeEnvironment.getApplication();
            List<String> heard = new ArrayList<>();
            LocalBroadcastManager.getInstance(application).registerReceiver(new BroadcastReceiver() {
                @Override public void onReceive(Context context, Intent intent) { heard.add(intent.getAction()); }
            }, new IntentFilter("com.qualalix.monsciergesdk.AuthenticationFailed"));
            // The response carries a null result, and the user is never saved.
            assertNull(post(activity(user)).getResult());
            assertEquals(0, user.writes);

            // The toast uses a custom view, so its text is read from the toastTextView inside it.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView);
            assertEquals(application.getString(R.string.toast_authentication_failed), toast.getText().toString());
            // Exactly one authentication-failed broadcast must be heard.
            assertEquals(List.of("com.qualalix.monsciergesdk.AuthenticationFailed"), heard);
        } finally {
            stop(dataService);
        }
    }
}
