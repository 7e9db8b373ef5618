/*
 * Shows request list items (each a category or a single template) in a list. The items load in the
 * background when the view is created, and a tap sends the user to the matching screen of the
 * hosting RequestActivity. startGetData checks the shared executing flag, shows the progress bar
 * and runs GetRequestListItemsAsyncTask. When the task finishes, its listener passes the result to
 * onGetData, clears the flag and hides the progress bar. onGetData stores the list and shows
 * either the list or the no-data text. An options menu item leads to the requests screen.
 */
package com.qualalix.requestsdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.requestsdk.R;
import com.qualalix.requestsdk.RequestActivity;
import com.qualalix.requestsdk.adapters.RequestListItemAdapter;
import com.qualalix.requestsdk.asynctasks.GetRequestListItemsAsyncTask;
import com.qualalix.requestsdk.models.RequestListItem;

import java.util.List;

public abstract class RequestListItemListFragment extends ConnectSuperListFragment
{
    public static final String NAVIGATE_BACK_REQUEST_LIST_ITEM = "NavigateBackRequestListItem";

    TextView _noDataTextView;

    public RequestListItemListFragment()
    {
        // The base list fragment renders each row with this adapter class, which is why the click
        // handlers below cast items to RequestListItem.
        super(RequestListItemAdapter.class);
    }

    protected RequestActivity getRequestActivity() { return (RequestActivity)getActivitySDK(); }

    /**
     * Both navigation helpers cast the SDK activity to RequestActivity and skip the call when it
     * is null; a host activity of another type throws ClassCastException.
     */
    protected void navigateRequestTemplates(String requestCategoryName, int requestCategoryId)
    {
        RequestActivity activity = getRequestActivity();
        if (activity != null) { activity.navigateRequestTemplates(requestCategoryName, requestCategoryId); }
    }

    protected void navigateRequests()
    {
        RequestActivity activity = getRequestActivity();
        if (activity != null) { activity.navigateRequests(); }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without this flag the options menu callbacks below are not called for this fragment.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The base class inflates this fragment's layout. A null view means nothing was inflated,
        // so the lookup and the fetch are skipped.
        View view = super.onCreateView(inflater, container, R.layout.list_fragment_request_list_item);
        if (view == null) { return view; }

        // Kept in a field because onGetData changes its visibility after the background load
        // completes, outside this method.
        _noDataTextView = (TextView) view.findViewById(R.id.noDataTextView);

        // Each view creation starts a fetch; the executing flag in startGetData turns away a
        // second call while one is running.
        startGetData();

        return view;
    }

    /**
     * Shows the fetched list items, or the no-data text when there are none.
     */
    protected void onGetData(Object object)
    {
        // A null result, as from a failed fetch, becomes a null DataList rather than an empty one;
        // isNullOrEmpty treats both as no data below.
        DataList dataList = (object != null) ? new DataList((List)object) : null;
        setDataList(dataList);

        ListView listView = getAddedListView();
        // If either view is missing, nothing is shown or hidden, but the data list is still stored
        // above.
        if (listView != null && _noDataTextView != null)
        {
            if (!ResourceHelper.isNullOrEmpty(dataList))
            {
                refreshListAdapter();
                listView.setVisibility(View.VISIBLE);
                _noDataTextView.setVisibility(View.GONE);
            }
            else
            {
                listView.setVisibility(View.GONE);
                _noDataTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onListItemClick(Object listItem)
    {
        // The base class passes a plain Object; this cast routes it to the typed overload, so an
        // item of another type throws ClassCastException.
        onListItemClick((RequestListItem)listItem);
    }

    public void onListItemClick(RequestListItem requestListItem)
    {
        super.onListItemClick(requestListItem);

        if (requestListItem == null) { return; }

        // Example: a category with 3 templates opens that category's template list and leaves this
        // null, so no template opens. A category with an empty or null template list does nothing.
        // An item with no category opens its own template, if it has one.
        RequestTemplate requestTemplate = null;
        if (requestListItem.requestCategory != null)
        {
            if (!ResourceHelper.isNullOrEmpty(requestListItem.requestCategory.requestTemplates))
            {
                int totalRequestTemplates = requestListItem.requestCategory.requestTemplates.size();
                if (totalRequestTemplates > 0)
                {
                    // A category with a single template opens that template directly
                    if (totalRequestTemplates == 1)
                    {
                        requestTemplate = requestListItem.requestCategory.requestTemplates.get(0);
                    }
                    else
                    {
                        navigateRequestTemplates(requestListItem.requestCategory.name, requestListItem.requestCategory.id);
                    }
                }
            }
        }
        else
        {
            requestTemplate = requestListItem.requestTemplate;
        }

        // Related request and guest user ids are null, so a template opened from this list carries
        // neither.
        if (requestTemplate != null) { navigateRequestTemplate(requestTemplate.name, requestTemplate.id, null, null); }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        boolean processed;

        // Only the requests item is consumed here; every other item goes to the base class.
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

        // The inherited overload receives the requests menu item, which is null if the menu lacks
        // it, together with the left drawer state.
        onPrepareOptionsMenu(menu.findItem(R.id.requestsMenuItem), leftDrawerOpen);
    }

    /**
     * Receives the result of GetRequestListItemsAsyncTask; a failed fetch has no result and shows
     * the no-data text.
     */
    private final AsyncTaskListener _getRequestListItemsAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            onGetData((asyncTaskResponse != null) ? asyncTaskResponse.getResult() : null);

            // Cleared only after onGetData has updated the views, so a new fetch cannot start
            // before the result is shown.
            setExecuting(false);

            hideProgressBar();
        }
    };

    @Override
    public void startGetData()
    {
        super.startGetData();

        // The flag stays set until the listener clears it, so a call made during a running fetch
        // returns right after the base call.
        if (getExecuting()) { return; }

        setExecuting(true);

        showProgressBar();

        ConnectSuperActivity activity = (ConnectSuperActivity) getActivitySDK();
        GetRequestListItemsAsyncTask task = new GetRequestListItemsAsyncTask(activity, _getRequestListItemsAsyncTaskListener);
        // THREAD_POOL_EXECUTOR runs this task in parallel with other AsyncTasks instead of
        // queueing it on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
