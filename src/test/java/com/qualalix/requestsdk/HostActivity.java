/*
 * Hosts SDK fragments under Robolectric with a ready ConnectUser, so tests need none of the app's
 * own start-up. start() builds the activity and reads stubs/dataservice/seed.json. It replaces the
 * {download} placeholder with the local download url and makes the first hotel the user's place.
 * show() navigates to a fragment and idles the main looper. Three navigation callbacks append to
 * calls and the others do nothing. held() reads the data service's store by reflection.
 */
package com.qualalix.requestsdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connect.models.ConnectPlace__JsonHelper;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.messagesdk.MessageActivity;
import com.qualalix.monsciergesdk.models.QualalixPlace;
import com.qualalix.postcardsdk.PostcardActivity;
import com.qualalix.valetsdk.ValetActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Test host for the SDK screens and tasks, without the app's start-up: its user is a ConnectUser at the seed's place
 * 1; calls records what the screens ask of it. Tasks run on the calling thread, their results on idle().
 */
public class HostActivity extends ConnectSuperActivity implements MessageActivity, PostcardActivity, ValetActivity {
    /**
     * Appended in call order by addClickHistory, navigatePlace, navigateMessage and
     * showPostcardSent; tests read its last entry or count matching entries.
     */
    public final List<String> calls = new ArrayList<>();

    public HostActivity() { super(ConnectUser.class); }

    /** Started as the launcher starts the app, so clicks are kept. */
    public static HostActivity start() throws Exception {
        // Set before the activity is built, so any task started during setup also runs inline.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The relative path is resolved against the working directory, which therefore has to
        // contain stubs/dataservice.
        String seed = new String(Files.readAllBytes(new File("stubs/dataservice/seed.json").toPath()), "UTF-8");
        // {download} becomes the service's download url on port 8089, the same base the tests
        // build links from; the place is the first entry of "hotels".
        JsonNode place = new ObjectMapper().readTree(seed.replace("{download}", "http://localhost:8089/Download/")).path("hotels").get(0);
        ConnectUser user = new ConnectUser();
        user.placeId = 1;
        user.setContext(host);
        user.setPlace(ConnectPlace__JsonHelper.parseFromJson(place.toString()));
        host.setUser(user);
        // Lets anything setup posted to the main looper run before the test begins.
        idle();
        return host;
    }

    /**
     * Runs every task queued on the main looper now, including the main-thread results of tasks
     * run inline.
     */
    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** What the data service stand-in keeps under name. */
    public static JsonNode held(Object dataService, String name) throws Exception {
        // Reads the service's private store field, then that store's private root, and answers the
        // child called name. Jackson's path gives a missing node rather than null when nothing is
        // kept under name, so iterating the answer yields nothing.
        return ((JsonNode) field(field(dataService, "store"), "root")).path(name);
    }

    private static Object field(Object object, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, so the
        // field must be declared there.
        Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }

    /** The last toast's text (ToastHelper's own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Relies on the toast having a custom view that contains R.id.toastTextView; with no toast
        // shown yet it answers null.
        return toast != null ? ((TextView) toast.getView().findViewById(R.id.toastTextView)).getText().toString() : null;
    }

    /**
     * Sets the text directly, which runs any text watchers but sends no key events.
     */
    public void type(int id, String text) { ((EditText) findViewById(id)).setText(text); }

    /**
     * Casts to ConnectUser, the class handed to the superclass constructor.
     */
    public ConnectUser user() { return (ConnectUser) getUser_2(); }

    public ConnectPlace place() { return (ConnectPlace) getPlace(); }

    /**
     * Idles after navigate so pending fragment transactions are committed before getFragment is
     * read; the fragment is cast to the class asked for.
     */
    public <T extends Fragment> T show(Class<T> fragmentClass, Bundle bundle) {
        navigate(fragmentClass, bundle);
        idle();
        return fragmentClass.cast(getFragment());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android applies a theme only to views created after setTheme, so the theme is set before
        // super.onCreate.
        setTheme(R.style.Theme_Qualalix);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void addClickHistory(int clickType, int targetId, boolean isAmenity, String details) {
        // Keeps the superclass's behaviour and also records the click type and details.
        super.addClickHistory(clickType, targetId, isAmenity, details);
        calls.add("click " + clickType + " " + details);
    }

    /**
     * Only these three record to calls; the navigation methods below do nothing, so the shown
     * fragment stays in place.
     */
    @Override public void navigatePlace(int placeId) { calls.add("place " + placeId); }
    @Override public void navigateMessage(String name, int messageId) { calls.add("message " + messageId); }
    @Override public void showPostcardSent(String info) { calls.add("sent " + info); }
    @Override public void navigatePostcard(String imageUrl) { }
    @Override public void navigatePostcard(String imageUrl, String scheme) { }
    @Override public void navigatePostcardTwitterWeb(String webUrl, String imageUrl) { }
    @Override public void startContact() { }
    /**
     * Overridden empty, so nothing the superclass does here runs.
     */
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
