/*
 * Loads places for the activity's brand ids, reusing the SDK's places task with ConnectPlace.class
 * and the caller's position, categories, favorites and showAll flag. The constructor decides up
 * front whether background work runs and replaces the user web service listener. It also installs
 * a request listener that checks API expiration and then calls the places endpoint with the query,
 * position, paging and production values read from the base task.
 */
package com.qualalix.connect.asynctasks;

import android.content.Context;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.connect.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.APIExpiration;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.Response;

import java.util.ArrayList;

public class GetPlacesAsyncTask extends com.qualalix.monsciergesdk.asynctasks.GetPlacesAsyncTask {

    // ----------------------------------------------------------------------
    // Constructors
    // ----------------------------------------------------------------------

    public GetPlacesAsyncTask(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener, float latitude, float longitude, String placeCategories, DataList favoritePlaceIds, int favoriteCount, boolean showAll) {
        super(activitySDK, asyncTaskListener, ConnectPlace.class, latitude, longitude, placeCategories, favoritePlaceIds, favoriteCount, showAll);

        // Places are only loaded here when the activity has brand ids
        setDoInBackground(!ResourceHelper.isNullOrEmpty(getBrandIds()));
        // The user web service listener comes from ConnectSuperAsyncTask, built from this activity
        // and the version name.
        setUserWebServiceListener(ConnectSuperAsyncTask.getUserWebServiceListener(activitySDK, getVersionName()));

        setWebServiceListener(new WebServiceListener() {

            @Override
            public Response onRequest(Context context) {

                Response response = null;

                Response apiExpirationResponse = WebServiceHelper.GetAPIExpiration(context, getApi());
                // With no expiration response, a null result or an expired one, onRequest returns
                // null and no places are fetched.
                if (apiExpirationResponse != null) {
                    APIExpiration apiExpiration = (APIExpiration) apiExpirationResponse.result;
                    if (apiExpiration != null && !apiExpiration.getExpired()) {
                        // Attached before the client signature is read.
                        apiExpiration.setContext(context);

                        String clientSignature = apiExpiration.getClientSignature();

                        int placeId = getPlaceId();
                        int apiToken = getToken();

                        // The whole brand id list is handed over; the helper sends its first id.
                        ArrayList brandIds = getBrandIds();
                        response = WebServiceHelper.getPlaces(
                            context, brandIds, getQuery(), getLatitude(), getLongitude(), getPage(), getPageSize(), getProduction()
                        );
                    }
                }

                return response;
            }
        });
    }

    // ----------------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------------

    // region Methods

    // region Protected

    protected ArrayList getBrandIds() {
        // Called twice per task: once in the constructor to set the background flag and again in
        // onRequest, so a list changed in between gives different answers. It returns null when
        // the base task has no activity, and that null is what the constructor's empty check sees.
        ArrayList brandIds = null;

        // The cast throws ClassCastException if the base task holds another ActivitySDK type.
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
        if (activitySDK != null) {
            brandIds = activitySDK.getBrandIds();
        }

        return brandIds;
    }

    // endregion

    // endregion
}
