package com.qualalix.connect.fragments;

/**
 * Adds no behavior to the cart menu dialog it extends.
 */
public class CartMenuDialogFragment extends com.qualalix.amenitysdk.fragments.CartMenuDialogFragment {
    public CartMenuDialogFragment() {
    }
}
