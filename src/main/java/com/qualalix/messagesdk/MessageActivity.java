package com.qualalix.messagesdk;

/**
 * What the message screens ask of the app's activity.
 */
public interface MessageActivity {

    void navigateMessage(String name, int messageId);
}
