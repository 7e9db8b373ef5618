/*
 * Wraps the base post-request task for ConnectSuper hosts. Template id, message and the three
 * nullable Integer ids reach the base constructor unchanged, after which the user web-service
 * listener is replaced with the one built for the activity and version name.
 */
package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class PostRequestAsyncTask extends com.qualalix.monsciergesdk.asynctasks.PostRequestAsyncTask {
    public PostRequestAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener, final int requestTemplateId, final String message, final Integer offerId, final Integer confirmationId, final Integer specialOfferId) {
        super(activitySDK, listener, requestTemplateId, message, offerId, confirmationId, specialOfferId);
        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));
    }
}
