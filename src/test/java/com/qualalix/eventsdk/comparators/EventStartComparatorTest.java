/*
 * Sorts Event objects by startMilliseconds with EventStartComparator, earliest first. The start
 * times differ by more than an int can hold. A null operand compares as equal.
 */
package com.qualalix.eventsdk.comparators;

import static org.junit.Assert.assertEquals;

import com.qualalix.eventsdk.models.Event;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EventStartComparatorTest {
    static Event event(long start) {
        Event event = new Event();
        // Every start sits on a fixed epoch-millisecond base, so only the offsets differ between
        // events.
        event.startMilliseconds = 1700000000000L + start;
        return event;
    }

    @Test
    public void eventsGoEarliestStartFirst() {
        // Starts weeks apart, more than an int of milliseconds holds.
        Event a = event(0), b = event(3000000000L), c = event(6000000000L);
        List<Event> events = Arrays.asList(c, a, b);
        events.sort(new EventStartComparator());
        assertEquals(Arrays.asList(a, b, c), events);
        // A null operand, here on the right, gives 0 rather than an exception.
        assertEquals(0, new EventStartComparator().compare(a, null));
    }
}
