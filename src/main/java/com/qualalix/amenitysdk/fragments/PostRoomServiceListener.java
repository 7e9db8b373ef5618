package com.qualalix.amenitysdk.fragments;

import com.qualalix.amenitysdk.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

/**
 * Handles the end of the room service order post. As for the request template posts, any
 * non-null response counts as sent.
 */
class PostRoomServiceListener implements AsyncTaskListener {
	final CartFragment cartFragment;

	PostRoomServiceListener(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}

	@Override
	public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
		boolean success = asyncTaskResponse != null;

		if (success) {
			ToastHelper.show(cartFragment.getActivity(), R.string.your_request_has_been_sent);
		}

		// On success the cart is cleared and the place screen opens; on failure the cart stays.
		cartFragment.stopPostRequest(success);
		cartFragment.enableInputAndStopGetData();
	}
}
