package com.qualalix.connectsupersdk.fragments;

import com.qualalix.monsciergesdk.models.DataList;

/**
 * A fragment whose items pass through a filter that the user can change.
 */
public interface FilterFragment {
	DataList onFilter(DataList items);

	void onFilterChanged();
}
