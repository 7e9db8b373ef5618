package com.qualalix.monsciergesdk.fragments;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

/**
 * Base for the account screens that post the user's account. Subclasses start the post itself when
 * startPostAccount lets them.
 */
public abstract class AccountFragment extends QualalixFragment
{
    /**
     * Hears how the post ended. The base does nothing.
     */
    protected void onFinishPostExecute(boolean success)
    {
    }

    /**
     * True when the post may start: no other post is executing. The screen is then marked as
     * executing and shows its progress until stopGetData.
     */
    protected boolean startPostAccount(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener)
    {
        boolean executeAsyncTask = false;

        if (!getExecuting())
        {
            setExecuting(true);
            showProgressBar();
            executeAsyncTask = true;
        }

        return executeAsyncTask;
    }

    /**
     * Ends the post that startPostAccount let start.
     */
    protected void stopPostData()
    {
        stopGetData();
    }

    protected void testHomeButtonEnabled()
    {
        QualalixActivity activity = getActivitySDK();
        if (activity != null)
        {
            activity.testHomeButtonEnabled();
        }
    }
}
