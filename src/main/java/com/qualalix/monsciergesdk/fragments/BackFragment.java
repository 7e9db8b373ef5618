package com.qualalix.monsciergesdk.fragments;

/**
 * Back handling delegated to a fragment.
 */
public interface BackFragment
{
    /**
     * True when the fragment handled back itself.
     */
    boolean onBack();

    /**
     * Called before each draw of the activity's fragment frame. By default nothing is done.
     */
    default void onPreDraw()
    {
    }
}
