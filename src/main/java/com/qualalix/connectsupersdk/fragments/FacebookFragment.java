package com.qualalix.connectsupersdk.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.qualalix.connectsupersdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.models.Data;

/**
 * Posts to Facebook by handing the text to the Facebook app's share screen, where the user
 * finishes the post. The listener hears true once the share screen has opened, and false (after a
 * toast) when there is no Facebook app.
 */
public abstract class FacebookFragment extends ConnectSuperFragment<Data> {
	private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

	private FacebookListener _facebookListener;

	/**
	 * The non-blank parts joined with a blank line between them. For example, "Hi" and a link
	 * give "Hi\n\nhttp://...".
	 */
	private static String join(String first, String second) {
		String text = "";
		if (!ResourceHelper.isNullOrWhiteSpace(first)) {
			text = first;
		}
		if (!ResourceHelper.isNullOrWhiteSpace(second)) {
			if (!ResourceHelper.isNullOrWhiteSpace(text)) {
				text = text + "\n\n";
			}
			text = text + second;
		}
		return text;
	}

	private void postFacebook(String text) {
		boolean result = false;

		if (isAdded()) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setPackage(FACEBOOK_PACKAGE);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, text);

			try {
				startActivity(intent);
				result = true;
			} catch (ActivityNotFoundException e) {
				ToastHelper.show(getActivity(), R.string.intent_error_facebook);
			}
		}

		if (_facebookListener != null) {
			_facebookListener.onFacebookCompleted(result);
		}
	}

	/**
	 * A message with a link to what it is about, such as an uploaded postcard.
	 */
	public void postFacebookStatusFeedLink(String message, String link) {
		postFacebook(join(message, link));
	}

	/**
	 * A title with the link it names.
	 */
	protected void postFacebookStatusLink(String name, String link) {
		postFacebook(join(name, link));
	}

	protected void postFacebookStatusMessage(String message) {
		postFacebook(join(message, null));
	}

	protected void setFacebookListener(FacebookListener facebookListener) {
		_facebookListener = facebookListener;
	}
}
