package com.qualalix.connect.fragments;

import android.widget.TabHost;

/**
 * Rebuilds the options menu when the tab changes, since the request templates item shows only
 * away from the first tab.
 */
class TabChangeListener implements TabHost.OnTabChangeListener {
    final MessagesAndRequestsFragment fragment;

    TabChangeListener(MessagesAndRequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabChanged(String tabId) {
        fragment.invalidateOptionsMenu();
    }
}
