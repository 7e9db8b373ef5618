/*
 * Postcard-sent dialog that uses the base behavior unchanged.
 */
package com.qualalix.connect.fragments;

public class PostcardSentDialogFragment extends com.qualalix.postcardsdk.fragments
        .PostcardSentDialogFragment {
    public PostcardSentDialogFragment() {
    }
}
