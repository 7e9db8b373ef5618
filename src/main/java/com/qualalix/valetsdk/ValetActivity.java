package com.qualalix.valetsdk;

/**
 * What the valet and transportation screens ask of the app's activity: going back to the place
 * once a request is sent.
 */
public interface ValetActivity {

    void navigatePlace(int placeId);
}
