/*
 * No-button handler: calls dismiss(true), where the yes handler passes false, and notifies no
 * listener.
 */
package com.qualalix.amenitysdk.fragments;

import android.view.View;

class CartMenuDialogNoClickListener implements View.OnClickListener {
	final CartMenuDialogFragment dialogFragment;

	CartMenuDialogNoClickListener(CartMenuDialogFragment dialogFragment) {
		this.dialogFragment = dialogFragment;
	}

	@Override
	public void onClick(View v) {
		dialogFragment.dismiss(true);
	}

}
