package com.qualalix.amenitysdk.fragments;

import android.os.Bundle;

/**
 * Amenity list that always requests amenities without menus.
 */
public abstract class AmenityWithoutMenuListFragment extends AmenityListFragment {

    /**
     * Set after super.onCreate, so false overrides any restored value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setMenus(false);
    }
}
