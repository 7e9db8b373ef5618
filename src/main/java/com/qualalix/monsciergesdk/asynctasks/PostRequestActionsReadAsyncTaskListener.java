/*
 * Marks a request's actions as read on the data service. It runs as a network-only task that keeps
 * no JSON file. The request user id is read once in the constructor, so each call of the listener
 * posts for the same user, the retry after re-authenticating included.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Marks a request's actions as read up to the last one the current request user has seen.
 */
public abstract class PostRequestActionsReadAsyncTaskListener extends AsyncTask {
  public PostRequestActionsReadAsyncTaskListener(QualalixActivity activity, AsyncTaskListener asyncTaskListener, final int requestId, final int lastRequestActionId) {
    super(activity, asyncTaskListener, false, null);

    final int requestUserId = getRequestUserId();

    setJsonFile(false);
    setRequiresConnection(true);
    setWebServiceListener(new WebServiceListener() {
      @Override
      public Response onRequest(Context context) {
        // lastRequestActionId is the highest action id the screen has shown, and everything up to
        // it is marked as read.
        Response response = WebServiceHelper.postRequestActionsRead(context, requestUserId, requestId, lastRequestActionId);

        return response;
      }
    });
  }
}
