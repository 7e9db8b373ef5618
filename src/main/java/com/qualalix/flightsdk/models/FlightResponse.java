/*
 * Wraps the list of flights that one search returns.
 */
package com.qualalix.flightsdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

import java.util.ArrayList;

/**
 * The flights of one search.
 */
@JsonType
public class FlightResponse {

    /**
     * Read from the Flight key or the alternate FilterLandedFlights key.
     */
    @JsonField(fieldName = "Flight", alternateFieldNames = {"FilterLandedFlights"})
    public ArrayList flights;
}
