package com.qualalix.enterprisesdk.comparators;

import com.qualalix.enterprisesdk.models.Enterprise;

import java.util.Comparator;

/**
 * Nearest enterprise first. An enterprise without a distance goes after those that have one.
 */
public class EnterpriseDistanceComparator implements Comparator<Enterprise> {

    @Override
    public int compare(Enterprise enterprise1, Enterprise enterprise2) {
        Float distance1 = enterprise1.distance;
        Float distance2 = enterprise2.distance;

        if (distance1 == null || distance2 == null) {
            return (distance1 == null ? 1 : 0) - (distance2 == null ? 1 : 0);
        }

        return Float.compare(distance1, distance2);
    }
}
