/*
 * A dialog with a fixed layout and title whose dismissal, whichever answer is given, also calls
 * navigateBack.
 */
package com.qualalix.enterprisesdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connectsupersdk.fragments.DialogFragment;
import com.qualalix.enterprisesdk.R;

public abstract class EnterpriseNullDialogFragment extends DialogFragment {

    @Override
    public void dismiss(boolean sayYes) {
        super.dismiss(sayYes);

        // Runs after the base dismissal, whatever the value of sayYes.
        navigateBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, R.layout.dialog_fragment_enterprise_null);

        setTitle(R.string.hmm);

        return view;
    }
}
