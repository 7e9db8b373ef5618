/*
 * Receives the result of a flights fetch for a FlightListFragment. The result is stored in the
 * fragment, and then either the refreshed list or the no-data text is made visible. The fetch's
 * executing state is ended last, on every path. It keeps a final reference to the fragment and
 * reads its _noDataTextView field directly.
 */
package com.qualalix.flightsdk.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.flightsdk.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;

/**
 * Handles a flights result. It fills the list or says why it is empty, then always ends the
 * executing state.
 */
class FlightListFragmentGetFlightsAsyncTaskListener implements AsyncTaskListener {

    final FlightListFragment fragment;

    FlightListFragmentGetFlightsAsyncTaskListener(FlightListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
        // A missing response is treated the same as an empty result.
        final DataList dataList = asyncTaskResponse != null ? (DataList) asyncTaskResponse.getResult() : null;

        // The data is stored before the view checks, so it is kept even when the views are not
        // available.
        fragment.setDataList(dataList);

        final ListView listView = fragment.getAddedListView();

        // With no list view or no no-data view, visibility is left alone, but stopGetData still
        // runs below.
        if (listView != null && fragment._noDataTextView != null) {
            int listVisibility;
            int noDataVisibility;

            if (ResourceHelper.isNullOrEmpty(dataList)) {
                final Activity activity = fragment.getActivity();
                final String query = fragment.getQuery();
                final String message;

                // A blank query gets the generic no-flights message. Otherwise the message names
                // the query; for example, a query of "DL" fills the there_are_no_results_for
                // format.
                if (!ResourceHelper.isNullOrWhiteSpace(query)) {
                    message = ResourceHelper.getFormattedString(activity, R.string.there_are_no_results_for, query);
                } else {
                    message = ResourceHelper.getString(activity, R.string.there_are_no_flights);
                }

                final TextView noDataTextView = fragment._noDataTextView;

                // The flight icon is placed in the top drawable slot, so it is drawn above the
                // message.
                noDataTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_flight_grey600_48dp, 0, 0);
                noDataTextView.setText(message);
                listVisibility = View.GONE;
                noDataVisibility = View.VISIBLE;
            } else {
                fragment.refreshListAdapter();
                listVisibility = View.VISIBLE;
                noDataVisibility = View.GONE;
            }

            listView.setVisibility(listVisibility);
            fragment._noDataTextView.setVisibility(noDataVisibility);
        }

        fragment.stopGetData();
    }
}
