package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenityorenterprisesdk.fragments.CommentListFragment;
import com.qualalix.connect.asynctasks.GetEnterpriseCommentsAsyncTask;
import com.qualalix.connect.helpers.NavigationHelper;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

/**
 * What others are saying about an enterprise location.
 */
public class EnterpriseCommentListFragment extends CommentListFragment
{
    @Override
    protected ConnectSuperAsyncTask getAmenityCommentsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener, int amenityId)
    {
        // Only enterprise comments are fetched here; this override always returns null.
        return null;
    }

    @Override
    protected ConnectSuperAsyncTask getEnterpriseCommentsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener, int enterpriseLocationId)
    {
        return new GetEnterpriseCommentsAsyncTask(activitySDK, taskListener, enterpriseLocationId);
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
}
