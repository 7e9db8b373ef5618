/*
 * Fetches request templates through the base task with its third constructor argument fixed to
 * false. It then installs the ConnectSuperAsyncTask user web-service listener built from the
 * activity and version name.
 */
package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class GetRequestTemplatesAsyncTask extends com.qualalix.monsciergesdk.asynctasks.GetRequestTemplatesAsyncTask {
    public GetRequestTemplatesAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener) {
        super(activitySDK, listener, false);
        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));
    }
}
