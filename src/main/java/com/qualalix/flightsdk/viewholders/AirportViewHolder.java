/*
 * Holds the location and secondary text views of an airport row on top of the base DataViewHolder.
 * They are found once in set, so AirportAdapter can fill them without looking them up again.
 */
package com.qualalix.flightsdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.flightsdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

public class AirportViewHolder extends DataViewHolder {
    private TextView _locationTextView;
    private TextView _secondaryTextView;

    public AirportViewHolder() {
        super();
    }

    public TextView getLocationTextView() {
        return _locationTextView;
    }

    public TextView getSecondaryTextView() {
        return _secondaryTextView;
    }

    /**
     * The base set runs first. With a null view, the two fields keep their old values and the view
     * is not tagged.
     */
    @Override
    public void set(View view, ImageHelperListener imageHelperListener) {
        super.set(view, imageHelperListener);
        if (view != null) {
            _locationTextView = (TextView) view.findViewById(R.id.locationTextView);
            _secondaryTextView = (TextView) view.findViewById(R.id.secondaryTextView);
            view.setTag(this);
        }
    }
}
