/*
 * Fetches one place, the current user's, as the given class and caches it in a file named
 * "Place-", the place id, the culture and ".txt". It calls WebServiceHelper.getPlace only when
 * connected and the base task finds no usable cache. getPath rebuilds the same file name for any
 * place id.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.Response;

@SuppressWarnings("rawtypes")
public abstract class GetPlaceAsyncTask extends AsyncTask {
  public static final String NAME = "Place";

  public GetPlaceAsyncTask(QualalixActivity activity, AsyncTaskListener asyncTaskListener, final Class clazz) {
    super(activity, asyncTaskListener, false, clazz);

    // Read once at construction and captured by the listener; it is 0 when there is no user.
    final int placeId = getPlaceId();

    setJsonFile(true);
    setPath(NAME, String.valueOf(placeId));
    setRequiresConnection(true);
    setWebServiceListener(new WebServiceListener() {
      @Override
      public Response onRequest(Context context) {
        Response response = WebServiceHelper.getPlace(context, clazz, placeId);

        return response;
      }
    });
  }

  public static String getPath(int id) {
    String path = NAME + "-" + String.valueOf(id) + "-" + LocaleHelper.getCulture() + ".txt";

    return path;
  }
}
