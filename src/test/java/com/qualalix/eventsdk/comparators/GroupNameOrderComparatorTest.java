/*
 * Sorts group name strings with GroupNameOrderComparator into alphabetical order, and checks that
 * a null name compares as equal.
 */
package com.qualalix.eventsdk.comparators;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GroupNameOrderComparatorTest {
    @Test
    public void groupNamesGoAlphabetically() {
        List<String> names = Arrays.asList("Miller-Lee Wedding", "Hotel events", "Hotel", "Art walk");
        names.sort(new GroupNameOrderComparator());
        // "Hotel" sorts before "Hotel events", so a name that is a prefix of another comes first.
        assertEquals(Arrays.asList("Art walk", "Hotel", "Hotel events", "Miller-Lee Wedding"), names);
        assertEquals(0, new GroupNameOrderComparator().compare("Hotel", null));
    }
}
