/*
 * Adds a place row's address and distance views to the base holder's primary text and thumbnail,
 * all looked up in the same row view.
 */
package com.qualalix.monsciergesdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;

/**
 * Holds the name, address and distance of a place row.
 */
public class PlaceViewHolder extends DataViewHolder
{
    private TextView _addressTextView;
    private TextView _distanceTextView;

    public TextView getAddressTextView()
    {
        return _addressTextView;
    }

    public TextView getDistanceTextView()
    {
        return _distanceTextView;
    }

    @Override
    public void set(View view, ImageHelperListener imageHelperListener)
    {
        // The base call first finds the shared views, sets the image listener and stores this
        // holder as the row's tag; only then are the two extra views looked up.
        super.set(view, imageHelperListener);

        if (view != null)
        {
            _addressTextView = (TextView)view.findViewById(R.id.addressTextView);
            _distanceTextView = (TextView)view.findViewById(R.id.distanceTextView);
        }
    }
}
