/*
 * Handles the result of the email-sending task. A true result on a still-attached screen shows the
 * sent confirmation, named with the lower-cased email label. Input is re-enabled and the busy
 * state ended afterwards, whether or not the send succeeded.
 */
package com.qualalix.postcardsdk.fragments;

import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.postcardsdk.R;

import java.util.Locale;

class PostPostcardEmailListener implements AsyncTaskListener
{
	final PostcardFragment fragment;
	
	PostPostcardEmailListener(PostcardFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void onPostExecute(AsyncTaskResponse response)
	{
		{
			boolean added = fragment.isAdded();
			
			if(added && (response != null))
			{
				// The task's result is read as a Boolean, so a null result counts as not sent,
				// just as false does.
				Boolean result = (Boolean) response.getResult();
				
				if((result != null) && result)
				{
					String network = fragment.getString(R.string.email);
					
					// A blank email label skips the confirmation instead of showing it with an
					// empty network name.
					if(!ResourceHelper.isNullOrWhiteSpace(network))
					{
						network = network.toLowerCase(Locale.getDefault());
						fragment.showPostcardSent(network);
					}
				}
			}
		}
		
		fragment.enableInput();
		fragment.stopGetData();
	}
}
