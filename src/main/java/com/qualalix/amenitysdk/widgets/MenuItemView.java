/*
 * Shows a single menu item by reusing the list_item_or_view_menu_item layout and its view holder,
 * so MenuItemAdapter.onRefreshView binds this view with the same code it uses for the adapter's
 * items.
 */
package com.qualalix.amenitysdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.adapters.MenuItemAdapter;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.viewholders.MenuItemViewHolder;

public class MenuItemView extends LinearLayout {

    public MenuItemView(Context context) {
        this(context, null, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            if (layoutInflater != null) {
                View view = layoutInflater.inflate(R.layout.list_item_or_view_menu_item, this, true);
                // The holder is created only outside edit mode, so in the layout editor
                // getMenuItemViewHolder returns null.
                _menuItemViewHolder = new MenuItemViewHolder();
                _menuItemViewHolder.set(view);
            }
        }
    }

    private MenuItem _menuItem;
    private MenuItemViewHolder _menuItemViewHolder;

    public MenuItem getMenuItem() {
        return _menuItem;
    }

    public MenuItemViewHolder getMenuItemViewHolder() {
        return _menuItemViewHolder;
    }

    /**
     * Stores the item and passes it, together with the holder, to the adapter's static refresh,
     * which does all the binding.
     */
    public void setMenuItem(MenuItem menuItem) {
        _menuItem = menuItem;
        MenuItemAdapter.onRefreshView(menuItem, getMenuItemViewHolder());
    }
}
