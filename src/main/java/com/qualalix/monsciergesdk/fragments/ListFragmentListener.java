package com.qualalix.monsciergesdk.fragments;

/**
 * What an Adapter tells the list screen that owns it.
 */
public interface ListFragmentListener
{
    /**
     * The PAGE row at the bottom of the list was bound.
     */
    void pageBottom();

    void refresh();
}
