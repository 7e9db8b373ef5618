/*
 * Shows one cart entry for reading only: the item name, any extra instructions, one row per
 * selected option choice and the chosen price. All constructors lead to the four-argument one,
 * which inflates a layout into this view and caches its child views. setMenuItem then fills those
 * children from a MenuItem. Each child is null-checked, so a layout that lacks an id simply skips
 * that part. Nothing is inflated in the layout editor, so every cached view stays null there.
 */
package com.qualalix.amenitysdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.MenuItemOption;
import com.qualalix.amenitysdk.models.MenuItemOptionChoice;
import com.qualalix.amenitysdk.models.MenuItemPrice;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;

public class CartItemView extends LinearLayout {

    public CartItemView(Context context) {
        this(context, null);
    }

    public CartItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartItemView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, R.layout.view_cart_item);
    }

    /**
     * The layout id is a parameter so another layout can be used, as long as it reuses the ids
     * looked up in inflate; the shorter constructors pass view_cart_item.
     */
    public CartItemView(Context context, AttributeSet attrs, int defStyle, int layoutResId) {
        super(context, attrs, defStyle);
        inflate(layoutResId);
    }

    /**
     * The last item passed to setMenuItem, returned as is by getMenuItem.
     */
    private MenuItem _menuiItem;
    private TextView _additionalInstructionsTextView;
    private TextView _nameTextView;
    private LinearLayout _optionsLayout;
    private TextView _priceNameTextView;
    private TextView _priceTextView;

    /**
     * Builds one row for an option and appends it to the options layout: the choice name is pinned
     * left and its formatted price pinned right, both in the secondary text style and color. Only
     * an option with exactly one choice gets a row. A null option, an empty choice list, or two or
     * more choices add nothing, so an option with choices Small and Large shows no row here.
     */
    private void getOptionView(MenuItemOption menuItemOption) {
        if (menuItemOption != null && !ResourceHelper.isNullOrEmpty(menuItemOption.choices) && menuItemOption.choices.size() == 1) {
            if (_optionsLayout != null) {
                MenuItemOptionChoice menuItemOptionChoice = menuItemOption.choices.get(0);

                Context context = getContext();
                int secondaryBlackColor = ResourceHelper.getColor(context, R.color.text_secondary_black);

                TextView nameTextView = new TextView(new ContextThemeWrapper(context, R.style.ContentSecondaryTextView), null, 0);
                RelativeLayout.LayoutParams nameTextViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                nameTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                nameTextView.setLayoutParams(nameTextViewLayoutParams);
                nameTextView.setText(menuItemOptionChoice.name);
                nameTextView.setTextColor(secondaryBlackColor);

                TextView priceTextView = new TextView(new ContextThemeWrapper(context, R.style.ContentSecondaryTextView), null, 0);
                RelativeLayout.LayoutParams priceTextViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                priceTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                priceTextView.setLayoutParams(priceTextViewLayoutParams);
                priceTextView.setTextColor(secondaryBlackColor);
                priceTextView.setText(menuItemOptionChoice.getFormattedPrice());

                RelativeLayout relativeLayout = new RelativeLayout(context);
                relativeLayout.addView(nameTextView);
                relativeLayout.addView(priceTextView);
                // The row takes LinearLayout params because its parent, the options layout, is a
                // LinearLayout; full width lets the price sit at the right edge.
                relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                _optionsLayout.addView(relativeLayout);
            }
        }
    }

    private void inflate(int layoutResId) {
        if (!isInEditMode()) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // With attachToRoot true the inflater returns this view itself, so the lookups below
            // search the children just inflated.
            View view = layoutInflater.inflate(layoutResId, this, true);
            if (view != null) {
                _additionalInstructionsTextView = (TextView)view.findViewById(R.id.additionalInstructionsTextView);
                _nameTextView = (TextView)view.findViewById(R.id.nameTextView);
                _optionsLayout = (LinearLayout)view.findViewById(R.id.optionsLayout);
                _priceNameTextView = (TextView)view.findViewById(R.id.priceNameTextView);
                _priceTextView = (TextView)view.findViewById(R.id.priceTextView);
            }
        }
    }

    public MenuItem getMenuItem() {
        return _menuiItem;
    }

    /**
     * Rebinds every part from the item on each call, so one view can be reused for another item. A
     * null item is stored, but the views keep what they showed.
     */
    public void setMenuItem(MenuItem menuItem) {
        _menuiItem = menuItem;
        if (menuItem != null) {
            if (_additionalInstructionsTextView != null) {
                // Instructions that are null, empty or only whitespace hide the text view instead
                // of leaving a blank line.
                int visibility = View.GONE;
                if (!ResourceHelper.isNullOrWhiteSpace(menuItem.additionalInstructions)) {
                    _additionalInstructionsTextView.setText(menuItem.additionalInstructions);
                    visibility = View.VISIBLE;
                }
                _additionalInstructionsTextView.setVisibility(visibility);
            }
            if (_nameTextView != null) {
                _nameTextView.setText(menuItem.name);
            }
            if (_optionsLayout != null) {
                // Old rows are removed first so rows from a previously bound item don't pile up.
                _optionsLayout.removeAllViews();
                ArrayList<MenuItemOption> menuItemOptions = menuItem.getMenuItemOptionsWithCheckedChoices();
                // The layout is hidden when the list of options with checked choices is null or
                // empty; otherwise each option in it goes through getOptionView, which may or may
                // not add a row.
                if (!ResourceHelper.isNullOrEmpty(menuItemOptions)) {
                    _optionsLayout.setVisibility(View.VISIBLE);
                    for (MenuItemOption menuItemOption : menuItemOptions) {
                        getOptionView(menuItemOption);
                    }
                }
                else {
                    _optionsLayout.setVisibility(View.GONE);
                }
            }
            MenuItemPrice menuItemPrice = menuItem.getCheckedMenuItemPrice();
            if (menuItemPrice != null) {
                if (_priceNameTextView != null) {
                    int visibility = View.GONE;
                    // The price name only serves to tell prices apart, so it shows only when the
                    // item has more than one price; with a single price just the amount is shown.
                    if (!ResourceHelper.isNullOrEmpty(menuItem.prices) && menuItem.prices.size() > 1) {
                        _priceNameTextView.setText(menuItemPrice.name);
                        visibility = View.VISIBLE;
                    }
                    _priceNameTextView.setVisibility(visibility);
                }
                if (_priceTextView != null) {
                    String priceText = menuItemPrice.getFormattedPrice();
                    _priceTextView.setText(priceText);
                }
            }
        }
    }
}
