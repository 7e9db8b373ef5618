/*
 * Binds the base request-action list to ConnectSuper hosts. It supplies the RequestActionAdapter
 * and layout, forwards click history to the host activity, and starts the first fetch once a view
 * exists. Each QualalixActivity start method overrides the base, casts its activity and delegates
 * to a ConnectSuperActivity overload. That overload builds one of this package's tasks and runs it
 * on the thread-pool executor. Subclasses can override those overloads, and the host must be a
 * ConnectSuperActivity or the casts fail.
 */
package com.qualalix.requestsdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.widgets.ClickHistoryView;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.requestsdk.R;
import com.qualalix.requestsdk.adapters.RequestActionAdapter;
import com.qualalix.requestsdk.asynctasks.GetRequestActionsAsyncTask;
import com.qualalix.requestsdk.asynctasks.PostRequestActionsReadAsyncTaskListener;
import com.qualalix.requestsdk.asynctasks.PostRequestMessageAsyncTask;

import java.util.ArrayList;
import java.util.Collections;

public abstract class RequestActionListFragment extends com.qualalix.monsciergesdk.fragments.RequestActionListFragment implements ClickHistoryView {
    public RequestActionListFragment() {
        super(RequestActionAdapter.class);
    }

    @Override
    public void addClickHistory(final int section, final int itemId, final boolean isPackageItem, final String value) {
        // When no activity is returned, the click is silently dropped.
        final ConnectSuperActivity activityConnect = (ConnectSuperActivity) getActivitySDK();
        if (activityConnect != null)
            activityConnect.addClickHistory(section, itemId, isPackageItem, value);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The adapter's one param, the request user's id, marks the actions that user sent.
        setParams(new ArrayList(Collections.singletonList(getUser() != null ? getUser().requestUserId : 0)));
        // Besides the layout, the base receives the ids of the message field and the send button
        // inside it.
        final View view = super.onCreateView(inflater, container, R.layout.list_fragment_request_action, R.id.messageEditText, R.id.sendImageButton);
        // Fetching starts only when the base produced a view, so no task runs when it returns
        // null.
        if (view != null)
            startGetData();
        return view;
    }

    @Override
    protected void sendMessage() {
        // The click is recorded before the base sends, using section 127, item 0 and the request
        // id as text.
        addClickHistory(127, 0, false, String.valueOf(getRequestId()));
        super.sendMessage();
    }

    /**
     * The ConnectSuper overloads do the real work. The QualalixActivity overrides only cast down
     * and forward.
     */
    protected void startGetData(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener, final DataList list, final int requestId, final int lastRequestActionId) {
        // THREAD_POOL_EXECUTOR lets this fetch run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        new GetRequestActionsAsyncTask(activitySDK, listener, list, requestId, lastRequestActionId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void startGetData(final QualalixActivity activitySDK, final AsyncTaskListener listener, final DataList list, final int requestId, final int lastRequestActionId) {
        // The cast makes overload resolution choose the ConnectSuperActivity version. Passing the
        // QualalixActivity as is would call this same method again and recurse without end.
        startGetData((ConnectSuperActivity) activitySDK, listener, list, requestId, lastRequestActionId);
    }

    protected void startPostRequestActionsRead(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener, final int requestId, final int lastRequestActionId) {
        // This also runs on the thread pool, so the read post does not wait for a fetch still
        // running.
        new PostRequestActionsReadAsyncTaskListener(activitySDK, listener, requestId, lastRequestActionId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void startPostRequestActionsRead(final QualalixActivity activitySDK, final AsyncTaskListener listener, final int requestId, final int lastRequestActionId) {
        startPostRequestActionsRead((ConnectSuperActivity) activitySDK, listener, requestId, lastRequestActionId);
    }

    protected void startPostRequestMessage(final ConnectSuperActivity activitySDK, final AsyncTaskListener listener, final int requestId, final String message, final Integer attachmentContentId, final boolean isPrivate) {
        // Same executor; the nullable attachment id and the isPrivate flag reach the task as
        // given.
        new PostRequestMessageAsyncTask(activitySDK, listener, requestId, message, attachmentContentId, isPrivate).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void startPostRequestMessage(final QualalixActivity activitySDK, final AsyncTaskListener listener, final int requestId, final String message, final Integer attachmentContentId, final boolean isPrivate) {
        startPostRequestMessage((ConnectSuperActivity) activitySDK, listener, requestId, message, attachmentContentId, isPrivate);
    }
}
