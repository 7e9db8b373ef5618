/*
 * Hides the support action bar for as long as the welcome view exists. It is hidden once the
 * parent has built the view in onCreateView and shown again in onDestroyView. Both steps do
 * nothing when there is no action bar.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WelcomeFragment extends com.qualalix.welcomesdk.fragments.WelcomeFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // get action bar, hide
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null)
        {
            actionBar.hide();
        }

        // return the view
        return view;
    }

    @Override
    public void onDestroyView()
    {
        // meet parent
        super.onDestroyView();

        // get action bar, show
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null)
        {
            actionBar.show();
        }
    }
}
