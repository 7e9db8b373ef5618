/*
 * Requests a Google Cloud Messaging registration id for the given sender id on a worker thread. It
 * passes the id, wrapped in an AsyncTaskResponse, to the listener on the main thread. The id is
 * null when Play services report anything but available, no GCM instance is returned, or
 * registration throws an IOException.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class GetGoogleCloudMessagingRegistrationIdAsyncTask extends android.os.AsyncTask<Void, Void, String> {
  private final AsyncTaskListener _asyncTaskListener;
  private final Context _context;
  private final String _senderId;

  public GetGoogleCloudMessagingRegistrationIdAsyncTask(Context context, AsyncTaskListener asyncTaskListener, String senderId) {
    _asyncTaskListener = asyncTaskListener;
    _context = context;
    _senderId = senderId;
  }

  private boolean testGooglePlayServicesAvailable() {
    // 0 means Google Play services are available
    boolean available = (GooglePlayServicesUtil.isGooglePlayServicesAvailable(_context) == 0);

    return available;
  }

  @Override
  protected String doInBackground(Void... params) {
    String registrationId = null;

    if (testGooglePlayServicesAvailable()) {
      GoogleCloudMessaging googleCloudMessaging = GoogleCloudMessaging.getInstance(_context);

      if (googleCloudMessaging != null) {
        try {
          // Blocks on the network; an IOException leaves the id null rather than failing the task.
          registrationId = googleCloudMessaging.register(_senderId);
        }
        catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return registrationId;
  }

  @Override
  protected void onPostExecute(String registrationId) {
    super.onPostExecute(registrationId);

    if (_asyncTaskListener != null) {
      AsyncTaskResponse asyncTaskResponse = new AsyncTaskResponse(registrationId);

      _asyncTaskListener.onPostExecute(asyncTaskResponse);
    }
  }
}
