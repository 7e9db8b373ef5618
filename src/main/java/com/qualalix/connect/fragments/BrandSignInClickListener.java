package com.qualalix.connect.fragments;

import android.view.View;

import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

/**
 * Keeps a reference to its fragment and opens the sign_in_url string resource through
 * startBrowser.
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
        String url = ResourceHelper.getString(fragment.getActivity(), R.string.sign_in_url);

        fragment.startBrowser(url);
    }
}
