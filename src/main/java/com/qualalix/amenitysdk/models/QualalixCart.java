/*
 * Holds a guest's order cart, with the chosen menu items, special instructions, and menu and
 * timing fields, and turns them into a readable order text. Each change made through addMenuItem,
 * the one-argument removeMenuItem or setMenuItems ends in onCartChanged, which broadcasts the new
 * item count when a Context is available. setMenuItems also drops expired items before it stores
 * the list, while the list-taking removeMenuItem edits a given list without broadcasting.
 * lastMenuItem keeps the most recently added item so that later instructions can be attached to
 * it.
 */
package com.qualalix.amenitysdk.models;

import android.content.Context;
import android.content.Intent;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.amenitysdk.R;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.ContextModel;
import com.qualalix.requestsdk.models.RequestUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Model to store data from orders
 */
@JsonType
public class QualalixCart extends ContextModel {
    @JsonField(fieldName = "SpecialInstructions")
    public String specialInstructions;
    @JsonField(fieldName = "PointOfSale")
    public boolean pointOfSale;
    @JsonField(fieldName = "MenuId")
    public int menuId;
    @JsonField(fieldName = "EndMilliseconds")
    public long endMilliseconds;
    @JsonField(fieldName = "StartMilliseconds")
    public long startMilliseconds;

    @JsonField(fieldName = "Items")
    public ArrayList menuItems;

    @JsonField(fieldName = "RequestTemplateId", mapping = JsonField.TypeMapping.EXACT)
    public Integer requestTemplateId;

    /**
     * This is not a JSON field, so QualalixCart__JsonHelper neither writes nor restores it.
     */
    public MenuItem lastMenuItem;

    /**
     * A list that ResourceHelper.isNullOrEmpty flags is left alone and no broadcast is sent;
     * otherwise the first element equal to menuItem is removed.
     */
    private void removeMenuItem(List menuItems, MenuItem menuItem, boolean callOnCartChanged) {
        if (!ResourceHelper.isNullOrEmpty(menuItems)) {
            menuItems.remove(menuItem);
            if (callOnCartChanged) {
                onCartChanged();
            }
        }
    }

    public void addMenuItem(MenuItem menuItem) {
        // This is set before the null check, so adding null clears lastMenuItem without changing
        // the cart.
        lastMenuItem = menuItem;
        if (menuItem != null) {
            menuItem.setLastModifiedMilliseconds(Calendar.getInstance().getTimeInMillis());
            menuItems = (ArrayList)CollectionHelper.constructAndAdd(ArrayList.class, menuItems, menuItem);
            onCartChanged();
        }
    }

    public void clearMenuItems() {
        menuId = 0;
        // Goes through setMenuItems, so the change is broadcast like any other change.
        setMenuItems(null);
    }

