/*
 * Builds a background task that loads the comments of one amenity as Comment objects. The
 * constructor configures the inherited task and installs a listener that calls
 * WebServiceHelper.getAmenityComments.
 */
package com.qualalix.amenitysdk.asynctasks;

import android.content.Context;

import com.qualalix.amenityorenterprisesdk.models.Comment;
import com.qualalix.amenitysdk.helpers.WebServiceHelper;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

public class GetAmenityCommentsAsyncTask extends ConnectSuperAsyncTask {

    private static final String NAME = "AmenityComments";

    public GetAmenityCommentsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                       int amenityId) {
        super(activitySDK, taskListener, true, Comment.class);

        setJsonFile(true);
        // Unlike the other amenity tasks, neither the path nor the request carries a place id, so
        // the amenity id alone selects the comments.
        setPath(NAME, new String[] {String.valueOf(amenityId)});
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.getAmenityComments(context, amenityId);
            }
        });
    }
}
