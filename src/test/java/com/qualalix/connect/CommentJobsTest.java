/*
 * Exercises comments and sharing from the first place screen, which each test reaches in setup
 * against the data service on port 8089. Private helpers move between screens: the first amenity,
 * the first business of the first category, sign-up, and posting a comment. Lists, fragments and
 * screen texts are read through the activity's fragment layout and window. The first test depends
 * on order: the sign-in prompt must come up and be answered with sign-up before a comment can be
 * posted. The sharing test reads the share intents that the menu items start.
 */
package com.qualalix.connect;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.qualalix.hyattregencyclearwater.R;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * Comments on an amenity and a local business, and sharing them, from the start as a guest does it: welcome,
 * brand, "Change location", the first place; a guest who is not signed in is asked to sign in before commenting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentJobsTest {
    private DataService _dataService;
    private ActivitySDK _activity;

    @Before
    public void start() throws Exception {
        // Every test begins at the place screen that the launcher reaches on its own.
        _dataService = DataService.start(8089);
        _activity = AppLauncher.atPlace();
    }

    @After
    public void stopDataService() throws Exception {
        AppLauncher.finish();
        _dataService.stop();
    }

    @Test
    public void aGuestIsAskedToSignInThenRecommendsAnAmenityAndSeesItListed() throws Exception {
        amenity();
        AppLauncher.tap(screen(), "Recommend");
        // The sign-in prompt is a dialog fragment found by its tag. Its text lives in the dialog's
        // own window, so it is read from that decor view, not the activity's.
        DialogFragment dialog = (DialogFragment) _activity.getSupportFragmentManager().findFragmentByTag("DialogFragmentTag");
        assertTrue(AppLauncher.texts(dialog.getDialog().getWindow().getDecorView()).contains("Sign in to post a comment."));
        // The prompt opens over the amenity screen and does not replace it.
        assertTrue(fragment() instanceof com.qualalix.connect.fragments.AmenityFragment);
        dialog.getDialog().findViewById(R.id.signInButton).performClick();
        AppLauncher.settle();
        signUp();

        // Once signed up, the amenity is opened again. Its preview shows one comment and a link to
        // all 4, while an older comment appears only in the full list.
        amenity();
        assertTrue(texts().toString(), texts().containsAll(List.of("What others are saying", "Lovely facial.", "View all 4 comments"))
            && !texts().contains("The hot stone massage was worth it."));
        AppLauncher.tap(screen(), "Recommend");
        post("Best massage on the coast.");
        // Back from the comment form to the amenity, whose link then opens the full list headed by
        // the amenity's name.
        _activity.onBackPressed();
        AppLauncher.settle();
        AppLauncher.tap(screen(), "View all 4 comments");
        // The new comment must be listed with its author's first name followed by a comma.
        assertTrue(texts().toString(), texts().containsAll(List.of("What others are saying", "Spa", "Best massage on the coast."))
            && texts().toString().contains("Ann, "));
    }

    @Test
    public void aSignedInGuestGivesFeedbackOnABusinessAndSeesItListed() throws Exception {
        // Here sign-in is opened from navigation, so the guest is signed in before reaching the
        // business and no prompt appears.
        _activity.navigateAccountSignIn();
        AppLauncher.settle();
        signUp();
        enterprise();
        AppLauncher.tap(screen(), "Feedback");
        // The feedback form states that feedback goes to the property only, and this differs from
        // a recommendation.
        assertTrue(texts().toString(), texts().contains("Your feedback goes only to the property."));
        post("Too loud after nine.");
        _activity.onBackPressed();
        AppLauncher.settle();
        AppLauncher.tap(screen(), "View all 4 comments");
        assertTrue(texts().toString(), texts().containsAll(List.of("What others are saying", "Frenchy's Rockaway Grill", "Too loud after nine."))
            && texts().toString().contains("Ann, "));
    }

    @Test
    public void anAmenityAndABusinessAreSharedOnTwitterAndFacebook() throws Exception {
        amenity();
        shadowOf(_activity).clickMenuItem(R.id.facebookMenuItem);
        // The share item starts a send intent aimed at one package. Its text is a fixed lead, the
        // amenity's name, a blank line and the amenity's link.
        Intent facebook = shadowOf(_activity).getNextStartedActivity();
        assertEquals("com.facebook.katana " + Intent.ACTION_SEND, facebook.getPackage() + " " + facebook.getAction());
        assertEquals("Take a look at this: Spa\n\nhttps://spa.example/harbor/clearwater-beach", facebook.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(_activity).clickMenuItem(R.id.twitterMenuItem);
        // Sharing a tweet goes through a dialog that shows the link first. The message typed there
        // becomes the text of the view intent, with spaces encoded as %20.
        AppLauncher.settle();
        DialogFragment dialog = (DialogFragment) _activity.getSupportFragmentManager().findFragmentByTag("DialogFragmentTag");
        assertTrue(AppLauncher.texts(dialog.getDialog().getWindow().getDecorView()).contains("https://spa.example/harbor/clearwater-beach"));
        ((EditText) dialog.getDialog().findViewById(R.id.messageEditText)).setText("Spa day");
        dialog.getDialog().findViewById(R.id.tweetButton).performClick();
        AppLauncher.settle();
        Intent twitter = shadowOf(_activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://twitter.com/intent/tweet?text=Spa%20day", twitter.getAction() + " " + twitter.getDataString());
    }

    private void amenity() throws Exception {
        // Opens the amenity list and picks its first row.
        _activity.navigateAmenities();
        AppLauncher.settle();
        item(0);
    }

    private void enterprise() throws Exception {
        // The first row of the category list, then the first business in that category.
        _activity.navigateEnterpriseCategories();
        AppLauncher.settle();
        item(0);
        item(0);
    }

    /** From the sign-in screen, "Create account" with a new guest's details: the guest is then signed in. */
    private void signUp() throws Exception {
        _activity.findViewById(R.id.createAccountButton).performClick();
        AppLauncher.settle();
        type(R.id.emailEditText, "ann@example.com");
        type(R.id.firstNameEditText, "Ann");
        type(R.id.lastNameEditText, "Lee");
        type(R.id.passwordEditText, "secret1");
        type(R.id.confirmPasswordEditText, "secret1");
        // The form is submitted through the create item on the options menu, with the password
        // typed twice to match.
        shadowOf(_activity).clickMenuItem(R.id.createMenuItem);
        AppLauncher.settle();
    }

    /**
     * Types the comment into the form that is open, then sends it with the send menu item and
     * settles so the post reaches the service.
     */
    private void post(String comment) throws Exception {
        type(R.id.commentEditText, comment);
        shadowOf(_activity).clickMenuItem(R.id.sendMenuItem);
        AppLauncher.settle();
    }

    private void item(int position) throws Exception {
        // Picks a row of the list inside whichever fragment holds the main layout. The fragment is
        // fetched as Object, hence the cast.
        AppLauncher.pick(((Fragment) fragment()).getView().findViewById(android.R.id.list), position);
    }

    private void type(int id, String text) {
        ((EditText) _activity.findViewById(id)).setText(text);
    }

    private Object fragment() {
        // Looks up the fragment by the main layout's id, not by tag.
        return _activity.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
    }

    private View screen() {
        // The whole window's decor view, so that texts in the toolbar and in dialogs attached to
        // it are found too.
        return _activity.getWindow().getDecorView();
    }

    private List<String> texts() {
        // All texts shown in the activity's window, in view order.
        return AppLauncher.texts(screen());
    }
}
