package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

import java.util.ArrayList;

/**
 * The requests that changed since the last known request action, and the highest action id among
 * them, which the next poll passes back.
 */
@JsonType
public class RequestsResponse {
    @JsonField(fieldName = "Requests")
    public ArrayList requests;

    @JsonField(fieldName = "MaxRequestActionId", alternateFieldNames = "MaxRequestAction")
    public int maxRequestActionId;
}
