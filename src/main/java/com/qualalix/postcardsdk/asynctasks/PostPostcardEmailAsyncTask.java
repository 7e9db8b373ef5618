package com.qualalix.postcardsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.postcardsdk.helpers.WebServiceHelper;

/**
 * Emails a postcard through the EmailPostcard service call. The constructor values are passed back
 * to getResponse in the same order.
 */
public class PostPostcardEmailAsyncTask extends ConnectSuperAsyncTask {
	public PostPostcardEmailAsyncTask(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener,
			                          String fromEmail, String toEmail, String subject,
			                          String message, String imageName) {
		super(activity, asyncTaskListener, false, null);
		
		setJsonFile(false);
		setRequiresConnection(true);
		
		setWebServiceListener(
			new PostPostcardEmailWebServiceListener(fromEmail, toEmail,
					                                subject, message, imageName) {
				@Override
				protected Response getResponse(Context context, int _deviceId, String fromEmail, String toEmail, String subject, String message, String imageName) {
					// The argument order here must match postPostcardEmail's parameters, because
					// every value is a String.
					return WebServiceHelper.postPostcardEmail(context, _deviceId,
													          fromEmail, toEmail, subject, message, imageName);
				}
			}
		);
	}
}
