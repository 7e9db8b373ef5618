/*
 * Base for dialog-style fragments that place a subclass layout inside a shared dialog frame:
 * onCreateView inflates dialog_fragment and expands its view stub with the given layout id, while
 * onCreate hands either the arguments or the saved state to the onGetBundle hook.
 */
package com.qualalix.monsciergesdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.qualalix.monsciergesdk.R;

public abstract class DialogFragment extends DialogOrDialogListFragment
{
    private ViewStub _viewStub;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // After recreation only the saved state is read, so onGetBundle sees just what was put
        // into it.
        if (savedInstanceState == null)
        {
            Bundle arguments = getArguments();

            onGetBundle(arguments);
        }
        else
        {
            onGetBundle(savedInstanceState);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, int layoutId)
    {
        View result = super.onCreateView(inflater, container, R.layout.dialog_fragment);

        if (result != null)
        {
            _viewStub = (ViewStub)result.findViewById(R.id.viewStub);
            if (_viewStub != null)
            {
                _viewStub.setLayoutResource(layoutId);
                _viewStub.inflate();
            }
        }

        return result;
    }

    protected void onGetBundle(Bundle bundle)
    {
    }
}
