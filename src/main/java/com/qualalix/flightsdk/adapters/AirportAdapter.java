/*
 * Fills airport rows in a list. The base getView supplies an AirportViewHolder row from the
 * airport layout. The name, code and joined location then go into its three text views.
 */
package com.qualalix.flightsdk.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.flightsdk.R;
import com.qualalix.flightsdk.models.Airport;
import com.qualalix.flightsdk.viewholders.AirportViewHolder;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.ArrayList;

/**
 * Shows each Airport as its name, its code, and its city, state and country.
 */
public class AirportAdapter extends Adapter
{
    public AirportAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                          ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        convertView = super.getView(position, convertView, parent, AirportViewHolder.class, R.layout.list_item_airport);

        // No list item type is checked here because Airport does not extend Data, so every
        // non-null Airport row is filled. An item that is not an Airport throws ClassCastException
        // at this cast.
        final Airport airport = (Airport)getObject();
        final AirportViewHolder airportViewHolder = (AirportViewHolder)getViewHolder();
        if ( airport != null && airportViewHolder != null )
        {
            // Blank parts of the location are left out: "Tampa, FL, US", or "London, GB".
            ArrayList<String> location = new ArrayList<>();
            for ( String part : new String[] { airport.city, airport.state, airport.country } )
            {
                // isNullOrWhiteSpace drops null and blank parts. With city "Paris", a state of " "
                // and country "FR", two parts are kept and they join to "Paris, FR". With all
                // three parts blank, an empty string reaches the location view.
                if ( !ResourceHelper.isNullOrWhiteSpace( part ) )
                {
                    location.add( part );
                }
            }

            getTextView(airportViewHolder.getPrimaryTextView(), airport.name);
            // The secondary line shows the id, which the JSON fills from the Id key or the
            // alternate AirportCode key.
            getTextView(airportViewHolder.getSecondaryTextView(), airport.id);
            getTextView(airportViewHolder.getLocationTextView(), TextUtils.join(", ", location));
        }

        return convertView;
    }
}
