/*
 * Fills message rows. The base getView supplies a MessageViewHolder row from the message layout.
 * Each non-null Message then gets its subject, sender and formatted creation date, and the
 * subject's weight follows the read flag.
 */
package com.qualalix.messagesdk.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.messagesdk.R;
import com.qualalix.messagesdk.models.Message;
import com.qualalix.messagesdk.viewholders.MessageViewHolder;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;

import java.util.ArrayList;

/**
 * Shows each Message by its subject, sender and date. An unread message has its subject in bold.
 */
public class MessageAdapter extends Adapter
{
    public MessageAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                          ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        convertView = super.getView(position, convertView, parent, MessageViewHolder.class, R.layout.list_item_message);

        Message message = (Message)getObject();
        MessageViewHolder messageViewHolder = (MessageViewHolder)getViewHolder();
        // No list item type is checked because Message does not extend Data, so every non-null
        // Message row is filled.
        if ( message != null && messageViewHolder != null )
        {
            TextView primaryTextView = messageViewHolder.getPrimaryTextView();
            getTextView(primaryTextView, message.name);
            // The typeface is set only when the view exists, since setTypeface needs a real
            // TextView.
            if ( primaryTextView != null )
            {
                // Both weights are set explicitly because row views are reused. A reused row that
                // showed an unread message in bold is reset to normal for a read one.
                primaryTextView.setTypeface(null, message.read ? Typeface.NORMAL : Typeface.BOLD);
            }

            getTextView(messageViewHolder.getFromTextView(), message.from);
            getTextView(messageViewHolder.getDateTextView(), FormatHelper.formatUtcDate(message.createMilliseconds));
        }

        return convertView;
    }
}
