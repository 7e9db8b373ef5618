/*
 * Handles the result of the point-of-sale order post: an error or invalid response shows a toast
 * and keeps the cart, while success clears the cart, shows a confirmation and navigates to the
 * current place.
 */
package com.qualalix.amenitysdk.fragments;

import android.support.v4.app.FragmentActivity;

import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.models.PointOfSaleResponse;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ToastHelper;

class PostPointOfSaleListener implements AsyncTaskListener {
	final CartFragment cartFragment;

	PostPointOfSaleListener(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}

	@Override
	public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
		if (asyncTaskResponse != null) {
			PointOfSaleResponse pointOfSaleResponse = (PointOfSaleResponse)asyncTaskResponse.getResult();

			if (pointOfSaleResponse != null) {
				FragmentActivity activity = cartFragment.getActivity();
				boolean error = pointOfSaleResponse.getError();
				boolean invalid = pointOfSaleResponse.getInvalid();

				// Error is checked first, so it wins when both flags are set.
				if (error) {
					ToastHelper.show(activity, R.string.error_point_of_sale);
				}
				else if (invalid) {
					ToastHelper.show(activity, R.string.error_point_of_sale_negative_9999);
				}
				else {
					cartFragment.clearCartMenuItems();
					ToastHelper.show(activity, R.string.your_request_has_been_sent);
					cartFragment.navigatePlace();
				}
			}
		}

		// Runs for every callback, including a null response or result, so stopGetData is always
		// reached.
		cartFragment.stopGetData();
	}
}
