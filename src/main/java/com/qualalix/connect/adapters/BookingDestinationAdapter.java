package com.qualalix.connect.adapters;

import android.content.Context;

import com.qualalix.monsciergesdk.adapters.SpinnerAdapter;

import java.util.List;

/**
 * The booking screen's destination kinds, each BookingDestinationTypes shown by its toString.
 */
public class BookingDestinationAdapter extends SpinnerAdapter
{
    public BookingDestinationAdapter(Context context, List bookingDestinationTypes)
    {
        super(context, bookingDestinationTypes);
    }
}
