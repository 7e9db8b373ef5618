/*
 * Fetches booking destination suggestions for the activity's first brand id. The constructor sets
 * up a task that needs a network connection and no JSON file. It installs a listener whose
 * onRequest first asks for the API expiration and calls the suggestions endpoint only when that
 * comes back unexpired. In every other case onRequest returns null.
 */
package com.qualalix.connect.asynctasks;

import android.content.Context;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.models.GetBookingDestinationSuggestionsResponse;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.connect.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.APIExpiration;
import com.qualalix.monsciergesdk.models.Response;

import java.util.ArrayList;

public class GetBookingDestinationSuggestionsAsyncTask extends ConnectSuperAsyncTask {

    // ----------------------------------------------------------------------
    // Constructors
    // ----------------------------------------------------------------------

    public GetBookingDestinationSuggestionsAsyncTask(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener) {

        // GetBookingDestinationSuggestionsResponse.class is handed to the base task with false as
        // its third argument.
        super(activitySDK, asyncTaskListener, false, GetBookingDestinationSuggestionsResponse.class);

        setJsonFile(false);
        setRequiresConnection(true);

        setWebServiceListener(new WebServiceListener() {

            @Override
            public Response onRequest(Context context) {

                Response response = null;

                // A missing expiration response, a null result or an expired one all skip the
                // request.
                Response apiExpirationResponse = WebServiceHelper.GetAPIExpiration(context, getApi());
                if (apiExpirationResponse != null) {
                    APIExpiration apiExpiration = (APIExpiration) apiExpirationResponse.result;
                    if (apiExpiration != null && !apiExpiration.getExpired()) {
                        // The context is attached to the expiration before its client signature is
                        // read.
                        apiExpiration.setContext(context);

                        String clientSignature = apiExpiration.getClientSignature();

                        int brandId = getBrandIds();
                        int placeId = getPlaceId();
                        int apiToken = getToken();

                        // Only the brand id is sent; when there are no brand ids it is 0, and the
                        // request still goes out.
                        response = WebServiceHelper.getBookingDestinationSuggestions(context, brandId);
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

    // First brand id of the activity, or 0 when there is none
    protected int getBrandIds() {
        int brandId = 0;

        // The cast assumes the base task holds this package's ActivitySDK; any other type makes it
        // throw ClassCastException.
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
        if (activitySDK != null) {
            ArrayList brandIds = activitySDK.getBrandIds();
            if (!ResourceHelper.isNullOrEmpty(brandIds)) {
                // The raw list element must be an Integer for this unboxing cast; for brand ids
                // [12, 7] the result is 12.
                brandId = (int) brandIds.get(0);
            }
        }

        return brandId;
    }

    // endregion

    // endregion
}
