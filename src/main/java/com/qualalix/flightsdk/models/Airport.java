/*
 * Maps an airport JSON object to public fields that AirportAdapter reads directly.
 */
package com.qualalix.flightsdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * An airport found near a position or by a search.
 */
@JsonType
public class Airport {

    /**
     * Read from the Id key or the alternate AirportCode key, and shown as the airport's code.
     */
    @JsonField(fieldName = "Id", alternateFieldNames = {"AirportCode"})
    public String id;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(fieldName = "StateCode")
    public String state;

    @JsonField(fieldName = "CountryCode")
    public String country;

    @JsonField(fieldName = "City")
    public String city;
}
