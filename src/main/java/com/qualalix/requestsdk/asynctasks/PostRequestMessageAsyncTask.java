/*
 * Wraps the base post-request-message task. Request id, message, the nullable attachment content
 * id and the isPrivate flag pass through unchanged, then the ConnectSuperAsyncTask user
 * web-service listener for this activity and version name is installed.
 */
package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class PostRequestMessageAsyncTask extends com.qualalix.monsciergesdk.asynctasks.PostRequestMessageAsyncTask {
    public PostRequestMessageAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener, final int requestId, final String message, final Integer attachmentContentId, final boolean isPrivate) {
        super(activitySDK, listener, requestId, message, attachmentContentId, isPrivate);
        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));
    }
}
