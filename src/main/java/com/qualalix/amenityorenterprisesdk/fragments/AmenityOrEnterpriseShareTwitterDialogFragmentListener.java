package com.qualalix.amenityorenterprisesdk.fragments;

import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;

/**
 * Set on the Twitter share dialog; it receives the text the user confirms.
 */
public interface AmenityOrEnterpriseShareTwitterDialogFragmentListener extends DialogFragmentListener {

    void onTwitter(String text);
}
