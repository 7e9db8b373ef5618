package com.qualalix.requestsdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;
import com.qualalix.requestsdk.R;

/**
 * Holds a request row: its name (the primary text) and the time of its latest action.
 */
public class RequestViewHolder extends DataViewHolder
{
    private TextView _sentTextView;

    public TextView getSentTextView()
    {
        return _sentTextView;
    }

    @Override
    public void set(View view, ImageHelperListener imageHelperListener)
    {
        super.set(view, imageHelperListener);

        if (view != null)
        {
            _sentTextView = (TextView)view.findViewById(R.id.sentTextView);
        }
    }
}
