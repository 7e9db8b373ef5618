/*
 * Checks the calendar intent built by AddEventIntent.newInstance and the toast that
 * AddEventIntent.toastActivityNotFoundException shows. The intent is an ACTION_INSERT on the
 * calendar events URI, with the title, description, location and start and end times carried as
 * CalendarContract extras.
 */
package com.qualalix.eventsdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddEventIntentTest {
    @Test
    public void theCalendarIsHandedTheEventAndItsLackIsToasted() {
        Context context = RuntimeEnvironment.getApplication();
        // The arguments are title, description, location, begin time and end time in epoch
        // milliseconds; here the end is one hour (3,600,000 ms) after the begin.
        Intent intent = AddEventIntent.newInstance(context, "Beach yoga", "Bring a mat", "Beach", 1700000000000L, 1700003600000L);
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
        assertEquals("Beach yoga", intent.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Bring a mat", intent.getStringExtra(CalendarContract.Events.DESCRIPTION));
        assertEquals("Beach", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // The default of 0 passed to getLongExtra makes a missing extra fail the assertion instead
        // of matching.
        assertEquals(1700000000000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1700003600000L, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));

        AddEventIntent.toastActivityNotFoundException(context);
        // The toast uses a custom layout, so its text is read from toastTextView inside the latest
        // toast's view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toastTextView);
        assertEquals(context.getString(R.string.intent_error_add_event), toast.getText().toString());
    }
}
