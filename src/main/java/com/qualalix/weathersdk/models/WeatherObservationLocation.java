/*
 * Carries the state and country of an observation's location on top of ContextModel. Each is read
 * from JSON under a capitalized name or its lower-case alternate.
 */
package com.qualalix.weathersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.ContextModel;

/**
 * Where an observation was made.
 */
@JsonType
public class WeatherObservationLocation extends ContextModel {

    @JsonField(fieldName = "State", alternateFieldNames = {"state"})
    public String state;

    @JsonField(fieldName = "Country", alternateFieldNames = {"country"})
    public String country;
}
