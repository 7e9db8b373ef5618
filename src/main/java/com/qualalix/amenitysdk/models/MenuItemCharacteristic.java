package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * A trait of a menu item, e.g. "Vegetarian".
 */
@JsonType
public class MenuItemCharacteristic {
    @JsonField(fieldName = "Name")
    public String name;
}
