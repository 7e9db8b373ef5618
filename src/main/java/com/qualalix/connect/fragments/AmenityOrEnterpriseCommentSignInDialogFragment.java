package com.qualalix.connect.fragments;

/**
 * Adds no behavior to the comment sign-in dialog it extends.
 */
public class AmenityOrEnterpriseCommentSignInDialogFragment extends com.qualalix.amenityorenterprisesdk.fragments.AmenityOrEnterpriseCommentSignInDialogFragment {
    public AmenityOrEnterpriseCommentSignInDialogFragment() {
    }
}
