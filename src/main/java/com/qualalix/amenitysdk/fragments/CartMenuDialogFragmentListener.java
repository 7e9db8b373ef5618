/*
 * Dialog listener for the cart dialog, adding onYes for the yes button.
 */
package com.qualalix.amenitysdk.fragments;

import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;

public interface CartMenuDialogFragmentListener extends DialogFragmentListener {
	public abstract void onYes();
}
