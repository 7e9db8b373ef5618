package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.qualalix.monsciergesdk.models.Response;

/**
 * Makes a task's call to the data service. AsyncTask calls it again once after re-authenticating
 * when the first answer is unauthorized.
 */
public interface WebServiceListener {
  Response onRequest(Context context);
}
