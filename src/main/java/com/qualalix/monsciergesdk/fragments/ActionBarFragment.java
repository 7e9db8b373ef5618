package com.qualalix.monsciergesdk.fragments;

import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

/**
 * A screen that drives the host activity's action bar, drawers and navigation list.
 */
public interface ActionBarFragment
{
    void closeRightDrawer();

    void deflateRightDrawer();

    ActionBar getSupportActionBar();

    View inflateRightDrawer(int layout);

    void invalidateOptionsMenu();

    boolean isLeftDrawerOpen();

    boolean isRightDrawerOpen();

    /**
     * Shows the item only while the drawer is closed.
     */
    void onPrepareOptionsMenu(MenuItem menuItem, boolean drawerOpen);

    void openRightDrawer();

    void pressNavigation(int navigationId);

    void setHomeAsUpIndicator(int drawable);
}
