/*
 * Base class for background web-service tasks. Each task reads its cached JSON file first and only
 * asks the server when there is no cached ExpiredData, or the cached data reports itself expired,
 * and the device was found connected. Subclasses configure it in their constructors through
 * setJsonFile, setPath, setRequiresConnection and the listener setters, and doInBackground reads
 * those fields later. getAuthenticatedResponse authenticates through the user listener when
 * needed, retries once after an unauthorized status and writes a successful result back to the
 * cache. onPostExecute then shows at most one status toast and passes the response to the
 * AsyncTaskListener.
 */
package com.qualalix.monsciergesdk.asynctasks;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.LocalBroadcastManager;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.JSONHelper;
import com.qualalix.monsciergesdk.helpers.LocaleHelper;
import com.qualalix.monsciergesdk.helpers.PackageHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.models.APIExpiration;
import com.qualalix.monsciergesdk.models.ExpiredData;
import com.qualalix.monsciergesdk.models.QualalixPlace;
import com.qualalix.monsciergesdk.models.QualalixUser;
import com.qualalix.monsciergesdk.models.Response;

import org.apache.http.HttpStatus;

@SuppressWarnings("rawtypes")
public abstract class AsyncTask extends android.os.AsyncTask<Void, Void, AsyncTaskResponse> {
  private static final int PAST = 0;
  /**
   * Sentinel for "no expiry reported": _expireDays starts here, and onPostExecute treats any
   * smaller value as an expiry warning.
   */
  private static final int FUTURE = 9999;

  private final QualalixActivity _activity;
  private final Class _clazz;
  private final boolean _list;
  private final AsyncTaskListener _asyncTaskListener;
  /**
   * Set only when the request is still unauthorized after one re-authentication and retry.
   */
  private boolean _authenticationFailed;
  /**
   * True when unexpired cached data was used; this suppresses the no-connection toast.
   */
  private boolean _cached;
  /**
   * Sampled once in setRequiresConnection and otherwise left false, so a task that never calls
   * setRequiresConnection(true) never reaches the server.
   */
  private boolean _connected;
  private UserWebServiceListener _userWebServiceListener;
  private WebServiceListener _webServiceListener;
  private String _path;
  private boolean _jsonFile;
  private boolean _requiresConnection;
  private QualalixUser _user;
  /**
   * Overwritten by the server's expireDays in authenticate; a negative value triggers the expired
   * toast.
   */
  private int _expireDays;

  public AsyncTask(QualalixActivity activity, AsyncTaskListener asyncTaskListener, boolean list, Class clazz) {
    _activity = activity;
    _asyncTaskListener = asyncTaskListener;
    _clazz = clazz;
    _list = list;
    _expireDays = FUTURE;
  }

  /**
   * Returns true if either the mobile or the Wi-Fi network reports connected, checking mobile
   * first. It returns false for a null context, a missing connectivity service or any other
   * network type.
   */
  public static boolean getConnected(Context context) {
    if (context != null) {
      ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

      if (connectivityManager != null) {
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (networkInfo != null && networkInfo.isConnected()) {
          return true;
        }
        else {
          networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

          if (networkInfo != null && networkInfo.isConnected()) {
            return true;
          }
        }
      }
    }

    return false;
  }

  public static Integer getTokenId(QualalixActivity activity) {
    // Defaults to 0 when there is no activity.
    Integer tokenId = 0;

    if (activity != null) {
      tokenId = activity.getTokenId();
    }

    return tokenId;
  }

