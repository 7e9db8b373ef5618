package com.qualalix.connect.fragments;

import android.os.AsyncTask;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.asynctasks.PostGuestUserUpdateAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

/**
 * The post that the connect account screens share once their base lets it start.
 */
abstract class AccountFragmentHelper
{
    /**
     * Posts the user's guest account; the listener hears when it ends.
     */
    static void startPostAccount(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener)
    {
        new PostGuestUserUpdateAsyncTask(activitySDK, asyncTaskListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
