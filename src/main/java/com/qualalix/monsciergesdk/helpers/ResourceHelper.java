/*
 * Wraps Android Resources and Context lookups so that a null context gives a default value, false,
 * 0 or null, instead of an exception. getColor and getString also treat resource id 0 as absent.
 * It adds small string and list checks used by the other helpers.
 */
package com.qualalix.monsciergesdk.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class ResourceHelper {
    public static final String EMPTY = "";
    public static final String SPACE = " ";
    public static final String UNDERSCORE = "_";

    /**
     * Resource type passed to getIdentifier, so getString(Context, String) finds only string
     * resources.
     */
    private static final String STRING = "string";

    public static boolean getBoolean(Context context, int resourceId) {
        boolean boolValue = false;

        Resources resources = getResources(context);

        if (resources != null) {
            boolValue = resources.getBoolean(resourceId);
        }

        return boolValue;
    }

    public static int getColor(Context context, int resourceId) {
        int color = 0;

        Resources resources = getResources(context);

        // Id 0 is never a valid resource, so it returns 0 without a lookup.
        if (resourceId != 0 && resources != null) {
            color = resources.getColor(resourceId);
        }

        return color;
    }

    public static Configuration getConfiguration(Context context) {
        Configuration configuration = null;

        Resources resources = getResources(context);

        if (resources != null) {
            configuration = resources.getConfiguration();
        }

        return configuration;
    }

    public static int getDimensionPixelSize(Context context, int resourceId) {
        int dimensionPixelSize = 0;

        Resources resources = getResources(context);

        if (resources != null) {
            dimensionPixelSize = resources.getDimensionPixelSize(resourceId);
        }

        return dimensionPixelSize;
    }

    /**
     * A missing string resource gives null here, and formatting then also returns null.
     */
    public static String getFormattedString(Context context, int resourceId, Object... arguments) {
        String string = getString(context, resourceId);

        return getFormattedString(string, arguments);
    }

    public static String getFormattedString(String string, Object... arguments) {
        String formattedString = null;

        if (!isNullOrWhiteSpace(string)) {
            // String.format uses the default locale. Extra arguments are ignored, so "%s items"
            // with ("3", "x") gives "3 items", while too few arguments throw
            // MissingFormatArgumentException.
            formattedString = String.format(string, arguments);
        }

        return formattedString;
    }

    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) getSystemService(context, Context.INPUT_METHOD_SERVICE);
    }

    public static int getInteger(Context context, int resourceId) {
        int integer = 0;

        Resources resources = getResources(context);

        if (resources != null) {
            integer = resources.getInteger(resourceId);
        }

        return integer;
    }

    /**
     * Maps true to 1 and false to 0.
     */
    public static int getInteger(boolean value) {
        int integer;

        if (value) {
            integer = 1;
        }
        else {
            integer = 0;
        }

        return integer;
    }

    public static String getQuantityString(Context context, int resourceId, int quantity) {
        String quantityString = null;

        Resources resources = getResources(context);

        if (resources != null) {
            // quantity is passed twice, once to pick the plural form and once as the format
            // argument, so a plural "%d items" with quantity 3 gives "3 items".
            quantityString = resources.getQuantityString(resourceId, quantity, quantity);
        }

        return quantityString;
    }

    public static Resources getResources(Context context) {
        return context != null ? context.getResources() : null;
    }

    public static String getString(Context context, int resourceId) {
        String result = null;

        // Id 0 means no resource, and it is also what getIdentifier returns for an unknown name.
        if (context != null && resourceId != 0) {
            try {
                result = context.getString(resourceId);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static String getString(Context context, String resourceName) {
        String string = null;

        Resources resources = getResources(context);

        if (context != null && resources != null && !isNullOrWhiteSpace(resourceName)) {
            // getIdentifier searches the app's own package. For an unknown name it returns 0,
            // which getString(Context, int) turns into null.
            int resourceId = resources.getIdentifier(resourceName, STRING, context.getPackageName());

            string = getString(context, resourceId);
        }

        return string;
    }

    public static String[] getStringArray(Context context, int resourceId) {
        String[] array = null;

        Resources resources = getResources(context);

        if (resources != null) {
            array = resources.getStringArray(resourceId);
        }

        return array;
    }

    protected static Object getSystemService(Context context, String name) {
        return context != null ? context.getSystemService(name) : null;
    }

    public static String getUTF8() {
        // Returns the canonical charset name, "UTF-8".
        return StandardCharsets.UTF_8.displayName();
    }

    /**
     * Integer.parseInt reads base 10 with an optional sign, so "-010" counts as an integer while
     * "0x1F" and "#1F" do not. Values outside the int range, such as "2147483648", and a null
     * string return false.
     */
    public static boolean isInteger(String string) {
        boolean isInteger = true;

        try {
            Integer.parseInt(string);
        } catch(NumberFormatException e) {
            isInteger = false;
            e.printStackTrace();
        }

        return isInteger;
    }

    public static boolean isNullOrEmpty(List list) {
        return (list == null || list.size() == 0);
    }

    /**
     * True for null, for an empty string, or for text made only of whitespace, such as "  \t".
     */
    public static boolean isNullOrWhiteSpace(CharSequence string) {
        return (string == null || isWhitespace(string));
    }

    protected static boolean isWhitespace(CharSequence string) {
        boolean isWhitespacePrivate = false;

        if (string != null) {
            int length = string.length();

            // Without the UNICODE_CHARACTER_CLASS flag, \s matches only space, tab, line feed,
            // vertical tab, form feed and carriage return, so a non-breaking space counts as
            // content.
            String regex = "^\\s*$";

            String string2 = string.toString();

            // String.matches must match the whole string, and the pattern also accepts an empty
            // string, so the length check only skips the regex in that case.
            if (length == 0 || string2.matches(regex)) {
                isWhitespacePrivate = true;
            }
        }

        return isWhitespacePrivate;
    }

    /**
     * Uses a case-sensitive exact match against the string-array resource. A null or blank string
     * returns false without loading the array.
     */
    public static boolean stringArrayContains(Context context, int resourceId, String string) {
        boolean contains = false;

        if (!isNullOrWhiteSpace(string)) {
            String[] allStrings = ResourceHelper.getStringArray(context, resourceId);

            if (allStrings != null && allStrings.length > 0) {
                for (String next : allStrings) {
                    if (string.equals(next)) {
                        contains = true;
                        break;
                    }
                }
            }
        }

        return contains;
    }
}
