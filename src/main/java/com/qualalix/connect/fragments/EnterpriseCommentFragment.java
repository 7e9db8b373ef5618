/*
 * Comment screen for one enterprise location. It keeps the location's id from the fragment bundle
 * across recreation and uses it for the favorite check and the comment post. It supplies
 * enterprise versions of hasFavorite and startPostComment, posting through
 * PostEnterpriseCommentAsyncTask on the thread-pool executor, and it marks RECOMMENDED as the
 * selected navigation item.
 */
package com.qualalix.connect.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenityorenterprisesdk.fragments.AmenityOrEnterpriseCommentFragment;
import com.qualalix.connect.asynctasks.PostEnterpriseCommentAsyncTask;
import com.qualalix.connect.helpers.NavigationHelper;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

/**
 * A guest's comment on an enterprise location, as AmenityCommentFragment is for an amenity.
 */
public class EnterpriseCommentFragment extends AmenityOrEnterpriseCommentFragment
{
    /**
     * Stays 0 until a bundle with "EnterpriseLocationId" supplies it.
     */
    private int _enterpriseLocationId;

    @Override
    protected boolean hasFavorite()
    {
        ConnectUser user = (ConnectUser) getUser();

        // With no user there is no favorite. Otherwise the user's favorites are checked for the
        // stored id, which is 0 if no bundle set it.
        return user != null && user.hasFavoriteEnterprise(_enterpriseLocationId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selected
        pressNavigation(NavigationHelper.RECOMMENDED);

        // return the view
        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle)
    {
        super.onGetBundle(bundle);

        // The id is overwritten only when the key is present.
        if (bundle != null && bundle.containsKey("EnterpriseLocationId"))
        {
            _enterpriseLocationId = bundle.getInt("EnterpriseLocationId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if (outState != null)
        {
            // Saved under the same key that onGetBundle reads.
            outState.putInt("EnterpriseLocationId", _enterpriseLocationId);
        }
    }

    @Override
    protected void startPostComment(int type, ConnectSuperActivity activitySDK, AsyncTaskListener taskListener, boolean positive, String comment)
    {
        // positive becomes the post's recommended flag and comment its text. The thread-pool
        // executor lets this post run alongside other tasks rather than waiting behind them.
        new PostEnterpriseCommentAsyncTask(activitySDK, taskListener, _enterpriseLocationId, positive, comment)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
