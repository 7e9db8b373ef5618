package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Creates a request from a request template for the current request user. The nullable ids are
 * left out of the post when null.
 */
public abstract class PostRequestAsyncTask extends AsyncTask {
  public PostRequestAsyncTask(QualalixActivity activity, AsyncTaskListener asyncTaskListener, final int requestTemplateId, final String message, final Integer requesterRequestUserId, final Integer relatedRequestId, final Integer relationship) {
    super(activity, asyncTaskListener, false, null);

    final int requestUserId = getRequestUserId();

    setJsonFile(false);
    setRequiresConnection(true);
    setWebServiceListener(new WebServiceListener() {
      @Override
      public Response onRequest(Context context) {
        Response response = WebServiceHelper.postRequest(context, requestUserId, requestTemplateId, message, requesterRequestUserId, relatedRequestId, relationship);

        return response;
      }
    });
  }
}
