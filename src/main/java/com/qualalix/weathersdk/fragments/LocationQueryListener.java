/*
 * Forwards a submitted search query to the fragment, which reloads its location list; typing alone
 * triggers nothing.
 */
package com.qualalix.weathersdk.fragments;

import android.support.v7.widget.SearchView;

class LocationQueryListener implements SearchView.OnQueryTextListener {

    final WeatherLocationListFragment fragment;

    LocationQueryListener(WeatherLocationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        fragment.startGetData(s);
        // True tells SearchView the submit was handled.
        return true;
    }
}
