/*
 * Extends the shared bundle helper with a key for message ids.
 */
package com.qualalix.messagesdk.helpers;

public abstract class BundleHelper extends com.qualalix.connectsupersdk.helpers.BundleHelper {

    public static final String MESSAGE_ID = "MessageId";
}
