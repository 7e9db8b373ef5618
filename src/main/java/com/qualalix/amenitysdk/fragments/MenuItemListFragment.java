/*
 * Shows the items of one amenity menu in a list, loads them in the background, and offers a
 * right-hand drawer with one button per section header that scrolls the list to that header. Ids
 * and the time window come from onGetBundle. onCreateView then finds the views and calls
 * startGetData, which launches GetMenuItemsAsyncTask unless a load is already running. The task's
 * listener takes the menu's time window and point-of-sale flag, fills the list, rebuilds the
 * section buttons and switches between the list and the no-data text. Tapping an item hands these
 * saved values to the AmenityActivity for navigation.
 */
package com.qualalix.amenitysdk.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.qualalix.amenitysdk.AmenityActivity;
import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.adapters.MenuItemAdapter;
import com.qualalix.amenitysdk.asynctasks.GetMenuItemsAsyncTask;
import com.qualalix.amenitysdk.models.AmenityUser;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.fragments.ConnectSuperListFragment;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.DataList;
import com.qualalix.monsciergesdk.models.ListItemTypes;
import com.qualalix.monsciergesdk.widgets.Button;

import java.util.ArrayList;

public class MenuItemListFragment extends ConnectSuperListFragment
{
    private int _amenityId;
    /**
     * Starts from the bundle, is overwritten by the loaded menu's endMilliseconds, and is then
     * passed on when navigating and saved in onSaveInstanceState.
     */
    long _endMilliseconds;
    /**
     * Read only through getMenus, which both navigation and state saving use.
     */
    private boolean _menus;
    /**
     * Shown in place of the list when a load yields no items; if it is null, the list and no-data
     * visibility are never switched.
     */
    TextView _noDataTextView;
    private int _menuId;
    /**
     * Boxed so that "no template" is null; it is saved only when non-null, so a restored fragment
     * without the key keeps null.
     */
    private Integer _requestTemplateId;
    /**
     * Like the time window, this comes from the bundle and is overwritten by the loaded menu.
     */
    boolean _pointOfSale;
    /**
     * Container inside the right drawer for the section buttons; it stays null if the drawer view
     * could not be inflated, and both methods that fill it then do nothing.
     */
    private ViewGroup _sectionRepeater;
    long _startMilliseconds;

    public MenuItemListFragment()
    {
        // The base list fragment is given MenuItemAdapter as the adapter class for its rows.
        super(MenuItemAdapter.class);
    }

    /**
     * Each button shares _tableOfContentsClickListener, which scrolls by matching the button's
     * primary text against header names, so the text passed here must be the header's exact name.
     */
    protected void addTableOfContentsButton(String text)
    {
        if (_sectionRepeater == null) return;

        FragmentActivity activity = getActivity();

        Button button = new Button(activity);
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        button.setImageVisibility(View.GONE);
        button.setOnClickListener(_tableOfContentsClickListener);
        button.setPrimaryText(text);

        _sectionRepeater.addView(button);
        _sectionRepeater.setVisibility(View.VISIBLE);
    }

    protected AmenityActivity getAmenityActivity()
    {
        return (AmenityActivity)getActivitySDK();
    }

    protected AmenityUser getAmenityUser()
    {
        return (AmenityUser)getUser();
    }

    protected QualalixCart getCart()
    {
        AmenityUser user = getAmenityUser();
        // Null when there is no signed-in user or the user has no cart.
        return user != null ? user.getCart() : null;
    }

    protected ArrayList getMenuSections()
    {
        // Starts null and is replaced by each CollectionHelper.constructAndAdd result, so with no
        // data or no HEADER items the method returns null rather than an empty list.
        ArrayList menuSections = null;

        ArrayList menuItems = getDataList();

        if (!ResourceHelper.isNullOrEmpty(menuItems))
        {
            // The raw data list is cast per element; any element that is not a MenuItem throws
            // ClassCastException here.
            for (MenuItem menuItem : (ArrayList<MenuItem>)menuItems)
            {
                if (menuItem.getListItemType() == ListItemTypes.HEADER)
                {
                    menuSections = (ArrayList)CollectionHelper.constructAndAdd(ArrayList.class, menuSections, menuItem);
                }
            }
        }

        return menuSections;
    }

    protected boolean getMenus()
    {
        return _menus;
    }

