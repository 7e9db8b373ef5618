package com.qualalix.flightsdk.comparators;

import com.qualalix.flightsdk.models.Flight;

import java.util.Comparator;

/**
 * Compares flights by departure time from earliest to latest.
 */
public class FlightDepartureComparator implements Comparator<Flight> {

    @Override
    public int compare(Flight lhs, Flight rhs) {

        // Orders flights by departureMilliseconds, earliest first. If either flight is null, the
        // pair compares as equal.
        return (lhs != null && rhs != null) ? Long.valueOf(lhs.departureMilliseconds).compareTo(Long.valueOf(rhs.departureMilliseconds)) : 0;
    }
}
