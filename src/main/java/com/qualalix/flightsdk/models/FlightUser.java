package com.qualalix.flightsdk.models;

/**
 * A user that keeps the airport picked for the flights list and whether it shows arrivals or
 * departures.
 */
public interface FlightUser {
    String getAirportId();
    boolean getArrival();
    void setAirportId(String airportId);
    void setAirportName(String airportName);
    void setArrival(boolean arrival);
    void write();
}
