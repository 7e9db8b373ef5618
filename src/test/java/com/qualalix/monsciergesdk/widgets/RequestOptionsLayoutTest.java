/*
 * Builds a RequestOptionsLayout from two required options, a number bounded from 1 to 4 and a
 * free-text note. The test edits each row's answer field and calls validate(). Each failed
 * validation must return false and show a toast with the expected message. It checks the required,
 * range and whole-number messages, including the order in which they take effect.
 */
package com.qualalix.monsciergesdk.widgets;

import static org.junit.Assert.*;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.models.RequestOption;
import com.qualalix.monsciergesdk.models.RequestOption__JsonHelper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RequestOptionsLayoutTest {
    private final Context _context = RuntimeEnvironment.getApplication();
    /**
     * Shared with assertInvalid, which calls validate() on it.
     */
    private RequestOptionsLayout _layout;

    @Test
    public void aNumberMustBeWholeAndWithinItsBoundsAndRequiredAnswersMustBeGiven() throws Exception {
        ArrayList<RequestOption> options = new ArrayList<>();
        options.add(RequestOption__JsonHelper.parseFromJson("{\"TypeId\":2,\"Name\":\"Guests\",\"MinValue\":\"1\",\"MaxValue\":\"4\",\"Required\":true}"));
        options.add(RequestOption__JsonHelper.parseFromJson("{\"TypeId\":1,\"Name\":\"Notes\",\"Required\":true}"));
        _layout = new RequestOptionsLayout(_context);
        _layout.setRequestOptions(options);
        // One child row per option, in list order, each with its own answerEditText.
        EditText number = _layout.getChildAt(0).findViewById(R.id.answerEditText);
        EditText text = _layout.getChildAt(1).findViewById(R.id.answerEditText);
        // The number field is pre-filled with the option's starting value, its minimum of 1.
        assertEquals("1", number.getText().toString());

        String required = _context.getString(R.string.validation_request_template_required, "Notes");
        // The number already holds 1, so only the empty Notes field fails.
        assertInvalid(required);
        text.setText("Late arrival");
        assertTrue(_layout.validate());

        number.setText("4");
        // Typing into the field writes straight through to the option's value, without validate()
        // being called.
        assertEquals("4", options.get(0).getValue());
        assertTrue(_layout.validate());

        String range = _context.getString(R.string.validation_request_template_min_and_max, "Guests", "1", "4");
        number.setText("5");
        // Both bounds are inclusive: 4 passed above, while 5 and 0 fail with the same range
        // message.
        assertInvalid(range);
        number.setText("0");
        assertInvalid(range);
        number.setText("two");
        // Text that is not a whole number gets its own message, without the option's name.
        assertInvalid(_context.getString(R.string.validation_request_template_integer));
        number.setText("");
        // An empty number gets the required message, not the whole-number one, so the required
        // check comes first.
        assertInvalid(_context.getString(R.string.validation_request_template_required, "Guests"));
    }

    /**
     * Relies on validate() reporting its failure as a toast with a custom view, whose
     * toastTextView holds the message.
     */
    private void assertInvalid(String message) {
        assertFalse(_layout.validate());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView);
        assertEquals(message, toast.getText().toString());
    }
}
