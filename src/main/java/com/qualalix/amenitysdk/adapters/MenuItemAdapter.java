package com.qualalix.amenitysdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.MenuItemPrice;
import com.qualalix.amenitysdk.viewholders.MenuItemViewHolder;
import com.qualalix.monsciergesdk.adapters.Adapter;
import com.qualalix.monsciergesdk.fragments.ListFragmentListener;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;

import java.util.ArrayList;

/**
 * Every item must be a MenuItem. Section headers and breaks get the base class's rows; data rows
 * show the name, description, checked price and thumbnail.
 */
public class MenuItemAdapter extends Adapter
{
    public MenuItemAdapter(Context context, ListFragmentListener listFragmentListener, DataList list,
                           ImageHelperListener imageHelperListener, ArrayList params)
    {
        super( context, listFragmentListener, list, imageHelperListener, params );
    }

    /**
     * Shared with MenuItemView, so a single item shows as a list row does. Nothing is done
     * without an item or a holder.
     */
    public static void onRefreshView(MenuItem menuItem, MenuItemViewHolder menuItemViewHolder)
    {
        if ( menuItem != null && menuItemViewHolder != null )
        {
            MenuItemPrice menuItemPrice = menuItem.getCheckedMenuItemPrice();

            getTextView(menuItemViewHolder.getPrimaryTextView(), menuItem.name);
            getTextView(menuItemViewHolder.getDescriptionTextView(), menuItem.description);
            getTextView(menuItemViewHolder.getPriceTextView(), ( menuItemPrice != null ) ? menuItemPrice.getFormattedPrice() : null);
            getThumbnailIndeterminateImageView(menuItem, menuItemViewHolder);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        convertView = super.getView(position, convertView, parent, MenuItemViewHolder.class, R.layout.list_item_or_view_menu_item);

        MenuItem menuItem = (MenuItem)getObject();
        if ( menuItem != null && menuItem.getListItemType() == ListItemTypes.DATA )
        {
            onRefreshView(menuItem, (MenuItemViewHolder)getViewHolder());
        }

        return convertView;
    }
}
