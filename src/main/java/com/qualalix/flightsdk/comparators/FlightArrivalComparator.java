package com.qualalix.flightsdk.comparators;

import com.qualalix.flightsdk.models.Flight;

import java.util.Comparator;

/**
 * Compares flights by arrival time from earliest to latest.
 */
public class FlightArrivalComparator implements Comparator<Flight> {

    @Override
    public int compare(Flight lhs, Flight rhs) {

        // Orders flights by arrivalMilliseconds, earliest first. If either flight is null, the
        // pair compares as equal.
        return (lhs != null && rhs != null) ? Long.valueOf(lhs.arrivalMilliseconds).compareTo(Long.valueOf(rhs.arrivalMilliseconds)) : 0;
    }
}
