/*
 * Adapts a DataList of WeatherLocation objects to list rows. The base Adapter inflates or reuses
 * list_item_weather_location through a DataViewHolder, and getView then writes each location's
 * name into that holder's primary text view.
 */
package com.qualalix.weathersdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;
import com.qualalix.weathersdk.R;
import com.qualalix.weathersdk.models.WeatherLocation;

import java.util.ArrayList;

/**
 * Shows each WeatherLocation by its name.
 */
public class WeatherLocationAdapter extends Adapter
{
    public WeatherLocationAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                                  ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // getObject and getViewHolder are read only after this call, which is given the position,
        // the holder class and the row layout.
        convertView = super.getView(position, convertView, parent, DataViewHolder.class, R.layout.list_item_weather_location);

        final WeatherLocation weatherLocation = (WeatherLocation)getObject();
        final DataViewHolder dataViewHolder = getViewHolder();
        // If the object or the holder is null, the row is returned with its name left unset.
        if ( weatherLocation != null && dataViewHolder != null )
        {
            getTextView(dataViewHolder.getPrimaryTextView(), weatherLocation.name);
        }

        return convertView;
    }
}
