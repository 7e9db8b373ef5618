/*
 * Extends the base place list with a browsable tree of place categories and with grouping of
 * places into featured and affiliated sections by brand. When categories are enabled, startGetData
 * fetches the category tree asynchronously, and the listener keeps the top-level result in
 * _placeCategories. Clicking a category item stores it in _placeCategory and rebuilds the list
 * from its subcategories and places. onBack walks back up that tree. beforeSetDataList re-sorts
 * every incoming place list by whether each place carries the activity's first brand id.
 */
package com.qualalix.connect.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.adapters.PlaceAdapter;
import com.qualalix.connect.asynctasks.GetPlaceCategoriesAsyncTask;
import com.qualalix.connect.asynctasks.GetPlacesAsyncTask;
import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connect.models.PlaceCategory;
import com.qualalix.connectsupersdk.widgets.ClickHistoryView;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.QualalixPlace;
import com.qualalix.monsciergesdk.models.Ranks;

import java.util.ArrayList;
import java.util.List;

public class PlaceListFragment extends com.qualalix.monsciergesdk.fragments.PlaceListFragment implements ClickHistoryView {
    /**
     * Top-level category list from the last category fetch; onBack uses it as the root when
     * searching for the current category's parent.
     */
    DataList _placeCategories;
    /**
     * Category whose contents are shown now; null until a category item is clicked.
     */
    private PlaceCategory _placeCategory;
    /**
     * Handles the category fetch. The list is filled only when exactly one top-level category
     * comes back, using that category's subcategories as items; any other count leaves result null
     * and shows no rows.
     */
    private final AsyncTaskListener _getPlaceCategoriesAsyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
            DataList result = null;
            int listViewVisibility = View.GONE;
            int noDataTextViewVisibility = View.GONE;

            if (asyncTaskResponse != null) {
                _placeCategories = (DataList) asyncTaskResponse.getResult();

                int brandId = getAffiliateBrandId();

                // Marks affiliate flags on places throughout the whole tree before any of it is
                // shown, so later drill-downs see correct flags.
                setAffiliatePlaceCategory(brandId, _placeCategories);

                if (!ResourceHelper.isNullOrEmpty(_placeCategories) &&
                        _placeCategories.size() == 1) {
                    FragmentActivity activity = getActivity();
                    PlaceCategory placeCategory = (PlaceCategory) _placeCategories.get(0);

                    if (placeCategory != null && !ResourceHelper.isNullOrEmpty(placeCategory.categories)) {
                        for (Object o : placeCategory.categories) {
                            Class<DataList> dataList = DataList.class;
                            PlaceCategory placeCategory2 = (PlaceCategory) o;
                            // Each subcategory becomes a DATA row that carries its category, which
                            // is what onListItemClick uses to drill in.
                            ConnectPlace connectPlace = new ConnectPlace(activity, ListItemTypes.DATA,
                                    placeCategory2);

                            result = (DataList) CollectionHelper.constructAndAdd(dataList, result, connectPlace);
                        }
                    }
                }
            }
            // Called even when result is null, so a failed or empty fetch clears the previous
            // rows.
            setDataList(result);

            ListView listView = getAddedListView();
            TextView noDataTextView = getNoDataTextView();

