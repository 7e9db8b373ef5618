/*
 * Sorts events by ascending start time in milliseconds. If either event is null, the pair compares
 * as 0.
 */
package com.qualalix.eventsdk.comparators;

import com.qualalix.eventsdk.models.Event;

import java.util.Comparator;

public class EventStartComparator implements Comparator<Event>
{
    @Override
    public int compare(Event leftEvent, Event rightEvent)
    {
        int result = 0;

        if (leftEvent != null && rightEvent != null)
        {
            // Long.compareTo is used because subtracting longs and casting to int could flip the
            // sign.
            result = Long.valueOf(leftEvent.startMilliseconds).compareTo(rightEvent.startMilliseconds);
        }

        return result;
    }
}
