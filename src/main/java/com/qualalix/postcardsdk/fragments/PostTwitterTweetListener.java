/*
 * Handles the tweet task's reply. If it carries an OAuth request-token URL, the user is first sent
 * to a web page with that URL and the postcard image URL; otherwise a true result shows the sent
 * confirmation. Afterwards input is re-enabled and the busy state ended in every case, including
 * when the screen is detached or the reply is null.
 */
package com.qualalix.postcardsdk.fragments;

import com.qualalix.connectsupersdk.models.TwitterResponse;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.postcardsdk.R;

class PostTwitterTweetListener implements AsyncTaskListener
{
	final PostcardFragment fragment;
	
	PostTwitterTweetListener(PostcardFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void onPostExecute(AsyncTaskResponse response)
	{
		if(fragment.isAdded() && (response != null))
		{
			TwitterResponse twitterResponse = (TwitterResponse)response.getResult();
			
			if(twitterResponse != null)
			{
				// A non-blank token URL is checked first, so the result flag is read only when no
				// web step is needed.
				if(!ResourceHelper.isNullOrWhiteSpace(twitterResponse.oAuthRequestTokenUrl))
				{
					fragment.navigatePostcardTwitterWeb(twitterResponse.oAuthRequestTokenUrl, fragment._imageUrl);
				}
				else if(twitterResponse.result)
				{
					String networkName = fragment.getString(R.string.twitter);
					fragment.showPostcardSent(networkName);
				}
			}
		}
		
		fragment.enableInput();
		fragment.stopGetData();
	}
}
