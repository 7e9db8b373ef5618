package com.qualalix.weathersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * A place found by a weather location search: the location query the service takes and its name.
 */
@JsonType
public class WeatherLocation {

    @JsonField(fieldName = "Location", alternateFieldNames = {"l"})
    public String location;

    @JsonField(fieldName = "Name", alternateFieldNames = {"name"})
    public String name;
}
