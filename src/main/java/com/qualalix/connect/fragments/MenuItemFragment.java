/*
 * Shows one menu item and lets the user add it, with chosen options and instructions, to the cart.
 * onGetBundle reads the ids, time window and flags. onCreateView finds the views, hides the send
 * layout for menus that take no orders, hooks the total listener and calls startGetData.
 * startGetData runs GetMenuItemAsyncTask unless a fetch is already executing, and its listener
 * passes the first item of the first section to onRefreshView. onRefreshView stores _menuItem,
 * fills each section and rebuilds the options menu, whose add-to-cart action reaches the cart
 * through onAddToCart and addToCart.
 */
package com.qualalix.connect.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.amenitysdk.asynctasks.GetMenuItemAsyncTask;
import com.qualalix.amenitysdk.fragments.CartMenuDialogFragmentListener;
import com.qualalix.amenitysdk.models.MenuItemCharacteristic;
import com.qualalix.amenitysdk.models.MenuSection;
import com.qualalix.amenitysdk.models.QualalixCart;
import com.qualalix.amenitysdk.widgets.MenuItemOptionsRepeater;
import com.qualalix.amenitysdk.widgets.MenuItemOptionsRepeaterListener;
import com.qualalix.amenitysdk.widgets.MenuItemView;
import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.helpers.NavigationHelper;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.fragments.ConnectSuperFragment;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;

import java.util.ArrayList;

/**
 * One menu item: its picture, description, characteristics, allergy warnings, nutritional facts and
 * pairings, and the prices and options to pick before it is added to the cart with any additional
 * instructions. Items can be added only from a menu that takes orders (point of sale or a room
 * service request template).
 */
public class MenuItemFragment extends ConnectSuperFragment
{
    private int _amenityId;
    /**
     * Passed unchanged, together with _startMilliseconds, to the cart and to pairing navigation;
     * nothing here reads them otherwise.
     */
    private long _endMilliseconds;
    private int _menuId;
    private int _menuItemId;
    /**
     * Picks MENUS or AMENITIES as the selected navigation item and is forwarded to gallery and
     * pairing navigation.
     */
    private boolean _menus;
    private boolean _pointOfSale;
    /**
     * Null means the menu has no request template; with _pointOfSale false that makes the item not
     * orderable.
     */
    private Integer _requestTemplateId;
    private long _startMilliseconds;

    /**
     * Stays null until a load finds an item, or after a load finds none; the image click,
     * add-to-cart and the action's visibility all check it.
     */
    com.qualalix.amenitysdk.models.MenuItem _menuItem;

    /**
     * View fields are null before onCreateView and whenever the layout lacks the id, so the code
     * checks them before use.
     */
    private EditText _additionalInstructionsEditText;
    private TextView _allergyWarningsTextView;
    private TextView _characteristicsTextView;
    private TextView _descriptionTextView;
    private IndeterminateImageView _menuImageView;
    private ViewGroup _nutritionalFactsLayout;
    private MenuItemOptionsRepeater _optionsAndPricesRepeater;
    private ViewGroup _pairingsLayout;
    private ViewGroup _pairingsRepeater;
    private TextView _totalTextView;

    private final AsyncTaskListener _getMenuItemAsyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            // A null response gives a null menu, and onRefreshView(null) then shows the no-data
            // toast.
            com.qualalix.amenitysdk.models.Menu menu = asyncTaskResponse != null ? (com.qualalix.amenitysdk.models.Menu) asyncTaskResponse.getResult() : null;

            // The task narrows the menu to the one section holding the one item asked for.
            com.qualalix.amenitysdk.models.MenuItem menuItem = null;
            if (menu != null && !ResourceHelper.isNullOrEmpty(menu.sections))
            {
                MenuSection menuSection = (MenuSection) menu.sections.get(0);
                if (!ResourceHelper.isNullOrEmpty(menuSection.items))
                {
                    menuItem = menuSection.items.get(0);
                }
            }

            // The task can finish after the fragment is detached, and the views are not touched
            // then; stopGetData runs in both cases.
            if (isAdded())
            {
                onRefreshView(menuItem);
            }

