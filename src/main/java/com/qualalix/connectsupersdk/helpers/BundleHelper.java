/*
 * Declares string key constants that extend the set inherited from the monsciergesdk BundleHelper;
 * each value is simply its constant's name in PascalCase.
 */
package com.qualalix.connectsupersdk.helpers;

/**
 * Abstract and made only of constants, so it cannot be instantiated and is used through its static
 * fields.
 */
public abstract class BundleHelper extends com.qualalix.monsciergesdk.helpers.BundleHelper {
    public static final String CALLBACK_URL = "CallbackUrl";
    public static final String FACEBOOKING = "Facebooking";
    public static final String FACEBOOK_POST_TYPE_ID = "FacebookPostTypeId";
    public static final String IMAGE_URL = "ImageUrl";
    public static final String IMAGE_URLS = "ImageUrls";
    public static final String LINK = "Link";
    public static final String MESSAGE = "Message";
    public static final String POSITION = "Position";
    public static final String SESSION_ID = "SessionId";
    public static final String URL = "Url";
}
