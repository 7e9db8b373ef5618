package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The raw index 3 is not among the constants declared in this app's NavigationHelper, which start
 * at 5.
 */
public class RequestTemplateListFragment extends com.qualalix.requestsdk.fragments.RequestTemplateListFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selected
        pressNavigation(3);

        // return the view
        return view;
    }
}
