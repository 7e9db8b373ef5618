/*
 * Supplies the tasks that the inherited comment list uses. Amenity comments come from
 * GetAmenityCommentsAsyncTask, and this subclass returns no task for enterprise comments.
 */
package com.qualalix.amenitysdk.fragments;

import com.qualalix.amenityorenterprisesdk.fragments.CommentListFragment;
import com.qualalix.amenitysdk.asynctasks.GetAmenityCommentsAsyncTask;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public abstract class AmenityCommentListFragment extends CommentListFragment {

    @Override
    protected ConnectSuperAsyncTask getAmenityCommentsAsyncTask(ConnectSuperActivity activitySDK,
                                                                AsyncTaskListener taskListener, int amenityId) {
        return new GetAmenityCommentsAsyncTask(activitySDK, taskListener, amenityId);
    }

    @Override
    protected ConnectSuperAsyncTask getEnterpriseCommentsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener, int enterpriseId) {
        // No enterprise task is supplied here; callers receive null.
        return null;
    }
}
