/*
 * Builds the editable option picker for one menu item and keeps the item's checked flags in step
 * with the user's taps. setMenuItem stores the item, fills the price picker and one
 * MenuItemOptionsView per option, then reports the total once. All child views share the three
 * listeners. The button listeners read the id stored in a button's tag and write the checked flag
 * into the matching choice or price. The radio group listener asks the item for its new total and
 * passes it to the registered MenuItemOptionsRepeaterListener.
 */
package com.qualalix.amenitysdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.MenuItemOption;
import com.qualalix.amenitysdk.models.MenuItemOptionChoice;
import com.qualalix.amenitysdk.models.MenuItemPrice;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

public class MenuItemOptionsRepeater extends LinearLayout {

    public MenuItemOptionsRepeater(Context context) {
        this(context, null);
    }

    public MenuItemOptionsRepeater(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemOptionsRepeater(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            setOrientation(LinearLayout.VERTICAL);

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_menu_item_options_repeater, this, true);
            _optionsRepeater = (ViewGroup) view.findViewById(R.id.optionsRepeater);
            _priceMenuItemOptionsView = (MenuItemOptionsView) view.findViewById(R.id.priceMenuItemOptionsView);
        }
    }

    private MenuItem _menuItem;
    private ViewGroup _optionsRepeater;
    private MenuItemOptionsView _priceMenuItemOptionsView;
    /**
     * Receives totals; while it is null, onTotalChanged does nothing, so set it before setMenuItem
     * to get the first total.
     */
    MenuItemOptionsRepeaterListener _menuItemOptionsRepeaterListener;

    /**
     * A tap fires this for the button being checked and again for the button the group unchecks,
     * so the model receives true for one choice id and false for the other.
     */
    private final CompoundButton.OnCheckedChangeListener _menuItemOptionRadioButtonCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView != null) {
                Object tag = buttonView.getTag();
                if (tag != null) {
                    // The tag holds the choice id that MenuItemOptionsView stores on each button
                    // as an Integer.
                    int menuItemOptionChoiceId = (Integer) tag;
                    setMenuItemOptionChoiceChecked(menuItemOptionChoiceId, isChecked);
                }
            }
        }
    };

    /**
     * Works like the choice listener, but the tag id is looked up among the item's prices instead.
     */
    private final CompoundButton.OnCheckedChangeListener _menuItemPriceRadioButtonCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView != null) {
                Object tag = buttonView.getTag();
                if (tag != null) {
                    int menuItemPriceId = (Integer) tag;
                    setMenuItemPriceChecked(menuItemPriceId, isChecked);
                }
            }
        }
    };

    /**
     * Shared by the price group and every option group. By the time it runs, a tap has already
     * updated the flags through the per-button listeners.
     */
    private final RadioGroup.OnCheckedChangeListener _radioGroupCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (MenuItemOptionsRepeater.this._menuItem != null) {
                if (radioGroup != null) {
                    View radioButton = radioGroup.findViewById(checkedId);
                    if (radioButton != null) {
                        Object tag = radioButton.getTag();
                        if (tag instanceof MenuItemOptionChoice) {
                            MenuItemOptionChoice menuItemOptionChoice = (MenuItemOptionChoice) tag;
                            menuItemOptionChoice.checked = true;
                        }
                    }
                }
                // Runs even when no button is found for the id, so every group change reports the
                // total again.
                MenuItemOptionsRepeater.this.onTotalChanged();
            }
        }
    };

    private void onRefreshMenuItemOptionsView() {
        if (_optionsRepeater != null) {
            // Existing option views are dropped so a rebind doesn't duplicate them; an item with
            // no options leaves the repeater empty.
            _optionsRepeater.removeAllViews();
            if (_menuItem != null && !ResourceHelper.isNullOrEmpty(_menuItem.options)) {
                Context context = getContext();
                for (MenuItemOption option : _menuItem.options) {
                    MenuItemOptionsView menuItemOptionsView = new MenuItemOptionsView(context);
                    menuItemOptionsView.setMenuItemOption(option, _radioGroupCheckedChangeListener, _menuItemOptionRadioButtonCheckedChangeListener);
                    _optionsRepeater.addView(menuItemOptionsView);
                }
            }
        }
    }

    private void onRefreshMenuItemPricesView() {
        if (_menuItem != null && _priceMenuItemOptionsView != null) {
            _priceMenuItemOptionsView.setMenuItemPrice(_menuItem, _radioGroupCheckedChangeListener, _menuItemPriceRadioButtonCheckedChangeListener);
        }
    }

    final void onTotalChanged() {
        if (_menuItem != null && _menuItemOptionsRepeaterListener != null) {
            float total = _menuItem.getTotal();
            _menuItemOptionsRepeaterListener.onTotalChanged(total);
        }
    }

    /**
     * Searches all options in order for the first choice with this id, sets its flag and stops. If
     * two options shared a choice id, only the first would change; an unknown id changes nothing.
     */
    final void setMenuItemOptionChoiceChecked(int menuItemOptionChoiceId, boolean checked) {
        if (_menuItem != null && !ResourceHelper.isNullOrEmpty(_menuItem.options)) {
            for (MenuItemOption menuItemOption : _menuItem.options) {
                if (!ResourceHelper.isNullOrEmpty(menuItemOption.choices)) {
                    boolean breakLoop = false;
                    for (MenuItemOptionChoice menuItemOptionChoice : menuItemOption.choices) {
                        if (menuItemOptionChoice.id == menuItemOptionChoiceId) {
                            menuItemOptionChoice.checked = checked;
                            breakLoop = true;
                            break;
                        }
                    }
                    if (breakLoop) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets the flag on the first price with a matching id; an id that matches no price is ignored.
     */
    final void setMenuItemPriceChecked(int menuItemPriceId, boolean checked) {
        if (_menuItem != null && !ResourceHelper.isNullOrEmpty(_menuItem.prices)) {
            for (MenuItemPrice menuItemPrice : _menuItem.prices) {
                if (menuItemPrice.id == menuItemPriceId) {
                    menuItemPrice.checked = checked;
                    break;
                }
            }
        }
    }

    /**
     * Prices and options are rebuilt before the total is reported, so the listener gets one total
     * for the newly bound item even before anything is tapped.
     */
    public void setMenuItem(MenuItem menuItem) {
        _menuItem = menuItem;
        onRefreshMenuItemPricesView();
        onRefreshMenuItemOptionsView();
        onTotalChanged();
    }

    public void setMenuItemOptionsLayoutListener(MenuItemOptionsRepeaterListener menuItemOptionsRepeaterListener) {
        _menuItemOptionsRepeaterListener = menuItemOptionsRepeaterListener;
    }
}
