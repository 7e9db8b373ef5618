package com.qualalix.requestsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.requestsdk.helpers.WebServiceHelper;
import com.qualalix.requestsdk.models.RequestListItem;

/**
 * Fetches request list items for the current place and keeps them in a JSON file per place.
 */
public class GetRequestListItemsAsyncTask extends ConnectSuperAsyncTask {
    private static final String NAME = "RequestListItems";

    public GetRequestListItemsAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener) {
        super(activitySDK, listener, true, RequestListItem.class);
        // Read once and captured by the listener, so the path and the request always use the same
        // place id.
        final int placeId = getPlaceId();
        setJsonFile(true);
        // The path is NAME with the place id as its only argument.
        setPath(NAME, new String[]{String.valueOf(placeId)});
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(final Context context) {
                return WebServiceHelper.getRequestListItems(context, placeId);
            }
        });
    }
}
