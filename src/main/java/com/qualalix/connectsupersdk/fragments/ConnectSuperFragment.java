package com.qualalix.connectsupersdk.fragments;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.widgets.ClickHistoryView;
import com.qualalix.monsciergesdk.fragments.QualalixFragment;
import com.qualalix.monsciergesdk.models.Data;

/**
 * Base for the connect fragments. Clicks are passed to the ConnectSuperActivity host, and the
 * refreshed data is typed by T.
 */
public abstract class ConnectSuperFragment<T extends Data> extends QualalixFragment implements ClickHistoryView {

	@Override
	public void addClickHistory(int clickHistoryType, int targetId, boolean isAmenity, String extra) {
		ConnectSuperActivity activity = (ConnectSuperActivity) getActivitySDK();
		if (activity != null) {
			activity.addClickHistory(clickHistoryType, targetId, isAmenity, extra);
		}
	}

	/**
	 * The typed form of onRefreshView. It keeps the data as QualalixFragment does; subclasses that
	 * receive an Object pass it on here with a cast.
	 */
	protected void onRefreshView(T data) {
		super.onRefreshView(data);
	}
}
