/*
 * Holds a single string id, mapped to the JSON field Id.
 */
package com.qualalix.connectsupersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

@JsonType
public class FacebookResponse {
    @JsonField(fieldName = "Id")
    public String id;
}
