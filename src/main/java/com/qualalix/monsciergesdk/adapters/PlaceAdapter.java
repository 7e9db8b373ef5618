/*
 * List adapter for place rows. The base getView chooses and inflates the layout and builds a
 * PlaceViewHolder. This class then fills in the address, name and distance for DATA items, while
 * other row types are handled entirely by the base class.
 */
package com.qualalix.monsciergesdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.QualalixPlace;
import com.qualalix.monsciergesdk.viewholders.PlaceViewHolder;

import java.util.ArrayList;

/**
 * Every item must be a QualalixPlace, because getObject is cast to it after the base class binds
 * the row.
 */
public abstract class PlaceAdapter extends Adapter
{
    public PlaceAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                        ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Passing the PlaceViewHolder class makes the base create a new holder on every call.
        // list_item_place is the layout used for DATA rows.
        convertView = super.getView(position, convertView, parent, PlaceViewHolder.class, R.layout.list_item_place);

        final QualalixPlace qualalixPlace = (QualalixPlace)getObject();
        if ( qualalixPlace != null )
        {
            ListItemTypes listItemType = qualalixPlace.getListItemType();
            if ( listItemType != null )
            {
                // Only DATA rows get place fields; headers, breaks and pages have already been
                // bound by the base class.
                if (listItemType == ListItemTypes.DATA)
                {
                    PlaceViewHolder placeViewHolder = (PlaceViewHolder)getViewHolder();
                    if ( placeViewHolder != null )
                    {
                        getTextView(placeViewHolder.getAddressTextView(), qualalixPlace.formatAddress( false ));

                        getTextView(placeViewHolder.getPrimaryTextView(), qualalixPlace.name);

                        TextView distanceTextView = placeViewHolder.getDistanceTextView();
                        if ( distanceTextView != null )
                        {
                            getTextView(distanceTextView, FormatHelper.formatMiles(qualalixPlace.distance));
                            // Visibility is set again after the text: a distance of 0 or less
                            // hides the view even when the formatted text is not blank, so a
                            // distance of 0f gives GONE.
                            distanceTextView.setVisibility(( qualalixPlace.distance > 0f ) ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }
        }

        return convertView;
    }
}
