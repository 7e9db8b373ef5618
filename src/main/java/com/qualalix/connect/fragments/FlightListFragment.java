package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.helpers.NavigationHelper;

/**
 * Wraps the flight SDK's screen so that FLIGHTS is marked as the selected navigation item once its
 * view exists.
 */
public class FlightListFragment extends com.qualalix.flightsdk.fragments.FlightListFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selected
        pressNavigation(NavigationHelper.FLIGHTS);

        // return the view
        return view;
    }
}
