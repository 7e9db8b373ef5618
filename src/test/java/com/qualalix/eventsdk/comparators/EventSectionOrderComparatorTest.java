/*
 * Sorts EventSection objects by their order field with EventSectionOrderComparator. It also checks
 * that a null operand compares as equal rather than throwing.
 */
package com.qualalix.eventsdk.comparators;

import static org.junit.Assert.assertEquals;

import com.qualalix.eventsdk.models.EventSection;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EventSectionOrderComparatorTest {
    static EventSection section(int order) {
        EventSection section = new EventSection();
        section.order = order;
        return section;
    }

    @Test
    public void sectionsGoByAscendingOrder() {
        // A negative, a zero and a positive order, given in reverse, show that ascending order
        // holds across zero.
        EventSection a = section(-1), b = section(0), c = section(10);
        List<EventSection> sections = Arrays.asList(c, b, a);
        sections.sort(new EventSectionOrderComparator());
        assertEquals(Arrays.asList(a, b, c), sections);
        assertEquals(0, new EventSectionOrderComparator().compare(null, a));
    }
}
