package com.qualalix.amenityorenterprisesdk.helpers;

/**
 * Base of the amenity and enterprise packages' BundleHelpers, which hold the keys of Bundle
 * extras.
 */
public abstract class AmenityOrEnterpriseBundleHelper extends com.qualalix.connectsupersdk.helpers.BundleHelper
{
}
