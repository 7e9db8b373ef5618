/*
 * Builds each row from list_item_request_list_item with the base DataViewHolder. It sets only the
 * primary text, to the item's name, whether the item is a category or a template.
 */
package com.qualalix.requestsdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;
import com.qualalix.requestsdk.R;
import com.qualalix.requestsdk.models.RequestListItem;

import java.util.ArrayList;

/**
 * Shows each RequestListItem, a request category or a request template, by its name.
 */
public class RequestListItemAdapter extends Adapter
{
    public RequestListItemAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                                  ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The parent inflates or reuses the row and keeps its object and holder, which the two
        // calls below read back.
        convertView = super.getView(position, convertView, parent, DataViewHolder.class, R.layout.list_item_request_list_item);

        RequestListItem requestListItem = (RequestListItem)getObject();
        DataViewHolder dataViewHolder = getViewHolder();
        // When the item or the holder is null, the row is returned without setting any text.
        if ( requestListItem != null && dataViewHolder != null )
        {
            getTextView(dataViewHolder.getPrimaryTextView(), requestListItem.name);
        }

        return convertView;
    }
}
