/*
 * Supplies the schedule screen with an enterprise fetch and no amenity fetch.
 * getEnterpriseAsyncTask builds a GetEnterpriseAsyncTask wired to this fragment's listener. When
 * the task ends, the listener stops the data load and passes the result to onRefreshView.
 */
package com.qualalix.enterprisesdk.fragments;

import com.qualalix.amenityorenterprisesdk.fragments.ScheduleFragment;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.enterprisesdk.asynctasks.GetEnterpriseAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;

public abstract class EnterpriseScheduleFragment extends ScheduleFragment {

    /**
     * Passes the result on even after a failure, so onRefreshView can receive null.
     */
    private final AsyncTaskListener _getEnterpriseAsyncTaskListener = new AsyncTaskListener() {

        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            // A null response or a failed fetch still reaches onRefreshView, as null.
            Object object = asyncTaskResponse != null ? asyncTaskResponse.getResult() : null;

            // The load is stopped before the view is refreshed with the result.
            stopGetData();

            onRefreshView(object);
        }
    };

    @Override
    protected ConnectSuperAsyncTask getAmenityAsyncTask(ConnectSuperActivity connectSuperActivity, int amenityId) {
        // No amenity task is ever provided, so the caller receives null for any amenity id.
        return null;
    }

    @Override
    protected ConnectSuperAsyncTask getEnterpriseAsyncTask(ConnectSuperActivity connectSuperActivity,
                                                           int enterpriseId,
                                                           int enterpriseLocationId,
                                                           Float latitude,
                                                           Float longitude) {
        return new GetEnterpriseAsyncTask(connectSuperActivity,
                _getEnterpriseAsyncTaskListener,
                enterpriseId,
                enterpriseLocationId,
                latitude,
                longitude);
    }
}
