/*
 * Null-tolerant shortcuts for Android widgets. Each enable and disable method forwards to one
 * enableOrDisable method that ignores a null widget. The rest read EditText and Spinner values,
 * fill a Spinner with a numeric range, toggle password display and hide the soft keyboard.
 */
package com.qualalix.monsciergesdk.helpers;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.qualalix.monsciergesdk.adapters.SpinnerAdapter;
import com.qualalix.monsciergesdk.widgets.Button;
import com.qualalix.monsciergesdk.widgets.Spinner;

import java.util.ArrayList;

public abstract class WidgetHelper {
    public static void disableButton(Button button) {
        WidgetHelper.enableOrDisableButton(button, false);
    }

    public static void disableCheckBox(CheckBox checkBox) {
        WidgetHelper.enableOrDisableCheckBox(checkBox, false);
    }

    public static void disableEditText(EditText editText) {
        WidgetHelper.enableOrDisableEditText(editText, false);
    }

    public static void disableRadioGroup(RadioGroup radioGroup) {
        WidgetHelper.enableOrDisableRadioGroup(radioGroup, false);
    }

    public static void disableSearchView(SearchView searchView) {
        WidgetHelper.enableOrDisableSearchView(searchView, false);
    }

    public static void disableSpinner(Spinner spinner) {
        WidgetHelper.enableOrDisableSpinner(spinner, false);
    }

    public static void enableButton(Button button) {
        WidgetHelper.enableOrDisableButton(button, true);
    }

    public static void enableCheckBox(CheckBox checkBox) {
        WidgetHelper.enableOrDisableCheckBox(checkBox, true);
    }

    public static void enableEditText(EditText editText) {
        WidgetHelper.enableOrDisableEditText(editText, true);
    }

    /**
     * The only enableOrDisable variant callable from outside, so a computed flag can be passed
     * directly.
     */
    public static void enableOrDisableButton(Button button, boolean trueOrFalse) {
        if (button != null) {
            button.setEnabled(trueOrFalse);
        }
    }

    private static void enableOrDisableCheckBox(CheckBox checkBox, boolean trueOrFalse) {
        if (checkBox != null) {
            checkBox.setEnabled(trueOrFalse);
        }
    }

    private static void enableOrDisableEditText(EditText editText, boolean trueOrFalse) {
        if (editText != null) {
            editText.setEnabled(trueOrFalse);
        }
    }

    private static void enableOrDisableRadioGroup(RadioGroup radioGroup, boolean trueOrFalse) {
        if (radioGroup != null) {
            radioGroup.setEnabled(trueOrFalse);
        }
    }

    private static void enableOrDisableSearchView(SearchView searchView, boolean trueOrFalse) {
        if (searchView != null) {
            searchView.setEnabled(trueOrFalse);
        }
    }

    private static void enableOrDisableSpinner(Spinner spinner, boolean trueOrFalse) {
        if (spinner != null) {
            spinner.setEnabled(trueOrFalse);
        }
    }

    public static void enableRadioGroup(RadioGroup radioGroup) {
        WidgetHelper.enableOrDisableRadioGroup(radioGroup, true);
    }

    public static void enableSearchView(SearchView searchView) {
        WidgetHelper.enableOrDisableSearchView(searchView, true);
    }

    public static void enableSpinner(Spinner spinner) {
        WidgetHelper.enableOrDisableSpinner(spinner, true);
    }

    /**
     * Returns null, not an empty string, when the widget or its Editable is missing.
     */
    public static String getEditableText(EditText editText) {
        String editableText = null;

        if (editText != null) {
            Editable editable = editText.getEditableText();

            if (editable != null) {
                editableText = editable.toString();
            }
        }

        return editableText;
    }

    /**
     * Parses the selected item's text as an int and returns ifNullValue both when nothing is
     * selected and when the value is 0. For example, items 0 to 5 with 0 selected and ifNullValue
     * 3 give 3. A non-numeric item makes Integer.parseInt throw NumberFormatException.
     */
    public static int getSelectedItem(Spinner spinner, int ifNullValue) {
        int selectedItemInt = 0;
        Object selectedItem = WidgetHelper.getSelectedItem(spinner);

        if (selectedItem != null) {
            selectedItemInt = Integer.parseInt(selectedItem.toString());
        }

        return selectedItemInt != 0 ? selectedItemInt : ifNullValue;
    }

    public static Object getSelectedItem(Spinner spinner) {
        return spinner != null ? spinner.getSelectedItem() : null;
    }

    public static void hideKeyboard(Context context, EditText editText) {
        WidgetHelper.hideKeyboard(ResourceHelper.getInputMethodManager(context), editText);
    }

    public static void hideKeyboard(InputMethodManager inputMethodManager, EditText editText) {
        if (editText != null && inputMethodManager != null) {
            // Uses the EditText's window token with no flags; nothing happens if either argument
            // is null.
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Fills the spinner with the integers min through max inclusive and selects the entry equal to
     * current. For example, min 1, max 5 and current 3 give [1, 2, 3, 4, 5] with index 2 selected,
     * while a null or out-of-range current leaves index 0.
     */
    public static ArrayList onRefreshSpinner(Context context, Spinner spinner, int min, int max, Integer current) {
        ArrayList constructedList = null;
        int selectedIndex = 0;

        if (spinner != null) {
            // min itself serves as the loop counter. When min > max the loop never runs, so
            // constructedList is still null when handed to the adapter and is returned as null.
            for (; min <= max; min++) {
                constructedList = (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, constructedList, min);

                if (ResourceHelper.isNullOrEmpty(constructedList) == false) {
                    if (current != null && min == current) {
                        // The value just added is last in the list, so size() - 1 is its position
                        // in the adapter.
                        selectedIndex = constructedList.size() - 1;
                    }
                }
            }

            spinner.setAdapter(new SpinnerAdapter(context, constructedList));
            spinner.setSelection(selectedIndex);
        }

        return constructedList;
    }

    /**
     * Shows the password field's text in the clear, or hides it again, keeping the cursor at the
     * end.
     */
    public static void showPassword(EditText editText, boolean show) {
        if (editText != null) {
            if (show) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            editText.setSelection(editText.length());
        }
    }

    public static void refreshEditText(EditText editText, String text) {
        // Null or blank text leaves the current content untouched, so this cannot be used to clear
        // the field.
        if (ResourceHelper.isNullOrWhiteSpace(text) == false && editText != null) {
            editText.setText(text);
        }
    }
}
