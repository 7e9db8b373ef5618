/*
 * Drives CartFragment.validate against a RequestTemplateView built from a template with a required
 * text option and a number option bounded 1 to 10. The checkout helper types into one field and
 * returns either "valid" or the latest toast's text. Because fields keep what was typed before,
 * each step shows the first rule still broken.
 */
package com.qualalix.amenitysdk.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.amenitysdk.R;
import com.qualalix.monsciergesdk.models.RequestTemplate__JsonHelper;
import com.qualalix.monsciergesdk.widgets.RequestTemplateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CartFragmentTest {
    private CartFragment cart;

    /** Types the text into the field, then checks out: what the checkout check answers, and the toast it shows. */
    private String checkout(TextView field, String text) {
        field.setText(text);
        // The message is read from the toast's custom view by the toastTextView id.
        return cart.validate() ? "valid" : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView)).getText().toString();
    }

    @Test
    public void checkoutNeedsTheRequiredAnswers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        cart = new CartFragment() { };
        RequestTemplateView form = cart._requestTemplateView = new RequestTemplateView(context);
        form.setRequestTemplate(RequestTemplate__JsonHelper.parseFromJson("{\"Validation\":true,\"Options\":["
            + "{\"Name\":\"Notes\",\"TypeId\":1,\"Required\":true},{\"Name\":\"Guests\",\"TypeId\":2,\"MinValue\":\"1\",\"MaxValue\":\"10\"}]}"));
        ViewGroup options = form.findViewById(R.id.optionsLayout);
        TextView notes = options.getChildAt(0).findViewById(R.id.answerEditText);
        TextView guests = options.getChildAt(1).findViewById(R.id.answerEditText);
        TextView name = form.findViewById(R.id.requestUserNameEditText);
        TextView room = form.findViewById(R.id.roomNumberEditText);

        // The number option starts at its minimum, 1.
        assertEquals("1", guests.getText().toString());
        // The order of the messages shows that the name is checked first, then the room's length,
        // then its presence, then the options. "1204 north tower" fails as too long once a name is
        // given.
        assertEquals("Please enter your name.", checkout(room, "1204 north tower"));
        assertEquals("The room number is too long.", checkout(name, "Dana"));
        assertEquals("Please enter your room number.", checkout(room, " "));
        assertEquals("Notes is required.", checkout(room, "1204"));
        assertEquals("valid", checkout(notes, "Leave at the door"));
        assertEquals("Guests must be between 1 and 10.", checkout(guests, "11"));
        // An empty number answer passes, while 11 fails the range.
        assertEquals("valid", checkout(guests, ""));

        // A template without validation asks for no room.
        form.setRequestTemplate(RequestTemplate__JsonHelper.parseFromJson("{\"Validation\":false}"));
        // Setting a new template rebuilds the options, leaving none for a template without them,
        // and the room is no longer asked for.
        assertEquals(0, options.getChildCount());
        assertEquals("valid", checkout(room, ""));
    }
}
