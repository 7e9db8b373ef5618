/*
 * Holds an optional Android Context for model classes and gives them its Resources, or null when
 * no context is set, so callers must check for null.
 */
package com.qualalix.monsciergesdk.models;

import android.content.Context;
import android.content.res.Resources;

public class ContextModel {

    // Properties

    private Context _context;

    // Constructor

    public ContextModel() { }

    public ContextModel(Context context) {
        this();
        // Goes through the setter so that a subclass override, such as the one in Data, runs
        // during construction.
        setContext(context);
    }

    // Getters

    public Context getContext() {
        return _context;
    }

    public Resources getResources() {
        Resources resources = null;
        Context context = getContext();
        if (context != null) {
            resources = context.getResources();
        }
        return resources;
    }

    // Setters

    public void setContext(Context value) { _context = value; }

}
