package com.qualalix.amenitysdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class PostAmenityCommentAsyncTask extends ConnectSuperAsyncTask {

    public PostAmenityCommentAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                       int amenityId, boolean recommended, String text) {
        super(activitySDK, taskListener, false, null);

        setJsonFile(false);
        setRequiresConnection(true);
        // No path is set; amenityId, recommended and text reach only the listener.
        setWebServiceListener(new WebServiceListener(amenityId, recommended, text) {});
    }
}
