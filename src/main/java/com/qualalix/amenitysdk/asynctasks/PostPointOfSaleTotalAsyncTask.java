/*
 * Builds a background task that posts the current amenity user and place to the point-of-sale
 * total endpoint, read as PointOfSaleResponse. User and place are both fetched when the request
 * runs, not at construction.
 */
package com.qualalix.amenitysdk.asynctasks;

import android.content.Context;

import com.qualalix.amenitysdk.helpers.WebServiceHelper;
import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.PointOfSaleResponse;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

public class PostPointOfSaleTotalAsyncTask extends ConnectSuperAsyncTask {

    public PostPointOfSaleTotalAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener) {
        super(activitySDK, taskListener, false, PointOfSaleResponse.class);

        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.postPointOfSaleTotal(context, getAmenityUser(), getPlaceId());
            }
        });
    }

    /**
     * The cast throws ClassCastException if the user is not an AmenityUser; a null user passes
     * through as null.
     */
    protected AmenityUser getAmenityUser() {
        return (AmenityUser) getUser();
    }
}
