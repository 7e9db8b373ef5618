package com.qualalix.enterprisesdk.comparators;

import com.qualalix.enterprisesdk.models.Enterprise;

import java.util.Comparator;

/**
 * Enterprises in the order the place gave them, lowest order first.
 */
public class EnterpriseOrderComparator implements Comparator<Enterprise> {

    @Override
    public int compare(Enterprise enterprise1, Enterprise enterprise2) {
        return Integer.compare(enterprise1.order, enterprise2.order);
    }
}
