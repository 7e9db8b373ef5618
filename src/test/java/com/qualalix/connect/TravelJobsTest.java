/*
 * Drives the app's travel screens under Robolectric against a local data service on port 8089,
 * checking flights, weather, postcards, the image service, valet and transportation. Each test
 * gets a fresh service and an activity launched at a place, and teardown finishes the app before
 * stopping the service. The helpers act on a view or toolbar item and then settle, so each later
 * read sees the outcome of that step. Assertions read the screen's texts in order, and held()
 * reads back what the service recorded, so a test can check both what was shown and what was sent.
 */
package com.qualalix.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.fasterxml.jackson.databind.JsonNode;
import com.qualalix.connect.fragments.PlaceFragment;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.requestsdk.HostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import stubs.dataservice.DataService;

/** Flights, weather, postcards, valet and transportation, each from the start at the seed's first place. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TravelJobsTest {
    /**
     * Created anew for each test in start() and stopped in stop(), so nothing the service records
     * carries over between tests.
     */
    private DataService _dataService;
    private ActivitySDK _activity;

    @Before
    public void start() throws Exception {
        // The service is started before the app is launched, so the launched activity has a
        // service to reach.
        _dataService = DataService.start(8089);
        _activity = AppLauncher.atPlace();
    }

    @After
    public void stop() throws Exception {
        // Teardown runs in the reverse of start's order: the app is finished first, then the
        // service is stopped.
        AppLauncher.finish();
        _dataService.stop();
    }

    /**
     * Gathered again on every call, because each step changes the screen.
     */
    private List<String> texts() {
        return AppLauncher.texts(_activity.getWindow().getDecorView());
    }

    /**
     * Settling after the click lets the click's effects reach the screen before the next assertion
     * reads it.
     */
    private void click(int id) throws Exception {
        _activity.findViewById(id).performClick();
        AppLauncher.settle();
    }

    /**
     * The current screen must show a list with the platform's list id; position counts from 0.
     */
    private void pick(int position) throws Exception {
        AppLauncher.pick(_activity.findViewById(android.R.id.list), position);
    }

    /** Taps a toolbar menu item. */
    private void menu(int id) throws Exception {
        ((Toolbar) _activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        AppLauncher.settle();
    }

    /** Opens the toolbar's search, types the text and submits it. */
    private void search(String text) throws Exception {
        MenuItem item = ((Toolbar) _activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.searchMenuItem);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, true);
        AppLauncher.settle();
    }

    /**
     * Tests treat each holding as an array in order of arrival, so get(0) is the first recorded
     * entry and get(size() - 1) is the latest.
     */
    private JsonNode held(String name) throws Exception {
        return HostActivity.held(_dataService, name);
    }

    /** The texts from the first to the last of those given, as the screen shows them in order. */
    private static void assertShownInOrder(List<String> texts, String... expected) {
        // at is the index of the last match; starting at -1 makes the first search cover the whole
        // list. Each search runs on the sublist after at, so indexOf gives an offset that is added
        // back. For example, with texts [A, B, A, C] and expected A, C: A is found at 0, so at
        // becomes 0; C is at offset 2 in [B, A, C], so at becomes 3. A text expected twice must
        // appear twice on screen.
        int at = -1;
        for (String text : expected) {
            int next = texts.subList(at + 1, texts.size()).indexOf(text);
            assertTrue(text + " after position " + at + " in " + texts, next >= 0);
            at += next + 1;
        }
    }

    @Test
    public void flightsAtThePlacesAirportThenAtAnAirportFoundNearbyOrBySearch() throws Exception {
        _activity.navigateFlights();
        AppLauncher.settle();
        assertShownInOrder(texts(), "Tampa International", "Arrives", "DL 1432", "AA 2155", "B6 1201", "DL 2290");
        menu(R.id.departureMenuItem);
        // Switching to departures replaces the arrivals, so the check below confirms that an
        // arrival flight is gone.
        assertShownInOrder(texts(), "Departs", "DL 1433", "B6 1202", "UA 1786");
        assertTrue(texts().toString(), !texts().contains("DL 1432"));

        menu(R.id.changeAirportMenuItem);
        // The device location is set before asking for nearby airports, so that list is computed
        // from this point; a distant airport must not appear in it.
        AppLauncher.locate(_activity, 27.9735, -82.829);
        menu(R.id.nearbyMenuItem);
        assertShownInOrder(texts(), "PIE", "TPA", "SRQ", "MCO");
        assertTrue(texts().toString(), !texts().contains("ATL"));
        search("Orlando");
        assertShownInOrder(texts(), "Orlando International", "MCO");
        pick(0);
        // Picking a search result stores its code on the user, and the flights screen then shows
        // that airport.
        assertEquals("MCO", ((ConnectUser) _activity.getUser_2()).getAirportId());
        assertShownInOrder(texts(), "Orlando International", "Departs", "DL 2290");
    }

    @Test
    public void weatherAtThePlaceThenAtALocationFoundBySearch() throws Exception {
        _activity.navigateWeather();
        AppLauncher.settle();
        // The place's name, current temperature and today's high and low come from the service's
        // forecast, shown in Fahrenheit here.
        assertShownInOrder(texts(), "Harbor Hotel Clearwater Beach", "84°F", "Today", "88°", "76°");
        menu(R.id.changeLocationMenuItem);
        search("Tampa");
        assertShownInOrder(texts(), "Tampa, FL");
        pick(0);
        assertShownInOrder(texts(), "Tampa, FL", "87°F", "Today", "91°", "77°");
    }

    @Test
    public void weatherWithNoUnitChosenShowsCelsius() throws Exception {
        // A device locale with no country leaves the guest's unit unset.
        ((ConnectUser) _activity.getUser_2()).celsius = null;
        _activity.navigateWeather();
        AppLauncher.settle();
        // The expected 29°C matches the 84°F above: (84 − 32) × 5 / 9 = 28.9, rounded.
        assertShownInOrder(texts(), "Harbor Hotel Clearwater Beach", "29°C");
    }

    /**
     * Picks the sending channel, sends, and returns the last text of the newest dialog as the
     * confirmation. The dialog is then dismissed and the app settled, so the next send starts from
     * the form.
     */
    private String send(int radioButtonId) throws Exception {
        click(radioButtonId);
        menu(R.id.sendMenuItem);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> sent = AppLauncher.texts(dialog.getWindow().getDecorView());
        dialog.dismiss();
        AppLauncher.settle();
        return sent.get(sent.size() - 1);
    }

    /**
     * Types the address and taps add. An invalid address raises a toast and is not added, which is
     * why the email's recipients below hold only the two valid ones.
     */
    private void addRecipient(String address) throws Exception {
        ((EditText) _activity.findViewById(R.id.emailEditText)).setText(address);
        click(R.id.emailImageButton);
    }

    @Test
    public void aPostcardGoesByEmailToTwoAddressesThenToFacebookAndTwitter() throws Exception {
        _activity.navigatePostcards();
        AppLauncher.settle();
        pick(0);
        addRecipient("not an address");
        assertEquals(_activity.getString(R.string.validation_postcard_email_address), HostActivity.toast());
        addRecipient("ann@example.com");
        addRecipient("bob@example.com");
        ((EditText) _activity.findViewById(R.id.messageEditText)).setText("Wish you were here");
        assertEquals("Your postcard was sent by email.", send(R.id.emailRadioButton));
        // Recipients are joined with ";" in the order they were added.
        JsonNode email = held("emails").get(0);
        assertEquals("ann@example.com;bob@example.com", email.path("to").asText());
        assertEquals("Wish you were here", email.path("message").asText());
        assertTrue(email.path("sent").asBoolean());

        assertEquals("Your postcard was sent by Facebook.", send(R.id.facebookRadioButton));
        // The shared text is the message, the hashtags and a download link to stored postcard 0.
        // The tweet below links to postcard 1, so each of the two social sends stores its own
        // postcard.
        Intent shared = shadowOf(_activity).getNextStartedActivity();
        assertEquals("Wish you were here\n\n#HarborHotels #ClearwaterBeach\n\nhttp://localhost:8089/Download/"
            + held("postcards").get(0).path("path").asText(), shared.getStringExtra(Intent.EXTRA_TEXT));

        // Twitter's sign-in page sends the web view on to the app's callback, with the grant.
        click(R.id.twitterRadioButton);
        menu(R.id.sendMenuItem);
        WebView webView = _activity.findViewById(R.id.webView);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, shadowOf(webView).getLastLoadedUrl());
        AppLauncher.settle();
        List<String> sent = AppLauncher.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("Your postcard was sent by Twitter.", sent.get(sent.size() - 1));
        JsonNode tweet = held("tweets").get(0);
        assertTrue(tweet.path("posted").asBoolean());
        // The tweet carries the same parts as the shared text, but separated by single spaces
        // instead of blank lines.
        assertEquals("Wish you were here #HarborHotels #ClearwaterBeach http://localhost:8089/Download/"
            + held("postcards").get(1).path("path").asText(), tweet.path("tweet").asText());
    }

    /** The width of the picture that the image view at the id shows, as the image service sized it for the view. */
    private int shownWidth(int id) {
        // The view at the id must contain an ImageView with id imageView that shows a
        // BitmapDrawable; otherwise the casts throw.
        return ((BitmapDrawable) ((ImageView) _activity.findViewById(id).findViewById(R.id.imageView)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void thePlacesBackgroundAndAPostcardAreFetchedFromTheImageServiceAndShown() throws Exception {
        _activity.navigatePlaces();
        AppLauncher.settle();
        // Selects the place at index 1 of the places list.
        AppLauncher.choosePlace(_activity, 1);
        // A shown width equal to the view's measured width means the service returned a picture
        // sized for this view.
        assertEquals(_activity.findViewById(R.id.backgroundIndeterminateImageView).getMeasuredWidth(),
            shownWidth(R.id.backgroundIndeterminateImageView));
        _activity.navigatePostcards();
        AppLauncher.settle();
        pick(0);
        // Fitted inside the view, keeping its shape.
        assertEquals(_activity.findViewById(R.id.indeterminateImageView).getMeasuredWidth(), shownWidth(R.id.indeterminateImageView));
    }

    /** Sends; answers the toast and the message of the last request that the service then holds. */
    private List<String> sendRequest() throws Exception {
        menu(R.id.sendMenuItem);
        JsonNode actions = held("actions");
        // String.valueOf turns a missing toast into "null", and an empty action list gives "",
        // because List.of rejects null elements. A missing Message gives "" as well, since
        // path().asText() returns an empty string there.
        return List.of(String.valueOf(HostActivity.toast()), actions.size() > 0 ? actions.get(actions.size() - 1).path("Message").asText() : "");
    }

    @Test
    public void theCarIsCalledWithItsTicketAndACabALimoAndAShuttleAreBookedForTheirTime() throws Exception {
        _activity.navigateValet();
        AppLauncher.settle();
        // With no ticket, the validation toast appears and the second value is empty, because no
        // action has a message yet.
        assertEquals(List.of(_activity.getString(R.string.validation_valet_ticket_number), ""), sendRequest());
        ((EditText) _activity.findViewById(R.id.ticketEditText)).setText("A12");
        click(R.id.nowRadioButton);
        assertTrue(sendRequest().get(1).startsWith("Valet\nTicket: A12\nWhen: "));
        // A successful send returns to the place screen, so each ride below reopens Transportation
        // from there.
        assertTrue(_activity.getFragment() instanceof PlaceFragment);

        String[] names = {"Cab", "Limo", "Airport shuttle"};
        int[] rides = {R.id.cabRadioButton, R.id.limoRadioButton, R.id.shuttleRadioButton};
        for (int i = 0; i < rides.length; i++) {
            AppLauncher.tap(_activity.getWindow().getDecorView(), "Transportation");
            click(rides[i]);
            // The missing-time validation is checked only once, on the first ride (the cab).
            if (i == 0) {
                assertEquals(_activity.getString(R.string.validation_when), sendRequest().get(0));
            }
            click(R.id.setDateButton);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Tomorrow's date keeps the pickup in the future. Calendar months count from 0, which
            // is the same convention updateDate expects.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppLauncher.settle();
            List<String> form = texts();
            // The expected time is built from the texts that follow the "Set date" and "Set time"
            // labels, so the message is checked against whatever the form shows.
            String when = form.get(form.indexOf("Set date") + 1) + " " + form.get(form.indexOf("Set time") + 1);
            assertEquals(((android.widget.RadioButton) _activity.findViewById(rides[i])).getText() + "\nWhen: " + when, sendRequest().get(1));
            JsonNode requests = held("requests");
            // names and rides are parallel arrays: ride i must be filed under template names[i].
            assertEquals(names[i], requests.get(requests.size() - 1).path("RequestTemplateName").asText());
            assertTrue(_activity.getFragment() instanceof PlaceFragment);
        }
    }

    @Test
    public void atAPlaceWithoutValetFormsTheCarAndACabGoStraightToTheServicesFrontDesk() throws Exception {
        _activity.navigatePlaces();
        AppLauncher.settle();
        // Place 1 has no valet or transportation forms of its own, so both requests go to its
        // front desk as plain messages.
        AppLauncher.choosePlace(_activity, 1);
        AppLauncher.tap(_activity.getWindow().getDecorView(), "Valet");
        ((EditText) _activity.findViewById(R.id.ticketEditText)).setText("B7");
        click(R.id.nowRadioButton);
        // Choosing "now" is sent as a wait of 0 minutes.
        assertEquals(List.of(_activity.getString(R.string.your_request_has_been_sent), "Car for valet ticket B7, wanted in 0 minutes"),
            sendRequest());

        AppLauncher.tap(_activity.getWindow().getDecorView(), "Transportation");
        click(R.id.cabRadioButton);
        click(R.id.setDateButton);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MARCH is 2, since months count from 0; 4 March 2030 falls on a Monday, which is
        // what the message prefix checks.
        picker.updateDate(2030, Calendar.MARCH, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
        assertTrue(sendRequest().get(1).startsWith("Cab pickup Mon 4 Mar "));
        JsonNode requests = held("requests");
        assertEquals("Front desk", requests.get(requests.size() - 1).path("RequestTemplateName").asText());
        // Exactly two requests are recorded, the valet call and the cab, and the cab's is the
        // latest one.
        assertEquals(2, requests.size());
    }
}
