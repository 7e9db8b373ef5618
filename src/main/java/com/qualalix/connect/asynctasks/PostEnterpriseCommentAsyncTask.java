/*
 * Builds a task that posts a guest's recommendation flag and comment text for one enterprise
 * location through WebServiceHelper.postEnterpriseComment. Unlike the comment fetch, it names no
 * result class and no JSON file path, and it needs a connection.
 */
package com.qualalix.connect.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.enterprisesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Posts a guest's comment on an enterprise location of the current place.
 */
public class PostEnterpriseCommentAsyncTask extends ConnectSuperAsyncTask {

    public PostEnterpriseCommentAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                          final int enterpriseLocationId, final boolean recommended, final String text) {
        super(activitySDK, taskListener, false, null);

        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                // The place id and registration id are read when the request runs, not when the
                // task is built, so they take the values current at that moment.
                return WebServiceHelper.postEnterpriseComment(context, getPlaceId(), enterpriseLocationId, recommended, text, getRegistrationId());
            }
        });
    }
}
