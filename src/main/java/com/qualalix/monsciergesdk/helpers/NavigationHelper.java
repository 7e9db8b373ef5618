package com.qualalix.monsciergesdk.helpers;

/**
 * Base of the app's NavigationHelper, which holds the ids of navigations.
 */
public abstract class NavigationHelper
{
}
