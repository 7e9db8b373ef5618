/*
 * Adds this package's Emails and Info bundle keys to the inherited key set.
 */
package com.qualalix.postcardsdk.helpers;

public class BundleHelper extends com.qualalix.connectsupersdk.helpers.BundleHelper {
	public final static String EMAILS = "Emails";
	public final static String INFO = "Info";
}
