/*
 * Checks which opening window a ScheduleParent reports for today while the default zone is UTC+2.
 * The helper builds today's schedule JSON with window 1 already closed and an optional window 2,
 * then parses it. The test compares getOpen and getFormattedSchedule against a span formatted the
 * same way, and the default zone is restored after each test.
 */
package com.qualalix.amenityorenterprisesdk.models;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.qualalix.amenityorenterprisesdk.R;
import com.qualalix.monsciergesdk.helpers.FormatHelper;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleParentTest {
    private static final long HOUR = 3600000L, OFFSET = 2 * HOUR;
    private final TimeZone zone = TimeZone.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();
    private long now;

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Today's schedule (times local, as served) with window 1 three hours ago and window 2 as given, seen in UTC+2. */
    private ScheduleParent parent(long open2, long close2) throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        // now is the milliseconds since UTC midnight. Adding OFFSET turns each relative time into
        // the UTC+2 local value the schedule is served in; for example, now at 10:00 UTC with
        // open2 of minus one hour gives 11:00.
        now = System.currentTimeMillis() % (24 * HOUR);
        // Calendar counts Sunday as 1, so subtracting 1 sends DayOfWeek 0 for Sunday.
        int day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.DAY_OF_WEEK) - 1;
        // An open2 of 0 leaves window 2 out of the JSON entirely, which gives the closed case.
        String window2 = open2 == 0 ? "" : ",\"OpenTime2\":" + (now + open2 + OFFSET) + ",\"CloseTime2\":" + (now + close2 + OFFSET);
        ScheduleParent parent = ScheduleParent__JsonHelper.parseFromJson("{\"Schedules\":[{\"DayOfWeek\":" + day
            + ",\"OpenMilliseconds1\":" + (now - 4 * HOUR + OFFSET) + ",\"CloseMilliseconds1\":" + (now - 3 * HOUR + OFFSET) + window2 + "}]}");
        parent.setContext(context);
        return parent;
    }

    private String span(long open, long close) {
        return FormatHelper.formatUtcTimeSpanWith24HourAvailability(context, now + open + OFFSET, now + close + OFFSET);
    }

    @Test
    public void showsTheWindowOpenNowOrNextOrClosed() throws Exception {
        ScheduleParent open = parent(-HOUR, HOUR);
        assertEquals(true, open.getOpen());
        // Window 2 spans now, so it is reported open and shown as its own span, not window 1's.
        assertEquals(span(-HOUR, HOUR), open.getFormattedSchedule());

        ScheduleParent later = parent(HOUR, 2 * HOUR);
        assertEquals(false, later.getOpen());
        assertEquals(span(HOUR, 2 * HOUR), later.getFormattedSchedule());

        ScheduleParent none = parent(0, 0);
        assertEquals(false, none.getOpen());
        assertEquals(context.getString(R.string.closed), none.getFormattedSchedule());
    }
}
