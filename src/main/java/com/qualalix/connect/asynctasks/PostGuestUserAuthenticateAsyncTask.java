/*
 * Signs a guest in with an email and password. The constructor sets up a task that needs a
 * connection and installs a listener for the request. Its onRequest first fetches the API
 * expiration and posts the credentials only when that is present and unexpired; otherwise it
 * returns null.
 */
package com.qualalix.connect.asynctasks;

import android.content.Context;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.connectsupersdk.helpers.WebServiceHelper;
import com.qualalix.connectsupersdk.models.GuestUser;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.APIExpiration;
import com.qualalix.monsciergesdk.models.Response;

// region PostGuestUserAuthenticateAsyncTask

public class PostGuestUserAuthenticateAsyncTask extends ConnectSuperAsyncTask {

    // region Constructors

    public PostGuestUserAuthenticateAsyncTask(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener, final String email, final String password) {

        // GuestUser.class goes to the base task with false as its third argument.
        super(activitySDK, asyncTaskListener, false, GuestUser.class);

        setJsonFile(false);
        setRequiresConnection(true);

        setWebServiceListener(new WebServiceListener() {

            @Override
            public Response onRequest(Context context) {

                Response response = null;

                Response apiExpirationResponse = WebServiceHelper.GetAPIExpiration(context, getApi());
                if (apiExpirationResponse != null) {
                    APIExpiration apiExpiration = (APIExpiration) apiExpirationResponse.result;
                    if (apiExpiration != null && !apiExpiration.getExpired()) {
                        // The context is set before the client signature is read.
                        apiExpiration.setContext(context);

                        String clientSignature = apiExpiration.getClientSignature();

                        int placeId = getPlaceId();
                        int apiToken = getToken();

                        // The server token and signature come from the expiration, and the client
                        // signature comes from it after the context is set. The place id and api
                        // token come from the base task, and the argument after placeId is null.
                        response = WebServiceHelper.postGuestUserAuthenticate(
                            context, getVersionName(), apiExpiration.serverToken, apiExpiration.serverSignature, clientSignature,
                            email, password,
                            placeId, null, apiToken
                        );
                    }
                }

                return response;
            }
        });
    }

    // endregion
}

// endregion
