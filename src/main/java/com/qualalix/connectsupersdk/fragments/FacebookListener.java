package com.qualalix.connectsupersdk.fragments;

/**
 * Told by FacebookFragment when a Facebook post has been handed on, or could not be.
 */
public interface FacebookListener {
	void onFacebookCompleted(boolean result);
}
