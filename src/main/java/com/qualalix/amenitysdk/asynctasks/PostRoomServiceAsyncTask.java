/*
 * Builds a background task that posts a room-service order from a cart. The request carries the
 * requesting user's id, the place, the cart's menu id and the order text. The cart contents are
 * turned into an order at request time, using the amenity user.
 */
package com.qualalix.amenitysdk.asynctasks;

import android.content.Context;

import com.qualalix.amenitysdk.helpers.WebServiceHelper;
import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

public class PostRoomServiceAsyncTask extends ConnectSuperAsyncTask  {

    public PostRoomServiceAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                    QualalixCart qualalixCart) {
        super(activitySDK, taskListener, false, null);

        setJsonFile(false);
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                // A null cart still sends a request, with menu id 0 and a null order.
                int menuId = qualalixCart != null ? qualalixCart.menuId : 0;
                String order = qualalixCart != null ? qualalixCart.getOrder(getAmenityUser()) : null;
                // The user id, the place and the order are all read when the request runs.
                return WebServiceHelper.postRoomService(context, getRequestUserId(), getPlaceId(), menuId, order);
            }
        });
    }

    protected AmenityUser getAmenityUser() {
        return (AmenityUser) getUser();
    }
}
