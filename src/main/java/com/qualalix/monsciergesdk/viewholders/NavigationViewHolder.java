package com.qualalix.monsciergesdk.viewholders;

/**
 * Holds the icon and name of a navigation row.
 */
public class NavigationViewHolder extends DataViewHolder
{
}
