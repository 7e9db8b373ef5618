/*
 * When the point-of-sale total task ends, this listener copies the check's other service charges,
 * subtotal, tax and total, each formatted to two decimals, into the cart fragment's text views. It
 * then tells the fragment to stop its data load. It reads the fragment's package-private view
 * fields directly, so it has to stay in the fragment's package.
 */
package com.qualalix.amenitysdk.fragments;

import android.widget.TextView;

import com.qualalix.amenitysdk.models.PointOfSaleCheck;
import com.qualalix.amenitysdk.models.PointOfSaleResponse;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.FormatHelper;

/**
 * Handles the totals that the point of sale computed for the cart: subtotal, tax, other service
 * charges and total.
 */
class PostPointOfSaleTotalListener implements AsyncTaskListener {
	final CartFragment cartFragment;

	PostPointOfSaleTotalListener(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}

	/**
	 * A null view is skipped, so a row missing from the layout does not stop the other rows from
	 * updating.
	 */
	private static void setText(TextView textView, float value) {
		if (textView != null) {
			textView.setText(FormatHelper.formatTwoDecimals(value));
		}
	}

	@Override
	public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
		if (asyncTaskResponse != null) {
			PointOfSaleResponse pointOfSaleResponse = (PointOfSaleResponse)asyncTaskResponse.getResult();

			// Without a check the rows keep what they showed before.
			if (pointOfSaleResponse != null && pointOfSaleResponse.pointOfSaleCheck != null) {
				PointOfSaleCheck pointOfSaleCheck = pointOfSaleResponse.pointOfSaleCheck;

				setText(cartFragment._otherServiceChargesTextView, pointOfSaleCheck.otherServiceCharges);
				setText(cartFragment._subtotalTextView, pointOfSaleCheck.subtotal);
				setText(cartFragment._taxTextView, pointOfSaleCheck.tax);
				setText(cartFragment._totalTextView, pointOfSaleCheck.total);
			}
		}

		// This runs on every path, including a null response or a missing check, so the loading
		// state always ends.
		cartFragment.stopGetData();
	}
}
