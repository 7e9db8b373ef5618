/*
 * Dialog shown when an amenity is missing. It inflates its own layout with the "hmm" title, and
 * dismissing it through dismiss(boolean) also navigates back, so closing the dialog leaves the
 * screen behind it.
 */
package com.qualalix.amenitysdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenitysdk.R;
import com.qualalix.connectsupersdk.fragments.DialogFragment;

public abstract class AmenityNullDialogFragment extends DialogFragment {

    @Override
    public void dismiss(boolean allowingStateLoss) {
        super.dismiss(allowingStateLoss);

        navigateBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, R.layout.dialog_fragment_amenity_null);

        setTitle(R.string.hmm);

        return view;
    }
}
