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
 * Fetches the place's enterprises of one category and keeps them in a JSON file. The coordinates
 * go to the request only; distances are worked out again by the list.
 */
public class GetEnterprisesAsyncTask extends ConnectSuperAsyncTask {

    public static final String NAME = "Enterprises";

    public GetEnterprisesAsyncTask(ConnectSuperActivity activity, AsyncTaskListener listener, final int enterpriseCategoryId,
                                   final float latitude, final float longitude, final boolean recommended, final boolean transportation) {
        super(activity, listener, true, Enterprise.class);

        // Read once so the path and the request use the same place.
        final int placeId = getPlaceId();

        setJsonFile(true);
        setPath(NAME, String.valueOf(placeId), String.valueOf(enterpriseCategoryId), String.valueOf(recommended), String.valueOf(transportation));
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                return WebServiceHelper.getEnterprises(context, placeId, enterpriseCategoryId, latitude, longitude, recommended, transportation);
            }
        });
    }
}