            // Visibility changes only when both views exist. With no rows and a blank query, both
            // views stay hidden.
            if (listView != null && noDataTextView != null) {
                if (!ResourceHelper.isNullOrEmpty(result)) {
                    listViewVisibility = View.VISIBLE;

                    refreshListAdapter();
                } else {
                    String query = getQuery();

                    if (!ResourceHelper.isNullOrWhiteSpace(query)) {
                        noDataTextViewVisibility = View.VISIBLE;

                        String message = ResourceHelper.getFormattedString(getActivity(), R.string.there_are_no_results_for, query);

                        noDataTextView.setText(message);
                    }
                }
                listView.setVisibility(listViewVisibility);
                noDataTextView.setVisibility(noDataTextViewVisibility);
            }
            // Runs for every response, including a null one.
            stopGetData();
        }
    };

    public PlaceListFragment() {
        // Supplies the adapter, activity and place task classes that the base fragment works with.
        super(PlaceAdapter.class, ActivitySDK.class, GetPlacesAsyncTask.class);
    }

    /**
     * Forwards click history to the hosting ActivitySDK; does nothing while no activity is
     * attached.
     */
    @Override
    public void addClickHistory(int sectionIndex, int clickType, boolean includePreviousResults,
                                String result) {
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();

        if (activitySDK != null) {
            activitySDK.addClickHistory(sectionIndex, clickType, includePreviousResults, result);
        }
    }

    /**
     * Creates the list on first use, so callers can begin with null and keep the returned
     * reference.
     */
    protected ArrayList addPlace(ArrayList places, ConnectPlace place) {
        if (places == null) {
            places = new ArrayList();
        }
        places.add(place);
        return places;
    }

    /**
     * Returns the argument unchanged while the fragment is not added, which may be null. Once
     * added, null becomes an empty list. Places are regrouped only when categories are visible and
     * the list has entries.
     */
    @Override
    protected DataList beforeSetDataList(DataList dataList) {
        if (isAdded()) {
            boolean isPlaceCategoriesVisible = getPlaceCategoriesVisible();

            if (dataList == null) {
                dataList = new DataList();
            }

            if (isPlaceCategoriesVisible && !ResourceHelper.isNullOrEmpty(dataList)) {
                int brandId = getAffiliateBrandId();

                setAffiliatePlace(brandId, dataList);
                dataList = setAffiliatePlaceView(dataList);
            }
        }
        return dataList;
    }

    /**
     * The first configured brand id, or 0 when there is no activity or no brand ids; 0 turns off
     * affiliate marking in setAffiliatePlace and setAffiliatePlaceCategory.
     */
    protected int getAffiliateBrandId() {
        int brandId = 0;
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();

        if (activitySDK != null) {
            ArrayList<Integer> brandIds = activitySDK.getBrandIds();

            if (!ResourceHelper.isNullOrEmpty(brandIds)) {
                brandId = brandIds.get(0);
            }
        }
        return brandId;
    }

    protected ArrayList getBrandIds() {
        ArrayList brandIds = null;
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();

        if (activitySDK != null) {
            brandIds = activitySDK.getBrandIds();
        }
        return brandIds;
    }

    protected boolean getEnableBrand() {
        boolean enableBrand = false;
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();

        if (activitySDK != null) {
            enableBrand = activitySDK.getEnableBrand();
        }
        return enableBrand;
    }

    /**
     * Depth-first search for the category whose direct children contain one with child's id. The
     * parent's own id must be nonzero and differ from child's. Example: root(id 0) holding A(id 5)
     * holding B(id 7); searching for B skips root, recurses into A, matches B and returns A. child
     * must be non-null. Returns null when there is no match.
     */
    protected PlaceCategory getParentPlaceCategory(PlaceCategory parent, PlaceCategory child) {
        PlaceCategory placeCategory = null;

        if (parent != null && !ResourceHelper.isNullOrEmpty(parent.categories)) {
            for (Object o : parent.categories) {
                PlaceCategory childPlaceCategory = (PlaceCategory) o;
                boolean hasParent = parent.id != 0 && parent.id != child.id;

                if (hasParent && childPlaceCategory.id == child.id) {
                    placeCategory = parent;
                } else {
                    placeCategory = getParentPlaceCategory(childPlaceCategory, child);
                }

                // Stops at the first match, so with duplicate ids the earliest branch wins.
                if (placeCategory != null) {
                    break;
                }
            }
        }
        return placeCategory;
    }

    protected boolean getPlaceCategoriesVisible() {
        return ResourceHelper.getBoolean(getActivity(), R.bool.place_categories_visible);
    }

    /**
     * Moves up one category level when a parent is found and reports the back press as handled.
     * Otherwise the base result stands, for example at the top level, whose parent is the
     * synthetic root.
     */
    @Override
    public boolean onBack() {
        boolean success = super.onBack();
        getActivity();
        boolean isPlaceCategoriesVisible = getPlaceCategoriesVisible();

        if (isPlaceCategoriesVisible && !ResourceHelper.isNullOrEmpty(_placeCategories) &&
                _placeCategory != null) {
            // Synthetic root that wraps the fetched top-level list so getParentPlaceCategory can
            // search it like any category.
            PlaceCategory placeCategory = new PlaceCategory();

            placeCategory.categories = _placeCategories;

            placeCategory = getParentPlaceCategory(placeCategory, _placeCategory);

            if (placeCategory != null) {
                success = true;
                _placeCategory = placeCategory;

                setPlaceCategoryView();
            }
        }
        return success;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        boolean enableBrand = getEnableBrand();

        // The back arrow is shown only when branding is on and there is no user, or the user has a
        // placeId of 0.
        if (enableBrand) {
            ConnectUser user = (ConnectUser) getUser();
            boolean showBackIcon = user == null || user.placeId == 0;

            if (showBackIcon) {
                setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the custom up indicator so it does not stay after this view is gone.
        setHomeAsUpIndicator(0);
    }

    /**
     * Rows that carry a category drill into it in place. Plain places and null go to the base
     * click handling.
     */
    public void onListItemClick(ConnectPlace connectPlace) {
        if (connectPlace == null) {
            super.onListItemClick(null);
        } else {
            if (connectPlace.placeCategory == null) {
                super.onListItemClick(connectPlace);
            } else {
                _placeCategory = connectPlace.placeCategory;
                setPlaceCategoryView();
            }
        }
    }

    @Override
    public void onListItemClick(QualalixPlace qualalixPlace) {
        // Both overloads cast to ConnectPlace, so any other item type throws ClassCastException.
        onListItemClick((ConnectPlace) qualalixPlace);
    }

    @Override
    public void onListItemClick(Object o) {
        onListItemClick((ConnectPlace) o);
    }

    /**
     * Flags a place as affiliate when it has no brand ids or lacks brandId. Example: with brandId
     * 12, a place with [3, 12] stays featured and one with [3] becomes affiliate. Does nothing for
     * brandId 0 or an empty list.
     */
    protected void setAffiliatePlace(int brandId, List places) {
        if (brandId != 0 && !ResourceHelper.isNullOrEmpty(places)) {
            for (Object place1 : places) {
                ConnectPlace place = (ConnectPlace) place1;

                place.affiliate = ResourceHelper.isNullOrEmpty(place.brandIds) ||
                        !place.brandIds.contains(brandId);
            }
        }
    }

    /**
     * Recurses through subcategories so places at every depth are flagged.
     */
    protected void setAffiliatePlaceCategory(int brandId, List placeCategories) {
        if (brandId != 0 && !ResourceHelper.isNullOrEmpty(placeCategories)) {
            for (Object placeCategory1 : placeCategories) {
                PlaceCategory placeCategory = (PlaceCategory) placeCategory1;

                setAffiliatePlace(brandId, placeCategory.places);

                if (!ResourceHelper.isNullOrEmpty(placeCategory.categories)) {
                    setAffiliatePlaceCategory(brandId, placeCategory.categories);
                }
            }
        }
    }

    /**
     * Builds the sectioned list: a featured header, then the featured places; after that a break,
     * an affiliated header, a secondary info header, then the affiliate places. Every place row is
     * set to PRIMARY rank on the original objects. Returns null for empty input. The break is
     * added even when there are no featured places.
     */
    protected DataList setAffiliatePlaceView(List placeList) {
        DataList returnResult = null;

        if (!ResourceHelper.isNullOrEmpty(placeList)) {
            ArrayList affiliatePlaces = null;
            ArrayList featuredPlaces = null;

            for (Object place1 : placeList) {
                ConnectPlace place = (ConnectPlace) place1;

                if (place.affiliate) {
                    affiliatePlaces = addPlace(affiliatePlaces, place);
                } else {
                    featuredPlaces = addPlace(featuredPlaces, place);
                }
            }
            FragmentActivity activity = getActivity();

            if (!ResourceHelper.isNullOrEmpty(featuredPlaces)) {
                returnResult = new DataList();

                ConnectPlace featuredPlace;

                featuredPlace = new ConnectPlace(activity, ListItemTypes.HEADER, R.string.featured_locations);
                featuredPlace.setRank(Ranks.PRIMARY);
                returnResult.add(featuredPlace);

                for (Object featuredObject : featuredPlaces) {
                    featuredPlace = (ConnectPlace) featuredObject;
                    featuredPlace.setRank(Ranks.PRIMARY);
                    returnResult.add(featuredPlace);
                }
            }

            if (!ResourceHelper.isNullOrEmpty(affiliatePlaces)) {
                if (returnResult == null) {
                    returnResult = new DataList();
                }

                ConnectPlace separatorPlace = new ConnectPlace(activity, ListItemTypes.BREAK);

                ConnectPlace affiliatePlace;

                returnResult.add(separatorPlace);

                affiliatePlace = new ConnectPlace(activity, ListItemTypes.HEADER, R.string.affiliated_locations);
                affiliatePlace.setRank(Ranks.PRIMARY);
                returnResult.add(affiliatePlace);

                affiliatePlace = new ConnectPlace(activity, ListItemTypes.HEADER, R.string.affiliate_info);
                affiliatePlace.setRank(Ranks.SECONDARY);
                returnResult.add(affiliatePlace);

                for (Object affiliateObject : affiliatePlaces) {
                    affiliatePlace = (ConnectPlace) affiliateObject;
                    affiliatePlace.setRank(Ranks.PRIMARY);
                    returnResult.add(affiliatePlace);
                }
            }
        }
        return returnResult;
    }

    /**
     * Rebuilds the list for _placeCategory: subcategory rows first, then its grouped places. It is
     * a no-op while no category is selected.
     */
    protected void setPlaceCategoryView() {
        if (_placeCategory != null) {
            ConnectPlace placeCategoryPlace;
            FragmentActivity activity = getActivity();
            DataList dataList = new DataList();

            if (!ResourceHelper.isNullOrEmpty(_placeCategory.categories)) {
                for (Object categoryObject : _placeCategory.categories) {
                    PlaceCategory placeCategory = (PlaceCategory) categoryObject;

                    placeCategoryPlace = new ConnectPlace(activity, ListItemTypes.DATA, placeCategory);
                    dataList.add(placeCategoryPlace);
                }
            }

            DataList target = setAffiliatePlaceView(_placeCategory.places);

            if (!ResourceHelper.isNullOrEmpty(target)) {
                dataList.addAll(target);
            }
            setDataList(dataList);
            refreshListAdapter();
        }
    }

    /**
     * Categories are fetched when they are enabled and no fetch is running. A running fetch, or a
     * request with no brand ids, no nonzero coordinates and no query, only refreshes the view. Any
     * other request goes to the base place fetch. Example: categories off, latitude and longitude
     * 0, no brands, blank query, so onRefreshView(null) runs.
     */
    @Override
    public void startGetData() {
        ArrayList brandIds = getBrandIds();
        float latitude = getLatitude();
        float longitude = getLongitude();
        boolean isPlaceCategoriesVisible = getPlaceCategoriesVisible();
        String query = getQuery();
        boolean usesLocationData = !ResourceHelper.isNullOrEmpty(brandIds) || latitude != 0 ||
                longitude != 0 || !ResourceHelper.isNullOrWhiteSpace(query);

        if (!usesLocationData || isPlaceCategoriesVisible) {
            boolean executing = getExecuting();

            if (!executing && isPlaceCategoriesVisible) {
                // Defaults to true when there is no signed-in user.
                boolean production = true;

                // Set before the task starts so a second call while it runs takes the refresh path
                // instead of starting another fetch.
                setExecuting(true);
                showProgressBar();

                ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
                String title = getString(R.string.browse);
                ConnectUser user = (ConnectUser) getUser();

                if (user != null) {
                    production = user.production;
                }
                new GetPlaceCategoriesAsyncTask(activitySDK, _getPlaceCategoriesAsyncTaskListener,
                        latitude, longitude, query, title, production).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                onRefreshView(null);
            }
        } else {
            super.startGetData();
        }
    }
}
