package com.qualalix.monsciergesdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;

/**
 * Holds the views of a list row, found once in set() and kept in the row's tag so a recycled row
 * gets them back.
 */
public class DataViewHolder
{
    private TextView _primaryTextView;
    private IndeterminateImageView _thumbnailIndeterminateImageView;

    public TextView getPrimaryTextView()
    {
        return _primaryTextView;
    }

    public IndeterminateImageView getThumbnailIndeterminateImageView()
    {
        return _thumbnailIndeterminateImageView;
    }

    /**
     * A given image listener hears when the row's thumbnail has loaded. A null view changes
     * nothing.
     */
    public void set(View view, ImageHelperListener imageHelperListener)
    {
        if (view != null)
        {
            _primaryTextView = (TextView)view.findViewById(R.id.primaryTextView);
            _thumbnailIndeterminateImageView = (IndeterminateImageView)view.findViewById(R.id.thumbnailIndeterminateImageView);

            if (_thumbnailIndeterminateImageView != null && imageHelperListener != null)
            {
                _thumbnailIndeterminateImageView.setImageHelperListener(imageHelperListener);
            }

            view.setTag(this);
        }
    }
}
