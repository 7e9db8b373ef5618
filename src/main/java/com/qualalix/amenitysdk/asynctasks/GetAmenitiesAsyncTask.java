/*
 * Builds a background task that loads the list of amenities for the current place as Amenity
 * objects. The constructor configures the inherited task (JSON file, a path built from the place
 * id and the disable-cache flag, connection required) and installs a listener that the base class
 * calls to make the request through WebServiceHelper.getAmenities.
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

public class GetAmenitiesAsyncTask extends ConnectSuperAsyncTask {

    private static final String NAME = "Amenities";

    public GetAmenitiesAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener, boolean disableCache) {
        super(activitySDK, taskListener, true, Amenity.class);

        // The place id is read once and captured by the listener, so the request uses the place
        // current at construction even if it changes before the task runs.
        final int placeId = getPlaceId();

        setJsonFile(true);
        setPath(NAME, new String[] {String.valueOf(placeId), String.valueOf(disableCache)});
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.getAmenities(context, placeId, disableCache);
            }
        });
    }
}