    public String getOrder(RequestUser requestUser) {
        String order = null;
        // Returns null when isNullOrEmpty flags the items or requestUser is null.
        if (!ResourceHelper.isNullOrEmpty(menuItems) && requestUser != null) {
            Context context = getContext();

            String additionalInstructionsString = ResourceHelper.getString(context, R.string.additional_instructions);
            String guestNameString = ResourceHelper.getString(context, R.string.guest_name);
            String itemString = ResourceHelper.getString(context, R.string.item);
            String priceString = ResourceHelper.getString(context, R.string.price);
            String requestUserName = requestUser.getRequestUserName();
            String room = requestUser.getRoom();
            String roomString = ResourceHelper.getString(context, R.string.room);
            String roomServiceOrderString = ResourceHelper.getString(context, R.string.room_service_order);
            String specialInstructionsString = ResourceHelper.getString(context, R.string.special_instructions);

            order = roomServiceOrderString + "\n";
            if (!ResourceHelper.isNullOrWhiteSpace(requestUserName)) {
                order += guestNameString + ": " + requestUserName + "\n";
            }
            if (!ResourceHelper.isNullOrWhiteSpace(room)) {
                // No newline is added here, because each item below starts its own line with a
                // leading newline.
                order += roomString + ": " + room;
            }
            for(Object object : menuItems) {
                // order serves as the running text: each pass copies it, appends one item's lines
                // and stores the result back. For an item named Soup with no checked price,
                // options or instructions, this adds a newline, four spaces, the item label, ": "
                // and Soup.
                String menuItemStringLines = order + "\n";
                MenuItem menuItem = (MenuItem)object;
                menuItemStringLines += "    " + itemString + ": " + menuItem.name;
                MenuItemPrice menuItemPrice = menuItem.getCheckedMenuItemPrice();
                if (menuItemPrice != null) {
                    // The price's name is shown only when the item has a prices list; the
                    // formatted price follows whenever a price is checked.
                    if (!ResourceHelper.isNullOrEmpty(menuItem.prices)) {
                        menuItemStringLines += " (" + menuItemPrice.name + ")";
                    }
                    menuItemStringLines += ". " + priceString + ": " + menuItemPrice.getFormattedPrice();
                }
                if (!ResourceHelper.isNullOrEmpty(menuItem.options)) {
                    for(Object o : menuItem.options) {
                        MenuItemOption menuItemOption = (MenuItemOption)o;
                        MenuItemOptionChoice menuItemOptionChoice = menuItemOption.getCheckedMenuItemOptionChoice();
                        // Options without a checked choice are left out of the text.
                        if (menuItemOptionChoice != null) {
                            menuItemStringLines += "\n    " + menuItemOption.name + ": " + menuItemOptionChoice.name + ". " + priceString + ": " + menuItemOptionChoice.getFormattedPrice();
                        }
                    }
                }
                if (!ResourceHelper.isNullOrWhiteSpace(menuItem.additionalInstructions)) {
                    menuItemStringLines += "\n" + additionalInstructionsString + ": " + menuItem.additionalInstructions;
                }
                order = menuItemStringLines;
            }

            if (!ResourceHelper.isNullOrWhiteSpace(specialInstructions)) {
                order += "\n" + specialInstructionsString + ": " + specialInstructions;
            }
        }
        return order;
    }

    protected void onCartChanged() {
        Context context = getContext();
        // Without a Context, nothing is broadcast.
        if (context != null) {
            int cartCount = 0;
            if (!ResourceHelper.isNullOrEmpty(menuItems)) {
                cartCount = menuItems.size();
            }
            // Receivers get the item count under CartCount; lists that
            // ResourceHelper.isNullOrEmpty flags count as 0.
            Intent intent = new Intent("com.qualalix.amenitysdk.CartChanged");
            intent.putExtra("CartCount", cartCount);
            context.sendBroadcast(intent);
        }
    }

    public void removeMenuItem(MenuItem menuItem) {
        removeMenuItem(menuItems, menuItem, true);
    }

    public void removeMenuItem(List menuItems, MenuItem menuItem) {
        // This overload does not broadcast, and setMenuItems relies on that so it can send one
        // broadcast after all removals.
        removeMenuItem(menuItems, menuItem, false);
    }

    public void setLastMenuItemAdditionalInstructions(String additionalInstructions) {
        if (lastMenuItem != null) {
            lastMenuItem.additionalInstructions = additionalInstructions;
        }
    }

    public void setMenuItems(ArrayList menuItems) {
        if (!ResourceHelper.isNullOrEmpty(menuItems)) {
            // Removing the item at index i shifts the next item into slot i, so i and length step
            // back to recheck that slot. For example, with [expired A, B], A is removed, i goes to
            // -1 and then to 0, and B is checked. The caller's list itself is changed.
            for (int i = 0, length = menuItems.size(); i < length; i++) {
                MenuItem menuItem = (MenuItem) menuItems.get(i);
                if (menuItem.getExpired()) {
                    removeMenuItem(menuItems, menuItem);
                    i--;
                    length--;
                }
            }
        }
        this.menuItems = menuItems;
        // A broadcast is sent even when the list is null or unchanged.
        onCartChanged();
    }

    public int size() {
        int size = 0;
        if (!ResourceHelper.isNullOrEmpty(menuItems)) {
            size = menuItems.size();
        }
        return size;
    }
}
