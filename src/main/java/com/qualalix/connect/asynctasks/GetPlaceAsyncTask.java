/*
 * Loads a place through the SDK's place task, handing ConnectPlace.class to it, and swaps in the
 * user web service listener that ConnectSuperAsyncTask builds from this activity and the task's
 * version name.
 */
package com.qualalix.connect.asynctasks;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class GetPlaceAsyncTask extends com.qualalix.monsciergesdk.asynctasks.GetPlaceAsyncTask {

    // ----------------------------------------------------------------------
    // Constructors
    // ----------------------------------------------------------------------

    public GetPlaceAsyncTask(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener) {
        super(activitySDK, asyncTaskListener, ConnectPlace.class);

        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));
    }
}
