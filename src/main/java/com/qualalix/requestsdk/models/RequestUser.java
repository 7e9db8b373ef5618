package com.qualalix.requestsdk.models;

/**
 * The user as a request user: the id, name and room that requests are sent under.
 */
public interface RequestUser {

    int getRequestUserId();

    String getRequestUserName();

    String getRoom();
}
