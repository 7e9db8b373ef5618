/*
 * Background task that posts a pending tweet for the current user. If the user lacks an OAuth
 * token or verifier, it returns a Twitter authorization URL instead. Otherwise it shortens the
 * image link through the subclass, fits message and link into a 140-character tweet and posts it.
 * The pending message and image URL stored on the user are read at construction. They are cleared
 * after a successful post, and a failed post shows an error toast.
 */
package com.qualalix.connectsupersdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.R;
import com.qualalix.connectsupersdk.helpers.WebServiceHelper;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.connectsupersdk.models.TwitterResponse;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.models.Response;

public abstract class PostTwitterTweetAsyncTask extends ConnectSuperAsyncTask
{
	public static final int TWEET_SIZE = 140;
	public static final String CALLBACK_URL = "http://sdk.example/twitter/callback";

	private final String _subject;

	private String _message;
	private String _imageUrl;

	public PostTwitterTweetAsyncTask(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener, String subject, String imageUrl)
	{
		super(activity, asyncTaskListener, false, TwitterResponse.class);

		_imageUrl = imageUrl;
		_subject = subject;

		// A current user's stored pending image URL replaces the imageUrl argument, even when the
		// stored value is null; the pending message is set only this way.
		ConnectSuperUser currentUser = getConnectSuperUser();
		if (currentUser != null)
		{
			_imageUrl = currentUser.twitterPendingTweetImageUrl;
			_message = currentUser.twitterPendingTweetMessage;
		}

		setJsonFile(false);
		setRequiresConnection(true);
	}

	protected ConnectSuperUser getConnectSuperUser() { return (ConnectSuperUser) getUser(); }

	/**
	 * Subclasses supply the request that turns the image URL into a short click URL; the result of
	 * a 200 response is used as that URL.
	 */
	protected abstract Response getTwitterShortImageUrlResponse(Context context, int loginId, String subject, String message, String clickUrl);

	@Override
	protected AsyncTaskResponse doInBackground(Void... params)
	{
		AsyncTaskResponse asyncTaskResponse = new AsyncTaskResponse();
		TwitterResponse result = new TwitterResponse();

		QualalixActivity activitySDK = getActivitySDK();
		ConnectSuperUser currentUser = getConnectSuperUser();

		// Without a connection, a user or an image URL, the returned response carries no result at
		// all.
		if (getConnected() && currentUser != null && !ResourceHelper.isNullOrWhiteSpace(_imageUrl))
		{
			// is this authorization?
			if (ResourceHelper.isNullOrWhiteSpace(currentUser.twitterOAuthToken) || ResourceHelper.isNullOrWhiteSpace(currentUser.twitterOAuthVerifier))
			{
				Response response = WebServiceHelper.postTwitterOAuthUrl(activitySDK, CALLBACK_URL);
				if (response != null) { result.oAuthRequestTokenUrl = (String) response.result; }
			}
			else
			{
				int loginId = getDeviceId();

				// get the short click url
				int shortImageUrlLength = 0;
				Response response = getTwitterShortImageUrlResponse(activitySDK, loginId, _subject, _message, _imageUrl);
				if (response != null && response.responseCode == 200)
				{
					_imageUrl = (String) response.result;
					if (!ResourceHelper.isNullOrWhiteSpace(_imageUrl)) { shortImageUrlLength = _imageUrl.length(); }

					// determine the message length
					int messageLength = 0;
					if (!ResourceHelper.isNullOrWhiteSpace(_message)) { messageLength = _message.length(); }

					int tweetSize = messageLength + 1 + shortImageUrlLength;
					if (tweetSize > TWEET_SIZE)
					{
						// Trims the message so message, space and link total one under the limit:
						// a 130-character message with a 23-character link gives tweetSize 154 and
						// diff 15, leaving a 115-character message and a 139-character tweet.
						int diff = tweetSize - TWEET_SIZE + 1;
						_message = _message.substring(0, messageLength - diff);
						_message = _message + " " + _imageUrl;
					}
					else
					{
						if (!ResourceHelper.isNullOrWhiteSpace(_message)) { _message = _message + " " + _imageUrl; }
						else { _message = _imageUrl; }
					}

					// post updated tweet
					response = WebServiceHelper.postTwitterTweet(activitySDK, currentUser.twitterOAuthToken, currentUser.twitterOAuthVerifier, _message);
					// Only a non-null true result counts as success.
					if (response != null) { result.result = (response.result != null && (Boolean) response.result); }
				}
			}

			asyncTaskResponse.setResult(result);
		}

		return asyncTaskResponse;
	}

	@Override
	protected void onPostExecute(AsyncTaskResponse asyncTaskResponse)
	{
		super.onPostExecute(asyncTaskResponse);

		if (asyncTaskResponse != null)
		{
			TwitterResponse result = (TwitterResponse) asyncTaskResponse.getResult();
			// When an authorization URL was returned, nothing is done here. Otherwise success
			// clears and persists the pending tweet, and failure shows an error toast.
			if (result != null && ResourceHelper.isNullOrWhiteSpace(result.oAuthRequestTokenUrl))
			{
				if (result.result)
				{
					ConnectSuperUser currentUser = getConnectSuperUser();
					if (currentUser != null)
					{
						currentUser.twitterPendingTweetImageUrl = null;
						currentUser.twitterPendingTweetMessage = null;
						currentUser.write();
					}
				}
				else { ToastHelper.show(getActivitySDK(), R.string.twitter_error); }
			}
		}
	}
}
