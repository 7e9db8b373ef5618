/*
 * Builds three flights whose departure and arrival orders differ, and sorts them with
 * FlightDepartureComparator, earliest departure first. FlightArrivalComparatorTest imports these
 * same A, B and C constants, so changing their times changes both tests.
 */
package com.qualalix.flightsdk.comparators;

import static org.junit.Assert.*;

import com.qualalix.flightsdk.models.Flight;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FlightDepartureComparatorTest {
    // Weeks apart, more than an int of milliseconds holds; departures and arrivals in other orders.
    static final Flight A = flight(0, 9000000000L), B = flight(3000000000L, 3100000000L), C = flight(6000000000L, 6100000000L);

    /**
     * Adds both offsets to one fixed epoch-millisecond base, so each offset is the flight's
     * distance from that base.
     */
    static Flight flight(long departure, long arrival) {
        Flight flight = new Flight();
        flight.departureMilliseconds = 1700000000000L + departure;
        flight.arrivalMilliseconds = 1700000000000L + arrival;
        return flight;
    }

    @Test
    public void flightsGoEarliestDepartureFirst() {
        List<Flight> flights = Arrays.asList(B, C, A);
        flights.sort(new FlightDepartureComparator());
        // Departures run A, B, C even though A's arrival is the latest of the three.
        assertEquals(Arrays.asList(A, B, C), flights);
        // A null operand, here on the left, gives 0 rather than an exception.
        assertEquals(0, new FlightDepartureComparator().compare(null, A));
    }
}
