/*
 * Sends the current user's request-user details for the current place and reads the reply as a
 * RequestUser, with no JSON file and a required connection. onRequest chooses one of two
 * WebServiceHelper.postRequestUser overloads by whether the user already has a request user id.
 */
package com.qualalix.requestsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.QualalixUser;
import com.qualalix.monsciergesdk.models.RequestUser;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.requestsdk.helpers.WebServiceHelper;

public class PostRequestUserAsyncTask extends ConnectSuperAsyncTask {
    public PostRequestUserAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener) {
        super(activitySDK, listener, false, RequestUser.class);
        // placeId is copied at construction, but user is captured as a reference. Its fields are
        // therefore read only when onRequest runs and reflect any change made to that object in
        // between.
        final int placeId = getPlaceId();
        final QualalixUser user = getUser();
        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(final Context context) {
                // A user who has no request user yet is registered; otherwise the request user is
                // updated with the name, room and checkout the user holds.
                if (user.requestUserId == 0)
                    return WebServiceHelper.postRequestUser(context, placeId, user.requestUserName, user.phone, user.room, user.checkoutMillisecond);
                return WebServiceHelper.postRequestUser(context, placeId, user.requestUserId, user.requestUserName, user.phone, user.room, user.checkoutMillisecond);
            }
        });
    }
}
