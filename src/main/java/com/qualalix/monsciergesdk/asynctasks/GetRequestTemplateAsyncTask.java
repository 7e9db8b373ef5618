/*
 * Fetches the request template of one request at the current user's place. The template is cached
 * in a file named "RequestTemplate-", the place id, the request id, the culture and ".txt". The
 * server is asked only when connected and the base task finds no usable cache.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.models.Response;

public abstract class GetRequestTemplateAsyncTask extends AsyncTask {
  private static final String NAME = "RequestTemplate";

  public GetRequestTemplateAsyncTask(QualalixActivity activity, AsyncTaskListener asyncTaskListener, final int requestId) {
    super(activity, asyncTaskListener, false, RequestTemplate.class);

    // Read once at construction for both the path and the request; it is 0 when there is no user.
    final int placeId = getPlaceId();

    setJsonFile(true);
    setPath(NAME, String.valueOf(placeId), String.valueOf(requestId));
    setRequiresConnection(true);
    setWebServiceListener(new WebServiceListener() {
      @Override
      public Response onRequest(Context context) {
        Response response = WebServiceHelper.getRequestTemplate(context, placeId, requestId);

        return response;
      }
    });
  }
}
