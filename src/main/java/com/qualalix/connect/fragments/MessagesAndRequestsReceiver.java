/*
 * Compares the broadcast action with the message and request change actions and calls the matching
 * refresh method on the fragment passed to the constructor. Any other action does nothing.
 */
package com.qualalix.connect.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the unread icon of the tab whose list changed.
 */
class MessagesAndRequestsReceiver extends BroadcastReceiver {
    final MessagesAndRequestsFragment fragment;

    MessagesAndRequestsReceiver(MessagesAndRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which matches neither literal, so the broadcast is
        // ignored.
        String action = intent != null ? intent.getAction() : null;

        if ("com.qualalix.messagesdk.MessagesChanged".equals(action)) {
            fragment.refreshMessageSizeTextView();
        }
        else if ("com.qualalix.requestsdk.RequestsChanged".equals(action)) {
            fragment.refreshRequestSizeTextView();
        }
    }
}
