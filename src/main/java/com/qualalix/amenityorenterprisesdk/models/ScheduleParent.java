/*
 * Holds a parsed list of weekly opening windows and turns it into one display string: either a
 * header such as open now or closed, or a formatted time span. After parsing or when a context is
 * set, the no-argument setFormattedSchedule first asks getOpen whether a window for today's UTC
 * weekday contains the current time. It then walks the schedules, passing each one to the
 * five-argument overload, which picks the header through the four-argument overload. The result
 * lives in _formattedSchedule, which getFormattedSchedule returns.
 */
package com.qualalix.amenityorenterprisesdk.models;

import android.content.Context;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.amenityorenterprisesdk.R;
import com.qualalix.monsciergesdk.helpers.CalendarHelper;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Post-processing ties in with the generated parser, which ends by calling postprocess so the
 * string is built from the freshly parsed list.
 */
@JsonType(postprocessingEnabled = true)
public class ScheduleParent extends Data {

    /**
     * Resource id of the header chosen last; it starts at 0 and is only read back to resolve
     * _formattedSchedule.
     */
    private int _formattedScheduleHeaderStringResource;
    /**
     * Text returned by getFormattedSchedule; null until computed, and null whenever the list is
     * null or empty.
     */
    private String _formattedSchedule;

    /**
     * Filled from the JSON Schedules array; null when the key is missing or its value is not an
     * array. Each entry's dayOfWeek is 0-based, so 0 plus 1 matches Calendar.SUNDAY.
     */
    @JsonField(fieldName = "Schedules")
    public ArrayList<Schedule> schedules;

    private void setFormattedSchedule() {
        // Cleared first so that an earlier text never survives an empty list.
        _formattedSchedule = null;

        if (ResourceHelper.isNullOrEmpty(schedules)) {
            return;
        }

        final Calendar now = CalendarHelper.getEmptyUtcCalendar();
        final boolean isOpen = getOpen();
        final TimeZone timeZone = CalendarHelper.getUTCTimeZone();
        final long nowMilliseconds = now.getTimeInMillis();
        // Calendar numbering, 1 for Sunday through 7 for Saturday, taken in UTC.
        final int dayOfWeek = Calendar.getInstance(timeZone).get(Calendar.DAY_OF_WEEK);
        // Lower bound of the closed-state window for the first schedule tried; each attempt moves
        // it to that schedule's shifted third close time.
        long previousClosed = nowMilliseconds;
        boolean success = false;

        for (Object data : schedules) {
            final Schedule schedule = (Schedule)data;

            // First pass: schedules for today and later in the week, in list order. With today 3
            // (Tuesday), entries with dayOfWeek 2 or more are tried.
            if (schedule.dayOfWeek + 1 >= dayOfWeek) {
                success = setFormattedSchedule(schedule, dayOfWeek, isOpen, nowMilliseconds, previousClosed);

                previousClosed = schedule.closeMilliseconds3 - CalendarHelper.getLocalTimeZoneOffset();

                if (success) {
                    break;
                }
            }
        }

        // Second pass wraps the week: schedules for today and earlier, still carrying
        // previousClosed from the first pass, so today's entries are tried again here.
        if (!success) {
            for (Object data : schedules) {
                final Schedule schedule = (Schedule)data;

                if (schedule.dayOfWeek + 1 <= dayOfWeek) {
                    success = setFormattedSchedule(schedule, dayOfWeek, isOpen, nowMilliseconds, previousClosed);

                    previousClosed = schedule.closeMilliseconds3 - CalendarHelper.getLocalTimeZoneOffset();

                    if (success) {
                        break;
                    }
                }
            }
        }

        // No window matched in either pass, so the header falls back to closed.
        if (!success) {
            setFormattedSchedule(success, isOpen, dayOfWeek, 0);
        }
    }

