package com.qualalix.flightsdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * A code share of a flight: another airline's id and flight number for the same flight.
 */
@JsonType
public class FlightShare {

    @JsonField(fieldName = "AirlineId", alternateFieldNames = {"AirlineCode"})
    public String airlineId;

    @JsonField(fieldName = "FlightNumber")
    public String flightNumber;
}
