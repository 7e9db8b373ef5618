/*
 * Keeps app-wide state on the Application object: the current QualalixActivity and a running flag,
 * each read and set through plain accessors.
 */
package com.qualalix.monsciergesdk;

import android.app.Application;

public class QualalixApplication extends Application
{
    private QualalixActivity _activity;
    private boolean _isRunning;

    public QualalixActivity getActivitySDK()
    {
        return _activity;
    }

    public boolean getIsRunning()
    {
        return _isRunning;
    }

    public void setActivitySDK(QualalixActivity activity)
    {
        _activity = activity;
    }

    public void setIsRunning(boolean isRunning)
    {
        _isRunning = isRunning;
    }
}
