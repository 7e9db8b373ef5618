package com.qualalix.connect.fragments;

/**
 * Adds no behavior to the amenity comment screen it extends.
 */
public class AmenityCommentFragment extends com.qualalix.amenitysdk.fragments.AmenityCommentFragment {
    public AmenityCommentFragment() {
    }
}
