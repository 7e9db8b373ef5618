/*
 * Fits the shared request action adapter to this module: it passes RequestActionViewHolder as the
 * holder class and gives the parent two row layouts.
 */
package com.qualalix.requestsdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.viewholders.RequestActionViewHolder;
import com.qualalix.requestsdk.R;

import java.util.ArrayList;

/**
 * Shows the actions the request user sent in list_item_request_action_from and the others in
 * list_item_request_action_to.
 */
public class RequestActionAdapter extends com.qualalix.monsciergesdk.adapters.RequestActionAdapter
{
    public RequestActionAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                                ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params, RequestActionViewHolder.class );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The first layout is for actions the request user sent and the second for all others,
        // matching the DATA_FROM and DATA_TO row types that RequestAction reports.
        return super.getView( position, convertView, parent, R.layout.list_item_request_action_from, R.layout.list_item_request_action_to );
    }
}
