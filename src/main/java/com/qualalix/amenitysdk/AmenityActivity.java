/*
 * Adds to AmenityOrEnterpriseActivity the calls that the amenity, menu and cart screens make on
 * their host activity. These calls open screens for an amenity, its comments, gallery, schedule,
 * menus and menu items, the cart and the place, and clear the cart. The menus flag passed on most
 * calls is handed through unchanged.
 */
package com.qualalix.amenitysdk;

import android.os.Bundle;

import com.qualalix.amenityorenterprisesdk.AmenityOrEnterpriseActivity;
import com.qualalix.monsciergesdk.fragments.DialogFragmentListener;

import java.util.ArrayList;

/**
 * What the amenity, menu and cart screens ask of the app's activity.
 */
public interface AmenityActivity extends AmenityOrEnterpriseActivity {

    Bundle getAmenityGalleryBundle(String name, ArrayList images, int imageIndex, boolean menus);

    void navigateAmenity(String name, int id, boolean menus);

    void navigateAmenityComment(String name, int id, boolean positive);

    void navigateAmenityComments(String name, int id, boolean menus);

    void navigateAmenityGallery(String name, ArrayList images, int imageIndex, boolean menus);

    void navigateCart();

    void navigateCartAdd(String amenityName);

    /**
     * requestTemplateId is a boxed Integer, so callers may pass null.
     */
    void navigateMenuItem(String name, int amenityId, int menuId, Integer requestTemplateId, int menuItemId, long startMilliseconds, long endMilliseconds, boolean menus, boolean pointOfSale);

    /**
     * images is a raw ArrayList, so its element type is not checked here.
     */
    void navigateMenuItems(String name, int amenityId, int menuId, Integer requestTemplateId, boolean menus, boolean shouldNavigateToList, ArrayList images);

    void navigatePlace(int placeId);

    void navigateSchedule(String name, int id, boolean menus);

    void onCartClearMenuItems();

    void showAmenityNull(DialogFragmentListener listener);
}
