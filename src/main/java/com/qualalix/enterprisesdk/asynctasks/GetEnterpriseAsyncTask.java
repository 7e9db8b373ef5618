/*
 * Sets up a ConnectSuperAsyncTask to load a single Enterprise. The constructor turns on the JSON
 * file, builds a path from the task name, place and location, requires a connection, and installs
 * a web service listener whose onRequest calls WebServiceHelper.getEnterprise.
 */
package com.qualalix.enterprisesdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.enterprisesdk.helpers.WebServiceHelper;
import com.qualalix.enterprisesdk.models.Enterprise;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

/**
 * Fetches one enterprise location and keeps it in a JSON file. A missing coordinate is sent as 0.
 */
public class GetEnterpriseAsyncTask extends ConnectSuperAsyncTask {

    public static final String NAME = "Enterprise";

    public GetEnterpriseAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, final int enterpriseCategoryId,
                                  final int enterpriseLocationId, Float latitude, Float longitude) {
        // Passes false where the list-loading tasks in this package pass true.
        super(activity, listener, false, Enterprise.class);

        // Read once so the path and the request use the same place.
        final int placeId = getPlaceId();
        // Unboxing a null Float would throw, so null coordinates become 0 before the listener
        // captures them; latitude null and longitude 2.5f send 0 and 2.5.
        final float latitude1 = latitude != null ? latitude : 0;
        final float longitude1 = longitude != null ? longitude : 0;

        setJsonFile(true);
        // The path leaves out the category id and the coordinates, so two requests for the same
        // place and location share a path even when those differ.
        setPath(NAME, String.valueOf(placeId), String.valueOf(enterpriseLocationId));
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.getEnterprise(context, placeId, enterpriseCategoryId, enterpriseLocationId, latitude1, longitude1);
            }
        });
    }
}
