package com.qualalix.connectsupersdk.fragments;

import android.os.Bundle;

/**
 * Dialog of the connect SDKs: the bundle it was shown with can be handed on, and finish closes it
 * with its result set.
 */
public abstract class DialogFragment extends com.qualalix.monsciergesdk.fragments.DialogFragment {

	/**
	 * Dismisses the dialog and tells its listener.
	 */
	protected void finish() {
		dismiss(true);
	}

	/**
	 * The arguments the dialog was shown with, unchanged; null when it was shown without any.
	 */
	protected Bundle getBundle() {
		return getArguments();
	}
}
