package com.qualalix.amenitysdk.widgets;

/**
 * Set on a MenuItemOptionsRepeater; it hears the item's total each time a pick changes it.
 */
public interface MenuItemOptionsRepeaterListener {
    void onTotalChanged(float total);
}
