package com.qualalix.monsciergesdk.widgets;

/**
 * Asked by a RequestUserView to check with the server whether the stored request user is valid.
 */
public interface RequestUserViewListener
{
    void onGetRequestUserValid();
}
