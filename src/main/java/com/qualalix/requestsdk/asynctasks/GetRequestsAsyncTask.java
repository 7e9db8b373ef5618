/*
 * Fetches requests for ConnectSuper hosts. It keeps the base task's loading and swaps in the
 * ConnectSuperAsyncTask user web-service listener.
 */
package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

import java.util.ArrayList;
import java.util.List;

public class GetRequestsAsyncTask extends com.qualalix.monsciergesdk.asynctasks.GetRequestsAsyncTask {
    public GetRequestsAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener, final List list, final int lastRequestActionId) {
        super(activitySDK, listener, list, lastRequestActionId);
        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));
    }

    /**
     * This is a pass-through override: the list the base hands over is returned as the same
     * instance, so no request is dropped at this level.
     */
    @Override
    protected ArrayList filter(final ArrayList requests) {
        return requests;
    }
}
