/*
 * Shows one titled group of radio buttons, filled either from an option's choices or from an
 * item's prices. Both fill methods clear the group and add one styled button per entry. Each
 * button gets its label from getFormattedNameAndPrice, its id as tag and the caller's button
 * listener; the caller's group listener is attached last. The checked flags in the model are
 * written by those listeners, not by this view.
 */
package com.qualalix.amenitysdk.widgets;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qualalix.amenitysdk.R;
import com.qualalix.amenitysdk.models.MenuItem;
import com.qualalix.amenitysdk.models.MenuItemOption;
import com.qualalix.amenitysdk.models.MenuItemOptionChoice;
import com.qualalix.amenitysdk.models.MenuItemPrice;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

public class MenuItemOptionsView extends LinearLayout {

    public MenuItemOptionsView(Context context) {
        this(context, null);
    }

    public MenuItemOptionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemOptionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            setOrientation(LinearLayout.VERTICAL);
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            if (layoutInflater != null) {
                View view = layoutInflater.inflate(R.layout.view_menu_item_options, this, true);
                if (view != null) {
                    _primaryTextView = (TextView) view.findViewById(R.id.primaryTextView);
                    _radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
                }
            }
        }
    }

    private TextView _primaryTextView;
    private RadioGroup _radioGroup;

    /**
     * Builds a label from a name and a signed price, treating a blank name as absent. A zero price
     * gives the name alone, which is null if the name is blank too. For example, Cheese with 1.5
     * gives Cheese (+x), where x is FormatHelper.formatTwoDecimals(1.5); a blank name with -2
     * gives only the formatted -2.
     */
    private String getFormattedNameAndPrice(String name, float price) {
        String nameText = null;
        if (!ResourceHelper.isNullOrWhiteSpace(name)) {
            nameText = name;
        }
        String output = nameText;
        if (price != 0) {
            String priceText = FormatHelper.formatTwoDecimals(price);
            // Only positive prices get a plus sign; negative ones keep whatever sign the formatter
            // writes.
            if (price > 0) {
                priceText = "+" + priceText;
            }
            if (!ResourceHelper.isNullOrWhiteSpace(nameText)) {
                output = nameText + " (" + priceText + ")";
            }
            else {
                output = priceText;
            }
        }
        return output;
    }

    private void setRadioGroupOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        if (_radioGroup != null) {
            _radioGroup.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * The title is set only for a non-blank name, so otherwise the text view keeps what it had. A
     * null option changes nothing and attaches no listener.
     */
    public void setMenuItemOption(MenuItemOption menuItemOption, RadioGroup.OnCheckedChangeListener radioGroupListener, CompoundButton.OnCheckedChangeListener radioButtonListener) {
        if (menuItemOption != null) {
            if (!ResourceHelper.isNullOrWhiteSpace(menuItemOption.name) && _primaryTextView != null) {
                _primaryTextView.setText(menuItemOption.name);
            }
            if (_radioGroup != null) {
                // Buttons from an earlier fill are removed so each call shows only this option's
                // choices.
                _radioGroup.removeAllViews();
                if (!ResourceHelper.isNullOrEmpty(menuItemOption.choices)) {
                    Context context = getContext();
                    // Themed context so the radio buttons pick up the RadioButton style
                    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.RadioButton);
                    int layoutWidth = LinearLayout.LayoutParams.MATCH_PARENT;
                    int layoutHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layoutWidth, layoutHeight);
                    for (MenuItemOptionChoice choice : menuItemOption.choices) {
                        String text = getFormattedNameAndPrice(choice.name, choice.price);
                        // Each button gets its id before it is added, so the group records a
                        // preselected button and unchecks it when another is tapped;
                        // findViewById(checkedId) in the group listener relies on the id too.
                        RadioButton radioButton = new RadioButton(contextThemeWrapper, null, R.style.RadioButton);
                        radioButton.setId(ViewCompat.generateViewId());
                        // The initial state is set before the button listener is attached, so
                        // showing a saved selection doesn't write back to the model.
                        radioButton.setChecked(choice.checked);
                        radioButton.setLayoutParams(layoutParams);
                        radioButton.setOnCheckedChangeListener(radioButtonListener);
                        // The button listener reads this tag to find the choice, so it must be the
                        // choice id.
                        radioButton.setTag(choice.id);
                        radioButton.setText(text);
                        _radioGroup.addView(radioButton);
                    }
                }
            }
            // Attached only after the buttons are added, so adding preselected buttons on a first
            // fill doesn't reach it.
            setRadioGroupOnCheckedChangeListener(radioGroupListener);
        }
    }

    /**
     * Works like setMenuItemOption but for prices, under a fixed Price title from resources. The
     * title is set even when the item has no prices, which leaves the group empty.
     */
    public void setMenuItemPrice(MenuItem menuItem, RadioGroup.OnCheckedChangeListener radioGroupListener, CompoundButton.OnCheckedChangeListener radioButtonListener) {
        if (menuItem != null) {
            if (_primaryTextView != null) {
                _primaryTextView.setText(R.string.price);
            }
            if (_radioGroup != null) {
                _radioGroup.removeAllViews();
                if (!ResourceHelper.isNullOrEmpty(menuItem.prices)) {
                    Context context = getContext();
                    // Themed context so the radio buttons pick up the RadioButton style
                    ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.RadioButton);
                    int layoutWidth = LinearLayout.LayoutParams.MATCH_PARENT;
                    int layoutHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layoutWidth, layoutHeight);
                    for (MenuItemPrice price : menuItem.prices) {
                        RadioButton radioButton = new RadioButton(contextThemeWrapper, null, R.style.RadioButton);
                        radioButton.setId(ViewCompat.generateViewId());
                        String text = getFormattedNameAndPrice(price.name, price.price);
                        radioButton.setChecked(price.checked);
                        radioButton.setLayoutParams(layoutParams);
                        radioButton.setOnCheckedChangeListener(radioButtonListener);
                        // The price id goes in the tag, where the price button listener in
                        // MenuItemOptionsRepeater reads it back.
                        radioButton.setTag(price.id);
                        radioButton.setText(text);
                        _radioGroup.addView(radioButton);
                    }
                }
            }
            setRadioGroupOnCheckedChangeListener(radioGroupListener);
        }
    }
}
