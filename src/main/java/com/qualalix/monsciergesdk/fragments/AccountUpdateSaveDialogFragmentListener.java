package com.qualalix.monsciergesdk.fragments;

/**
 * Answers the unsaved-changes dialog of the account screen: leave without saving, or save. A plain
 * dismissal does nothing.
 */
public abstract class AccountUpdateSaveDialogFragmentListener implements DialogFragmentListener
{
    public abstract void back();

    @Override
    public void onDismiss()
    {
    }

    public abstract void save();
}
