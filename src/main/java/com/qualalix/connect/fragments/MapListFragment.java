package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.helpers.NavigationHelper;

/**
 * Wraps the map SDK's screen so that MAP is marked as the selected navigation item once its
 * view exists.
 */
public class MapListFragment extends com.qualalix.mapsdk.fragments.MapListFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selected
        pressNavigation(NavigationHelper.MAP);

        // return the view
        return view;
    }
}
