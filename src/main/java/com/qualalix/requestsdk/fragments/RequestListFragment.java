/*
 * Polling is driven by one Runnable on a Handler made in onCreateView. startGetData launches
 * GetRequestsAsyncTask, and its listener hands the response to onRefreshView and re-posts the
 * Runnable; onPause removes any queued post. _lastRequestActionId carries the maxRequestActionId
 * of the last response into the next fetch and resets to 0 on pause. Every setDataList, including
 * a null one, broadcasts a RequestsChanged intent. startGetData skips launching while the
 * executing flag is set, so onViewCreated, onResume and a poll that fire close together start one
 * fetch.
 */
package com.qualalix.requestsdk.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.Request;
import com.qualalix.monsciergesdk.models.RequestStatusTypes;
import com.qualalix.monsciergesdk.models.RequestsResponse;
import com.qualalix.requestsdk.R;
import com.qualalix.requestsdk.RequestActivity;
import com.qualalix.requestsdk.adapters.RequestAdapter;
import com.qualalix.requestsdk.asynctasks.GetRequestsAsyncTask;

/**
 * Shows the user's requests, polling every 30 seconds from each finished fetch while the fragment
 * is resumed. Resuming fetches again.
 */
public abstract class RequestListFragment extends com.qualalix.monsciergesdk.fragments.RequestListFragment {
    /**
     * The Handler is created in onCreateView on the UI thread, so posted runnables run there. It
     * is null until then, hence the null checks.
     */
    Handler _handler;
    /**
     * The value is 0 before the first response and after each pause, and otherwise the
     * maxRequestActionId of the latest response. For example, it becomes 57 after a reply
     * reporting 57, and the next GetRequestsAsyncTask receives it.
     */
    private int _lastRequestActionId;

    private TextView _noDataTextView;
    // Refreshes the view and, while resumed, schedules the next poll in 30 seconds
    private final AsyncTaskListener _getRequestsAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(final AsyncTaskResponse response) {
            onRefreshView(response);
            stopGetData();
            // Schedules the next poll 30000 ms after this one finishes, so fetches never overlap
            // and polls keep repeating. A fetch that ends after onPause schedules none.
            if (isResumed())
                _handler.postDelayed(_runnable, 30000);
        }
    };
    /**
     * Only the listener posts this. Running it goes through startGetData, so the executing and
     * user checks apply to polls too.
     */
    final Runnable _runnable = new Runnable() {
        public void run() {
            startGetData();
        }
    };
    public RequestListFragment() {
        super(RequestAdapter.class);
    }

    private void navigateRequestActions(final String requestTemplateName, final int requestId, final RequestStatusTypes requestStatusType) {
        final RequestActivity activityRequest = getRequestActivitySDK();
        if (activityRequest != null)
            activityRequest.navigateRequestActions(requestTemplateName, requestId, requestStatusType);
    }

    protected RequestActivity getRequestActivitySDK() {
        // Assumes the host is a RequestActivity; any other host makes this cast throw.
        return (RequestActivity) getActivitySDK();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, R.layout.list_fragment_request);
        if (view != null) {
            _handler = new Handler();
            _noDataTextView = (TextView) view.findViewById(R.id.noDataTextView);
        }
        return view;
    }

    public void onListItemClick(final Request request) {
        super.onListItemClick(request);
        if (request != null) {
            final RequestStatusTypes requestStatusType = request.getRequestStatusType();
            // Opens the action list for the tapped request, passing its template name, id and
            // status; a null item only reaches the base.
            navigateRequestActions(request.requestTemplateName, request.id, requestStatusType);
        }
    }

    @Override
    public void onListItemClick(final Object item) {
        onListItemClick((Request) item);
    }

    @Override
    public void onResume() {
        super.onResume();
        startGetData();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_handler != null)
            _handler.removeCallbacks(_runnable);
        // Reset so the first fetch after resuming sends 0 instead of the id from before the pause.
        _lastRequestActionId = 0;
    }

    protected void onRefreshView(final AsyncTaskResponse response) {
        DataList dataList = null;
        if (response != null) {
            final RequestsResponse requestsResponse = (RequestsResponse) response.getResult();
            if (requestsResponse != null) {
                dataList = new DataList(requestsResponse.requests);
                _lastRequestActionId = requestsResponse.maxRequestActionId;
            }
        }
        setDataList(dataList);

        if (isVisible()) {
            final ListView listView = getAddedListView();
            if (listView != null && _noDataTextView != null) {
                // For example, with three requests the adapter refreshes and the list shows. With
                // null or no requests, the list hides and the no-data text shows.
                if (!ResourceHelper.isNullOrEmpty(dataList)) {
                    refreshListAdapter();
                    listView.setVisibility(View.VISIBLE);
                    _noDataTextView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.GONE);
                    _noDataTextView.setVisibility(View.VISIBLE);
                }
            }
        }
        stopGetData();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This also fetches when the view is created. If onResume then calls startGetData while
        // this fetch runs, the executing flag stops a second one.
        startGetData();
    }

    @Override
    public void setDataList(final DataList dataList) {
        super.setDataList(dataList);
        final ConnectSuperActivity activitySDK = (ConnectSuperActivity) getActivitySDK();
        // Sent on each call, including the null set when no request user exists, so receivers hear
        // of both updates and clears.
        if (activitySDK != null)
            activitySDK.sendBroadcast(new Intent("com.qualalix.requestsdk.RequestsChanged"));
    }

    @Override
    public void startGetData() {
        super.startGetData();
        if (!getExecuting()) {
            final ConnectSuperUser user = (ConnectSuperUser) getUser();
            // A user whose request user id is 0 has nothing to fetch, so the empty view is shown
            // instead.
            if (user != null && user.requestUserId != 0) {
                // Drops a queued poll, so a fetch started by resume or view creation is not
                // followed soon after by a second, scheduled one.
                if (_handler != null)
                    _handler.removeCallbacks(_runnable);

                setExecuting(true);
                showProgressBar();
                final ConnectSuperActivity activitySDK = (ConnectSuperActivity) getActivitySDK();
                final DataList dataList = getDataList();
                // Passes the current list and last action id; the listener receives the response
                // when the task finishes.
                new GetRequestsAsyncTask(activitySDK, _getRequestsAsyncTaskListener, dataList, _lastRequestActionId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                onRefreshView(null);
                stopGetData();
            }
        }
    }
}
