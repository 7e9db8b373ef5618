/*
 * Adds the BACK_SIGN_IN bundle key to the keys inherited from the connectsupersdk BundleHelper.
 */
package com.qualalix.connect.helpers;

/**
 * Contract for account bundles
 */
public abstract class AccountBundleHelper extends com.qualalix.connectsupersdk.helpers.BundleHelper
{
    public static final String BACK_SIGN_IN = "BackSignIn";
}
