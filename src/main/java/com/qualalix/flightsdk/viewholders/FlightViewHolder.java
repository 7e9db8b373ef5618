/*
 * Caches the five extra text views of a flight row on top of the base DataViewHolder. set finds
 * them, and FlightAdapter fills them through the getters.
 */
package com.qualalix.flightsdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.flightsdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

public class FlightViewHolder extends DataViewHolder {
    /**
     * Every field stays null until set is called with a non-null view, so the getters return null
     * before then.
     */
    private TextView _airlineIdAndFlightNumberTextView;
    private TextView _airlineNameTextView;
    private TextView _gateTextView;
    private TextView _locationTextView;
    private TextView _statusTextView;

    public FlightViewHolder() {
        super();
    }

    public TextView getAirlineIdAndFlightNumberTextView() {
        return _airlineIdAndFlightNumberTextView;
    }

    public TextView getAirlineNameTextView() {
        return _airlineNameTextView;
    }

    public TextView getGateTextView() {
        return _gateTextView;
    }

    public TextView getLocationTextView() {
        return _locationTextView;
    }

    public TextView getStatusTextView() {
        return _statusTextView;
    }

    @Override
    public void set(View view, ImageHelperListener imageHelperListener) {
        super.set(view, imageHelperListener);
        // A layout missing one of these ids leaves that field null, since findViewById returns
        // null for an absent id.
        if (view != null) {
            _airlineIdAndFlightNumberTextView = (TextView) view.findViewById(R.id.airlineIdAndFlightNumberTextView);
            _airlineNameTextView = (TextView) view.findViewById(R.id.airlineNameTextView);
            _gateTextView = (TextView) view.findViewById(R.id.gateTextView);
            _locationTextView = (TextView) view.findViewById(R.id.locationTextView);
            _statusTextView = (TextView) view.findViewById(R.id.statusTextView);
            view.setTag(this);
        }
    }
}
