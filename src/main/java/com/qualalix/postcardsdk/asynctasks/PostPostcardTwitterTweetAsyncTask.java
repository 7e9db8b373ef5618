/*
 * Reuses the connect-super tweet task as it is, except for the step that fetches the short image
 * URL response, which this subclass sends to this package's postPostcard service call.
 */
package com.qualalix.postcardsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.PostTwitterTweetAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.postcardsdk.helpers.WebServiceHelper;

public class PostPostcardTwitterTweetAsyncTask extends PostTwitterTweetAsyncTask {
	public PostPostcardTwitterTweetAsyncTask(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener,
			                                 String tweetStatus, String imageName) {
		super(activity, asyncTaskListener, tweetStatus, imageName);
	}	
	
	/**
	 * The base task supplies the context, device id, status, image name and password, and the
	 * result is returned as is.
	 */
	@Override
	protected Response getTwitterShortImageUrlResponse(Context context, int deviceId,
			                                           String status, String imageName, String password) {
		return WebServiceHelper.postPostcard(context, deviceId,
				                             status, imageName, password);
	}
}
