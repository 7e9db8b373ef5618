package com.qualalix.amenitysdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.amenitysdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

/**
 * Holds the views of a menu item row, which MenuItemView shows on its own as well.
 */
public class MenuItemViewHolder extends DataViewHolder
{
    private TextView _descriptionTextView;
    private TextView _priceTextView;

    public TextView getDescriptionTextView()
    {
        return _descriptionTextView;
    }

    public TextView getPriceTextView()
    {
        return _priceTextView;
    }

    /**
     * For a view outside a list, which loads no images through a list.
     */
    public void set(View view)
    {
        set(view, null);
    }

    @Override
    public void set(View view, ImageHelperListener imageHelperListener)
    {
        super.set(view, imageHelperListener);

        // With a null view the fields keep their old values, null on a new holder.
        if (view != null)
        {
            _descriptionTextView = (TextView)view.findViewById(R.id.secondaryTextView);
            _priceTextView = (TextView)view.findViewById(R.id.priceTextView);

            view.setTag(this);
        }
    }
}
