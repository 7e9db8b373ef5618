package com.qualalix.amenitysdk.asynctasks;

import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class PostRoomServiceAsyncTask extends ConnectSuperAsyncTask  {

    public PostRoomServiceAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                    QualalixCart qualalixCart) {
        super(activitySDK, taskListener, false, null);

        setJsonFile(false);
        setRequiresConnection(true);
        // The cart is handed to the listener as is; it is not copied here.
        setWebServiceListener(new WebServiceListener(qualalixCart) {});
    }

    /**
     * Unchecked cast: a user of another type throws ClassCastException; a null user comes back as
     * null.
     */
    protected AmenityUser getAmenityUser() {
        return (AmenityUser) getUser();
    }
}
