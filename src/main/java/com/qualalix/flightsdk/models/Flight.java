/*
 * Maps a flight JSON object to public fields. As a Data it can be a list item, and FlightAdapter
 * shows its DATA rows.
 */
package com.qualalix.flightsdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.Data;

import java.util.ArrayList;

/**
 * One arriving or departing flight. Times are in milliseconds.
 */
@JsonType
public class Flight extends Data {

    @JsonField(fieldName = "AirlineId", alternateFieldNames = {"AirlineCode"})
    public String airlineId;

    @JsonField(fieldName = "AirlineName")
    public String airlineName;

    /**
     * Both times are milliseconds that FlightAdapter passes to FormatHelper.formatLocalTime,
     * picking one by the arrival mode.
     */
    @JsonField(fieldName = "ArrivalMilliseconds")
    public long arrivalMilliseconds;

    @JsonField(fieldName = "DepartureMilliseconds")
    public long departureMilliseconds;

    @JsonField(fieldName = "DestinationAirportId", alternateFieldNames = {"AirportCode"})
    public String destinationAirportId;

    @JsonField(fieldName = "DestinationAirportName", alternateFieldNames = {"Destination"})
    public String destinationAirportName;

    /**
     * Filled from the FlightName key, not from a key named FlightNumber.
     */
    @JsonField(fieldName = "FlightName")
    public String flightNumber;

    /**
     * FlightAdapter shows a gate label only when this value is not null or blank.
     */
    @JsonField(fieldName = "Gate")
    public String gate;

    @JsonField(fieldName = "OriginationAirportId", alternateFieldNames = {"OriginationAirportCode"})
    public String originationAirportId;

    @JsonField(fieldName = "OriginationAirportName", alternateFieldNames = {"Origination"})
    public String originationAirportName;

    /**
     * A raw list; no element type is given here.
     */
    @JsonField(fieldName = "Shares", alternateFieldNames = {"CodeShares"})
    public ArrayList shares;

    @JsonField(fieldName = "Status")
    public String status;
}
