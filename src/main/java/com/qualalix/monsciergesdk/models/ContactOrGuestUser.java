package com.qualalix.monsciergesdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;

/**
 * What a contact and a guest user share: an email, a name and the request user behind them.
 */
@JsonType
public class ContactOrGuestUser {
    @JsonField(fieldName = "Email")
    public String email;

    @JsonField(fieldName = "Name")
    public String name;

    @JsonField(fieldName = "RequestUser")
    public RequestUser requestUser;
}
