/*
 * Yes-button handler: calls the dialog listener's onYes, then dismisses the dialog with false.
 */
package com.qualalix.amenitysdk.fragments;

import android.view.View;

class CartMenuDialogYesClickListener implements View.OnClickListener {
	final CartMenuDialogFragment dialogFragment;

	CartMenuDialogYesClickListener(CartMenuDialogFragment dialogFragment) {
		this.dialogFragment = dialogFragment;
	}

	@Override
	public void onClick(View v) {
		// The cast throws ClassCastException unless the listener implements
		// CartMenuDialogFragmentListener; if there is no listener the dialog is still dismissed.
		CartMenuDialogFragmentListener dialogFragmentListener = (CartMenuDialogFragmentListener)dialogFragment.getDialogFragmentListener();

		if (dialogFragmentListener != null) {
			dialogFragmentListener.onYes();
		}

		dialogFragment.dismiss(false);
	}
}
