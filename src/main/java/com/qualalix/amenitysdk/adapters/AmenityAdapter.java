/*
 * Fills list rows for a DataList of Amenity items. The base Adapter's getView first provides a
 * list_item_amenity row with a DataViewHolder. Only DATA rows then get the amenity's name and a
 * thumbnail. Other list item types keep the row that the base class built.
 */
package com.qualalix.amenitysdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.models.Amenity;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

import java.util.ArrayList;

/**
 * Every item must be an Amenity. Data rows show the amenity's name and thumbnail.
 */
public class AmenityAdapter extends Adapter
{
    public AmenityAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                          ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // This call must come first, because getObject and getViewHolder below take no position
        // and are read after it.
        View view = super.getView(position, convertView, parent, DataViewHolder.class, R.layout.list_item_amenity);

        Amenity amenity = (Amenity)getObject();
        DataViewHolder dataViewHolder = getViewHolder();
        // The row is left as the base class built it when there is no object or holder, or when
        // the item is a header or break.
        if ( amenity != null && dataViewHolder != null && amenity.getListItemType() == ListItemTypes.DATA )
        {
            getTextView(dataViewHolder.getPrimaryTextView(), amenity.name);
            getThumbnailIndeterminateImageView(view, amenity, dataViewHolder);
        }

        return view;
    }
}
