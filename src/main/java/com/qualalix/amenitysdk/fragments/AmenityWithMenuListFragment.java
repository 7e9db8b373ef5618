/*
 * Amenity list variant with the menus flag forced on and a cart action. onCreate enables the
 * options menu and sets the flag to true after the base restore, so a saved value never survives.
 * The options menu adds option_amenities_with_menu to the base items, routes the cart item to the
 * cart screen, and ties the cart item's visibility to whether the user's cart has menu items.
 */
package com.qualalix.amenitysdk.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.qualalix.amenitysdk.AmenityActivity;
import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

public abstract class AmenityWithMenuListFragment extends AmenityListFragment {

    @Override
    protected AmenityActivity getAmenityActivitySDK() {

        return (AmenityActivity)getActivitySDK();
    }

    protected AmenityUser getAmenityUser() {

        return (AmenityUser)getUser();
    }

    protected QualalixCart getCart() {

        AmenityUser amenityUser = getAmenityUser();
        return amenityUser != null ? amenityUser.getCart() : null;
    }

    protected void navigateCart() {

        AmenityActivity controller = getAmenityActivitySDK();

        if (controller != null) {

            controller.navigateCart();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Runs after super.onCreate, so it overwrites any flag restored from saved state before
        // the list loads.
        setMenus(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The menu is not cleared first, so items added by the base class stay.
        if (inflater != null) {
            inflater.inflate(R.menu.option_amenities_with_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value;

        // Cart selections are consumed here. All other items go to the base class.
        if (item != null && item.getItemId() == R.id.cartMenuItem) {

            value = true;

            navigateCart();
        }
        else {

            value = super.onOptionsItemSelected(item);
        }

        return value;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (menu != null) {
            MenuItem cartMenuItem = menu.findItem(R.id.cartMenuItem);
            boolean isLeftDrawerOpen = isLeftDrawerOpen();

            onPrepareOptionsMenu(cartMenuItem, isLeftDrawerOpen);

            // While the drawer is open, or when there is no cart, the item keeps the state the
            // base set.
            if (cartMenuItem != null && !isLeftDrawerOpen) {

                QualalixCart cart = getCart();

                if (cart != null) {

                    cartMenuItem.setVisible(!ResourceHelper.isNullOrEmpty(cart.menuItems));
                }
            }
        }
    }
}
