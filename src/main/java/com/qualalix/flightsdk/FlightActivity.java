package com.qualalix.flightsdk;

/**
 * The activity that shows the flight screens.
 */
public interface FlightActivity {
    void navigateAirports();
    void navigateFlights();
}
