/*
 * Posts a postcard as a ConnectSuperAsyncTask that needs a connection. The constructor wraps the
 * subject, message and image name in a listener whose onRequest passes them, with the device id,
 * to WebServiceHelper.postPostcard and returns that call's Response.
 */
package com.qualalix.postcardsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.postcardsdk.helpers.WebServiceHelper;

public class PostPostcardAsyncTask extends ConnectSuperAsyncTask {
	public PostPostcardAsyncTask(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener,
			                     String subject, String message, String imageName) {
		super(activity, asyncTaskListener, false, null);
		
		setJsonFile(false);
		setRequiresConnection(true);
		
		setWebServiceListener(
			new PostPostcardWebServiceListener(subject, message,
				                               imageName) {
				@Override
				protected Response getResponse(Context context, int _deviceId, String subject, String message, String imageName) {
					// _deviceId is the value onRequest got from getDeviceId(); the strings keep
					// the constructor's order, which matches postPostcard's parameters.
					return WebServiceHelper.postPostcard(context, _deviceId,
														 subject, message, imageName);
				}
			}
		);
	}
	
	/**
	 * Keeps the postcard's values until the request runs, then gives them to getResponse with the
	 * device id of the task's place.
	 */
	abstract class PostPostcardWebServiceListener implements WebServiceListener {
		/**
		 * The final fields hold the constructor arguments for the task's life, so each request
		 * sends the same values.
		 */
		private final String _subject;
		private final String _message;
		private final String _imageName;
		
		PostPostcardWebServiceListener(String subject, String message, String imageName) {
			_subject = subject;
			_message = message;
			_imageName = imageName;
		}
		
		protected abstract Response getResponse(Context context, int deviceId, String subject, String message, String imageName);
		
		@Override
		public Response onRequest(Context context) {
			// getDeviceId() is read when the request is made, not when the listener is built.
			return getResponse(context, getDeviceId(), _subject, _message, _imageName);
		}
	}
}
