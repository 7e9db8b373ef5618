/*
 * Fetches one request by its id through the SDK's request task and replaces the user web service
 * listener with the one ConnectSuperAsyncTask builds from this activity and version name.
 */
package com.qualalix.connect.asynctasks;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

// region GetRequestAsyncTask

public class GetRequestAsyncTask extends com.qualalix.monsciergesdk.asynctasks.GetRequestAsyncTask {

    // ----------------------------------------------------------------------
    // Constructors
    // ----------------------------------------------------------------------

    public GetRequestAsyncTask(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener, int requestId) {
        // requestId is passed straight to the base task.
        super(activitySDK, asyncTaskListener, requestId);

        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));
    }
}

// endregion
