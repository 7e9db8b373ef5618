/*
 * Builds the rows of a favorites list on top of the shared Adapter. The base getView supplies the
 * row view and a DataViewHolder using the amenity row layout. Data rows then get their text and
 * thumbnail from the Favorite at that position.
 */
package com.qualalix.favoritesdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.favoritesdk.R;
import com.qualalix.favoritesdk.models.Favorite;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

import java.util.ArrayList;

/**
 * Every item must be a Favorite. Data rows show the favorite's name and thumbnail, in the row an
 * amenity has.
 */
public class FavoriteAdapter extends Adapter {
    public FavoriteAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                           ImageHelperListener imageHelperListener, ArrayList params) {
        super(context, listFragmentListener, list, imageHelperListener, params);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent, DataViewHolder.class, R.layout.list_item_amenity);

        Favorite favorite = (Favorite)getObject();
        DataViewHolder dataViewHolder = getViewHolder();
        // Rows of any other list item type, a null item or a missing holder keep the view just as
        // the base call returned it. The cast above throws ClassCastException for an item that is
        // not a Favorite.
        if (favorite != null && dataViewHolder != null && favorite.getListItemType() == ListItemTypes.DATA) {
            getTextView(dataViewHolder.getPrimaryTextView(), favorite.getName());
            getThumbnailIndeterminateImageView(view, favorite, dataViewHolder);
        }

        return view;
    }
}
