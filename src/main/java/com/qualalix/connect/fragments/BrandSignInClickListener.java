package com.qualalix.connect.fragments;

import android.view.View;

import com.qualalix.connect.ActivitySDK;

/**
 * Keeps a reference to its fragment and signs in through ActivitySDK.navigateAccountSignIn: the
 * sign_in_url string resource in the browser when it is set, the in-app sign-in screen when blank.
 */
class BrandSignInClickListener implements View.OnClickListener
{
    final BrandFragment fragment;

    BrandSignInClickListener(BrandFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(View view)
    {
        ((ActivitySDK) fragment.getActivitySDK()).navigateAccountSignIn();
    }
}
