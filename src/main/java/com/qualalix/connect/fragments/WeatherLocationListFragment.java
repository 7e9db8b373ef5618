/*
 * After the parent list fragment has built its view, this marks the WEATHER item as selected, the
 * same item WeatherFragment selects, so both weather screens highlight one entry. It returns the
 * parent's view unchanged.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.helpers.NavigationHelper;

public class WeatherLocationListFragment extends com.qualalix.weathersdk.fragments.WeatherLocationListFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // meet parent
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selection
        pressNavigation(NavigationHelper.WEATHER);

        // return the view
        return view;
    }
}
