/*
 * Adds to QualalixUser a guest user id plus the Twitter OAuth token, the verifier, and a pending
 * tweet's message and image URL. Each is mapped to a JSON name through JsonField and handled by
 * ConnectSuperUser__JsonHelper.
 */
package com.qualalix.connectsupersdk.models;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.models.QualalixUser;

@SuppressWarnings("UnusedDeclaration")
@JsonType
public abstract class ConnectSuperUser extends QualalixUser {
    /**
     * A primitive, so it is 0 when absent from the JSON, and the helper always writes it on
     * output.
     */
    @JsonField(fieldName = "GuestUserId")
    public int guestUserId;

    // Twitter
    @JsonField(fieldName = "TwitterOAuthToken")
    public String twitterOAuthToken;
    @JsonField(fieldName = "TwitterPendingTweetImageUrl")
    public String twitterPendingTweetImageUrl;
    @JsonField(fieldName = "TwitterOAuthVerifier")
    public String twitterOAuthVerifier;
    @JsonField(fieldName = "TwitterPendingTweetMessage")
    public String twitterPendingTweetMessage;
}
