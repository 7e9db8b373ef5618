/*
 * Handles the end of a Facebook post: if the screen is still attached and the post succeeded, it
 * shows the sent confirmation. In every case it then re-enables input and stops the busy state.
 */
package com.qualalix.postcardsdk.fragments;

import com.qualalix.connectsupersdk.fragments.FacebookListener;
import com.qualalix.postcardsdk.R;

class FacebookCompletedListener implements FacebookListener
{
	final PostcardFragment fragment;
	
	FacebookCompletedListener(PostcardFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void onFacebookCompleted(boolean result)
	{
		if(fragment.isAdded())
		{
			if(result)
			{
				String networkName = fragment.getString(R.string.facebook);
				fragment.showPostcardSent(networkName);
			}
		}
		
		fragment.enableInput();
		fragment.stopGetData();
	}
}
