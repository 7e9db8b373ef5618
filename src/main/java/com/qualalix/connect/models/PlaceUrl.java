package com.qualalix.connect.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * A link of the place, shown under resources in the navigation drawer.
 */
@JsonType
public class PlaceUrl
{
    @JsonField(fieldName = "Id", alternateFieldNames = { "LocationUrlId" })
    public int id;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(fieldName = "Url")
    public String url;
}
