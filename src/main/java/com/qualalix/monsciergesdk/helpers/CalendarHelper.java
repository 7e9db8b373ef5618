/*
 * Static helpers that derive day boundaries and times of day from the current clock, in local time
 * or UTC. The UTC "today" and "tomorrow" methods build a UTC calendar, copy the local year, month
 * and date into it with setLocalDateMonthAndYear, and then truncate it to midnight or move it one
 * day ahead. The protected helpers change the calendar passed to them rather than copying it.
 * getEmptyUtcCalendar and getOpen instead pin the date to 1970 so that comparisons depend only on
 * the time of day.
 */
package com.qualalix.monsciergesdk.helpers;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public abstract class CalendarHelper
{
    /*--------------------------------------------------------------------------------------------*/

    // Constants (Public) \\
    public static final long DAY_MILLISECONDS = (24 * 60 * 60 * 1000);

    // Constants (Protected) \\
    protected static final String UTC = "UTC";

    /*--------------------------------------------------------------------------------------------*/

    // Methods (Public) \\
    public static boolean compareDate(long oldDate, long newDate) {
        Calendar oldDateCalendar = Calendar.getInstance();
        oldDateCalendar.setTimeInMillis(oldDate);

        Calendar newDateCalendar = Calendar.getInstance();
        newDateCalendar.setTimeInMillis(newDate);

        int oldDayOfYear = oldDateCalendar.get(Calendar.DAY_OF_YEAR);
        int newDayOfYear = newDateCalendar.get(Calendar.DAY_OF_YEAR);

        int oldYear = oldDateCalendar.get(Calendar.YEAR);
        int newYear = newDateCalendar.get(Calendar.YEAR);

        return ((oldYear == newYear) && (oldDayOfYear == newDayOfYear));
    }

    public static Calendar getEmptyUtcCalendar()
    {
        Calendar utcCalendar = CalendarHelper.getUtcCalendar();

        if(utcCalendar != null)
        {
            Date today = new Date();
            long todayTime = today.getTime();
            utcCalendar.setTimeInMillis(todayTime);

            // MONTH is set and then DAY_OF_YEAR; the most recently set field wins when the
            // calendar resolves, which leaves January 1 1970 with the current UTC time of day.
            utcCalendar.set(Calendar.YEAR, 1970);
            utcCalendar.set(Calendar.MONTH, 1);
            utcCalendar.set(Calendar.DAY_OF_YEAR, 1);
        }

        return utcCalendar;
    }

    public static int getLocalTimeZoneOffset()
    {
        TimeZone timeZone = TimeZone.getDefault();
        // The raw offset ignores daylight saving, so during summer time it can be an hour off the
        // actual offset.
        return (timeZone != null) ? timeZone.getRawOffset() : 0;
    }

    public static long getLocalTodayMilliseconds()
    {
        Calendar today = Calendar.getInstance();
        return getTodayMilliseconds(today);
    }

    public static boolean getOpen(long openTime, long closeTime) {
        boolean open = true;

        // When both bounds are 0, no hours are configured and the result is always open.
        if ((openTime != 0L) || (closeTime != 0L)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(new Date().getTime());
            // The fields 1, 2 and 6 are Calendar.YEAR, MONTH and DAY_OF_YEAR, the same date
            // pinning used in getEmptyUtcCalendar.
            calendar.set(1, 1970);
            calendar.set(2, 1);
            calendar.set(6, 1);
            calendar.setTimeZone(CalendarHelper.getUTCTimeZone());
            long dateInMillis = calendar.getTimeInMillis();

            // Both bounds are inclusive; when openTime is later than closeTime, no value can
            // satisfy both and the result is false.
            open = (dateInMillis >= openTime) && (dateInMillis <= closeTime);
        }

        return open;
    }

    public static Calendar getTodayCalendar()
    {
        Calendar today = Calendar.getInstance();

        if(today != null)
        {
            // Truncates the current local time to local midnight of today.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
        }

        return today;
    }

    public static final TimeZone getUTCTimeZone() {

        return TimeZone.getTimeZone(UTC);
    }

    public static Calendar getUtcCalendar() {

        TimeZone utcTimeZone = getUtcTimeZone();

        return Calendar.getInstance(utcTimeZone);
    }

    public static final TimeZone getUtcTimeZone()
    {

        return TimeZone.getTimeZone(UTC);
    }

    /**
     * Gives UTC midnight of the local date. For example, at 01:00 on the 5th in UTC+2 (still the
     * 4th in UTC), it returns 00:00 UTC on the 5th.
     */
    public static long getUtcTodayMilliseconds()
    {
        long todayMilliseconds = 0L;

        Calendar utcCalendar = CalendarHelper.getUtcCalendar();

        if(utcCalendar != null) {
            utcCalendar = CalendarHelper.setLocalDateMonthAndYear(utcCalendar);
            todayMilliseconds = CalendarHelper.getTodayMilliseconds(utcCalendar);
        }

        return todayMilliseconds;
    }

    /**
     * Same as getUtcTodayMilliseconds, but the result is one day later.
     */
    public static long getUtcTomorrowMilliseconds()
    {
        long tomorrowMilliseconds = 0L;

        Calendar utcCalendar = CalendarHelper.getUtcCalendar();

        if(utcCalendar != null) {
            utcCalendar = CalendarHelper.setLocalDateMonthAndYear(utcCalendar);
            tomorrowMilliseconds = CalendarHelper.getTomorrowMilliseconds(utcCalendar);
        }

        return tomorrowMilliseconds;
    }

    public static Calendar getTomorrowCalendar()
    {
        Calendar tomorrow = Calendar.getInstance();

        if(tomorrow != null)
        {
            // add rolls over months and years, so December 31 becomes January 1 of the next year.
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            tomorrow.set(Calendar.HOUR_OF_DAY, 0);
            tomorrow.set(Calendar.MINUTE, 0);
            tomorrow.set(Calendar.SECOND, 0);
            tomorrow.set(Calendar.MILLISECOND, 0);
        }

        return tomorrow;
    }

    /*--------------------------------------------------------------------------------------------*/

    // Methods (Protected) \\
    protected static Calendar setLocalDateMonthAndYear(Calendar calendar)
    {
        if(calendar != null)
        {
            Calendar today = Calendar.getInstance();

            if(today != null)
            {
                int currentYear = today.get(Calendar.YEAR);
                int currentMonth = today.get(Calendar.MONTH);
                int currentDate = today.get(Calendar.DATE);

                calendar.set(Calendar.YEAR, currentYear);
                calendar.set(Calendar.MONTH, currentMonth);
                calendar.set(Calendar.DATE, currentDate);
            }
        }

        return calendar;
    }

    /**
     * Truncates the argument itself to midnight in that calendar's own time zone; a null calendar
     * gives 0.
     */
    protected static long getTodayMilliseconds(Calendar today)
    {
        long todayMilliseconds = 0;

        if(today != null)
        {
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            todayMilliseconds = today.getTimeInMillis();
        }

        return todayMilliseconds;
    }

    protected static long getTomorrowMilliseconds(Calendar tomorrow)
    {
        long tomorrowMilliseconds = 0;

        if(tomorrow != null)
        {
            // The day is added before the time fields are cleared, so the result is midnight at
            // the start of the following day.
            tomorrow.add(Calendar.DATE, 1);

            tomorrow.set(Calendar.HOUR_OF_DAY, 0);
            tomorrow.set(Calendar.MINUTE, 0);
            tomorrow.set(Calendar.SECOND, 0);
            tomorrow.set(Calendar.MILLISECOND, 0);

            tomorrowMilliseconds = tomorrow.getTimeInMillis();
        }

        return tomorrowMilliseconds;
    }

}
