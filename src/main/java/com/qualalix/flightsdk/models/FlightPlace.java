package com.qualalix.flightsdk.models;

/**
 * A place that has an airport: the flights list falls back to it when the user has picked none.
 */
public interface FlightPlace {
    String getAirportId();
}
