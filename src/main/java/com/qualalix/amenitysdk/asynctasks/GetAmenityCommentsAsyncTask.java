package com.qualalix.amenitysdk.asynctasks;

import com.qualalix.amenityorenterprisesdk.models.Comment;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class GetAmenityCommentsAsyncTask extends ConnectSuperAsyncTask {

    private static final String NAME = "AmenityComments";

    public GetAmenityCommentsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                       int amenityId) {
        super(activitySDK, taskListener, false, Comment.class);

        setJsonFile(true);
        // Comments are keyed by amenityId alone; no placeId goes into the path or the listener,
        // unlike the other amenity tasks.
        setPath(NAME, new String[] {String.valueOf(amenityId)});
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener(amenityId) {});
    }
}
