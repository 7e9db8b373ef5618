package com.qualalix.connectsupersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * The data service's answer to CreateGuestUserV2: the name and password of the new guest user.
 */
@JsonType
public class GuestUserCreateResponse {
    @JsonField(fieldName = "Username")
    public String name;
    @JsonField(fieldName = "Password")
    public String password;
}
