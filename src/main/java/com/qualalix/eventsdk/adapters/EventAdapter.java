/*
 * Binds Event items to event list rows. super.getView inflates or reuses a list_item_event row
 * with an EventViewHolder. getObject and getViewHolder take no position, so they read what that
 * call left and must follow it. Only DATA items are filled here, each field through the base
 * getTextView.
 */
package com.qualalix.eventsdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.eventsdk.R;
import com.qualalix.eventsdk.models.Event;
import com.qualalix.eventsdk.viewholders.EventViewHolder;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;

import java.util.ArrayList;

/**
 * Every item must be an Event. Data rows show the event's name, hours, location and description;
 * group headers and breaks get the base class's rows.
 */
public class EventAdapter extends Adapter
{
    public EventAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                        ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        convertView = super.getView(position, convertView, parent, EventViewHolder.class, R.layout.list_item_event);

        Event event = (Event)getObject();
        EventViewHolder eventViewHolder = (EventViewHolder)getViewHolder();
        // A missing object or holder, or any non-DATA item type, returns the row as the base call
        // left it.
        if ( event != null && eventViewHolder != null && event.getListItemType() == ListItemTypes.DATA )
        {
            getTextView(eventViewHolder.getPrimaryTextView(), event.name);
            // Hours and description come from Event's getters rather than its fields, so their
            // wording is decided in Event.
            getTextView(eventViewHolder.getHoursTextView(), event.getHours());
            getTextView(eventViewHolder.getLocationTextView(), event.location);
            getTextView(eventViewHolder.getDescriptionTextView(), event.getDescription());
        }

        return convertView;
    }
}