  /**
   * Asks the server for the API expiration of this SDK's API level and records expireDays. If the
   * API is not expired, it builds the client signature and either creates or validates the user
   * through the user listener. A null user, activity, response or expiration, or a missing
   * listener, silently skips the remaining steps.
   */
  protected void authenticate() {
    QualalixUser user = getUser();

    if (user != null) {
      QualalixActivity activity = getActivitySDK();

      if (activity != null) {
        Response response = WebServiceHelper.GetAPIExpiration(activity, getApi());

        if (response != null) {
          APIExpiration APIExpiration = (APIExpiration)response.result;

          if (APIExpiration != null) {
            _expireDays = APIExpiration.expireDays;

            if (!APIExpiration.getExpired()) {
              String serverToken = APIExpiration.serverToken;
              String serverSignature = APIExpiration.serverSignature;

              // The activity is attached to the expiration before the client signature is read
              // from it.
              APIExpiration.setContext(activity);

              String clientSignature = APIExpiration.getClientSignature();

              if (_userWebServiceListener != null) {
                // A user not yet created on the server goes through creation instead of
                // validation.
                if (!user.getCreated()) {
                  _userWebServiceListener.onCreateUser(serverToken, serverSignature, clientSignature);
                }
                else {
                  String userName = user.email;
                  String password = user.password;

                  // Users who are not signed in are validated by name rather than by email.
                  if (!user.getSignedIn()) {
                    userName = user.name;
                  }

                  _userWebServiceListener.onValidateUser(serverToken, serverSignature, clientSignature, userName, password);
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  protected AsyncTaskResponse doInBackground(Void... params) {
    QualalixActivity activity = getActivitySDK();
    Object result = readJsonFile();
    ExpiredData expiredData = null;
    AsyncTaskResponse asyncTaskResponse = new AsyncTaskResponse();

    if (result instanceof ExpiredData) {
      expiredData = (ExpiredData)result;
    }

    if (expiredData == null || expiredData.getExpired()) {
      if (getConnected()) {
        // A failed request yields null here, so stale cached data is dropped whenever the device
        // is connected.
        result = getAuthenticatedResponse();
      }
    }
    else {
      _cached = true;
    }

    // The cached object gets the activity as context even when the server result replaced it.
    if (expiredData != null) {
      expiredData.setContext(activity);
    }

    asyncTaskResponse.setResult(result);

    return asyncTaskResponse;
  }

  protected QualalixActivity getActivitySDK() {
    return _activity;
  }

  /**
   * Reads the API level from the integer resource; authenticate sends it to GetAPIExpiration.
   */
  public int getApi() {
    QualalixActivity qualalixActivity = getActivitySDK();
    int api = ResourceHelper.getInteger(qualalixActivity, R.integer.api);

    return api;
  }

  /**
   * Returns null without a request listener. It authenticates up front only when no cookies are
   * held. A 401 or 302 triggers one re-authentication and retry. Only a 200 response's result is
   * returned and written to the cache; any other status yields null.
   */
  protected Object getAuthenticatedResponse() {
    Object result = null;

    if (_webServiceListener != null) {
      QualalixActivity activity = getActivitySDK();

      if (!WebServiceHelper.hasCookies()) {
        authenticate();
      }

      Response response = _webServiceListener.onRequest(activity);

      if (response != null) {
        if (testUnauthorizedRequest(response.responseCode)) {
          authenticate();
          response = _webServiceListener.onRequest(activity);
        }

        if (response != null) {
          // Cleared after every completed response so that only the retried response decides
          // whether authentication failed.
          _authenticationFailed = false;

          if (response.responseCode == HttpStatus.SC_OK) {
            result = response.result;
            writeJsonFile(result);
          }
          else if (testUnauthorizedRequest(response.responseCode)) {
            _authenticationFailed = true;
          }
          else if (testErredRequest(response.responseCode)) {
          }
        }
      }
    }

    return result;
  }

  protected Class getClazz() {
    return _clazz;
  }

  protected boolean getConnected() {
    return _connected;
  }

  public int getDeviceId() {
    QualalixPlace place = getPlace();
    // Falls back to 0 when the activity has no place.
    int deviceId = (place != null) ? place.deviceId : 0;

    return deviceId;
  }

  protected boolean getJsonFile() {
    return _jsonFile;
  }

  protected int getPageSize() {
    QualalixActivity activity = getActivitySDK();
    // Returns 0 without an activity.
    int pageSize = (activity != null) ? activity.getPageSize() : 0;

    return pageSize;
  }

  protected QualalixPlace getPlace() {
    QualalixActivity activity = getActivitySDK();
    QualalixPlace place = (activity != null) ? activity.getPlace() : null;

    return place;
  }

  public int getPlaceId() {
    QualalixUser user = getUser();
    // Falls back to 0 when there is no user.
    int placeId = (user != null) ? user.placeId : 0;

    return placeId;
  }

  public String getRegistrationId() {
    QualalixUser user = getUser();
    String registrationId = (user != null) ? user.registrationId : null;

    return registrationId;
  }

  public int getRequestUserId() {
    QualalixUser user = getUser();
    int requestUserId = (user != null) ? user.requestUserId : 0;

    return requestUserId;
  }

  protected Resources getResources() {
    Context activity = getActivitySDK();
    Resources resources = (activity != null) ? activity.getResources() : null;

    return resources;
  }

  public int getToken() {
    QualalixActivity activity = getActivitySDK();
    int token = getTokenId(activity);

    return token;
  }

  /**
   * Caches the first non-null user from the activity, so later changes to the activity's user are
   * not seen by this task.
   */
  public QualalixUser getUser() {
    if (_user == null) {
      QualalixActivity activity = getActivitySDK();

      if (activity != null) {
        _user = activity.getUser_2();
      }
    }

    return _user;
  }

  public String getVersionName() {
    String versionName = PackageHelper.getVersionName(_activity);

    return versionName;
  }

  @Override
  protected void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
    super.onPostExecute(asyncTaskResponse);

    Context context = getActivitySDK();

    if (!_cached && !_connected && _requiresConnection) {
      ToastHelper.show(context, R.string.toast_no_connection);
    }
    else if (_expireDays < 0) {
      ToastHelper.show(context, R.string.toast_authentication_expired);
    }
    else if (_expireDays < FUTURE) {
      ToastHelper.show(context, R.string.toast_authentication_expiring);
    }
    else if (_authenticationFailed) {
      ToastHelper.show(context, R.string.toast_authentication_failed);

      Intent intent = new Intent("com.qualalix.monsciergesdk.AuthenticationFailed");

      LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    if (_asyncTaskListener != null) {
      _asyncTaskListener.onPostExecute(asyncTaskResponse);
    }
  }

  /**
   * Returns null when caching is disabled; _list chooses between the single-object and list
   * readers for the same path and class.
   */
  protected Object readJsonFile() {
    Object object = null;

    if (getJsonFile()) {
      QualalixActivity context = getActivitySDK();

      if (!_list) {
        object = JSONHelper.getObjectFromJSONFile(context, _path, _clazz);
      }
      else {
        object = JSONHelper.getObjectsFromJSONFile(context, _path, _clazz);
      }
    }

    return object;
  }

  protected void setJsonFile(boolean jsonFile) {
    _jsonFile = jsonFile;
  }

  protected void setPath(String name) {
    setPath(name, false, (String[])null);
  }

  protected void setPath(String name, boolean clean) {
    setPath(name, clean, (String[])null);
  }

  /**
   * Builds the cache file name as name, then "-" plus each value, then "-" plus the culture unless
   * clean, then ".txt". For example, ("Place", false, "42") gives "Place-42-" plus the culture and
   * ".txt". A blank name leaves the path null.
   */
  protected void setPath(String name, boolean clean, String... values) {
    _path = null;

    if (!ResourceHelper.isNullOrWhiteSpace(name)) {
      _path = name;

      if (values != null && values.length > 0) {
        for (String value : values) {
          _path += "-" + value;
        }
      }

      if (!clean) {
        _path += "-" + LocaleHelper.getCulture();
      }

      _path += ".txt";
    }
  }

  protected void setPath(String name, String... values) {
    setPath(name, false, values);
  }

  /**
   * Connectivity is sampled here, when the constructor runs, not when the task executes.
   */
  protected void setRequiresConnection(boolean requiresConnection) {
    _requiresConnection = requiresConnection;

    if (requiresConnection) {
      QualalixActivity activity = getActivitySDK();
      boolean isConnected = getConnected(activity);

      _connected = isConnected;
    }
  }

  protected void setUserWebServiceListener(UserWebServiceListener userWebServiceListener) {
    _userWebServiceListener = userWebServiceListener;
  }

  protected void setWebServiceListener(WebServiceListener webServiceListener) {
    _webServiceListener = webServiceListener;
  }

  /**
   * Any status of 400 or above except 401 counts as an error.
   */
  protected boolean testErredRequest(int responseCode) {
    return responseCode >= HttpStatus.SC_BAD_REQUEST && !testUnauthorizedRequest(responseCode);
  }

  /**
   * A 302 redirect is treated like 401 and triggers re-authentication.
   */
  protected boolean testUnauthorizedRequest(int responseCode) {
    return (responseCode == HttpStatus.SC_UNAUTHORIZED || responseCode == HttpStatus.SC_MOVED_TEMPORARILY);
  }

  /**
   * Writes to the same path readJsonFile reads from, only when caching is enabled.
   */
  protected void writeJsonFile(Object object) {
    if (getJsonFile()) {
      QualalixActivity context = getActivitySDK();

      JSONHelper.generate(context, _path, _clazz, object);
    }
  }
}
