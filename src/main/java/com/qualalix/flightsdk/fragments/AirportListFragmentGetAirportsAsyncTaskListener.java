/*
 * Takes the result of an airport search and hands it to the fragment. The list is stored first,
 * then exactly one of the list and the no-data message is made visible, and input and the loading
 * state are released last.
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
 * Handles an airport search result. It fills the list or says why it is empty, then always
 * restores input and ends the executing state.
 */
class AirportListFragmentGetAirportsAsyncTaskListener implements AsyncTaskListener {

    final AirportListFragment fragment;

    AirportListFragmentGetAirportsAsyncTaskListener(AirportListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
        // A null response gives a null list, which counts as empty below. The result must be a
        // DataList or null, or the cast throws.
        final DataList dataList = asyncTaskResponse != null ? (DataList) asyncTaskResponse.getResult() : null;

        // Stored before the view check, so the fragment keeps the result even when no list view is
        // added.
        fragment.setDataList(dataList);

        final ListView listView = fragment.getAddedListView();

        // Without either view, only input and the loading state are reset.
        if (listView != null && fragment._noDataTextView != null) {
            int listVisibility;
            int noDataVisibility;

            if (ResourceHelper.isNullOrEmpty(dataList)) {
                final Activity activity = fragment.getActivity();
                final String query = fragment.getQuery();
                final String message;

                // A query names the query that found nothing, a nearby search says so, and with
                // neither the user is asked to search.
                if (!ResourceHelper.isNullOrWhiteSpace(query)) {
                    message = ResourceHelper.getFormattedString(activity, R.string.there_are_no_results_for, query);
                } else if (fragment._latitude != 0 || fragment._longitude != 0) {
                    message = ResourceHelper.getString(activity, R.string.there_are_no_results_nearby);
                } else {
                    message = ResourceHelper.getString(activity, R.string.use_the_search_or_nearby_buttons_above_to_find_a_location);
                }

                final TextView noDataTextView = fragment._noDataTextView;

                noDataTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_flight_grey600_48dp, 0, 0);
                noDataTextView.setText(message);
                listVisibility = View.GONE;
                noDataVisibility = View.VISIBLE;
            } else {
                fragment.refreshListAdapter();
                listVisibility = View.VISIBLE;
                noDataVisibility = View.GONE;
            }

            // Both visibilities come from a single branch, so the list and the message are never
            // both shown.
            listView.setVisibility(listVisibility);
            fragment._noDataTextView.setVisibility(noDataVisibility);
        }

        fragment.enableInput();
        fragment.stopGetData();
    }
}
