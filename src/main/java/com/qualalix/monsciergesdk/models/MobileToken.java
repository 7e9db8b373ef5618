package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * The mobile app's token; its id goes with the user's calls to the data service.
 */
@JsonType
public class MobileToken {
    @JsonField(fieldName = "Id", alternateFieldNames = "MobileTokenId")
    public int id;
}
