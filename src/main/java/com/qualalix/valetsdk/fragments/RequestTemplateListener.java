/*
 * Lets a RequestTemplateView hold a separate listener object whose callbacks all run on one
 * TransportationFragment. Each QualalixActivity overload narrows the activity and calls its
 * ConnectSuperActivity sibling, which then calls the fragment's ConnectSuperActivity overload with
 * the arguments unchanged.
 */
package com.qualalix.valetsdk.fragments;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.widgets.RequestTemplateViewListener;

/**
 * Forwards every template view callback to the fragment it was built with. The QualalixActivity
 * overloads cast to ConnectSuperActivity first and throw ClassCastException for any other type.
 */
class RequestTemplateListener implements RequestTemplateViewListener {

    /**
     * Set once at construction. The fragment builds this listener with itself as the argument in a
     * field initializer, so the reference is there before any view callback can arrive.
     */
    final TransportationFragment fragment;

    RequestTemplateListener(TransportationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void enableInputAndStopGetData() {
        // Input is re-enabled before data loading stops, the same order the fragment's own
        // enableInputAndStopGetData uses.
        fragment.enableInput();
        fragment.stopGetData();
    }

    @Override
    public void onSend() {
        fragment.onSend();
    }

    public void startGetRequestTemplate(ConnectSuperActivity activity, AsyncTaskListener listener, int requestTemplateId) {
        // The static ConnectSuperActivity type makes this call resolve to the fragment's
        // ConnectSuperActivity overload, which starts the work through RequestTemplateFragment
        // instead of coming back to the casting overload.
        fragment.startGetRequestTemplate(activity, listener, requestTemplateId);
    }

    @Override
    public void startGetRequestTemplate(QualalixActivity activity, AsyncTaskListener listener, int requestTemplateId) {
        startGetRequestTemplate((ConnectSuperActivity) activity, listener, requestTemplateId);
    }

    public void startGetRequestUserValid(ConnectSuperActivity activity, AsyncTaskListener listener) {
        fragment.startGetRequestUserValid(activity, listener);
    }

    @Override
    public void startGetRequestUserValid(QualalixActivity activity, AsyncTaskListener listener) {
        startGetRequestUserValid((ConnectSuperActivity) activity, listener);
    }

    public void startPostRequest(ConnectSuperActivity activity, AsyncTaskListener listener, int requestTemplateId, Integer fileEntityId1, Integer fileEntityId2, String fileName, Integer fileEntityId3) {
        fragment.startPostRequest(activity, listener, requestTemplateId, fileEntityId1, fileEntityId2, fileName, fileEntityId3);
    }

    @Override
    public void startPostRequest(QualalixActivity activity, AsyncTaskListener listener, int requestTemplateId, Integer fileEntityId1, Integer fileEntityId2, String fileName, Integer fileEntityId3) {
        startPostRequest((ConnectSuperActivity) activity, listener, requestTemplateId, fileEntityId1, fileEntityId2, fileName, fileEntityId3);
    }

    public void startPostRequestUser(ConnectSuperActivity activity, AsyncTaskListener listener) {
        fragment.startPostRequestUser(activity, listener);
    }

    @Override
    public void startPostRequestUser(QualalixActivity activity, AsyncTaskListener listener) {
        startPostRequestUser((ConnectSuperActivity) activity, listener);
    }

    @Override
    public void stopGetRequestTemplate(boolean refreshView) {
        fragment.stopGetRequestTemplate(refreshView);
    }

    @Override
    public void stopPostRequest(boolean refreshView) {
        // With refreshView true the fragment navigates to the current place; with false nothing
        // happens.
        fragment.stopPostRequest(refreshView);
    }
}