    protected void navigateCart()
    {
        AmenityActivity activity = getAmenityActivity();
        if (activity != null)
        {
            activity.navigateCart();
        }
    }

    /**
     * Does nothing when the fragment has no AmenityActivity.
     */
    protected void navigateMenuItem(String title, int amenityId, int menuId, Integer requestTemplateId, int id, long startMilliseconds, long endMilliseconds, boolean menus, boolean pointOfSale)
    {
        AmenityActivity activity = getAmenityActivity();
        if (activity != null)
        {
            activity.navigateMenuItem(title, amenityId, menuId, requestTemplateId, id, startMilliseconds, endMilliseconds, menus, pointOfSale);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without this the options-menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        if (inflater != null)
        {
            inflater.inflate(R.menu.option_menu_items, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, R.layout.list_fragment_menu_item);

        if (view != null)
        {
            _noDataTextView = (TextView)view.findViewById(R.id.noDataTextView);

            // The filter view lives in the right drawer, which the filter menu item opens and
            // closes.
            View rightFilterView = inflateRightDrawer(R.layout.view_menu_filter);
            if (rightFilterView != null)
            {
                _sectionRepeater = (ViewGroup)rightFilterView.findViewById(R.id.sectionRepeater);
            }

            // Loading starts as soon as the view exists, so the fields from the bundle must
            // already be set by this point.
            startGetData();
        }

        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle)
    {
        super.onGetBundle(bundle);

        // Each key is read only when present, so a missing key keeps the field's current value (0,
        // false or null on a fresh fragment).
        if (bundle != null)
        {
            if (bundle.containsKey("AmenityId"))
            {
                _amenityId = bundle.getInt("AmenityId");
            }

            if (bundle.containsKey("EndMilliseconds"))
            {
                _endMilliseconds = bundle.getLong("EndMilliseconds");
            }

            if (bundle.containsKey("MenuId"))
            {
                _menuId = bundle.getInt("MenuId");
            }

            if (bundle.containsKey("Menus"))
            {
                _menus = bundle.getBoolean("Menus");
            }

            if (bundle.containsKey("PointOfSale"))
            {
                _pointOfSale = bundle.getBoolean("PointOfSale");
            }

            if (bundle.containsKey("RequestTemplateId"))
            {
                _requestTemplateId = bundle.getInt("RequestTemplateId");
            }

            if (bundle.containsKey("StartMilliseconds"))
            {
                _startMilliseconds = bundle.getLong("StartMilliseconds");
            }
        }
    }

    public void onListItemClick(MenuItem menuItem) 
    {
        super.onListItemClick(menuItem);

        if (menuItem != null)
        {
            // Logs the click against the item's id before navigating.
            addClickHistory(23, menuItem.id, false, null);

            boolean menus = getMenus();

            // The time window and point-of-sale flag passed here may come from the loaded menu
            // rather than from the bundle.
            navigateMenuItem(menuItem.name, _amenityId, _menuId, _requestTemplateId, menuItem.id, _startMilliseconds, _endMilliseconds, menus, _pointOfSale);
        }
    }

    @Override
    public void onListItemClick(Object clickedListItem)
    {
        // Every list row must be a MenuItem, since the cast is not checked.
        onListItemClick((MenuItem)clickedListItem);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item)
    {
        boolean handled;

        if (item != null && item.getItemId() == R.id.cartMenuItem)
        {
            navigateCart();
            handled = true;
        }
        else if (item != null && item.getItemId() == R.id.filterMenuItem)
        {
            // The filter item toggles the right drawer: closed opens it, open closes it.
            if (!isRightDrawerOpen())
            {
                openRightDrawer();
            }
            else
            {
                closeRightDrawer();
            }

            handled = true;
        }
        else
        {
            // Any other item, including a null one, is left to the base class.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        if (menu != null)
        {
            android.view.MenuItem cartMenuItem = menu.findItem(R.id.cartMenuItem);

            // The base variant gets the cart item and the left-drawer state first; cart visibility
            // is then set here only while the left drawer is closed.
            boolean leftDrawerOpen = isLeftDrawerOpen();
            onPrepareOptionsMenu(cartMenuItem, leftDrawerOpen);

            if (cartMenuItem != null && !leftDrawerOpen)
            {
                QualalixCart cart = getCart();

                if (cart != null)
                {
                    // For example, a cart holding two menu items shows the cart icon, and an empty
                    // or null list hides it; a null cart leaves the visibility unchanged.
                    cartMenuItem.setVisible(!ResourceHelper.isNullOrEmpty(cart.menuItems));
                }
            }
        }
    }

    protected void onRefreshSectionView()
    {
        if (_sectionRepeater != null)
        {
            // Clearing first keeps repeated refreshes from duplicating buttons; new ones are added
            // in header order.
            _sectionRepeater.removeAllViews();

            ArrayList menuSections = getMenuSections();

            if (!ResourceHelper.isNullOrEmpty(menuSections))
            {
                for (MenuItem menuItem : (ArrayList<MenuItem>)menuSections)
                {
                    addTableOfContentsButton(menuItem.name);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if (outState != null)
        {
            outState.putInt("AmenityId", _amenityId);
            outState.putLong("EndMilliseconds", _endMilliseconds);
            outState.putInt("MenuId", _menuId);
            outState.putBoolean("Menus", getMenus());
            outState.putBoolean("PointOfSale", _pointOfSale);
            // putInt takes an int, so unboxing a null template id here would throw
            // NullPointerException.
            if (_requestTemplateId != null)
            {
                outState.putInt("RequestTemplateId", _requestTemplateId);
            }
            outState.putLong("StartMilliseconds", _startMilliseconds);
        }
    }

    private final AsyncTaskListener _getMenuItemsAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            DataList menuItems = null;

            if (asyncTaskResponse != null)
            {
                com.qualalix.amenitysdk.models.Menu menu = (com.qualalix.amenitysdk.models.Menu)asyncTaskResponse.getResult();
                if (menu != null)
                {
                    // These replace the bundle values, so later navigation and saved state use the
                    // menu's own window.
                    _endMilliseconds = menu.endMilliseconds;
                    _pointOfSale = menu.pointOfSale;
                    _startMilliseconds = menu.startMilliseconds;

                    menuItems = menu.hierarchicalMenuItems;
                }
            }

            // Called even with null, so a failed or empty load clears any earlier list.
            setDataList(menuItems);

            ListView listView = getAddedListView();

            // If either view is missing, the data is still set, but the adapter, section buttons
            // and visibility are left untouched.
            if (listView != null && _noDataTextView != null)
            {
                // An empty or null result counts as failure: the list is hidden and the no-data
                // text shown.
                boolean success = !ResourceHelper.isNullOrEmpty(menuItems);

                if (success)
                {
                    refreshListAdapter();
                    onRefreshSectionView();
                }

                listView.setVisibility(success ? View.VISIBLE : View.GONE);

                _noDataTextView.setVisibility(success ? View.GONE : View.VISIBLE);
            }

            // Reached on every path, including a null response.
            stopGetData();
        }
    };

    @Override
    public void startGetData()
    {
        super.startGetData();

        // The executing flag is set before launching, so a second call while a load is running
        // starts no new task.
        if (!getExecuting())
        {
            showProgressBar();
            setExecuting(true);

            ConnectSuperActivity activity = (ConnectSuperActivity)getActivitySDK();
            GetMenuItemsAsyncTask getMenuItemsAsyncTask = new GetMenuItemsAsyncTask(activity, _getMenuItemsAsyncTaskListener, _amenityId, _menuId);

            // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
            // queuing on the default serial executor.
            getMenuItemsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    // Scrolls the list to the section header whose name matches the clicked button
    private View.OnClickListener _tableOfContentsClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            Button button = (Button)view;

            DataList menuItems = getDataList();
            ListView listView = getAddedListView();

            if (button != null && !ResourceHelper.isNullOrEmpty(menuItems) && listView != null)
            {
                String name = button.getPrimaryText();
                // Counts the items before the first HEADER whose name matches. For example, with
                // headers "Starters" at index 0 and "Mains" at index 5, tapping "Mains" gives 5.
                // With no match, position ends equal to the item count.
                int position = 0;

                for (MenuItem menuItem : (Iterable<MenuItem>)menuItems)
                {
                    if (!ResourceHelper.isNullOrWhiteSpace(menuItem.name) && menuItem.name.equals(name) && menuItem.getListItemType() == ListItemTypes.HEADER)
                    {
                        break;
                    }

                    position++;
                }

                // The drawer is closed before scrolling so the list is visible while it moves.
                closeRightDrawer();

                listView.smoothScrollToPosition(position);
            }
        }
    };
}
