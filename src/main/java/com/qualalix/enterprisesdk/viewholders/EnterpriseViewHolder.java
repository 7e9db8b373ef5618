/*
 * Holds the text views of one enterprise row so they can be filled without repeated lookups. set()
 * first lets DataViewHolder bind its own views, then finds six text views by id in the given view
 * and stores this holder as the view's tag. Every getter returns null until set() has run with a
 * non-null view.
 */
package com.qualalix.enterprisesdk.viewholders;

import android.view.View;
import android.widget.TextView;

import com.qualalix.enterprisesdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

public class EnterpriseViewHolder extends DataViewHolder
{
    //region Private Properties

    private TextView _commentTextView;
    private TextView _distanceTextView;
    private TextView _dollarRangeTextView;
    private TextView _hoursTextView;
    private TextView _scheduleTextView;
    private TextView _subCategoryNameTextView;

    //endregion

    //region Public Getters

    public TextView getCommentTextView()
    {
        return _commentTextView;
    }

    public TextView getDistanceTextView()
    {
        return _distanceTextView;
    }

    public TextView getDollarRangeTextView()
    {
        return _dollarRangeTextView;
    }

    public TextView getHoursTextView()
    {
        return _hoursTextView;
    }

    public TextView getScheduleTextView()
    {
        return _scheduleTextView;
    }

    public TextView getSubCategoryNameTextView()
    {
        return _subCategoryNameTextView;
    }

    //endregion

    //region Android Overrides

    @Override
    public void set(View view, ImageHelperListener imageHelperListener)
    {
        super.set(view, imageHelperListener);

        // With a null view the fields keep their earlier values and no tag is set, so the getters
        // may still return null.
        if (view != null)
        {
            _distanceTextView = (TextView)view.findViewById(R.id.distanceTextView);
            _dollarRangeTextView = (TextView)view.findViewById(R.id.dollarRangeTextView);
            _commentTextView = (TextView)view.findViewById(R.id.commentTextView);
            _hoursTextView = (TextView)view.findViewById(R.id.hoursTextView);
            _scheduleTextView = (TextView)view.findViewById(R.id.scheduleTextView);
            _subCategoryNameTextView = (TextView)view.findViewById(R.id.subCategoryNameTextView);

            // Code that holds only the row view can get this holder back through getTag() instead
            // of finding the views again.
            view.setTag(this);
        }
    }

    //endregion
}
