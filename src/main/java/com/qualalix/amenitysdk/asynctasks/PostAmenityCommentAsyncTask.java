/*
 * Builds a background task that posts a comment on an amenity: whether it is recommended and its
 * text. The listener passes these, along with the registration id, to
 * WebServiceHelper.postAmenityComment.
 */
package com.qualalix.amenitysdk.asynctasks;

import android.content.Context;

import com.qualalix.amenitysdk.helpers.WebServiceHelper;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

public class PostAmenityCommentAsyncTask extends ConnectSuperAsyncTask {

    public PostAmenityCommentAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                       int amenityId, boolean recommended, String text) {
        // Null result class: the response body is not parsed into a model.
        super(activitySDK, taskListener, false, null);

        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                // The registration id is read when the request runs, not when the task is built.
                return WebServiceHelper.postAmenityComment(context, amenityId, recommended, text, getRegistrationId());
            }
        });
    }
}
