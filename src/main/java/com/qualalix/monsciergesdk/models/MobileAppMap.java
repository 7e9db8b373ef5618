package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * One place or brand that the mobile app shows. Either id can be absent.
 */
@JsonType
public class MobileAppMap {
    @JsonField(fieldName = "PlaceId", alternateFieldNames = "HotelId")
    public Integer placeId;

    @JsonField(fieldName = "BrandId", alternateFieldNames = "HotelBrandId")
    public Integer brandId;
}
