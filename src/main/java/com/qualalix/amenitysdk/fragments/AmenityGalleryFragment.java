/*
 * Keeps the "Menus" flag for amenity gallery screens. onGetBundle reads it only when the key is
 * present, and onSaveInstanceState writes it back under the same key, so getMenus returns the same
 * value after recreation.
 */
package com.qualalix.amenitysdk.fragments;

import android.os.Bundle;

import com.qualalix.connectsupersdk.fragments.GalleryFragment;

public abstract class AmenityGalleryFragment extends GalleryFragment {

    private boolean _menus;

    protected boolean getMenus() {
        return _menus;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);

        if (bundle != null) {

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
