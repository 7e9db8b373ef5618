package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.MobileApp;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Network-only fetch of the mobile app named by the mobile_app_id integer. No cache file is kept:
 * the user holds the latest mobile app, and the activity falls back to it when this yields null.
 */
public class GetMobileAppAsyncTask extends AsyncTask {
  public GetMobileAppAsyncTask(QualalixActivity activity, AsyncTaskListener asyncTaskListener) {
    super(activity, asyncTaskListener, false, MobileApp.class);

    final int mobileAppId = ResourceHelper.getInteger(activity, R.integer.mobile_app_id);

    setJsonFile(false);
    setRequiresConnection(true);
    setWebServiceListener(new WebServiceListener() {
      @Override
      public Response onRequest(Context context) {
        Response response = WebServiceHelper.getMobileApp(context, mobileAppId);

        return response;
      }
    });
  }
}
