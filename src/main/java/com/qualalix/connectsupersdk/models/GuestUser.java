/*
 * Maps a guest user reply onto ContactOrGuestUser with an id, user name, phone, first name and
 * last name. The id and phone also accept the alternate JSON names GuestUserId and PhoneNumber.
 */
package com.qualalix.connectsupersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.ContactOrGuestUser;

@SuppressWarnings("UnusedDeclaration")
@JsonType
public class GuestUser extends ContactOrGuestUser {
    @JsonField(alternateFieldNames = "GuestUserId", fieldName = "Id")
    public int id;
    @JsonField(fieldName = "Username")
    public String name;
    @JsonField(alternateFieldNames = "PhoneNumber", fieldName = "Phone")
    public String phone;
    @JsonField(fieldName = "FirstName")
    public String firstName;
    @JsonField(fieldName = "LastName")
    public String lastName;
}
