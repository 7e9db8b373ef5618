/*
 * Abstract holder of static helpers. newInstance builds an ACTION_INSERT intent on the calendar
 * events URI, carrying title, description, location and begin and end times as extras.
 * toastActivityNotFoundException shows the intent_error_add_event toast.
 */
package com.qualalix.eventsdk;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import com.qualalix.monsciergesdk.helpers.ToastHelper;

/**
 * Builds intents that open the calendar app with a new event filled in.
 */
public abstract class AddEventIntent
{
    // Instances

    public static Intent newInstance(Context context, String title, String description, String location, long startMilliseconds, long endMilliseconds)
    {
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.Events.TITLE, title);
        intent.putExtra(CalendarContract.Events.DESCRIPTION, description);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
        // Times are epoch milliseconds, the unit that CalendarContract's begin and end time extras
        // take.
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMilliseconds);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMilliseconds);
        return intent;
    }


    // Toasts

    public static void toastActivityNotFoundException(Context context)
    {
        ToastHelper.show(context, R.string.intent_error_add_event);
    }
}
