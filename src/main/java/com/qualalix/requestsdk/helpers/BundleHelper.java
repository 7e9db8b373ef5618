/*
 * Adds the request category id key to the inherited helper's string key constants.
 */
package com.qualalix.requestsdk.helpers;

public abstract class BundleHelper extends com.qualalix.connectsupersdk.helpers.BundleHelper {

    public static final String REQUEST_CATEGORY_ID = "RequestCategoryId";
}
