/*
 * Adds string bundle keys for adults, children, delete and room to those inherited from the
 * connectsupersdk BundleHelper.
 */
package com.qualalix.connect.helpers;

/**
 * Contract for bundles
 */
public abstract class BundleHelper extends com.qualalix.connectsupersdk.helpers.BundleHelper
{
    public static final String ADULTS = "Adults";
    public static final String CHILDREN = "Children";
    public static final String DELETE = "Delete";
    public static final String ROOM = "Room";
}
