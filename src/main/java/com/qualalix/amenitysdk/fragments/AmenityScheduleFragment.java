package com.qualalix.amenitysdk.fragments;

import com.qualalix.amenityorenterprisesdk.fragments.ScheduleFragment;
import com.qualalix.amenitysdk.asynctasks.GetAmenityAsyncTask;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

/**
 * Schedule for an amenity only. The enterprise task is null, and completion is forwarded to
 * onGetAmenityAsyncTaskComplete.
 */
public abstract class AmenityScheduleFragment extends ScheduleFragment {

    private final AsyncTaskListener _getAmenityAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onAsyncTaskComplete(int result, String message) {
            AmenityScheduleFragment.this.onGetAmenityAsyncTaskComplete(result, message);
        }
    };

    @Override
    protected ConnectSuperAsyncTask getAmenityAsyncTask(ConnectSuperActivity activity, int id) {

        // The task is created but not started here; the caller executes it.
        return new GetAmenityAsyncTask(activity, _getAmenityAsyncTaskListener, id);
    }

    @Override
    protected ConnectSuperAsyncTask getEnterpriseAsyncTask(ConnectSuperActivity activity, int id, int enterpriseGroupId, float latitude, float longitude) {

        return null;
    }
}
