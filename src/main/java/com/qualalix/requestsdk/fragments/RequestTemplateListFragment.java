/*
 * Lists request templates, either all of them or only those of one category. The category id comes
 * from the arguments bundle and is saved in onSaveInstanceState so it survives recreation. With no
 * category, startGetData fetches templates directly and reports to the listener it was given. With
 * a category, it fetches all request list items instead, and onGetData picks out that category's
 * templates and hands them to the base templates listener as if they came from a templates fetch.
 * Tapping a template opens it along with the related request and guest user ids, and a menu item
 * leads to the requests screen.
 */
package com.qualalix.requestsdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.requestsdk.R;
import com.qualalix.requestsdk.RequestActivity;
import com.qualalix.requestsdk.asynctasks.GetRequestListItemsAsyncTask;
import com.qualalix.requestsdk.asynctasks.GetRequestTemplatesAsyncTask;
import com.qualalix.requestsdk.models.RequestListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class RequestTemplateListFragment extends com.qualalix.monsciergesdk.fragments.RequestTemplateListFragment
{
    /**
     * 0 means no category, so all templates are fetched; it is also the value when no bundle
     * supplied an id.
     */
    int _requestCategoryId;

    protected RequestActivity getRequestActivity() { return (RequestActivity)getActivitySDK(); }

    protected void navigateRequests()
    {
        RequestActivity activity = getRequestActivity();
        if (activity != null) { activity.navigateRequests(); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        if (inflater == null) { return; }

        inflater.inflate(R.menu.option_request_templates, menu);
    }

    @Override
    protected void onGetBundle(Bundle bundle)
    {
        super.onGetBundle(bundle);

        if (bundle == null) { return; }

        // The containsKey check keeps the current id when the bundle lacks the key, instead of
        // resetting it to the 0 that getInt would return.
        if (bundle.containsKey("RequestCategoryId"))
        {
            _requestCategoryId = bundle.getInt("RequestCategoryId");
        }
    }

    /**
     * Shows the templates of this fragment's category, found among the fetched list items, as the
     * templates fetch shows its own. Without that category the no-data text shows.
     */
    protected void onGetData(Object object)
    {
        ArrayList requestTemplates = null;

        if (object != null)
        {
            // Every item is checked without stopping, so if several categories share the id the
            // last one wins. Example: with id 7 and items for categories 3 and 7, the templates of
            // 7 are used. Items without a category are skipped, and each item must be a
            // RequestListItem.
            for (Object item : (List)object)
            {
                RequestListItem requestListItem = (RequestListItem)item;
                if (requestListItem.requestCategory != null && requestListItem.requestCategory.id == _requestCategoryId)
                {
                    requestTemplates = requestListItem.requestCategory.requestTemplates;
                }
            }
        }

        // Wrapping the list in AsyncTaskResponse lets the base listener treat it like a templates
        // fetch result; the result is null when no category matched.
        getRequestTemplatesAsyncTaskListener().onPostExecute(new AsyncTaskResponse(requestTemplates));
    }

    @Override
    public void onListItemClick(Object listItem)
    {
        onListItemClick((RequestTemplate)listItem);
    }

    public void onListItemClick(RequestTemplate requestTemplate)
    {
        super.onListItemClick(requestTemplate);

        if (requestTemplate == null) { return; }

        // Both ids come from the base fragment and are passed along so the opened template keeps
        // that context.
        Integer guestRequestUserId = getGuestRequestUserId();
        Integer relatedRequestId = getRelatedRequestId();

        navigateRequestTemplate(requestTemplate.name, requestTemplate.id, relatedRequestId, guestRequestUserId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        boolean processed;

        if (menuItem != null && menuItem.getItemId() == R.id.requestsMenuItem)
        {
            processed = true;

            navigateRequests();
        }
        else
        {
            processed = super.onOptionsItemSelected(menuItem);
        }

        return processed;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        if (menu == null) { return; }

        boolean leftDrawerOpen = isLeftDrawerOpen();

        onPrepareOptionsMenu(menu.findItem(R.id.requestsMenuItem), leftDrawerOpen);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);

        // Saved under the same key that onGetBundle reads, which carries the category across
        // recreation.
        savedInstanceState.putInt("RequestCategoryId", _requestCategoryId);
    }

    protected void startGetData(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener)
    {
        // Example: opened with category id 5, the list items path runs; opened with no id, the id
        // stays 0 and the templates path runs.
        if (_requestCategoryId == 0)
        {
            GetRequestTemplatesAsyncTask task = new GetRequestTemplatesAsyncTask(activity, asyncTaskListener);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else
        {
            // This path uses the fragment's own listener, not the one passed in; the base
            // templates listener is reached only through onGetData.
            GetRequestListItemsAsyncTask task = new GetRequestListItemsAsyncTask(activity, _getRequestListItemsAsyncTaskListener);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    protected void startGetData(QualalixActivity activity, AsyncTaskListener asyncTaskListener)
    {
        // The cast throws ClassCastException for an activity that is not a ConnectSuperActivity.
        startGetData((ConnectSuperActivity)activity, asyncTaskListener);
    }

    /**
     * On both outcomes this clears the executing flag and hides the progress bar, so a later load
     * is not blocked. A failed fetch has no result and shows the no-data text.
     */
    private final AsyncTaskListener _getRequestListItemsAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            onGetData((asyncTaskResponse != null) ? asyncTaskResponse.getResult() : null);

            setExecuting(false);

            hideProgressBar();
        }
    };
}
