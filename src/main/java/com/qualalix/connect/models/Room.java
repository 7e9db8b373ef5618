/*
 * Holds a room number with adult and child counts, where both counts start from integer resources,
 * and builds that room's booking link from a string resource.
 */
package com.qualalix.connect.models;

import android.content.Context;

import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.ContextModel;

public class Room extends ContextModel {

    public int adults;
    public int children;
    public int room;

    public Room(
            final Context context,
            final int room) {
        super(context);
        final int defaultAdults = getDefaultAdults();
        final int defaultChildren = getDefaultChildren();
        this.adults = defaultAdults;
        this.children = defaultChildren;
        this.room = room;
    }

    public int getDefaultAdults() {
        return ResourceHelper.getInteger(getContext(), R.integer.default_adults);
    }

    public int getDefaultChildren() {
        return ResourceHelper.getInteger(getContext(), R.integer.default_children);
    }

    public String getRoomBookingUrl() {
        // The arguments go in the order room, adults, children, and the placeholders in
        // room_booking_url must follow that order. For room 1 with 2 adults and 0 children the
        // values are 1, 2 and 0.
        return ResourceHelper.getFormattedString(ResourceHelper.getString(getContext(), R.string.room_booking_url), this.room, this.adults, this.children);
    }
}
