/*
 * Builds a background task that loads the menu for a category or place service, with no filtering.
 * Its name and three-part path have the same shape as the ones GetMenuItemAsyncTask builds. Here
 * categoryId and placeServiceId fill the positions that task gives to menuId and menuSectionId.
 */
package com.qualalix.amenitysdk.asynctasks;

import android.content.Context;

import com.qualalix.amenitysdk.helpers.WebServiceHelper;
import com.qualalix.amenitysdk.models.Menu;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

public class GetMenuItemsAsyncTask extends ConnectSuperAsyncTask {
    private static final String NAME = "Menu";

    public GetMenuItemsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                 int categoryId, int placeServiceId) {
        super(activitySDK, taskListener, false, Menu.class);

        // The place id is captured here for both the path and the room-service request below,
        // where categoryId is 0.
        final int placeId = getPlaceId();

        setJsonFile(true);
        setPath(NAME, new String[] {String.valueOf(placeId), String.valueOf(categoryId), String.valueOf(placeServiceId)});
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                // Room service has no amenity: its menus are looked up by place.
                return categoryId != 0 ? WebServiceHelper.getMenuForNotRoomService(context, categoryId, placeServiceId) : WebServiceHelper.getMenuForRoomService(context, placeId, placeServiceId);
            }
        });
    }
}
