package com.qualalix.messagesdk.models;

import java.util.ArrayList;

/**
 * What the message screens need from the user: the ids of the messages deleted and read.
 */
public interface MessageUser {

    void addDeleteMessageId(int deleteMessageId);

    void addReadMessageId(int readMessageId);

    ArrayList getDeleteMessageIds();

    ArrayList getReadMessageIds();
}
