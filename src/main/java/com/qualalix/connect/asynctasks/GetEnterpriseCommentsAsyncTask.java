/*
 * Builds a task that fetches the comments of one enterprise location through
 * WebServiceHelper.getEnterpriseComments. The constructor sets the task to need a connection and
 * to use a JSON file path made from EnterpriseComments and the location id. The listener's
 * onRequest runs the request with the captured id.
 */
package com.qualalix.connect.asynctasks;

import android.content.Context;

import com.qualalix.amenityorenterprisesdk.models.Comment;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.enterprisesdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Loads the comments of one enterprise location, as GetAmenityCommentsAsyncTask does for an
 * amenity.
 */
public class GetEnterpriseCommentsAsyncTask extends ConnectSuperAsyncTask {

    private static final String NAME = "EnterpriseComments";

    public GetEnterpriseCommentsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                          final int enterpriseLocationId) {
        super(activitySDK, taskListener, true, Comment.class);

        setJsonFile(true);
        // The path joins the fixed name with the id as text, so location 42 gives
        // EnterpriseComments with the part "42".
        setPath(NAME, new String[] {String.valueOf(enterpriseLocationId)});
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.getEnterpriseComments(context, enterpriseLocationId);
            }
        });
    }
}
