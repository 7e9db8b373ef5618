/*
 * Requests the place categories near a point for the task's brand id. The constructor captures
 * latitude, longitude, setting, location and showAll. The listener it installs sends them only
 * after an API expiration check passes. When the expiration response is missing, empty or expired,
 * onRequest returns null and no categories are requested.
 */
package com.qualalix.connect.asynctasks;

import android.content.Context;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.models.PlaceCategory;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.connect.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.APIExpiration;
import com.qualalix.monsciergesdk.models.Response;

public class GetPlaceCategoriesAsyncTask extends ConnectSuperAsyncTask {

    // ----------------------------------------------------------------------
    // Constructors
    // ----------------------------------------------------------------------

    public GetPlaceCategoriesAsyncTask(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener, final float latitude, final float longitude, final String setting, final String location, final boolean showAll) {

        // PlaceCategory.class goes to the base task with true as its third argument.
        super(activitySDK, asyncTaskListener, true, PlaceCategory.class);

        setJsonFile(false);
        setRequiresConnection(true);

        setWebServiceListener(new WebServiceListener() {

            @Override
            public Response onRequest(Context context) {

                Response response = null;

                Response apiExpirationResponse = WebServiceHelper.GetAPIExpiration(context, getApi());
                if (apiExpirationResponse != null) {
                    APIExpiration apiExpiration = (APIExpiration) apiExpirationResponse.result;
                    // A null result and an expired token both end here with a null response.
                    if (apiExpiration != null && !apiExpiration.getExpired()) {
                        // Attached before the client signature is read from the expiration.
                        apiExpiration.setContext(context);

                        String clientSignature = apiExpiration.getClientSignature();

                        int placeId = getPlaceId();
                        int apiToken = getToken();

                        // The categories come whole, so page and page size are 0.
                        response = WebServiceHelper.getPlaceCategories(context, getBrandId(), setting, latitude, longitude, location, showAll, 0, 0);
                    }
                }

                // The returned response is null unless the categories call ran.
                return response;
            }
        });
    }
}
