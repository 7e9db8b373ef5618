/*
 * Builds the dialog from its layout in onCreateView. The two button listeners are attached in
 * onStart and removed in onStop, so clicks reach them only while the dialog is started. Each
 * button first tells the listener set on the base DialogFragment, then dismisses with false;
 * ignore also navigates back.
 */
package com.qualalix.monsciergesdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.qualalix.monsciergesdk.R;

/**
 * Asks what to do with unsaved account changes: ignore them and go back, or save them. Its
 * listener must be an AccountUpdateSaveDialogFragmentListener.
 */
public class AccountUpdateSaveDialogFragment extends DialogFragment
{
    private Button _ignoreButton;
    private Button _saveButton;

    private final View.OnClickListener _ignoreClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // With no listener, the click still dismisses the dialog and navigates back.
            AccountUpdateSaveDialogFragmentListener listener = getAccountUpdateSaveDialogFragmentListener();
            if (listener != null)
            {
                listener.back();
            }

            // The dialog is still the back fragment here, so the account screen is left without
            // asking again.
            dismiss(false);
            navigateBack();
        }
    };
    private final View.OnClickListener _saveClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            AccountUpdateSaveDialogFragmentListener listener = getAccountUpdateSaveDialogFragmentListener();
            if (listener != null)
            {
                listener.save();
            }

            // Unlike ignore, save does not navigate back here; whatever follows the save is left
            // to the listener.
            dismiss(false);
        }
    };

    private AccountUpdateSaveDialogFragmentListener getAccountUpdateSaveDialogFragmentListener()
    {
        // A null listener casts to null, which both clicks check for. A listener of any other type
        // throws ClassCastException at the first click.
        return (AccountUpdateSaveDialogFragmentListener)getDialogFragmentListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, R.layout.dialog_fragment_account_update_save);
        setTitle(R.string.unsaved_changes);

        // With a null view, both buttons stay null, and onStart and onStop then skip them.
        if (view != null)
        {
            _ignoreButton = (Button)view.findViewById(R.id.ignoreButton);
            _saveButton = (Button)view.findViewById(R.id.saveButton);
        }

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (_ignoreButton != null)
        {
            _ignoreButton.setOnClickListener(_ignoreClickListener);
        }

        if (_saveButton != null)
        {
            _saveButton.setOnClickListener(_saveClickListener);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Removing the click listeners here mirrors onStart, so a restarted dialog attaches them
        // again.
        if (_ignoreButton != null)
        {
            _ignoreButton.setOnClickListener(null);
        }

        if (_saveButton != null)
        {
            _saveButton.setOnClickListener(null);
        }
    }
}
