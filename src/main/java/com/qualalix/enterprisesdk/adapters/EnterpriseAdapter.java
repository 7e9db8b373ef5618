/*
 * Binds Enterprise items to enterprise list rows for a list fragment. getView first hands the row,
 * EnterpriseViewHolder and list_item_enterprise to the base Adapter. getObject and getViewHolder
 * take no position, so they read what that call left behind, and the super call must come first.
 * Only DATA items get their fields filled here, each text going through the base getTextView.
 */
package com.qualalix.enterprisesdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.enterprisesdk.R;
import com.qualalix.enterprisesdk.models.Enterprise;
import com.qualalix.enterprisesdk.models.Tip;
import com.qualalix.enterprisesdk.viewholders.EnterpriseViewHolder;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;

import java.util.ArrayList;

/**
 * Every item must be an Enterprise. Data rows show the name, thumbnail, subcategory, price range,
 * distance, hours, today's schedule and the first tip; blank parts are hidden.
 */
public class EnterpriseAdapter extends Adapter
{
    public EnterpriseAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                             ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Returns the recycled or newly inflated row; the holder class passed here is what the
        // cast below relies on.
        convertView = super.getView(position, convertView, parent, EnterpriseViewHolder.class, R.layout.list_item_enterprise);

        final Enterprise enterprise = (Enterprise)getObject();
        final EnterpriseViewHolder enterpriseViewHolder = (EnterpriseViewHolder)getViewHolder();
        // A missing object or holder, or any item type other than DATA, leaves the row as the base
        // call set it.
        if ( enterprise != null && enterpriseViewHolder != null && enterprise.getListItemType() == ListItemTypes.DATA )
        {
            ArrayList<Tip> tips = enterprise.tips;

            getTextView(enterpriseViewHolder.getPrimaryTextView(), enterprise.name);
            getThumbnailIndeterminateImageView(convertView, enterprise, enterpriseViewHolder);
            getTextView(enterpriseViewHolder.getSubCategoryNameTextView(), enterprise.subCategoryName);
            getTextView(enterpriseViewHolder.getDollarRangeTextView(), enterprise.getDollarRange());
            // Distance is optional: a null distance passes null text instead of a formatted
            // mileage.
            getTextView(enterpriseViewHolder.getDistanceTextView(), enterprise.distance != null ? FormatHelper.formatMiles(enterprise.distance) : null);
            getTextView(enterpriseViewHolder.getHoursTextView(), enterprise.hours);
            getTextView(enterpriseViewHolder.getScheduleTextView(), enterprise.getFormattedSchedule());
            // Only the first tip is shown; a null or empty tips list passes null, so a row without
            // tips shows no comment.
            getTextView(enterpriseViewHolder.getCommentTextView(), !ResourceHelper.isNullOrEmpty(tips) ? tips.get(0).comment : null);
        }

        return convertView;
    }
}
