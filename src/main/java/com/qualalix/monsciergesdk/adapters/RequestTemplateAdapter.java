/*
 * Fills request template rows on top of the base Adapter. The base getView is given DataViewHolder
 * and the template layout, and inflates or reuses the row. This class then reads the current
 * object and holder back through getObject and getViewHolder to set the name and the thumbnail.
 */
package com.qualalix.monsciergesdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.RequestTemplate;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

import java.util.ArrayList;

/**
 * Rows of request templates: the template's thumbnail and name. Every item must be a
 * RequestTemplate.
 */
public class RequestTemplateAdapter extends Adapter
{
    public RequestTemplateAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                                  ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The holder class and layout tell the base how to build a new row; when a convertView is
        // passed in, the returned view may be that recycled row.
        View view = super.getView(position, convertView, parent, DataViewHolder.class, R.layout.list_item_request_template);

        RequestTemplate requestTemplate = (RequestTemplate)getObject();
        DataViewHolder dataViewHolder = getViewHolder();
        // Rows of any other item type, such as the PAGE row, are left as the base built them. A
        // null template or holder also leaves the row untouched.
        if ( requestTemplate != null && dataViewHolder != null && requestTemplate.getListItemType() == ListItemTypes.DATA )
        {
            getTextView(dataViewHolder.getPrimaryTextView(), requestTemplate.name);
            getThumbnailIndeterminateImageView(view, requestTemplate, dataViewHolder);
        }

        return view;
    }
}
