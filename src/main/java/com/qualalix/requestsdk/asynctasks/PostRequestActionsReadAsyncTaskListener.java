/*
 * Wraps the base post-request-actions-read task. The request id and last request action id are
 * forwarded unchanged, then the user web-service listener that ConnectSuperAsyncTask builds for
 * the activity and version name is installed.
 */
package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class PostRequestActionsReadAsyncTaskListener extends com.qualalix.monsciergesdk.asynctasks.PostRequestActionsReadAsyncTaskListener {
    public PostRequestActionsReadAsyncTaskListener(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener, final int requestId, final int lastRequestActionId) {
        super(activitySDK, listener, requestId, lastRequestActionId);
        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));
    }
}
