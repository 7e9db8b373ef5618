package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.helpers.NavigationHelper;

/**
 * Wraps the enterprise SDK's screen so that RECOMMENDED is marked as the selected navigation item once its
 * view exists.
 */
public class EnterpriseGalleryFragment extends com.qualalix.enterprisesdk.fragments.EnterpriseGalleryFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selected
        pressNavigation(NavigationHelper.RECOMMENDED);

        // return the view
        return view;
    }
}
