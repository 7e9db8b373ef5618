/*
 * Lists amenities. onCreateView inflates the list layout and starts GetAmenitiesAsyncTask with the
 * menus flag, and the task's listener stores the result, refreshes the adapter and shows the
 * no-data text when the list is empty. Tapping an item opens that amenity through AmenityActivity
 * with the same flag. The flag is restored in onCreate and saved under "Menus", and the base
 * executing flag keeps two loads from running at once.
 */
package com.qualalix.amenitysdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.amenitysdk.AmenityActivity;
import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.adapters.AmenityAdapter;
import com.qualalix.amenitysdk.asynctasks.GetAmenitiesAsyncTask;
import com.qualalix.amenitysdk.models.Amenity;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.List;

public abstract class AmenityListFragment extends ConnectSuperListFragment {

    private boolean _menus;
    /**
     * Package-private and null until onCreateView runs. The listener checks for null before using
     * it.
     */
    TextView _noDataTextView;

    public AmenityListFragment() {

        // Tells the base list which adapter class renders the amenity rows.
        super(AmenityAdapter.class);
    }

    protected AmenityActivity getAmenityActivitySDK() {

        return (AmenityActivity)getActivitySDK();
    }

    protected boolean getMenus() {
        return _menus;
    }

    protected void navigateAmenity(String title, int amenityId, boolean menus) {

        AmenityActivity controller = getAmenityActivitySDK();

        if (controller != null) {

            controller.navigateAmenity(title, amenityId, menus);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the flag only when the key is present. A subclass that calls setMenus after
        // super.onCreate replaces the restored value.
        if (savedInstanceState != null && savedInstanceState.containsKey("Menus")) {
            setMenus(savedInstanceState.getBoolean("Menus"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = super.onCreateView(inflater, container, R.layout.list_fragment_amenity);

        if (view != null) {

            _noDataTextView = (TextView)view.findViewById(R.id.noDataTextView);

            startGetData();
        }

        return view;
    }

    public void onListItemClick(Amenity amenity) {

        super.onListItemClick(amenity);

        if (amenity != null) {

            // The tapped amenity's name becomes the title of the detail screen.
            boolean menus = getMenus();
            navigateAmenity(amenity.name, amenity.id, menus);
        }
    }

    @Override
    public void onListItemClick(Object data) {
        onListItemClick((Amenity)data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {

            outState.putBoolean("Menus", getMenus());
        }
    }

    protected void setMenus(boolean menus) {
        _menus = menus;
    }

    @Override
    public void startGetData() {

        super.startGetData();

        // While a load is running, further calls only run super.startGetData. The flag is cleared
        // in the listener.
        if (!getExecuting()) {

            setExecuting(true);

            showProgressBar();

            ConnectSuperActivity activity = (ConnectSuperActivity)getActivitySDK();

            boolean menus = getMenus();

            new GetAmenitiesAsyncTask(activity, _getAmenitiesAsyncTaskListener, menus).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private final AsyncTaskListener _getAmenitiesAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            // Cleared on every completion, including a null response, so a later startGetData can
            // load again.
            setExecuting(false);

            hideProgressBar();

            List amenities = asyncTaskResponse != null ? (List)asyncTaskResponse.getResult() : null;

            // A missing result stores a null data list, not an empty one. Either way the no-data
            // text is shown below.
            setDataList(amenities != null ? new DataList(amenities) : null);

            refreshListAdapter();

            // Amenities leave the no-data view untouched; no amenities show it.
            if (ResourceHelper.isNullOrEmpty(amenities) && _noDataTextView != null) {

                _noDataTextView.setVisibility(View.VISIBLE);
            }
        }
    };
}
