/*
 * Caches an event row's hours, description and location text views so an adapter can fill them
 * without repeated lookups.
 */
package com.qualalix.eventsdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.eventsdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

public class EventViewHolder extends DataViewHolder {
    private TextView _descriptionTextView;
    private TextView _hoursTextView;
    private TextView _locationTextView;

    public EventViewHolder() {
        super();
    }

    public TextView getDescriptionTextView() {
        return _descriptionTextView;
    }

    public TextView getHoursTextView() {
        return _hoursTextView;
    }

    public TextView getLocationTextView() {
        return _locationTextView;
    }

    /**
     * Runs the base binding first; with a null view nothing is looked up, so the getters keep
     * their previous values, which are null before any non-null view is set.
     */
    @Override
    public void set(View view, ImageHelperListener imageHelperListener) {
        super.set(view, imageHelperListener);
        if (view != null) {
            _hoursTextView = (TextView) view.findViewById(R.id.hoursTextView);
            _descriptionTextView = (TextView) view.findViewById(R.id.infoTextView);
            _locationTextView = (TextView) view.findViewById(R.id.locationTextView);
            // Tagging the row with this holder lets a recycled row hand back its holder.
            view.setTag(this);
        }
    }
}
