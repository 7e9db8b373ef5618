/*
 * Fetches a menu section and then narrows the result to one menu item. The constructor picks the
 * endpoint and the path. The base doInBackground performs the request. The override wraps the
 * fetched Menu in a new Menu and calls setResult to keep only the section chain that leads to the
 * wanted item. The listener sends the request by menu id, or by place for room service when menuId
 * is 0.
 */
package com.qualalix.amenitysdk.asynctasks;

import android.content.Context;

import com.qualalix.amenitysdk.helpers.WebServiceHelper;
import com.qualalix.amenitysdk.models.Menu;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.MenuSection;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Response;

import java.util.ArrayList;
import java.util.Arrays;

public class GetMenuItemAsyncTask extends ConnectSuperAsyncTask {
    private static final String NAME = "Menu";

    /**
     * Kept only for the filtering after the fetch; it is not part of the path or of the request.
     */
    private final int _menuItemId;

    public GetMenuItemAsyncTask(ConnectSuperActivity activitySDK, AsyncTaskListener taskListener,
                                int menuId, int menuSectionId, int menuItemId) {
        super(activitySDK, taskListener, false, Menu.class);

        _menuItemId = menuItemId;

        final int placeId = getPlaceId();

        setJsonFile(true);
        // The path ends at the section, so tasks asking for different items of the same section
        // build the same path.
        setPath(NAME, new String[] {String.valueOf(placeId), String.valueOf(menuId), String.valueOf(menuSectionId)});
        setRequiresConnection(true);
        setWebServiceListener(new WebServiceListener() {
            @Override
            public Response onRequest(Context context) {
                // Room service has no amenity: its menus are looked up by place.
                return menuId != 0 ? WebServiceHelper.getMenuForNotRoomService(context, menuId, menuSectionId) : WebServiceHelper.getMenuForRoomService(context, placeId, menuSectionId);
            }
        });
    }

    // Narrows the menu to the first section (searched recursively) holding the item with _menuItemId.
    private void setResult(Menu menu, ArrayList<MenuSection> sections) {
        // The guard on menu.sections being null also ends the search: once a match is stored,
        // deeper calls and later sections do nothing. Example: sections [A(items 1,2; child B(item
        // 5))], item 5: A has no match, so the call recurses into A's children, B matches, and the
        // result is [B] with only item 5. If no item matches, sections stays null.
        if (!ResourceHelper.isNullOrEmpty(sections) && menu != null && menu.sections == null) {
            for (MenuSection section : sections) {
                if (!ResourceHelper.isNullOrEmpty(section.items)) {
                    for (MenuItem menuItem : section.items) {
                        if (menuItem.id == _menuItemId) {
                            // This replaces the items list on the section object from the fetched
                            // menu itself; it is not a copy.
                            section.items = new ArrayList<>(Arrays.asList(menuItem));
                            menu.sections = new ArrayList<>(Arrays.asList(section));
                            // Leaves only the item loop; the check below then sees menu.sections
                            // set and leaves the section loop.
                            break;
                        }
                    }
                }
                if (menu.sections == null) {
                    // Depth-first: a section's own items are checked before its child sections,
                    // and earlier sections before later ones.
                    setResult(menu, section.sections);
                }
                else {
                    break;
                }
            }
        }
    }

    @Override
    protected AsyncTaskResponse doInBackground(Void... args) {
        AsyncTaskResponse response = super.doInBackground();
        if (response != null) {
            QualalixActivity activity = getActivitySDK();
            Menu menu = (Menu) response.getResult();
            // The wrapper is built even when the fetched menu is null, so the listener always gets
            // a Menu when the response exists; it is narrowed only when menu is non-null.
            Menu newMenu = new Menu(activity, menu);
            if (menu != null) {
                setResult(newMenu, menu.sections);
            }
            response.setResult(newMenu);
        }
        return response;
    }
}
