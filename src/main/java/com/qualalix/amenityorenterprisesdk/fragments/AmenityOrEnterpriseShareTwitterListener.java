/*
 * Takes the text chosen in the Twitter share dialog and hands it, along with the currently loaded
 * data, to the fragment's onShareTwitterClick.
 */
package com.qualalix.amenityorenterprisesdk.fragments;

import com.qualalix.amenityorenterprisesdk.models.AmenityOrEnterprise;

class AmenityOrEnterpriseShareTwitterListener implements AmenityOrEnterpriseShareTwitterDialogFragmentListener {
    final AmenityOrEnterpriseFragment fragment;

    AmenityOrEnterpriseShareTwitterListener(AmenityOrEnterpriseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTwitter(String text) {
        AmenityOrEnterprise amenityOrEnterprise = (AmenityOrEnterprise) fragment.getData();
        fragment.onShareTwitterClick(169, amenityOrEnterprise, text);
    }

    /**
     * Dismissing the dialog without sharing needs no action.
     */
    @Override
    public void onDismiss() {
    }
}
