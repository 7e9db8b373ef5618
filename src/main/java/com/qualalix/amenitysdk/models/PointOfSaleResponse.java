/*
 * Wraps a point-of-sale reply made of a status code and an optional check; a status of -9999
 * counts as invalid, and any other negative status counts as an error.
 */
package com.qualalix.amenitysdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

@JsonType
public class PointOfSaleResponse {
    private static final int INVALID = -9999;

    @JsonField(fieldName = "Status")
    public int status;
    @JsonField(fieldName = "PointOfSaleCheck", alternateFieldNames = { "CheckHeader" })
    public PointOfSaleCheck pointOfSaleCheck;

    public boolean getError() {
        return this.status < 0 && this.status != INVALID;
    }

    public boolean getInvalid() {
        return this.status == INVALID;
    }
}
