/*
 * Drives the app's account flows through its screens: sign-in, account creation, profile update,
 * password change and sign-out. Each test runs against a local data service started on port 8089,
 * and the app is finished before that service stops. Helpers reach the screens. signIn opens the
 * sign-in screen from the drawer's account entry when it is not already shown. menu clicks an
 * options item, then waits with AppLauncher.settle for the service calls to return. drawer reads
 * the drawer's entries. Accounts are put into the service's private store by reflection, and each
 * result is checked both on screen and in the guest records the service holds.
 */
package com.qualalix.connect;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.qualalix.connect.fragments.BrandFragment;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.fragments.AccountUpdateSaveDialogFragment;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;


import stubs.dataservice.DataService;

import static com.qualalix.requestsdk.HostActivity.held;
import static com.qualalix.requestsdk.HostActivity.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account's jobs from the app's start: Welcome, the place list, the seed's first place, then the drawer's account
 * entry, against the data service's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {
    private DataService _dataService;
    /**
     * Null until a test launches the app, through startAtPlace or AppLauncher.start; the screen
     * helpers below all read it, so each test assigns it before their first use.
     */
    private ActivitySDK _activity;

    @Before
    public void startDataService() throws Exception {
        // Started before any launch, because the launch itself already calls the service and
        // AppLauncher.start waits for those calls to return.
        _dataService = DataService.start(8089);
    }

    @After
    public void stopDataService() throws Exception {
        // The app is finished first, so its last calls settle while the service is still running.
        AppLauncher.finish();
        _dataService.stop();
    }

    @Test
    public void signInTakesTheRightPasswordAndRefusesAWrongOne() throws Exception {
        // Seeded before the launch, so the account is already held when the sign-in call reaches
        // the service.
        guest("dana@example.com", "Dana", "Reyes", "harbor7");
        startAtPlace();
        signIn("dana@example.com", "harbor8");
        assertEquals("Sign in failed. Please check your email and password.", toast());
        // The sign-in screen is still shown, marked by its Create account text, and the drawer's
        // account entry still reads Sign in.
        assertTrue(AppLauncher.texts(screen()).contains("Create account"));
        assertTrue(drawer().contains("Sign in"));

        signIn("dana@example.com", "harbor7");
        assertTrue(AppLauncher.texts(screen()).contains("Harbor Hotel Clearwater Beach"));
        assertTrue(drawer().contains("Dana Reyes"));

        // The password changed at the service: the next call's sign-in is refused, and the app asks to sign in again.
        ((ObjectNode) held(_dataService, "guests").get(0)).put("_password", "changed elsewhere");
        // Nulling the static cookie manager makes the app's next call go out without the earlier
        // sign-in's session, so the service checks the stored password again.
        ReflectionHelpers.setStaticField(WebServiceHelper.class, "_cookieManager", null);
        _activity.navigatePlaces();
        // Moves the main looper's clock ten seconds at once, so work the app posts with a delay
        // comes due; settle then waits out the background calls that work starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppLauncher.settle();
        assertTrue(AppLauncher.texts(screen()).contains("Create account"));
    }

    @Test
    public void theBrandScreensSignInOpensTheAppsSignInScreen() throws Exception {
        guest("dana@example.com", "Dana", "Reyes", "harbor7");
        _activity = AppLauncher.start();
        // Welcome's Get started leads to the brand screen, and its own sign-in button is tapped
        // next.
        _activity.findViewById(R.id.doneButton).performClick();
        AppLauncher.settle();
        _activity.findViewById(R.id.signInButton).performClick();
        AppLauncher.settle();
        assertTrue(AppLauncher.texts(screen()).contains("Create account"));
        signIn("dana@example.com", "harbor7");
        // After signing in from the brand screen, the activity's user carries the seeded names,
        // and the app returns to the brand screen rather than the place list.
        assertEquals("Dana Reyes", ((ConnectUser) _activity.getUser_2()).firstName + " " + ((ConnectUser) _activity.getUser_2()).lastName);
        assertTrue(_activity.getFragment() instanceof BrandFragment);
    }

    @Test
    public void aCreatedAccountSignsInAndAnEmptyFieldIsRefused() throws Exception {
        startAtPlace();
        account();
        // Every field but the first name is filled, and the same password goes into both password
        // fields.
        createAccount("ann@example.com", "", "Lee", "secret1");
        assertEquals("Please enter your first name.", toast());
        // No account was seeded, yet index 0 already holds a guest record; the refused form left
        // it without an Email.
        assertTrue(held(_dataService, "guests").get(0).path("Email").isMissingNode());

        // The form keeps its other fields from the refused attempt, so only the first name is
        // typed before creating again.
        type(R.id.firstNameEditText, "Ann");
        menu(R.id.createMenuItem);
        assertEquals("Your account has been created.", toast());
        assertEquals("ann@example.com", held(_dataService, "guests").get(0).path("Username").asText());

        // Signing out and back in shows that the created password is what the service checks, not
        // just that creation answered.
        signOut();
        signIn("ann@example.com", "secret1");
        assertTrue(drawer().contains("Ann Lee"));
    }

    @Test
    public void anUpdateIsHeldAndShown() throws Exception {
        guest("dana@example.com", "Dana", "Reyes", "harbor7");
        startAtPlace();
        signIn("dana@example.com", "harbor7");
        account();
        type(R.id.firstNameEditText, "Danielle");
        type(R.id.phoneEditText, "+1 727 555 0199");
        menu(R.id.saveMenuItem);
        assertEquals("Your account has been updated.", toast());
        JsonNode held = held(_dataService, "guests").get(0);
        assertEquals("Danielle +1 727 555 0199", held.path("FirstName").asText() + " " + held.path("Phone").asText());

        // The drawer's entry is built from the user's names, so it shows the new first name with
        // the unchanged last name.
        assertTrue(drawer().contains("Danielle Reyes"));
        // Reopening the account screen reads the saved values back, so both new values must appear
        // among its texts.
        account();
        List<String> texts = AppLauncher.texts(screen());
        assertTrue(texts.toString(), texts.contains("Danielle") && texts.contains("+1 727 555 0199"));

        // A phone changed alone is not lost on leaving: the save dialog asks first.
        type(R.id.phoneEditText, "+1 727 555 0100");
        menu(R.id.changePasswordMenuItem);
        assertTrue(_activity.getDialogFragment() instanceof AccountUpdateSaveDialogFragment);
    }

    @Test
    public void aChangedPasswordSignsInAndAMismatchIsRefused() throws Exception {
        guest("dana@example.com", "Dana", "Reyes", "harbor7");
        startAtPlace();
        signIn("dana@example.com", "harbor7");
        account();
        menu(R.id.changePasswordMenuItem);
        type(R.id.currentPasswordEditText, "harbor7");
        type(R.id.newPasswordEditText, "lighthouse");
        // The confirmation differs from the new password by one letter, which the app refuses with
        // its own message.
        type(R.id.confirmNewPasswordEditText, "lighthous");
        menu(R.id.saveMenuItem);
        assertEquals("The new passwords do not match.", toast());

        // Only the confirmation is retyped; the current and new password fields keep what was
        // typed before.
        type(R.id.confirmNewPasswordEditText, "lighthouse");
        menu(R.id.saveMenuItem);
        assertEquals("Your password has been changed.", toast());
        signOut();
        // The old password now fails at the service and the new one succeeds.
        signIn("dana@example.com", "harbor7");
        assertEquals("Sign in failed. Please check your email and password.", toast());
        signIn("dana@example.com", "lighthouse");
        assertTrue(drawer().contains("Dana Reyes"));
    }

    @Test
    public void signOutLeavesAGuestAndTheEntryReadsSignIn() throws Exception {
        guest("dana@example.com", "Dana", "Reyes", "harbor7");
        startAtPlace();
        signIn("dana@example.com", "harbor7");
        assertTrue(drawer().contains("Dana Reyes"));
        // Counted before sign-out, because the guest the service creates then is appended: with
        // one record held, it lands at index 1, the index read below.
        int guests = held(_dataService, "guests").size();
        signOut();
        assertTrue(AppLauncher.texts(screen()).contains("Create account"));
        assertTrue(drawer().contains("Sign in"));
        // The service makes the app a new guest of its own, under whose name it goes on.
        ConnectUser user = (ConnectUser) _activity.getUser_2();
        assertEquals(null, user.email);
        assertEquals(held(_dataService, "guests").get(guests).path("Username").asText(), user.name);
    }

    private View screen() {
        // The root view of the activity's window, so the text searches cover the whole activity
        // screen.
        return _activity.getWindow().getDecorView();
    }

    /** Welcome's "Get started", the brand's "Change location", the seed's first place. */
    private void startAtPlace() throws Exception {
        _activity = AppLauncher.atPlace();
    }

    /** The drawer's entries, as the opened drawer shows them. */
    private List<String> drawer() throws InterruptedException {
        ListView drawer = _activity.findViewById(R.id.leftListView);
        // Opened without its slide, which runs on frames that Robolectric does not draw.
        ((DrawerLayout) drawer.getParent()).openDrawer(drawer, false);
        AppLauncher.settle();
        List<String> texts = AppLauncher.texts(drawer);
        ((DrawerLayout) drawer.getParent()).closeDrawer(drawer, false);
        return texts;
    }

    /** Taps the drawer's account entry. */
    private void account() throws InterruptedException {
        // The account entry is matched by navigation id, since its text moves between Sign in and
        // the user's name; it opens the sign-in screen when signed out and the account screen when
        // signed in.
        AppLauncher.tapDrawer(_activity, entry -> entry.navigationId == 1);
    }

    private void type(int id, String text) {
        ((EditText) _activity.findViewById(id)).setText(text);
    }

    private void menu(int id) throws InterruptedException {
        // Delivers the options item to the activity as a toolbar tap would, then waits for any
        // service call it starts.
        shadowOf(_activity).clickMenuItem(id);
        AppLauncher.settle();
    }

    private void signIn(String email, String password) throws InterruptedException {
        // The create-account button marks the sign-in screen; without it, the drawer's account
        // entry opens that screen first.
        if (_activity.findViewById(R.id.createAccountButton) == null) {
            account();
        }
        type(R.id.emailEditText, email);
        type(R.id.passwordEditText, password);
        menu(R.id.signInMenuItem);
    }

    private void signOut() throws InterruptedException {
        // Meant for a signed-in user, whose account entry opens the account screen with its
        // sign-out item.
        account();
        menu(R.id.signOutMenuItem);
    }

    /** An account the service holds, as its sign-up keeps it (a salted hash of the password). */
    private void guest(String email, String firstName, String lastName, String password) throws Exception {
        // Appends a record to the service's guests list: Id 900, the email as both Username and
        // Email, the fixed salt seed, and the password hashed with that salt. The store's methods
        // are found on the field's declared type.
        Field store = DataService.class.getDeclaredField("store");
        Method list = store.getType().getDeclaredMethod("list", String.class);
        // hash is invoked below with a null receiver, so it is static; it takes the salt first,
        // then the password.
        Method hash = store.getType().getDeclaredMethod("hash", String.class, String.class);
        // Access is opened on all three so the get and the invokes work whatever their visibility.
        store.setAccessible(true);
        list.setAccessible(true);
        hash.setAccessible(true);
        ((ArrayNode) list.invoke(store.get(_dataService), "guests")).addObject().put("Id", 900).put("Username", email).put("Email", email)
            .put("FirstName", firstName).put("LastName", lastName).put("_salt", "seed").put("_password", (String) hash.invoke(null, "seed", password));
    }

    private void createAccount(String email, String firstName, String lastName, String password) throws InterruptedException {
        // Needs the sign-in screen to be shown already, since its button opens the create-account
        // form.
        _activity.findViewById(R.id.createAccountButton).performClick();
        AppLauncher.settle();
        type(R.id.emailEditText, email);
        type(R.id.firstNameEditText, firstName);
        type(R.id.lastNameEditText, lastName);
        type(R.id.passwordEditText, password);
        type(R.id.confirmPasswordEditText, password);
        menu(R.id.createMenuItem);
    }
}
