/*
 * Gallery fragment that keeps a Menus flag in its bundle: onGetBundle reads it and
 * onSaveInstanceState writes it back under the same key, so the flag survives recreation.
 */
package com.qualalix.amenitysdk.fragments;

import android.os.Bundle;

import com.qualalix.connectsupersdk.fragments.GalleryFragment;

public abstract class MenuItemGalleryFragment extends GalleryFragment {
	private boolean _menus;

	protected boolean getMenus() {
		return _menus;
	}

	@Override
	protected void onGetBundle(Bundle bundle) {
		super.onGetBundle(bundle);

		if (bundle != null) {
			// Without the key the flag keeps its current value, false on a new instance.
			if (bundle.containsKey("Menus")) {
				_menus = bundle.getBoolean("Menus");
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (outState != null) {
			outState.putBoolean("Menus", getMenus());
		}
	}
}
