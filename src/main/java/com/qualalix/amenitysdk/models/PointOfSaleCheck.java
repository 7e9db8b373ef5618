/*
 * Holds the four amounts of a point-of-sale check as floats; PointOfSaleCheck__JsonHelper reads
 * each one from either its main or its alternate JSON key and writes back only the main key.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

@JsonType
public class PointOfSaleCheck {
    @JsonField(fieldName = "OtherServiceCharges", alternateFieldNames = { "OtherTotal" })
    public float otherServiceCharges;
    @JsonField(fieldName = "Tax", alternateFieldNames = { "TaxTotal" })
    public float tax;
    @JsonField(fieldName = "Subtotal", alternateFieldNames = { "SubTotal" })
    public float subtotal;
    @JsonField(fieldName = "Total", alternateFieldNames = { "AmountDueTotal" })
    public float total;

}
