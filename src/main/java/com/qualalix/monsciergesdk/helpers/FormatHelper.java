package com.qualalix.monsciergesdk.helpers;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import com.qualalix.monsciergesdk.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Turns numbers, dates and addresses into the text the screens show. Local formats use the default
 * time zone; Utc formats read the milliseconds in the "UTC" zone.
 */
public abstract class FormatHelper
{
    /*--------------------------------------------------------------------------------------------*/

    // Constants (Protected) \\
    protected static final float METERS_PER_MILE = 1609.344f;

    /*--------------------------------------------------------------------------------------------*/

    // Methods (Public) \\
    public static float convertMetersToMiles(float meters)
    {
        return meters / METERS_PER_MILE;
    }

    /**
     * "1 Main St, Springfield, IL 62701"; the state is left out unless includeState. Blank parts
     * are skipped.
     */
    public static String formatAddress(String street, String city, String state, String postal, boolean includeState)
    {
        String secondLine = formatAddressSecondLine(city, includeState ? state : null, postal);

        return join(", ", street, secondLine);
    }

    /**
     * "Springfield, IL 62701". Blank parts are skipped.
     */
    public static String formatAddressSecondLine(String city, String state, String postal)
    {
        String statePostal = join(" ", state, postal);

        return join(", ", city, statePostal);
    }

    /**
     * "9:00 AM - 5:00 PM" in the device's time format and zone.
     */
    public static String formatHours(Context context, long startMilliseconds, long endMilliseconds)
    {
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);

        return timeFormat.format(new Date(startMilliseconds)) + " - " + timeFormat.format(new Date(endMilliseconds));
    }

    /**
     * ISO 8601 in UTC, e.g. "2015-03-01T14:05:09.000Z".
     */
    public static String formatJSONDate(long milliseconds)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleDateFormat.setTimeZone(CalendarHelper.getUTCTimeZone());

        return simpleDateFormat.format(new Date(milliseconds));
    }

    public static String formatLocalDate(long milliseconds)
    {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

        return dateFormat.format(new Date(milliseconds));
    }

    /**
     * "03/01/2015".
     */
    public static String formatLocalPaddedDate(long milliseconds)
    {
        return format("MM/dd/yyyy", TimeZone.getDefault(), milliseconds);
    }

    public static String formatLocalTime(long milliseconds)
    {
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

        return timeFormat.format(new Date(milliseconds));
    }

    /**
     * "1.2 mi".
     */
    public static String formatMiles(float miles)
    {
        return String.format(Locale.getDefault(), "%.1f mi", miles);
    }

    /**
     * The number as the phone formats it in the device's country. Null for a blank number.
     */
    public static String formatPhone(String phone)
    {
        String formattedPhone = null;

        if (!ResourceHelper.isNullOrWhiteSpace(phone))
        {
            formattedPhone = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().getCountry());

            if (formattedPhone == null)
            {
                formattedPhone = phone;
            }
        }

        return formattedPhone;
    }

    /**
     * "30.01 in". Null for a blank value.
     */
    public static String formatPressureIN(String pressure)
    {
        return !ResourceHelper.isNullOrWhiteSpace(pressure) ? pressure + " in" : null;
    }

    /**
     * "1016 mb". Null for a blank value.
     */
    public static String formatPressureMB(String pressure)
    {
        return !ResourceHelper.isNullOrWhiteSpace(pressure) ? pressure + " mb" : null;
    }

    public static String formatTwoDecimals(float value)
    {
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    public static String formatUtcDate(long milliseconds)
    {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        dateFormat.setTimeZone(CalendarHelper.getUTCTimeZone());

        return dateFormat.format(new Date(milliseconds));
    }

    /**
     * "March 1 2:05 PM".
     */
    public static String formatUtcLongMonthAndDayDateAndShortTime(long milliseconds)
    {
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        timeFormat.setTimeZone(CalendarHelper.getUTCTimeZone());

        return format("MMMM d", CalendarHelper.getUTCTimeZone(), milliseconds) + " " + timeFormat.format(new Date(milliseconds));
    }

    /**
     * "9:00 AM - 5:00 PM" for times of day in UTC, or the 24-hour availability text when the span
     * covers whole days, e.g. open 0 and close 86,400,000, or open equal to close.
     */
    public static String formatUtcTimeSpanWith24HourAvailability(Context context, long openMilliseconds, long closeMilliseconds)
    {
        String timeSpan;

        if ((closeMilliseconds - openMilliseconds) % CalendarHelper.DAY_MILLISECONDS == 0)
        {
            timeSpan = ResourceHelper.getString(context, R.string.twenty_four_hour_availability);
        }
        else
        {
            DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
            timeFormat.setTimeZone(CalendarHelper.getUTCTimeZone());

            timeSpan = timeFormat.format(new Date(openMilliseconds)) + " - " + timeFormat.format(new Date(closeMilliseconds));
        }

        return timeSpan;
    }

    public static String formatZeroDecimals(float value)
    {
        return String.format(Locale.getDefault(), "%.0f", value);
    }

    // Methods (Protected) \\
    protected static String format(String pattern, TimeZone timeZone, long milliseconds)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        simpleDateFormat.setTimeZone(timeZone);

        return simpleDateFormat.format(new Date(milliseconds));
    }

    /**
     * Joins the parts that are not blank with the separator; null when all are blank.
     */
    protected static String join(String separator, String... parts)
    {
        String joined = null;

        for (String part : parts)
        {
            if (!ResourceHelper.isNullOrWhiteSpace(part))
            {
                joined = (joined == null) ? part : joined + separator + part;
            }
        }

        return joined;
    }
}
