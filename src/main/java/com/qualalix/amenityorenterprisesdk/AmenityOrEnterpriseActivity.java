/*
 * Declares the calls that the amenity and enterprise screens make on the activity that hosts them:
 * building the comment Bundle, reading and setting whether comments are enabled, and opening the
 * sign-in and Twitter share screens.
 */
package com.qualalix.amenityorenterprisesdk;

import android.os.Bundle;

import com.qualalix.amenityorenterprisesdk.fragments.AmenityOrEnterpriseShareTwitterDialogFragmentListener;

/**
 * What the amenity and enterprise screens ask of the app's activity.
 */
public interface AmenityOrEnterpriseActivity {

    Bundle getAmenityOrEnterpriseCommentBundle(String name, boolean positive);

    boolean getEnabledComments();

    void navigateAccountSignIn(boolean backSignIn);

    void setEnableComments(boolean enabledComments);

    void showAmenityOrEnterpriseCommentSignIn();

    /**
     * The listener's onTwitter receives the text that the user confirms in the dialog.
     */
    void showAmenityOrEnterpriseShareTwitter(String url, AmenityOrEnterpriseShareTwitterDialogFragmentListener listener);
}
