/*
 * Request action list that uses the base behavior unchanged.
 */
package com.qualalix.connect.fragments;

public class RequestActionListFragment extends com.qualalix.requestsdk.fragments.RequestActionListFragment {
    public RequestActionListFragment() {
    }
}
