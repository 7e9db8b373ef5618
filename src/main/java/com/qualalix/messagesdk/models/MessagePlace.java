package com.qualalix.messagesdk.models;

import com.qualalix.monsciergesdk.models.DataList;

import java.util.ArrayList;
import java.util.List;

/**
 * What the message screens need from the place: its messages.
 */
public interface MessagePlace {

    ArrayList getMessages();

    /**
     * The messages without the excluded ids, with those among readIds marked read.
     */
    DataList getMessages(List excludedIds, List readIds);
}
