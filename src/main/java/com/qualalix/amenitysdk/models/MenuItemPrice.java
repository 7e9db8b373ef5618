package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.helpers.FormatHelper;

/**
 * One price of a menu item, e.g. "Glass" or "Bottle". checked marks the guest's pick.
 */
@JsonType
public class MenuItemPrice {
    @JsonField(fieldName = "Checked")
    public boolean checked;
    @JsonField(fieldName = "Id")
    public int id;
    @JsonField(fieldName = "Name")
    public String name;
    @JsonField(fieldName = "Price")
    public float price;

    public String getFormattedPrice() {
        return FormatHelper.formatTwoDecimals(price);
    }
}
