/*
 * Builds a background task that loads a single amenity, chosen by id within the current place, as
 * an Amenity. The constructor sets up the inherited task and installs the listener that makes the
 * request through WebServiceHelper.getAmenity.
 */
package com.qualalix.amenitysdk.asynctasks;

import android.content.Context;

import com.qualalix.amenitysdk.helpers.WebServiceHelper;
import com.qualalix.amenitysdk.models.Amenity;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

public class GetAmenityAsyncTask extends ConnectSuperAsyncTask {

    private static final String NAME = "Amenity";

    public GetAmenityAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener, int id) {
        super(activitySDK, taskListener, false, Amenity.class);

        final int placeId = getPlaceId();

        setJsonFile(true);
        // Both ids go into the path, so each amenity of each place gets its own path; the same
        // captured values are reused in the request below.
        setPath(NAME, new String[] {String.valueOf(placeId), String.valueOf(id)});
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.getAmenity(context, placeId, id);
            }
        });
    }
}
