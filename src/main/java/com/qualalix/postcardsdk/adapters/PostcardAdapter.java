/*
 * Builds list_item_postcard rows through the shared Adapter and fills only the thumbnail image.
 * Postcard makes that image from its first image url.
 */
package com.qualalix.postcardsdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;
import com.qualalix.postcardsdk.R;
import com.qualalix.postcardsdk.models.Postcard;

import java.util.ArrayList;

/**
 * Every item must be a Postcard. Each row shows the postcard's picture.
 */
public class PostcardAdapter extends Adapter
{
    public PostcardAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                           ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // getObject and getViewHolder take no position, so they return the item and holder that
        // this call set for the row.
        View view = super.getView(position, convertView, parent, DataViewHolder.class, R.layout.list_item_postcard);

        Postcard postcard = (Postcard)getObject();
        DataViewHolder dataViewHolder = getViewHolder();
        // A null item or holder returns the row as inflated, and no image load starts.
        if ( postcard != null && dataViewHolder != null )
        {
            getThumbnailIndeterminateImageView(view, postcard, dataViewHolder);
        }

        return view;
    }
}
