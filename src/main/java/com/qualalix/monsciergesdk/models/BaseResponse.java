/*
 * Holds a response's success flag and its expiry settings as plain fields with getters and
 * setters; nothing here computes expiry from the stored values.
 */
package com.qualalix.monsciergesdk.models;

public class BaseResponse {

    protected static final long DEFAULT_EXPIRATION = 86400000; // 24 hours

    private long _expireMilliseconds;
    private boolean _expired;
    private boolean _expires;
    private boolean _success;

    // Getters

    public long getExpireMilliseconds() {
        return _expireMilliseconds;
    }

    public boolean getExpired() {
        return _expired;
    }

    public boolean getExpires() {
        return _expires;
    }

    public boolean getSuccess() {
        return _success;
    }

    // Setters

    public void setExpireMilliseconds(long value) {
        _expireMilliseconds = value;
    }

    public void setSuccess(boolean value) {
        _success = value;
    }


    public void setExpires(boolean value) {
        _expires = value;
    }

}
