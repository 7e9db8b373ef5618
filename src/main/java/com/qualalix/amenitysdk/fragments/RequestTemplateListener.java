/*
 * Passes the request template view's callbacks to the owning CartFragment; the fragment creates
 * one instance in its constructor and gives it to the view in onCreateView. Most methods forward
 * unchanged, each QualalixActivity overload narrowing the activity and calling its
 * ConnectSuperActivity twin, which calls the fragment. Through startPostRequest, the fragment
 * decides between a template request and a room-service order, and stopGetRequestTemplate is the
 * only method that adds behaviour of its own.
 */
package com.qualalix.amenitysdk.fragments;

import android.view.ViewGroup;

import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.widgets.RequestTemplateViewListener;

/**
 * Forwards template view callbacks to the cart fragment. The QualalixActivity overloads cast to
 * ConnectSuperActivity and throw ClassCastException for other activity types.
 */
class RequestTemplateListener implements RequestTemplateViewListener {
	final CartFragment cartFragment;

	RequestTemplateListener(CartFragment cartFragment) {
		this.cartFragment = cartFragment;
	}

	/**
	 * Same two steps as the fragment's own enableInputAndStopGetData, called one at a time on the
	 * fragment.
	 */
	@Override
	public void enableInputAndStopGetData() {
		cartFragment.enableInput();
		cartFragment.stopGetData();
	}

	@Override
	public void onSend() {
		// Sending from the template view goes through the fragment's onSend, so the executing
		// check and validation still apply.
		cartFragment.onSend();
	}

	/**
	 * Public ConnectSuperActivity overloads, called by the interface overloads that follow each
	 * one.
	 */
	public void startGetRequestTemplate(ConnectSuperActivity activitySDK,
			AsyncTaskListener asyncTaskListener, int requestTemplateId) {
		cartFragment.startGetRequestTemplate(activitySDK, asyncTaskListener, requestTemplateId);
	}

	@Override
	public void startGetRequestTemplate(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener,
			int requestTemplateId) {
		ConnectSuperActivity activitySDK2 = (ConnectSuperActivity)activitySDK;
		startGetRequestTemplate(activitySDK2, asyncTaskListener, requestTemplateId);
	}

	public void startGetRequestUserValid(ConnectSuperActivity activitySDK, AsyncTaskListener asyncTaskListener) {
		cartFragment.startGetRequestUserValid(activitySDK, asyncTaskListener);
	}

	@Override
	public void startGetRequestUserValid(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener) {
		ConnectSuperActivity activitySDK2 = (ConnectSuperActivity)activitySDK;
		startGetRequestUserValid(activitySDK2, asyncTaskListener);
	}

	public void startPostRequest(ConnectSuperActivity activitySDK, AsyncTaskListener asyncTaskListener,
			int requestTemplateId, Integer messageDropdownMenuIndex, Integer messageListRadioButtonIndex,
			String message, Integer requestDestinationIndex) {
		// A requestTemplateId of zero makes the fragment post the cart as a room-service order.
		cartFragment.startPostRequest(activitySDK, asyncTaskListener, requestTemplateId, messageDropdownMenuIndex,
			messageListRadioButtonIndex, message, requestDestinationIndex);
	}

	@Override
	public void startPostRequest(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener,
			int requestTemplateId, Integer messageDropdownMenuIndex, Integer messageListRadioButtonIndex,
			String message, Integer requestDestinationIndex) {
		ConnectSuperActivity activitySDK2 = (ConnectSuperActivity)activitySDK;
		startPostRequest(activitySDK2, asyncTaskListener, requestTemplateId, messageDropdownMenuIndex,
			messageListRadioButtonIndex,	message, requestDestinationIndex);
	}

	public void startPostRequestUser(ConnectSuperActivity activitySDK, AsyncTaskListener asyncTaskListener) {
		cartFragment.startPostRequestUser(activitySDK, asyncTaskListener);
	}

	@Override
	public void startPostRequestUser(QualalixActivity activitySDK, AsyncTaskListener asyncTaskListener) {
		ConnectSuperActivity activitySDK2 = (ConnectSuperActivity)activitySDK;
		startPostRequestUser(activitySDK2, asyncTaskListener);
	}

	/**
	 * After the fragment's own handling, hides the template view's special-instructions field for
	 * carts that are not point-of-sale, because the fragment collects special instructions in its
	 * own EditText. A point-of-sale cart or a missing cart leaves the field as it is.
	 */
	@Override
	public void stopGetRequestTemplate(boolean success) {
		cartFragment.stopGetRequestTemplate(success);

		QualalixCart cart = cartFragment.getCart();

		if (cart != null && !cart.pointOfSale) {
			if (cartFragment._requestTemplateView != null) {
				cartFragment._requestTemplateView.setSpecialInstructionsVisibility(ViewGroup.GONE);
			}
		}
	}

	@Override
	public void stopPostRequest(boolean success) {
		// A successful post makes the fragment clear the cart and navigate to the place; a failed
		// one changes nothing.
		cartFragment.stopPostRequest(success);
	}
}
