/*
 * Adds the message, sender name and sent-time views to the base row holder. They are found once
 * when a request action row is built, and the adapter reads them back through the getters.
 */
package com.qualalix.monsciergesdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;

/**
 * Holds the status, message, sender and time of a request action row.
 */
public class RequestActionViewHolder extends DataViewHolder
{
    private TextView _messageTextView;
    private TextView _requestUserNameTextView;
    private TextView _sentTextView;

    public TextView getMessageTextView()
    {
        return _messageTextView;
    }

    public TextView getRequestUserNameTextView()
    {
        return _requestUserNameTextView;
    }

    public TextView getSentTextView()
    {
        return _sentTextView;
    }

    @Override
    public void set(View view, ImageHelperListener imageHelperListener)
    {
        // The parent finds the shared views and tags the row. A null view changes none of the
        // three fields, so on a new holder the getters then return null.
        super.set(view, imageHelperListener);

        if (view != null)
        {
            _messageTextView = (TextView)view.findViewById(R.id.messageTextView);
            _requestUserNameTextView = (TextView)view.findViewById(R.id.requestUserNameTextView);
            _sentTextView = (TextView)view.findViewById(R.id.sentTextView);
        }
    }
}
