/*
 * Supplies the loaders for the schedule screen. The tasks are only created here, not executed, so
 * the caller must start them.
 */
package com.qualalix.amenitysdk.fragments;

import com.qualalix.amenityorenterprisesdk.fragments.ScheduleFragment;
import com.qualalix.amenitysdk.asynctasks.GetAmenityAsyncTask;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;

/**
 * Schedule for an amenity only. The enterprise task is null, and the loaded amenity is passed to
 * onRefreshView.
 */
public abstract class AmenityScheduleFragment extends ScheduleFragment {

    private final AsyncTaskListener _getAmenityAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            // Loading is stopped before the refresh, even when the response is null, and a null
            // result reaches onRefreshView as null.
            stopGetData();
            onRefreshView(asyncTaskResponse != null ? asyncTaskResponse.getResult() : null);
        }
    };

    @Override
    protected ConnectSuperAsyncTask getAmenityAsyncTask(ConnectSuperActivity activity, int id) {

        return new GetAmenityAsyncTask(activity, _getAmenityAsyncTaskListener, id);
    }

    @Override
    protected ConnectSuperAsyncTask getEnterpriseAsyncTask(ConnectSuperActivity activity, int id, int enterpriseGroupId, Float latitude, Float longitude) {

        return null;
    }
}
