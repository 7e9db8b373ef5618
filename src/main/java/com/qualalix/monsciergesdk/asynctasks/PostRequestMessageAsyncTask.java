package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Sends a message on a request for the current request user, with an optional new ETA. A private
 * message is hidden from the guest's list of actions.
 */
public abstract class PostRequestMessageAsyncTask extends AsyncTask {
  public PostRequestMessageAsyncTask(QualalixActivity activity, AsyncTaskListener asyncTaskListener, final int requestId, final String message, final Integer newEta, final boolean privateMessage) {
    super(activity, asyncTaskListener, false, null);

    final int requestUserId = getRequestUserId();

    setJsonFile(false);
    setRequiresConnection(true);
    setWebServiceListener(new WebServiceListener() {
      @Override
      public Response onRequest(Context context) {
        Response response = WebServiceHelper.postRequestMessage(context, requestUserId, requestId, message, newEta, privateMessage);

        return response;
      }
    });
  }
}
