/*
 * Sorts event sections by ascending order. If either section is null, the pair compares as equal
 * (0).
 */
package com.qualalix.eventsdk.comparators;

import com.qualalix.eventsdk.models.EventSection;

import java.util.Comparator;

public class EventSectionOrderComparator implements Comparator<EventSection>
{
    @Override
    public int compare(EventSection leftEventSection, EventSection rightEventSection)
    {
        int result = 0;

        if (leftEventSection != null && rightEventSection != null)
        {
            // Integer.compareTo avoids the overflow that subtraction can cause; for example, order
            // 2 against 5 gives a negative result.
            result = Integer.valueOf(leftEventSection.order).compareTo(rightEventSection.order);
        }

        return result;
    }
}
