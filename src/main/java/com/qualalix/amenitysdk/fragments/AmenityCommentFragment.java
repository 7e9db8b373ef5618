/*
 * Provides the amenity side of the comment screen. It keeps the amenity id across the bundle and
 * saved state, reports whether the user has that amenity as a favorite, and posts comments for it
 * through PostAmenityCommentAsyncTask.
 */
package com.qualalix.amenitysdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;

import com.qualalix.amenityorenterprisesdk.fragments.AmenityOrEnterpriseCommentFragment;
import com.qualalix.amenitysdk.asynctasks.PostAmenityCommentAsyncTask;
import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public abstract class AmenityCommentFragment extends AmenityOrEnterpriseCommentFragment {

    /**
     * Stays 0 until a bundle with the "AmenityId" key is read.
     */
    private int _amenityId;

    protected AmenityUser getAmenityUser() {
        return (AmenityUser) getUser();
    }

    @Override
    protected boolean hasFavorite() {

        boolean hasFavorite = false;

        AmenityUser user = getAmenityUser();
        if (user != null) {
            // With no user, the answer is false.
            hasFavorite = user.hasFavoriteAmenity(_amenityId);
        }

        return hasFavorite;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        if (bundle != null) {
            // The id is kept as is when the key is absent, so a bundle without it does not reset a
            // restored value.
            if (bundle.containsKey("AmenityId")) {
                _amenityId = bundle.getInt("AmenityId");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Saved under the same "AmenityId" key that onGetBundle reads, so the id survives
            // recreation.
            outState.putInt("AmenityId", _amenityId);
        }
    }

    @Override
    protected void startPostComment(int placeId, ConnectSuperActivity activitySDK,
                                    AsyncTaskListener taskListener, boolean recommended, String text) {

        // The placeId argument is not used; the comment goes to the stored amenity. The task runs
        // on the thread-pool executor, so it can run alongside other tasks.
        new PostAmenityCommentAsyncTask(activitySDK, taskListener, _amenityId, recommended, text)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
