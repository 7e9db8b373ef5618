/*
 * Drives the postcard screen inside HostActivity against a data service started on port 8089. Each
 * test shows the app's fragment with IMAGE under "ImageUrl", then fills its fields and sends
 * through the menu. It then reads back what resulted: the toast, the records the service holds,
 * the started share intent or the user's pending tweet. addRecipient and send wrap the clicks each
 * step needs and answer what the screen shows afterwards, so each check stays one assertion.
 */
package com.qualalix.postcardsdk.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.qualalix.monsciergesdk.QualalixApplication;
import com.qualalix.postcardsdk.R;
import com.qualalix.requestsdk.HostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import stubs.dataservice.DataService;

/** The app's screen over the SDK's, at the seed's place, through the data service stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = QualalixApplication.class)
public class PostcardFragmentTest {
    /**
     * Served from the same host and port the data service is started on, and expected back
     * unchanged as the pending tweet's image in the second test.
     */
    private static final String IMAGE = "http://localhost:8089/Download/Images/postcard-beach.png";
    private DataService dataService;
    private HostActivity host;
    private PostcardFragment postcard;

    /**
     * Types the address, presses the add button and answers the number of entries in emailRepeater
     * afterwards. A rejected address therefore shows as an unchanged count: 0 for the malformed
     * one, 2 for the repeated one.
     */
    private int addRecipient(String email) {
        host.type(R.id.emailEditText, email);
        host.findViewById(R.id.emailImageButton).performClick();
        return ((ViewGroup) host.findViewById(R.id.emailRepeater)).getChildCount();
    }

    /**
     * Selects the channel's radio button and fires the send menu item. It then idles the main
     * looper so posted work and its toast finish, and answers the latest toast's text, or null
     * when none was shown.
     */
    private String send(int radioButtonId) {
        host.findViewById(radioButtonId).performClick();
        postcard.onOptionsItemSelected(new RoboMenuItem(R.id.sendMenuItem));
        HostActivity.idle();
        return HostActivity.toast();
    }

    @Before
    public void start() throws Exception {
        // The service has to be listening before HostActivity.start. The class shown is the app's
        // subclass, which show() casts back and which is assigned here as the SDK's
        // PostcardFragment.
        dataService = DataService.start(8089);
        host = HostActivity.start();
        Bundle bundle = new Bundle();
        bundle.putString("ImageUrl", IMAGE);
        postcard = host.show(com.qualalix.connect.fragments.PostcardFragment.class, bundle);
    }

    @After
    public void stop() throws Exception {
        // Each test starts its own service on port 8089, so each one is stopped here.
        dataService.stop();
    }

    @Test
    public void recipientsMustBeNewValidAddressesAndGoJoinedWithTheMessageAndThePlacesSubject() throws Exception {
        // With no recipient yet, sending is refused with the email validation toast.
        assertEquals(host.getString(R.string.validation_postcard_email), send(R.id.emailRadioButton));
        // A malformed address is not added to the repeater.
        assertEquals(0, addRecipient("not an address"));
        assertEquals(host.getString(R.string.validation_postcard_email_address), HostActivity.toast());
        addRecipient("ann@example.com");
        addRecipient("bob@example.com");
        // Adding the first address again leaves the count at 2 and raises the duplicate toast.
        assertEquals(2, addRecipient("ann@example.com"));
        assertEquals(host.getString(R.string.validation_postcard_email_duplicate), HostActivity.toast());
        // With recipients present but no message, the message check is what refuses the send.
        assertEquals(host.getString(R.string.validation_postcard_message), send(R.id.emailRadioButton));

        ((ViewGroup) host.findViewById(R.id.emailRepeater)).getChildAt(0).performClick();
        // The click on the first entry just above removed it, so only the second and third
        // addresses are sent.
        addRecipient("cy@example.com");
        host.type(R.id.messageEditText, "Wish you were here");
        send(R.id.emailRadioButton);
        // Sent emails are kept under "emails". The recipients are joined with ";" in the order
        // they were added, and the subject comes from the seed's place.
        JsonNode emails = HostActivity.held(dataService, "emails");
        assertEquals("bob@example.com;cy@example.com", emails.get(0).path("to").asText());
        assertEquals("Wish you were here", emails.get(0).path("message").asText());
        assertEquals("Greetings from Clearwater Beach", emails.get(0).path("subject").asText());
        // showPostcardSent records "sent " plus its info, so the screen reported "email".
        assertEquals("sent email", host.calls.get(host.calls.size() - 1));
    }

    @Test
    public void aFacebookPostCarriesTheMessageTheHashTagsAndTheLinkAndATweetWaitsWithThem() throws Exception {
        // Only a message is typed; the social channels are sent without any recipients.
        host.type(R.id.messageEditText, "Wish you were here");
        send(R.id.facebookRadioButton);
        // The uploaded postcard's path, as the service records it under "postcards", is made into
        // a download link on the same host.
        String link = "http://localhost:8089/Download/" + HostActivity.held(dataService, "postcards").get(0).path("path").asText();
        assertEquals("Wish you were here\n\n#HarborHotels #ClearwaterBeach\n\n" + link,
            shadowOf(host).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        // No assertion is made on a started activity for this send. The text, with the hashtags on
        // the same line and no link, and the image url are left on the user.
        send(R.id.twitterRadioButton);
        assertEquals("Wish you were here #HarborHotels #ClearwaterBeach", host.user().twitterPendingTweetMessage);
        assertEquals(IMAGE, host.user().twitterPendingTweetImageUrl);
    }
}
