/*
 * Fills flight rows. The base getView supplies a FlightViewHolder row from the flight layout, and
 * getArrival reads the user's mode from the hosting activity. That mode picks which time and which
 * airport each data row shows. The mode is read again for every row drawn, so a changed FlightUser
 * setting shows on rows drawn after the change.
 */
package com.qualalix.flightsdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.flightsdk.R;
import com.qualalix.flightsdk.models.Flight;
import com.qualalix.flightsdk.models.FlightUser;
import com.qualalix.flightsdk.viewholders.FlightViewHolder;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.models.QualalixUser;

import java.util.ArrayList;

/**
 * Shows each Flight under the list's two headers: for arrivals the arrival time and the origin,
 * for departures the departure time and the destination. The mode is the user's.
 */
public class FlightAdapter extends Adapter
{
    public FlightAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                         ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    /**
     * Arrivals unless the host's user is a FlightUser set to departures.
     */
    protected boolean getArrival()
    {
        // Defaults to arrivals. A context that is not a QualalixActivity, or a user that is not a
        // FlightUser (including null, since instanceof is false for null), gives true.
        boolean arrival = true;
        Context context = getContext();
        if ( context instanceof QualalixActivity )
        {
            QualalixUser user = ((QualalixActivity)context).getUser_2();
            if ( user instanceof FlightUser )
            {
                arrival = ((FlightUser)user).getArrival();
            }
        }
        return arrival;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        convertView = super.getView(position, convertView, parent, FlightViewHolder.class, R.layout.list_item_flight);

        final Flight flight = (Flight)getObject();
        // Only DATA rows are filled; other item types keep the view the base call returned.
        if ( flight != null && flight.getListItemType() == ListItemTypes.DATA )
        {
            FlightViewHolder flightViewHolder = (FlightViewHolder)getViewHolder();
            if ( flightViewHolder != null )
            {
                final boolean arrival = getArrival();
                final Context context = getContext();

                // Arrivals show arrivalMilliseconds and the origin airport; departures show
                // departureMilliseconds and the destination. Either time is formatted by
                // FormatHelper.formatLocalTime.
                getTextView(flightViewHolder.getPrimaryTextView(), FormatHelper.formatLocalTime(arrival ? flight.arrivalMilliseconds : flight.departureMilliseconds));
                getTextView(flightViewHolder.getLocationTextView(), arrival ? flight.originationAirportName : flight.destinationAirportName);
                // The airline id and the flight number are joined through the
                // airline_id_and_flight_number format string.
                getTextView(flightViewHolder.getAirlineIdAndFlightNumberTextView(), ResourceHelper.getFormattedString(context, R.string.airline_id_and_flight_number, flight.airlineId, flight.flightNumber));
                getTextView(flightViewHolder.getAirlineNameTextView(), flight.airlineName);
                // A null or blank gate passes null instead of a formatted label, so the gate
                // format string is only used with a real gate value.
                getTextView(flightViewHolder.getGateTextView(), !ResourceHelper.isNullOrWhiteSpace(flight.gate) ? ResourceHelper.getFormattedString(context, R.string.gate, flight.gate) : null);
                getTextView(flightViewHolder.getStatusTextView(), flight.status);
            }
        }

        return convertView;
    }
}
