/*
 * Lists request templates: when its view is created it presses a navigation entry, finds the
 * no-data text and calls the subclass's startGetData with a listener for the result. That listener
 * wraps the returned list in a DataList, passes it to the list base class, switches between the
 * list and the no-data text, then stops the loading state. The guest user and related request ids
 * are read from and saved to the bundle under the same keys RequestTemplateFragment uses.
 */
package com.qualalix.monsciergesdk.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.adapters.RequestTemplateAdapter;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.List;

public abstract class RequestTemplateListFragment extends QualalixListFragment {
    private Integer _guestRequestUserId;
    private Integer _relatedRequestId;
    /**
     * Shown in place of the list when the loaded data is empty.
     */
    private TextView _noDataTextView;

    protected Integer getGuestRequestUserId() {
        return _guestRequestUserId;
    }

    public TextView getNoDataTextView() {
        return _noDataTextView;
    }

    protected Integer getRelatedRequestId() {
        return _relatedRequestId;
    }

    public RequestTemplateListFragment() {
        // The superclass receives the adapter class it uses to present the data list.
        super(RequestTemplateAdapter.class);
    }

    /**
     * The listener casts the task result to a List, so an implementation must deliver one or the
     * cast throws a ClassCastException.
     */
    protected abstract void startGetData(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener);

    protected AsyncTaskListener getRequestTemplatesAsyncTaskListener() {
        return _getRequestTemplatesAsyncTaskListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, R.layout.list_fragment_request_template);
        pressNavigation(4);
        // Loading starts only after the layout inflated, so the no-data text has already been
        // looked up when the result is handled.
        if (view != null) {
            _noDataTextView = (TextView) view.findViewById(R.id.noDataTextView);
            startGetData(getActivitySDK(), _getRequestTemplatesAsyncTaskListener);
        }
        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        super.onGetBundle(bundle);
        // A missing key leaves its field null, and onSaveInstanceState then writes nothing for it.
        if (bundle != null) {
            if (bundle.containsKey("GuestRequestUserId"))
                _guestRequestUserId = bundle.getInt("GuestRequestUserId");
            if (bundle.containsKey("RelatedRequestId"))
                _relatedRequestId = bundle.getInt("RelatedRequestId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            if (_guestRequestUserId != null)
                outState.putInt("GuestRequestUserId", _guestRequestUserId);
            if (_relatedRequestId != null)
                outState.putInt("RelatedRequestId", _relatedRequestId);
        }
    }

    private final AsyncTaskListener _getRequestTemplatesAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            DataList dataList = null;
            // A null response gives a null dataList, which is still passed to setDataList.
            if (asyncTaskResponse != null) {
                List<?> list = (List<?>) asyncTaskResponse.getResult();
                dataList = new DataList(list);
            }
            setDataList(dataList);

            int listViewVisibility;
            int noDataTextViewVisibility;
            ListView listView = getAddedListView();
            TextView noDataTextView = getNoDataTextView();
            // Visibility changes only when both views exist; a non-empty list shows the list and
            // hides the text, otherwise the text replaces the list.
            if (listView != null && noDataTextView != null) {
                if (!ResourceHelper.isNullOrEmpty(dataList)) {
                    listViewVisibility = View.VISIBLE;
                    noDataTextViewVisibility = View.GONE;
                    refreshListAdapter();
                } else {
                    listViewVisibility = View.GONE;
                    noDataTextViewVisibility = View.VISIBLE;
                }
                listView.setVisibility(listViewVisibility);
                noDataTextView.setVisibility(noDataTextViewVisibility);
            }
            // The refresh and stopGetData run even when a view is missing, so the loading state
            // ends for every result.
            refreshListAdapter();
            stopGetData();
        }
    };
}
