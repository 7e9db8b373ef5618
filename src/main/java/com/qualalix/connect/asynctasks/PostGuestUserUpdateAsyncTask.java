/*
 * Sends the base task's user, as a ConnectUser, through WebServiceHelper.postGuestUserUpdate. The
 * listener checks the API expiration first and sends the user only when the expiration is present
 * and unexpired; otherwise onRequest returns null. The user is read when the request runs, not
 * when the task is built, so later changes to it before that point are included.
 */
package com.qualalix.connect.asynctasks;

import android.content.Context;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.connect.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.APIExpiration;
import com.qualalix.monsciergesdk.models.Response;

// region PostGuestUserUpdateAsyncTask

public class PostGuestUserUpdateAsyncTask extends ConnectSuperAsyncTask {

    // region Constructors

    public PostGuestUserUpdateAsyncTask(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener) {

        // null is passed as the fourth base argument, with false as the third.
        super(activitySDK, asyncTaskListener, false, null);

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
                        // Set before the client signature is read from the expiration.
                        apiExpiration.setContext(context);

                        String clientSignature = apiExpiration.getClientSignature();

                        int placeId = getPlaceId();
                        int apiToken = getToken();

                        ConnectUser connectUser = getConnectUser();

                        // Only the context and the user are sent; a null user is passed on as
                        // null.
                        response = WebServiceHelper.postGuestUserUpdate(context, connectUser);
                    }
                }

                return response;
            }
        });
    }

    // endregion

    // region Methods

    protected ConnectUser getConnectUser() {
        // getUser() must return a ConnectUser or null; any other type makes this cast throw
        // ClassCastException.
        return (ConnectUser) getUser();
    }

    // endregion
}

// endregion
