package com.qualalix.monsciergesdk.fragments;

/**
 * Told when a DialogOrDialogListFragment is dismissed with a result.
 */
public interface DialogFragmentListener
{
    void onDismiss();
}
