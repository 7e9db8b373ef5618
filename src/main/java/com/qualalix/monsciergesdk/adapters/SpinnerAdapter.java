package com.qualalix.monsciergesdk.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item of a list, by its toString, in a spinner. A null list shows nothing.
 */
public class SpinnerAdapter extends ArrayAdapter
{
    public SpinnerAdapter(Context context, List list)
    {
        super(context, android.R.layout.simple_spinner_item, (list != null) ? list : new ArrayList());

        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
