/*
 * Sorts the shared flights from FlightDepartureComparatorTest with FlightArrivalComparator,
 * earliest arrival first. A null compares as equal.
 */
package com.qualalix.flightsdk.comparators;

import static com.qualalix.flightsdk.comparators.FlightDepartureComparatorTest.*;
import static org.junit.Assert.*;

import com.qualalix.flightsdk.models.Flight;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FlightArrivalComparatorTest {
    @Test
    public void flightsGoEarliestArrivalFirst() {
        List<Flight> flights = Arrays.asList(C, A, B);
        flights.sort(new FlightArrivalComparator());
        // A departs first but arrives last (9,000,000,000 ms after the base), so it moves to the
        // end.
        assertEquals(Arrays.asList(B, C, A), flights);
        assertEquals(0, new FlightArrivalComparator().compare(A, null));
    }
}
