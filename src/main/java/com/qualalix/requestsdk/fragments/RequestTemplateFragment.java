/*
 * Connects the base request-template screen to the ConnectSuper and request SDK task classes. Each
 * base hook that starts a network call forwards to a public static helper, which builds the
 * matching async task and runs it on AsyncTask's thread pool, so other code can start the same
 * calls without a fragment instance. Results go to the caller's AsyncTaskListener, and the base
 * fragment reports outcomes back through stopGetRequestTemplate and stopPostRequest. Posting a
 * request first records a click history entry, and a successful post sends the user to their place
 * screen.
 */
package com.qualalix.requestsdk.fragments;

import android.os.AsyncTask;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.connectsupersdk.widgets.ClickHistoryView;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.requestsdk.RequestActivity;
import com.qualalix.requestsdk.asynctasks.GetRequestTemplateAsyncTask;
import com.qualalix.requestsdk.asynctasks.GetRequestUserValidAsyncTask;
import com.qualalix.requestsdk.asynctasks.PostRequestAsyncTask;
import com.qualalix.requestsdk.asynctasks.PostRequestUserAsyncTask;

/**
 * Each QualalixActivity override casts to ConnectSuperActivity and forwards to a static helper;
 * any other activity type throws ClassCastException.
 */
public abstract class RequestTemplateFragment extends com.qualalix.monsciergesdk.fragments.RequestTemplateFragment implements ClickHistoryView
{
    /**
     * Static so that the static post helper can record a click without a fragment instance; a null
     * activity drops the entry.
     */
    public static void addClickHistory(ConnectSuperActivity activity, int clickHistoryType, int clickTypeId, boolean isExcludedFromFilter, String customTypeId)
    {
        if (activity != null) { activity.addClickHistory(clickHistoryType, clickTypeId, isExcludedFromFilter, customTypeId); }
    }

    @Override
    public void addClickHistory(int clickHistoryType, int clickTypeId, boolean isExcludedFromFilter, String customTypeId)
    {
        // The ClickHistoryView method, which uses this fragment's own activity as the target.
        addClickHistory((ConnectSuperActivity) getActivitySDK(), clickHistoryType, clickTypeId, isExcludedFromFilter, customTypeId);
    }

    protected RequestActivity getRequestActivity() { return (RequestActivity) getActivitySDK(); }

    protected void navigatePlace()
    {
        RequestActivity requestActivity = getRequestActivity();
        // The base user is cast to ConnectSuperUser. Navigation needs both the activity and the
        // user, and does nothing if either is null.
        ConnectSuperUser user = (ConnectSuperUser)getUser();
        if (requestActivity != null && user != null) { requestActivity.navigatePlace(user.placeId); }
    }

    public static void startGetData2(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener, int requestTemplateId)
    {
        GetRequestTemplateAsyncTask task = new GetRequestTemplateAsyncTask(activity, asyncTaskListener, requestTemplateId);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void startGetRequestUserValid2(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener)
    {
        GetRequestUserValidAsyncTask task = new GetRequestUserValidAsyncTask(activity, asyncTaskListener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void startPostRequest2(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener, int requestTemplateId, Integer relatedRequestId, Integer guestRequestUserId, String description, Integer scheduleId)
    {
        // Recorded before the task starts, so the click is logged whatever the post's outcome. The
        // type is 124, clickTypeId is 0, and the template id becomes the custom id string, e.g.
        // template 42 gives "42".
        addClickHistory(activity, 124, 0, false, String.valueOf(requestTemplateId));

        // The task constructor takes description and scheduleId before relatedRequestId and
        // guestRequestUserId, unlike this method's parameter order; keep the arguments matched
        // when editing.
        PostRequestAsyncTask task = new PostRequestAsyncTask(activity, asyncTaskListener, requestTemplateId, description, scheduleId, relatedRequestId, guestRequestUserId);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void startPostRequestUser2(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener)
    {
        PostRequestUserAsyncTask task = new PostRequestUserAsyncTask(activity, asyncTaskListener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void stopGetRequestTemplate2(boolean errorOccurred) { }

    /**
     * This overload takes a ConnectSuperActivity, so callers that already hold one avoid the cast
     * done in the QualalixActivity override.
     */
    public void startGetRequestTemplate(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener, int requestTemplateId)
    {
        startGetData2(activity, asyncTaskListener, requestTemplateId);
    }

    @Override
    public void startGetRequestTemplate(QualalixActivity activity, AsyncTaskListener asyncTaskListener, int requestTemplateId)
    {
        startGetRequestTemplate((ConnectSuperActivity)activity, asyncTaskListener, requestTemplateId);
    }

    public void startGetRequestUserValid(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener)
    {
        startGetRequestUserValid2(activity, asyncTaskListener);
    }

    @Override
    public void startGetRequestUserValid(QualalixActivity activity, AsyncTaskListener asyncTaskListener)
    {
        startGetRequestUserValid((ConnectSuperActivity)activity, asyncTaskListener);
    }

    public void startPostRequest(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener,
                                 int requestTemplateId, Integer relatedRequestId, Integer guestRequestUserId, String description, Integer scheduleId)
    {
        startPostRequest2(activity, asyncTaskListener, requestTemplateId, relatedRequestId, guestRequestUserId, description, scheduleId);
    }

    @Override
    public void startPostRequest(QualalixActivity activity, AsyncTaskListener asyncTaskListener,
                                 int requestTemplateId, Integer relatedRequestId, Integer guestRequestUserId, String description, Integer scheduleId)
    {
        startPostRequest((ConnectSuperActivity)activity, asyncTaskListener, requestTemplateId, relatedRequestId, guestRequestUserId, description, scheduleId);
    }

    public void startPostRequestUser(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener)
    {
        startPostRequestUser2(activity, asyncTaskListener);
    }

    @Override
    public void startPostRequestUser(QualalixActivity activity, AsyncTaskListener asyncTaskListener)
    {
        startPostRequestUser((ConnectSuperActivity)activity, asyncTaskListener);
    }

    @Override
    public void stopGetRequestTemplate(boolean errorOccurred)
    {
        stopGetRequestTemplate2(errorOccurred);
    }

    @Override
    public void stopPostRequest(boolean isSuccess)
    {
        // Only a successful post leaves this screen; on failure the fragment stays where it is.
        if (!isSuccess) { return; }

        navigatePlace();
    }
}
