/*
 * Receives the result of a location search and updates the fragment from it. The list is stored
 * first, then either the list or a no-data message is shown, and finally input is re-enabled and
 * stopGetData is called. The message prompts for a search when the query is blank and names the
 * query when it returned nothing. The fragment disables its search box before starting the task,
 * so the last two calls run on every outcome, even a null response or missing views.
 */
package com.qualalix.weathersdk.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.weathersdk.R;

class LocationsLoadedListener implements AsyncTaskListener {

    final WeatherLocationListFragment fragment;

    LocationsLoadedListener(WeatherLocationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
        // A null response counts as no data, so it shows the no-data message.
        final DataList dataList = asyncTaskResponse != null ? (DataList) asyncTaskResponse.getResult() : null;

        fragment.setDataList(dataList);

        final ListView listView = fragment.getAddedListView();

        // Without both views the data is still stored but nothing is shown or hidden.
        if (listView != null && fragment._noDataTextView != null) {
            int listVisibility;
            int noDataVisibility;

            if (ResourceHelper.isNullOrEmpty(dataList)) {
                final Activity activity = fragment.getActivity();
                final String query = fragment.getQuery();
                final String message;

                if (ResourceHelper.isNullOrWhiteSpace(query)) {
                    message = ResourceHelper.getString(activity, R.string.please_search_for_a_location_to_view_the_weather);
                } else {
                    message = ResourceHelper.getFormattedString(activity, R.string.there_are_no_results_for, query);
                }

                final TextView noDataTextView = fragment._noDataTextView;

                noDataTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_cloud_grey600_48dp, 0, 0);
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

        fragment.enableInput();
        fragment.stopGetData();
    }
}
