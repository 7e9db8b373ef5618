package com.qualalix.monsciergesdk.models;

import android.content.Context;

/**
 * Cached data that can go stale: it expires expireMilliseconds after it was last modified.
 */
public interface ExpiredData {
    boolean getExpired();

    boolean getExpires();

    void setContext(Context value);

    void setExpired();

    void setExpires(boolean value);

    void setLastModifiedMilliseconds(long value);
}
