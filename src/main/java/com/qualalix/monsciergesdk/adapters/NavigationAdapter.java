package com.qualalix.monsciergesdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.Navigation;
import com.qualalix.monsciergesdk.viewholders.NavigationViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the navigation drawer: a header for each section and a row with an icon and a name
 * for each navigation. Every item must be a Navigation.
 */
public class NavigationAdapter extends Adapter
{
    public NavigationAdapter(Context context, List list, ImageHelperListener imageHelperListener, ArrayList params)
    {
        super(context, null, list, imageHelperListener, params);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        setObject(position);

        View view = convertView;
        Navigation navigation = (Navigation)getObject();
        if (navigation != null)
        {
            boolean data = (navigation.getListItemType() == ListItemTypes.DATA);

            // A new row gets the layout of its type and a holder kept in its tag; rows are
            // recycled only within their type.
            if (view == null)
            {
                int layoutResId = data ? R.layout.list_item_navigation : R.layout.list_item_header_navigation;
                view = getLayoutInflater().inflate(layoutResId, parent, false);
                new NavigationViewHolder().set(view, getImageHelperListener());
            }

            NavigationViewHolder navigationViewHolder = (NavigationViewHolder)view.getTag();
            setViewHolder(navigationViewHolder);
            if (navigationViewHolder != null)
            {
                getTextView(navigationViewHolder.getPrimaryTextView(), navigation.name);

                if (data)
                {
                    getThumbnailIndeterminateImageView(view, navigation, navigationViewHolder);
                }
            }
        }

        return view;
    }

    /**
     * Only navigation rows can be clicked and checked; headers cannot.
     */
    @Override
    public boolean isEnabled(int position)
    {
        Object item = getItem(position);

        return (item instanceof Navigation) && ((Navigation)item).getListItemType() == ListItemTypes.DATA;
    }
}