    /**
     * Chooses the header resource: open now when open, otherwise by how far the matched day lies
     * from today, where currentDayOfWeek is the schedule's 1-based day. Today 2 with schedule day
     * 3 gives the tomorrow string; schedule day 5 gives the Thursday string. A value outside 1..7
     * reaches no case and leaves the previous id in place.
     */
    private void setFormattedSchedule(boolean success, boolean open, int dayOfWeek, int currentDayOfWeek) {
        if (success) {
            if (open) {
                _formattedScheduleHeaderStringResource = R.string.open_now;
            } else if (dayOfWeek == currentDayOfWeek) {
                _formattedScheduleHeaderStringResource = R.string.closed_open_today_at;
            } else if (dayOfWeek + 1 == currentDayOfWeek) {
                _formattedScheduleHeaderStringResource = R.string.closed_open_tomorrow_at;
            } else {
                switch (currentDayOfWeek) {
                    case 1:
                        _formattedScheduleHeaderStringResource = R.string.closed_open_sunday_at;
                        break;
                    case 2:
                        _formattedScheduleHeaderStringResource = R.string.closed_open_monday_at;
                        break;
                    case 3:
                        _formattedScheduleHeaderStringResource = R.string.closed_open_tuesday_at;
                        break;
                    case 4:
                        _formattedScheduleHeaderStringResource = R.string.closed_open_wednesday_at;
                        break;
                    case 5:
                        _formattedScheduleHeaderStringResource = R.string.closed_open_thursday_at;
                        break;
                    case 6:
                        _formattedScheduleHeaderStringResource = R.string.closed_open_friday_at;
                        break;
                    case 7:
                        _formattedScheduleHeaderStringResource = R.string.closed_open_saturday_at;
                        break;
                }
            }
        } else {
            _formattedScheduleHeaderStringResource = R.string.closed;
        }

        // Needs the context from Data; the string is resolved from whichever id the branches above
        // left.
        _formattedSchedule = ResourceHelper.getString(getContext(), _formattedScheduleHeaderStringResource);
    }

    /**
     * Tests the schedule's three windows in order and returns true for the first that matches.
     * When open, now must lie between a window's shifted open and close. When closed, now must lie
     * between the preceding close and that window's close: previousClosed for the first window,
     * the first close for the second, the second close for the third. In hours, closed at 13 with
     * windows 9..12 and 14..18: window 1 fails because 13 > 12, and window 2 matches because 12 <=
     * 13 <= 18.
     */
    private boolean setFormattedSchedule(Schedule schedule, int dayOfWeek, boolean open, long nowMilliseconds, long previousClosed) {
        boolean success = false;
        if (schedule != null) {
            long openMilliseconds1 = 0;
            long offsetOpenMilliseconds = 0;
            long closeMilliseconds1 = 0;
            long offsetCloseMilliseconds = 0;
            final long timeZoneOffsetMilliseconds = CalendarHelper.getLocalTimeZoneOffset();
            // Comparisons use the offset times; the unshifted times are formatted
            final long scheduleOpenMilliseconds1 = schedule.openMilliseconds1 - timeZoneOffsetMilliseconds;
            final long scheduleOpenMilliseconds2 = schedule.openMilliseconds2 - timeZoneOffsetMilliseconds;
            final long scheduleOpenMilliseconds3 = schedule.openMilliseconds3 - timeZoneOffsetMilliseconds;
            final long scheduleCloseMilliseconds1 = schedule.closeMilliseconds1 - timeZoneOffsetMilliseconds;
            final long scheduleCloseMilliseconds2 = schedule.closeMilliseconds2 - timeZoneOffsetMilliseconds;
            final long scheduleCloseMilliseconds3 = schedule.closeMilliseconds3 - timeZoneOffsetMilliseconds;
            final int scheduleDayOfWeek = schedule.dayOfWeek + 1;

            if ((open && nowMilliseconds >= scheduleOpenMilliseconds1 && nowMilliseconds <= scheduleCloseMilliseconds1) ||
                (!open && nowMilliseconds >= previousClosed && nowMilliseconds <= scheduleCloseMilliseconds1)) {
                success = true;
                openMilliseconds1 = schedule.openMilliseconds1;
                offsetOpenMilliseconds = scheduleOpenMilliseconds1;
                closeMilliseconds1 = schedule.closeMilliseconds1;
                offsetCloseMilliseconds = scheduleCloseMilliseconds1;
            } else if ((open && nowMilliseconds >= scheduleOpenMilliseconds2 && nowMilliseconds <= scheduleCloseMilliseconds2) ||
                    (!open && nowMilliseconds >= scheduleCloseMilliseconds1 && nowMilliseconds <= scheduleCloseMilliseconds2)) {
                success = true;
                openMilliseconds1 = schedule.openMilliseconds2;
                offsetOpenMilliseconds = scheduleOpenMilliseconds2;
                closeMilliseconds1 = schedule.closeMilliseconds2;
                offsetCloseMilliseconds = scheduleCloseMilliseconds2;
            } else if ((open && nowMilliseconds >= scheduleOpenMilliseconds3 && nowMilliseconds <= scheduleCloseMilliseconds3) ||
                    (!open && nowMilliseconds >= scheduleCloseMilliseconds2 && nowMilliseconds <= scheduleCloseMilliseconds3)) {
                success = true;
                openMilliseconds1 = schedule.openMilliseconds3;
                offsetOpenMilliseconds = scheduleOpenMilliseconds3;
                closeMilliseconds1 = schedule.closeMilliseconds3;
                offsetCloseMilliseconds = scheduleCloseMilliseconds3;
            }

            // On a match the header is chosen first, so _formattedSchedule always holds at least
            // the header text.
            if (success) {
                setFormattedSchedule(success, open, dayOfWeek, scheduleDayOfWeek);

                // Unless both shifted ends are zero, the header text is replaced by the span built
                // from the unshifted open and close values.
                if (offsetCloseMilliseconds != 0 || offsetOpenMilliseconds != 0) {
                    _formattedSchedule = FormatHelper.formatUtcTimeSpanWith24HourAvailability(getContext(), openMilliseconds1, closeMilliseconds1);
                }
            }
        }
        return success;
    }

