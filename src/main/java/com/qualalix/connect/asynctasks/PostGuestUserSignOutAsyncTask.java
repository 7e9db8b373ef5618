/*
 * Runs one guest user call behind an API expiration check. Its listener fetches the expiration
 * first and, only when it exists and is unexpired, calls WebServiceHelper.getGuestUser with the
 * version name, the expiration's server token and signature, the client signature, the place id
 * and the api token. Otherwise onRequest returns null.
 */
package com.qualalix.connect.asynctasks;

import android.content.Context;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.connectsupersdk.helpers.WebServiceHelper;
import com.qualalix.connectsupersdk.models.GuestUserCreateResponse;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.APIExpiration;
import com.qualalix.monsciergesdk.models.Response;

// region PostGuestUserSignOutAsyncTask

public class PostGuestUserSignOutAsyncTask extends ConnectSuperAsyncTask {

    // region Constructors

    public PostGuestUserSignOutAsyncTask(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener) {

        // GuestUserCreateResponse.class goes to the base task with false as its third argument.
        super(activitySDK, asyncTaskListener, false, GuestUserCreateResponse.class);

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
                        // Set before getClientSignature is called on the same object.
                        apiExpiration.setContext(context);

                        String clientSignature = apiExpiration.getClientSignature();

                        int placeId = getPlaceId();
                        int apiToken = getToken();

                        // No email, password or user object is sent, and the argument after
                        // placeId is null.
                        response = WebServiceHelper.getGuestUser(
                            context, getVersionName(), apiExpiration.serverToken, apiExpiration.serverSignature,
                            clientSignature, placeId, null, apiToken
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
