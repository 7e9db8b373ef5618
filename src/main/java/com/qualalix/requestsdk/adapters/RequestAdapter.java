/*
 * Builds each request row from list_item_request with a RequestViewHolder, then sets the template
 * name and its weight and the time of the latest action. getTextView writes each value into its
 * text view.
 */
package com.qualalix.requestsdk.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.Request;
import com.qualalix.requestsdk.R;
import com.qualalix.requestsdk.viewholders.RequestViewHolder;

import java.util.ArrayList;

/**
 * Shows each Request by its template's name and the time of its latest action. A request with
 * unread actions has its name in bold.
 */
public class RequestAdapter extends Adapter
{
    public RequestAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                          ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Reassigning convertView only changes the local variable; what is returned is the row the
        // parent built or reused.
        convertView = super.getView(position, convertView, parent, RequestViewHolder.class, R.layout.list_item_request);

        Request request = (Request)getObject();
        // The cast depends on RequestViewHolder being the class passed to the parent above; any
        // other holder class would fail here.
        RequestViewHolder requestViewHolder = (RequestViewHolder)getViewHolder();
        if ( request != null && requestViewHolder != null )
        {
            TextView primaryTextView = requestViewHolder.getPrimaryTextView();
            getTextView(primaryTextView, request.requestTemplateName);
            if ( primaryTextView != null )
            {
                // Both branches set a typeface, so a reused row that was bold becomes normal
                // again. For example, an unreadActions of 3 gives bold and 0 gives normal.
                primaryTextView.setTypeface(null, ( request.unreadActions > 0 ) ? Typeface.BOLD : Typeface.NORMAL);
            }

            // A time of 0 means no action yet, and the sent view is hidden.
            String sent = ( request.latestActionMilliseconds != 0 ) ? FormatHelper.formatUtcLongMonthAndDayDateAndShortTime(request.latestActionMilliseconds) : null;
            getTextView(requestViewHolder.getSentTextView(), sent);
        }

        return convertView;
    }
}
