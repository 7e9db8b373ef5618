/*
 * A plain JSON holder for the guest's id, phone and names; each field is filled from its main key
 * or from its listed alternate key.
 */
package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * The guest as the request service knows them.
 */
@JsonType
public class RequestUser {
    @JsonField(fieldName = "Id", alternateFieldNames = "RequestUserDetailId")
    public int id;

    @JsonField(fieldName = "Phone", alternateFieldNames = "PhoneNumber")
    public String phone;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(fieldName = "DisplayName")
    public String displayName;
}
