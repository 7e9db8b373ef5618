/*
 * Forwards addClickHistory to the host activity in the same way ConnectSuperFragment does, and
 * passes the adapter class through to QualalixListFragment.
 */
package com.qualalix.connectsupersdk.fragments;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.widgets.ClickHistoryView;
import com.qualalix.monsciergesdk.fragments.QualalixListFragment;

/**
 * Base for the connect list fragments. Clicks are passed to the ConnectSuperActivity host.
 */
public abstract class ConnectSuperListFragment extends QualalixListFragment implements ClickHistoryView {

	protected ConnectSuperListFragment(Class adapterClazz) {
		super(adapterClazz);
	}

	@Override
	public void addClickHistory(int clickHistoryType, int targetId, boolean isAmenity, String extra) {
		ConnectSuperActivity activity = (ConnectSuperActivity) getActivitySDK();
		// With no host activity, the click is dropped instead of recorded.
		if (activity != null) {
			activity.addClickHistory(clickHistoryType, targetId, isAmenity, extra);
		}
	}
}
