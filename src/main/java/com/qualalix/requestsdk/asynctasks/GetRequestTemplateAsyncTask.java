/*
 * Fetches a request template for ConnectSuper hosts. The template id goes to the base task
 * unchanged, then the user web-service listener is replaced with the one ConnectSuperAsyncTask
 * builds from the activity and version name.
 */
package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class GetRequestTemplateAsyncTask extends com.qualalix.monsciergesdk.asynctasks.GetRequestTemplateAsyncTask {
    public GetRequestTemplateAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener, final int requestTemplateId) {
        super(activitySDK, listener, requestTemplateId);
        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));
    }
}
