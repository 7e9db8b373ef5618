/*
 * Extends the base data holder with the two extra text views of a message row, the date and the
 * sender. set finds them once in the row's view, and the adapter that binds the row then reads
 * them through the getters.
 */
package com.qualalix.messagesdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.messagesdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

/**
 * Holds a message row: its subject (the primary text), sender and date.
 */
public class MessageViewHolder extends DataViewHolder
{
    private TextView _dateTextView;
    private TextView _fromTextView;

    public TextView getDateTextView()
    {
        return _dateTextView;
    }

    public TextView getFromTextView()
    {
        return _fromTextView;
    }

    @Override
    public void set(View view, ImageHelperListener imageHelperListener)
    {
        super.set(view, imageHelperListener);

        // With a null view, both fields keep their previous values, which are null on a new
        // holder, so callers of the getters must allow for null.
        if (view != null)
        {
            _dateTextView = (TextView)view.findViewById(R.id.dateTextView);
            _fromTextView = (TextView)view.findViewById(R.id.fromTextView);
        }
    }
}
