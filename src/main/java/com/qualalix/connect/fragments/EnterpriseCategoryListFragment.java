/*
 * Lists the current place's enterprise categories, which are taken from the loaded ConnectPlace
 * rather than fetched, and opens a category's enterprises when one is clicked. onViewCreated calls
 * startGetData, which wraps the place's categories in a DataList and refreshes the adapter once
 * the list view is added. onCreateView marks RECOMMENDED as the selected navigation item.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.adapters.EnterpriseCategoryAdapter;
import com.qualalix.connect.helpers.NavigationHelper;
import com.qualalix.connect.models.ConnectPlace;
import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.enterprisesdk.models.EnterpriseCategory;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.ArrayList;

/**
 * The place's recommended categories. A category opens its list of enterprises.
 */
public class EnterpriseCategoryListFragment extends ConnectSuperListFragment
{
    public EnterpriseCategoryListFragment()
    {
        // The adapter class is handed to the base list fragment, which uses it to build the rows.
        super(EnterpriseCategoryAdapter.class);
    }

    /**
     * Does nothing when no activity is available.
     */
    protected void navigateEnterprises(String categoryName, int id)
    {
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();

        if (activitySDK != null)
        {
            activitySDK.navigateEnterprises(categoryName, id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // inflate layout and find view
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // set navigation item selected
        pressNavigation(NavigationHelper.RECOMMENDED);

        // return the view
        return view;
    }

    @Override
    public void onListItemClick(Object data)
    {
        // The clicked data must be an EnterpriseCategory; its name and id go to the enterprises
        // screen.
        EnterpriseCategory enterpriseCategory = (EnterpriseCategory) data;

        if (enterpriseCategory != null)
        {
            navigateEnterprises(enterpriseCategory.name, enterpriseCategory.id);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Data is loaded only after the view exists, so the check for an added list view in
        // startGetData can pass.
        startGetData();
    }

    /**
     * The categories come with the place, so nothing is fetched.
     */
    @Override
    public void startGetData()
    {
        super.startGetData();

        ConnectPlace place = (ConnectPlace) getPlace();

        if (place != null)
        {
            ArrayList enterpriseCategories = place.getEnterpriseCategories();

            // A place with no categories list gets a null data list. With a null place the
            // previous data list is left as it was.
            setDataList(enterpriseCategories != null ? new DataList(enterpriseCategories) : null);

            // Without an added list view, the data is stored but the adapter is not refreshed yet.
            if (getAddedListView() != null)
            {
                refreshListAdapter();
            }
        }
    }
}
