/*
 * Request item list screen that, after the base view is created, presses navigation entry 3 so
 * that entry is shown as selected.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RequestListItemListFragment extends com.qualalix.requestsdk.fragments
        .RequestListItemListFragment {
    public RequestListItemListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);

        pressNavigation(3);

        return view;
    }
}
