/*
 * Loads the comments for one amenity or one enterprise location and shows them through
 * CommentAdapter. The two ids and a Menus flag come from the fragment bundle and are saved back
 * under the same keys. onCreateView starts a load once a view exists. startGetData picks the
 * subclass's amenity task when the amenity id is non-zero and otherwise the enterprise task, then
 * runs it on the thread-pool executor. The shared listener stores the result as the list's data
 * and refreshes the adapter.
 */
package com.qualalix.amenityorenterprisesdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenityorenterprisesdk.adapters.CommentAdapter;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.List;

/**
 * A list fragment that displays comments for amenities and enterprise locations.
 */
public abstract class CommentListFragment extends ConnectSuperListFragment {

    /**
     * Zero means not set; it is both the field default and the value startGetData tests to choose
     * between the two sources.
     */
    private int _amenityId; // optional
    private int _enterpriseLocationId; // optional
    private boolean _menus; // optional

    private final AsyncTaskListener _getCommentsAsyncTaskListener = new AsyncTaskListener() {

        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            // Completion clears the executing flag so startGetData can run again, hides the
            // progress bar and shows the comments received.
            setExecuting(false);
            hideProgressBar();
            // A null response or a null result leaves the data list null rather than empty.
            List comments = asyncTaskResponse != null ? (List)asyncTaskResponse.getResult() : null;
            setDataList(comments != null ? new DataList(comments) : null);
            refreshListAdapter();
        }
    };

    public CommentListFragment() {
        super(CommentAdapter.class);
    }

    protected abstract ConnectSuperAsyncTask getAmenityCommentsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener getCommentsAsyncTaskListener, int amenityId);

    protected abstract ConnectSuperAsyncTask getEnterpriseCommentsAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener getCommentsAsyncTaskListener, int enterpriseLocationId);

    protected boolean getMenus() {
        return _menus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // Every new view triggers a load; the executing check in startGetData skips it if one
            // is already running.
            startGetData();
        }
        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        if (bundle != null) {
            String key;
            // Missing keys keep their current values, so a bundle holding only AmenityId leaves
            // the enterprise location id at 0.
            if (bundle.containsKey(key = "AmenityId")) {
                _amenityId = bundle.getInt(key);
            }
            if (bundle.containsKey(key = "EnterpriseLocationId")) {
                _enterpriseLocationId = bundle.getInt(key);
            }
            if (bundle.containsKey(key = "Menus")) {
                _menus = bundle.getBoolean(key);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Zero ids are saved as well and read back as not set, so the same source is chosen
            // after recreation.
            outState.putInt("AmenityId", _amenityId);
            outState.putInt("EnterpriseLocationId", _enterpriseLocationId);
            outState.putBoolean("Menus", getMenus());
        }
    }

    @Override
    public void startGetData() {
        super.startGetData();
        // While a load is in flight, further calls do nothing until the listener clears the flag.
        if (!getExecuting()) {
            showProgressBar();
            setExecuting(true);
            ConnectSuperActivity activitySDK = (ConnectSuperActivity) getActivitySDK();
            // Amenity comments take precedence over enterprise location comments.
            ConnectSuperAsyncTask asyncTask = _amenityId != 0 ? getAmenityCommentsAsyncTask(activitySDK, _getCommentsAsyncTaskListener, _amenityId) : getEnterpriseCommentsAsyncTask(activitySDK, _getCommentsAsyncTaskListener, _enterpriseLocationId);
            // Example: with AmenityId 0 and EnterpriseLocationId 42 the enterprise comments for 42
            // are fetched, and if both are 0 the enterprise task still runs with 0.
            // THREAD_POOL_EXECUTOR lets the task run alongside other tasks instead of waiting in
            // the default serial queue.
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
