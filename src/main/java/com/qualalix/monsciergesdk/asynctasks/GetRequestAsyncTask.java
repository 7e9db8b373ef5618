package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.Request;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Network-only fetch of one request of the current request user.
 */
public abstract class GetRequestAsyncTask extends AsyncTask {
  public GetRequestAsyncTask(QualalixActivity activity, AsyncTaskListener asyncTaskListener, final int requestId) {
    super(activity, asyncTaskListener, false, Request.class);

    // Read once, so every attempt asks for the same request user.
    final int requestUserId = getRequestUserId();

    setJsonFile(false);
    setRequiresConnection(true);
    setWebServiceListener(new WebServiceListener() {
      @Override
      public Response onRequest(Context context) {
        Response response = WebServiceHelper.getRequest(context, requestUserId, requestId);

        return response;
      }
    });
  }
}
