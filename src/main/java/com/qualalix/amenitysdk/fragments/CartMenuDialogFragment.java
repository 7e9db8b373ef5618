/*
 * Yes/no dialog titled from R.string.clear_your_cart. onCreateView finds the two buttons, onStart
 * attaches the click listeners and onStop removes them, so clicks are handled only while the
 * dialog is started. The listeners are created once with the fragment and reused across restarts,
 * and a button missing from the layout is simply left without a listener.
 */
package com.qualalix.amenitysdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenitysdk.R;
import com.qualalix.connectsupersdk.fragments.DialogFragment;
import com.qualalix.monsciergesdk.widgets.Button;

public abstract class CartMenuDialogFragment extends DialogFragment {
	private Button _noButton;
	private final View.OnClickListener _noClickListener = new CartMenuDialogNoClickListener(this);
	private Button _yesButton;
	private final View.OnClickListener _yesClickListener = new CartMenuDialogYesClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, R.layout.dialog_fragment_cart_menu);
		setTitle(R.string.clear_your_cart);

		if (view != null) {
			_noButton = (Button)view.findViewById(R.id.noButton);
			_yesButton = (Button)view.findViewById(R.id.yesButton);
		}

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();

		if (_noButton != null) {
			_noButton.setOnClickListener(_noClickListener);
		}

		if (_yesButton != null) {
			_yesButton.setOnClickListener(_yesClickListener);
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		if (_noButton != null) {
			_noButton.setOnClickListener(null);
		}

		if (_yesButton != null) {
			_yesButton.setOnClickListener(null);
		}
	}
}
