/*
 * Binds Tip items to list rows without a layout file or view holder: each row is a TipView filled
 * from the item at its position.
 */
package com.qualalix.enterprisesdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.enterprisesdk.models.Tip;
import com.qualalix.enterprisesdk.widgets.TipView;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.ArrayList;

/**
 * Every item must be a Tip. Each row is a TipView, reused when the list recycles it.
 */
public class TipAdapter extends Adapter
{
    public TipAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                      ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row is reused only when it is already a TipView; anything else, including
        // null on first display, is replaced by a new one.
        TipView tipView = (convertView instanceof TipView) ? (TipView)convertView : new TipView( getContext() );
        // The cast expects a Tip; a null item leaves a reused view showing its old tip, since
        // setComment ignores null.
        tipView.setComment( (Tip)getItem( position ) );

        return tipView;
    }
}
