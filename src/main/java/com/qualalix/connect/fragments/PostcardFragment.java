/*
 * Postcard screen that highlights navigation entry 19 once its view is created.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PostcardFragment extends com.qualalix.postcardsdk.fragments.PostcardFragment {
    public PostcardFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);

        // Runs after the base view exists so the highlight is applied to a built screen.
        pressNavigation(19);

        return view;
    }
}
