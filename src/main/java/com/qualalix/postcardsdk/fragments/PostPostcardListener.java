/*
 * Continues a Facebook postcard once the upload task returns. The task's result is taken as the
 * link to share, the place's hashtags are appended to the typed message, and both go to the
 * Facebook status post. With no response it only re-enables input and clears the executing flag.
 */
package com.qualalix.postcardsdk.fragments;

import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.postcardsdk.models.PostcardPlace;

class PostPostcardListener implements AsyncTaskListener
{
	final PostcardFragment fragment;
	
	PostPostcardListener(PostcardFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void onPostExecute(AsyncTaskResponse response)
	{
		if(response != null)
		{
			PostcardPlace place = fragment.getPostcardPlace();
			String link = (String) response.getResult();
			String message = fragment.getMessage();
			
			if(place != null)
			{
				String hashTags = place.getPostcardHashTags();
				
				if(!ResourceHelper.isNullOrWhiteSpace(hashTags))
				{
					// Two newlines separate a non-blank message from the hashtags: "Hi" and "#x"
					// become "Hi", a blank line, then "#x".
					if(!ResourceHelper.isNullOrWhiteSpace(message))
					{
						message += "\n\n";
					}
					
					message += hashTags;
				}
			}
			
			fragment.postFacebookStatusFeedLink(message, link);
		}
		else
		{
			fragment.enableInput();
			fragment.setExecuting(false);
		}
	}
}
