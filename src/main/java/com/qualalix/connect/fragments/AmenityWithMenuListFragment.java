package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.helpers.NavigationHelper;

/**
 * Wraps the amenity SDK's screen so that MENUS is marked as the selected navigation item once its
 * view exists.
 */
public class AmenityWithMenuListFragment extends com.qualalix.amenitysdk.fragments.AmenityWithMenuListFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selected
        pressNavigation(NavigationHelper.MENUS);

        // return the view
        return view;
    }
}
