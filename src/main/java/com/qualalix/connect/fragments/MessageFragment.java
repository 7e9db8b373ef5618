package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.helpers.NavigationHelper;

/**
 * Wraps the message SDK's screen so that MESSAGES is marked as the selected navigation item once its
 * view exists.
 */
public class MessageFragment extends com.qualalix.messagesdk.fragments.MessageFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selected
        pressNavigation(NavigationHelper.MESSAGES);

        // return the view
        return view;
    }
}
