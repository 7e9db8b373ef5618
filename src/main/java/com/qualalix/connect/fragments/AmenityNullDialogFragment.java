package com.qualalix.connect.fragments;

/**
 * Adds no behavior to the amenity dialog it extends.
 */
public class AmenityNullDialogFragment extends com.qualalix.amenitysdk.fragments.AmenityNullDialogFragment {
    public AmenityNullDialogFragment() {
    }
}
