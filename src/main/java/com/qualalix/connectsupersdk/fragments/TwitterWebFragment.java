package com.qualalix.connectsupersdk.fragments;

import android.net.Uri;

import com.qualalix.connectsupersdk.asynctasks.PostTwitterTweetAsyncTask;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

/**
 * Shows Twitter's authorization page. When Twitter sends the browser back to
 * PostTwitterTweetAsyncTask.CALLBACK_URL, its oauth_token and oauth_verifier are stored on the
 * user, and onNavigate gets the callback url so the pending tweet can be posted. A callback
 * without them (the user refused) only navigates back.
 */
public abstract class TwitterWebFragment extends WebFragment {

	protected abstract void onNavigate(String info);

	@Override
	protected boolean shouldOverrideUrlLoading(String url) {
		boolean result = false;

		if (url != null && url.startsWith(PostTwitterTweetAsyncTask.CALLBACK_URL)) {
			result = true;

			Uri uri = Uri.parse(url);
			String oAuthToken = uri.getQueryParameter("oauth_token");
			String oAuthVerifier = uri.getQueryParameter("oauth_verifier");
			ConnectSuperUser user = (ConnectSuperUser) getUser();

			if (user != null && !ResourceHelper.isNullOrWhiteSpace(oAuthToken) && !ResourceHelper.isNullOrWhiteSpace(oAuthVerifier)) {
				user.twitterOAuthToken = oAuthToken;
				user.twitterOAuthVerifier = oAuthVerifier;
				user.write();

				onNavigate(url);
			} else {
				navigateBack();
			}
		}

		return result;
	}
}
