package com.qualalix.monsciergesdk.helpers;

/**
 * Base of each package's BundleHelper, which holds the keys of Bundle extras.
 */
public abstract class BundleHelper
{
}
