/*
 * Request list screen that uses the base behavior unchanged.
 */
package com.qualalix.connect.fragments;

public class RequestListFragment extends com.qualalix.requestsdk.fragments.RequestListFragment {
    public RequestListFragment() {
    }
}
