/*
 * Adds message-related codes to the shared set of click history type constants inherited from the
 * base class.
 */
package com.qualalix.messagesdk.models;

import com.qualalix.connectsupersdk.models.ConnectSuperClickHistoryType;

public abstract class ClickHistoryType extends ConnectSuperClickHistoryType {

    public static final int MESSAGES = 167;
    public static final int MESSAGE = 29;
    public static final int MESSAGE_DELETED = 28;
    public static final int MESSAGE_MARK_AS_READ = 182;
}