    public String getFormattedSchedule() {
        return _formattedSchedule;
    }

    /**
     * Looks only at the first schedule whose 1-based day equals today's UTC weekday, and reports
     * true if the current time falls inside any of its three shifted windows, ends included.
     */
    public boolean getOpen() {
        if (schedules != null) {
            final Calendar now = CalendarHelper.getEmptyUtcCalendar();
            final Calendar calendarUtc = Calendar.getInstance(CalendarHelper.getUTCTimeZone());
            final long today = now.getTimeInMillis();
            final int dayOfWeek = calendarUtc.get(Calendar.DAY_OF_WEEK);

            for (Object object : schedules) {
                final Schedule schedule = (Schedule)object;

                if (schedule.dayOfWeek + 1 == dayOfWeek) {
                    long closeMilliseconds1 = schedule.closeMilliseconds1;
                    long offset = CalendarHelper.getLocalTimeZoneOffset();
                    long openMilliseconds1 = schedule.openMilliseconds1;
                    // A window is shifted unless both its ends are zero, so an unset window
                    // stays at 0..0.
                    if (closeMilliseconds1 != 0 || openMilliseconds1 != 0) {
                        closeMilliseconds1 -= offset;
                        openMilliseconds1 -= offset;
                    }

                    long closeMilliseconds2 = schedule.closeMilliseconds2;
                    long openMilliseconds2 = schedule.openMilliseconds2;
                    if (closeMilliseconds2 != 0 || openMilliseconds2 != 0) {
                        closeMilliseconds2 -= offset;
                        openMilliseconds2 -= offset;
                    }

                    long closeMilliseconds3 = schedule.closeMilliseconds3;
                    long openMilliseconds3 = schedule.openMilliseconds3;
                    if (closeMilliseconds3 != 0 || openMilliseconds3 != 0) {
                        closeMilliseconds3 -= offset;
                        openMilliseconds3 -= offset;
                    }

                    if ((today >= (openMilliseconds1) && today <= (closeMilliseconds1)) ||
                        (today >= (openMilliseconds2) && today <= (closeMilliseconds2)) ||
                        (today >= (openMilliseconds3) && today <= (closeMilliseconds3))) {
                        return true;
                    }
                    // Stops after that first entry for today, so a later entry with the same day
                    // is never checked.
                    break;
                }
            }
        }
        // A null list, no entry for today, or no window containing now all give false.
        return false;
    }

    /**
     * Called by the generated parser after all fields are read; it returns this so the parser can
     * hand the object straight back.
     */
    public ScheduleParent postprocess() {
        setFormattedSchedule();
        return this;
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        // Rebuilds the string so that it is resolved against the newly set context.
        setFormattedSchedule();
    }
}
