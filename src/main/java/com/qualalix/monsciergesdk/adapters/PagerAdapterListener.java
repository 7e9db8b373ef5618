package com.qualalix.monsciergesdk.adapters;

/**
 * Told when the page of a PagerAdapter changes.
 */
public interface PagerAdapterListener
{
    void onItemChange(int position);
}
