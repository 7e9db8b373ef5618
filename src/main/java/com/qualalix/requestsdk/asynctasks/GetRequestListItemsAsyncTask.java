package com.qualalix.requestsdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.requestsdk.models.RequestListItem;

import org.json.JSONObject;

/**
 * Fetches request list items for the current place and hands them on as a key-value result.
 */
public class GetRequestListItemsAsyncTask extends ConnectSuperAsyncTask {
    private static final String NAME = "RequestListItems";

    public GetRequestListItemsAsyncTask(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener) {
        super(activitySDK, listener, true, RequestListItem.class);
        // Read once and captured by the listener, so the path and the result key always use the
        // same place id.
        final int placeId = getPlaceId();
        setJsonFile(true);
        // The path is NAME with the place id as its only argument.
        setPath(NAME, new String[]{String.valueOf(placeId)});
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public void onWebServiceCompleted(final AsyncTaskListener listener, final JSONObject json, final Boolean isConnected, final Integer statusCode, final WebServiceResponse webServiceResponse) {
                // The result is stored under placeId and NAME as a DataList of RequestListItem.
                onGetKeyValueWebServiceCompleted(placeId, NAME, DataList.class, RequestListItem.class, listener, json, isConnected, webServiceResponse);
            }
        });
    }
}
