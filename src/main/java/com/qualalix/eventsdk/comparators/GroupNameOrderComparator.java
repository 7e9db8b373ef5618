package com.qualalix.eventsdk.comparators;

import java.util.Comparator;

/**
 * Sorts group names alphabetically; a null on either side counts as equal.
 */
public class GroupNameOrderComparator implements Comparator<String>
{
    @Override
    public int compare(String leftGroupName, String rightGroupName)
    {
        int result = 0;

        if (leftGroupName != null && rightGroupName != null)
        {
            result = leftGroupName.compareTo(rightGroupName);
        }

        return result;
    }
}
