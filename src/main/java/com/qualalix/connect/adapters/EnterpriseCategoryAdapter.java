/*
 * Fills list rows for enterprise categories, putting each category's name in the primary text and
 * loading its thumbnail image into the row.
 */
package com.qualalix.connect.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.enterprisesdk.models.EnterpriseCategory;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.viewholders.DataViewHolder;

import java.util.ArrayList;

/**
 * Every item must be an EnterpriseCategory, shown as its image and name.
 */
public class EnterpriseCategoryAdapter extends Adapter
{
    public EnterpriseCategoryAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                                     ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The row comes from list_item_enterprise_category. getObject and getViewHolder are read
        // only after this call, and if either is null the row is returned with no text or image
        // set.
        convertView = super.getView(position, convertView, parent, DataViewHolder.class, R.layout.list_item_enterprise_category);

        // The cast throws ClassCastException if the list holds anything other than an
        // EnterpriseCategory.
        final EnterpriseCategory enterpriseCategory = (EnterpriseCategory)getObject();
        final DataViewHolder dataViewHolder = getViewHolder();
        if ( enterpriseCategory != null && dataViewHolder != null )
        {
            getTextView(dataViewHolder.getPrimaryTextView(), enterpriseCategory.name);
            getThumbnailIndeterminateImageView(convertView, enterpriseCategory, dataViewHolder);
        }

        return convertView;
    }
}