            stopGetData();
        }
    };

    /**
     * Clearing the other menu's items makes room for this one.
     */
    private final CartMenuDialogFragmentListener _cartMenuDialogFragmentListener = new CartMenuDialogFragmentListener()
    {
        // With no user the answer is ignored: the cart is neither cleared nor added to.
        @Override
        public void onYes()
        {
            ConnectUser user = (ConnectUser) getUser();
            if (user != null)
            {
                user.clearCartMenuItems();
                addToCart(user);
            }
        }

        // Dismissing leaves the cart as it was and does not add the item.
        @Override
        public void onDismiss()
        {
        }
    };

    private final View.OnClickListener _menuImageClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
            if (activitySDK != null && _menuItem != null)
            {
                // The gallery gets every image URL of the item, though the screen itself shows
                // only the first.
                activitySDK.navigateMenuItemGallery(_menuItem.name, _menuItem.imageUrls, 1, _menus);
            }
        }
    };

    private final View.OnClickListener _pairingClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
            if (activitySDK != null && v instanceof MenuItemView)
            {
                com.qualalix.amenitysdk.models.MenuItem pairing = ((MenuItemView) v).getMenuItem();
                // The pairing opens with this screen's amenity, menu, request template, time
                // window and flags; only the title and item id change, so it goes into the same
                // menu's cart.
                activitySDK.navigateMenuItem(pairing.name, _amenityId, _menuId, _requestTemplateId, pairing.id, _startMilliseconds, _endMilliseconds, _menus, _pointOfSale);
            }
        }
    };

    private final MenuItemOptionsRepeaterListener _menuItemOptionsRepeaterListener = new MenuItemOptionsRepeaterListener()
    {
        @Override
        public void onTotalChanged(float total)
        {
            // Called by the repeater whenever the picked options change the price, including once
            // when setMenuItem first runs.
            if (_totalTextView != null)
            {
                _totalTextView.setText(FormatHelper.formatTwoDecimals(total));
            }
        }
    };

    public MenuItemFragment()
    {
    }

    /**
     * Adds the item, with the picks made, to the cart of this menu and opens the added-to-cart
     * screen.
     */
    protected void addToCart(ConnectUser user)
    {
        // The instructions are stored after the item is added, as those of the last item added.
        user.setCartMenuAndAddMenuItem(_menuId, _requestTemplateId, _pointOfSale, _startMilliseconds, _endMilliseconds, _menuItem);
        user.setLastMenuItemAdditionalInstructions(WidgetHelper.getEditableText(_additionalInstructionsEditText));

        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
        if (activitySDK != null)
        {
            activitySDK.navigateCartAdd(_menuItem.name);
        }
    }

    /**
     * A row of the nutritional facts, shown only for a value above 0.
     */
    protected void addNutritionalFact(int nameResourceId, int value, int formatResourceId)
    {
        // Zero or negative values add no row. For example, calories 250 and total fat 0 give one
        // calories row, and the layout, hidden by onRefreshView, becomes visible with that first
        // row.
        if (_nutritionalFactsLayout != null && value > 0)
        {
            FragmentActivity activity = getActivity();

            TextView textView = new TextView(activity);
            textView.setText(ResourceHelper.getFormattedString(activity, formatResourceId, ResourceHelper.getString(activity, nameResourceId), value));
            _nutritionalFactsLayout.addView(textView);
            _nutritionalFactsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Orders are taken only by a menu with a point of sale or a room service request template.
     */
    protected boolean getOrderable()
    {
        // For example, _pointOfSale false with template 7 is orderable; _pointOfSale false with a
        // null template is not.
        return _pointOfSale || _requestTemplateId != null;
    }

    /**
     * A cart holds one menu's items at a time: an item of another menu asks first whether to clear
     * the cart.
     */
    protected void onAddToCart()
    {
        ConnectUser user = (ConnectUser) getUser();
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();

        // Does nothing when the user, the activity or the loaded item is missing.
        if (user != null && activitySDK != null && _menuItem != null)
        {
            QualalixCart cart = user.getCart();

            // For example, a cart holding 2 items of menu 3 while this is menu 5 shows the dialog.
            // An empty cart, or one of the same menu, takes the item directly.
            if (cart != null && cart.size() > 0 && cart.menuId != _menuId)
            {
                activitySDK.showCartMenu(_cartMenuDialogFragmentListener);
            }
            else
            {
                addToCart(user);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this the options menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        if (inflater != null)
        {
            inflater.inflate(R.menu.option_menu_item, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The base overload inflates the given layout.
        View view = super.onCreateView(inflater, container, R.layout.fragment_menu_item);

        pressNavigation(_menus ? NavigationHelper.MENUS : NavigationHelper.AMENITIES);

        if (view != null)
        {
            _additionalInstructionsEditText = (EditText) view.findViewById(R.id.additionalInstructionsEditText);
            _allergyWarningsTextView = (TextView) view.findViewById(R.id.allergyWarningsTextView);
            _characteristicsTextView = (TextView) view.findViewById(R.id.characteristicsTextView);
            _descriptionTextView = (TextView) view.findViewById(R.id.descriptionTextView);
            _menuImageView = (IndeterminateImageView) view.findViewById(R.id.menuImageView);
            _nutritionalFactsLayout = (ViewGroup) view.findViewById(R.id.nutritionalFactsLayout);
            _optionsAndPricesRepeater = (MenuItemOptionsRepeater) view.findViewById(R.id.optionsAndPricesRepeater);
            _pairingsLayout = (ViewGroup) view.findViewById(R.id.pairingsLayout);
            _pairingsRepeater = (ViewGroup) view.findViewById(R.id.pairingsRepeater);
            _totalTextView = (TextView) view.findViewById(R.id.totalTextView);

            View sendLayout = view.findViewById(R.id.sendLayout);
            if (sendLayout != null)
            {
                // Decided once from the arguments: menus without a point of sale or request
                // template hide the send layout.
                sendLayout.setVisibility(getOrderable() ? View.VISIBLE : View.GONE);
            }

            if (_optionsAndPricesRepeater != null)
            {
                // Hooked before the fetch starts, so the first total reported by setMenuItem
                // reaches _totalTextView.
                _optionsAndPricesRepeater.setMenuItemOptionsLayoutListener(_menuItemOptionsRepeaterListener);
            }

            // The fetch starts only when a view exists to show the result.
            startGetData();
        }

        return view;
    }

    @Override
    protected void onGetBundle(Bundle bundle)
    {
        super.onGetBundle(bundle);

        // Keys are read only when present, so a missing key keeps the field's current value; a
        // missing RequestTemplateId leaves the template null. The keys match those written by
        // onSaveInstanceState.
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

            if (bundle.containsKey("MenuItemId"))
            {
                _menuItemId = bundle.getInt("MenuItemId");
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item != null && item.getItemId() == R.id.addToCartMenuItem)
        {
            onAddToCart();
            // Returning true marks the tap as handled so the base class does not process it.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        if (menu != null)
        {
            MenuItem addToCartMenuItem = menu.findItem(R.id.addToCartMenuItem);
            // When the left drawer is open, the base overload alone decides the action's state.
            boolean leftDrawerOpen = isLeftDrawerOpen();

            onPrepareOptionsMenu(addToCartMenuItem, leftDrawerOpen);

            if (addToCartMenuItem != null && !leftDrawerOpen)
            {
                // The action stays hidden until an item is loaded, and for menus that take no
                // orders.
                addToCartMenuItem.setVisible(getOrderable() && _menuItem != null);
            }
        }
    }

    protected void onRefreshView(com.qualalix.amenitysdk.models.MenuItem menuItem)
    {
        super.onRefreshView(menuItem);

        // Stored even when null, so later taps find no item.
        _menuItem = menuItem;

        if (menuItem == null)
        {
            ToastHelper.show(getActivity(), R.string.no_data);
        }
        else
        {
            FragmentActivity activity = getActivity();

            if (_menuImageView != null)
            {
                boolean image = !ResourceHelper.isNullOrEmpty(menuItem.imageUrls);
                if (image)
                {
                    // Only the first image is shown; tapping it opens the gallery of all images.
                    _menuImageView.setImage(new Image(menuItem.imageUrls.get(0), ImageModes.ZOOM, 0, 0));
                    _menuImageView.setOnClickListener(_menuImageClickListener);
                }
                _menuImageView.setVisibility(image ? View.VISIBLE : View.GONE);
            }

            setText(_descriptionTextView, menuItem.description);

            String characteristics = null;
            if (!ResourceHelper.isNullOrEmpty(menuItem.characteristics))
            {
                ArrayList<String> names = new ArrayList<>();
                for (MenuItemCharacteristic characteristic : menuItem.characteristics)
                {
                    names.add(characteristic.name);
                }
                // For example, characteristics named "Spicy" and "Vegan" become "Spicy, Vegan".
                characteristics = TextUtils.join(", ", names);
            }
            setText(_characteristicsTextView, characteristics);

            // For example, allergies ["nuts", "dairy"] are joined as "nuts, dairy" into the
            // allergy_warnings format; an empty list hides the view.
            setText(_allergyWarningsTextView, ResourceHelper.isNullOrEmpty(menuItem.allergies) ? null
                    : ResourceHelper.getFormattedString(activity, R.string.allergy_warnings, TextUtils.join(", ", menuItem.allergies)));

            if (_nutritionalFactsLayout != null)
            {
                // Clearing and hiding first keeps a second refresh from duplicating rows and
                // leaves the layout hidden when every value is 0.
                _nutritionalFactsLayout.removeAllViews();
                _nutritionalFactsLayout.setVisibility(View.GONE);

                addNutritionalFact(R.string.calories, menuItem.calories, R.string.nutritional_fact);
                addNutritionalFact(R.string.total_fat, menuItem.totalFat, R.string.nutritional_fact_grams);
                addNutritionalFact(R.string.saturated_fat, menuItem.saturatedFat, R.string.nutritional_fact_grams);
                addNutritionalFact(R.string.trans_fat, menuItem.transFat, R.string.nutritional_fact_grams);
                addNutritionalFact(R.string.polyunsaturated_fat, menuItem.polyunsaturatedFat, R.string.nutritional_fact_grams);
                addNutritionalFact(R.string.monounsaturated_fat, menuItem.monounsaturatedFat, R.string.nutritional_fact_grams);
                addNutritionalFact(R.string.cholesterol, menuItem.cholesterol, R.string.nutritional_fact_milligrams);
                addNutritionalFact(R.string.sodium, menuItem.sodium, R.string.nutritional_fact_milligrams);
                addNutritionalFact(R.string.potassium, menuItem.potassium, R.string.nutritional_fact_milligrams);
                addNutritionalFact(R.string.total_carbohydrates, menuItem.totalCarbohydrates, R.string.nutritional_fact_grams);
                addNutritionalFact(R.string.dietary_fiber, menuItem.dietaryFiber, R.string.nutritional_fact_grams);
                addNutritionalFact(R.string.sugars, menuItem.sugars, R.string.nutritional_fact_grams);
                addNutritionalFact(R.string.protein, menuItem.protein, R.string.nutritional_fact_grams);
            }

            if (_pairingsRepeater != null)
            {
                // Old pairing views are removed first; the pairings layout shows only when at
                // least one pairing view was added.
                _pairingsRepeater.removeAllViews();

                if (!ResourceHelper.isNullOrEmpty(menuItem.pairings))
                {
                    for (com.qualalix.amenitysdk.models.MenuItem pairing : menuItem.pairings)
                    {
                        MenuItemView menuItemView = new MenuItemView(activity);
                        menuItemView.setMenuItem(pairing);
                        menuItemView.setOnClickListener(_pairingClickListener);
                        _pairingsRepeater.addView(menuItemView);
                    }
                }

                if (_pairingsLayout != null)
                {
                    _pairingsLayout.setVisibility(_pairingsRepeater.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                }
            }

            // The repeater reports the first total as soon as the item is set.
            if (_optionsAndPricesRepeater != null)
            {
                _optionsAndPricesRepeater.setMenuItem(menuItem);
            }
        }

        // Rebuilding the options menu runs onPrepareOptionsMenu again, so the add-to-cart action
        // follows the new _menuItem.
        invalidateOptionsMenu();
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
            outState.putInt("MenuItemId", _menuItemId);
            outState.putBoolean("Menus", _menus);
            outState.putBoolean("PointOfSale", _pointOfSale);

            // A null Integer cannot be unboxed for putInt, so the key is left out; onGetBundle
            // then keeps the template null.
            if (_requestTemplateId != null)
            {
                outState.putInt("RequestTemplateId", _requestTemplateId);
            }

            outState.putLong("StartMilliseconds", _startMilliseconds);
        }
    }

    /**
     * Blank text hides the view.
     */
    protected void setText(TextView textView, String text)
    {
        if (textView != null)
        {
            textView.setText(text);
            // The text is set either way, but null, empty or blank text such as "  " hides the
            // view.
            textView.setVisibility(ResourceHelper.isNullOrWhiteSpace(text) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void startGetData()
    {
        super.startGetData();

        // The executing flag keeps a second call from starting a parallel fetch while one is
        // running.
        if (!getExecuting())
        {
            setExecuting(true);
            showProgressBar();

            ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
            // The thread pool executor lets this fetch run without waiting behind other AsyncTasks
            // on the default serial executor.
            new GetMenuItemAsyncTask(activitySDK, _getMenuItemAsyncTaskListener, _amenityId, _menuId, _menuItemId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
