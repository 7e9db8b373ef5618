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
}
