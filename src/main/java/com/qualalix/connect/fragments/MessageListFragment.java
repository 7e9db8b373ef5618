package com.qualalix.connect.fragments;

/**
 * Adds no behavior to the message list it extends.
 */
public class MessageListFragment extends com.qualalix.messagesdk.fragments.MessageListFragment {
    public MessageListFragment() {
    }
}
