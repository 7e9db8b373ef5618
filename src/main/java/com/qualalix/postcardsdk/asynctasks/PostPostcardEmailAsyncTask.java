/*
 * Sends a postcard by email as a ConnectSuperAsyncTask that needs a connection. The constructor
 * wraps the sender and recipient addresses, subject, message and image name in a listener whose
 * onRequest passes them with the device id to WebServiceHelper.postPostcardEmail, which posts them
 * to the EmailPostcard endpoint.
 */
package com.qualalix.postcardsdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.asynctasks.ConnectSuperAsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;
import com.qualalix.postcardsdk.helpers.WebServiceHelper;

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
					// The seven arguments match postPostcardEmail's parameters one for one, and
					// that method writes the addresses under the JSON keys from and to.
					return WebServiceHelper.postPostcardEmail(context, _deviceId,
													          fromEmail, toEmail, subject, message, imageName);
				}
			}
		);
	}
	
	/**
	 * Keeps the email's values until the request runs, then gives them to getResponse, in the
	 * constructor's order, with the device id of the task's place.
	 */
	abstract class PostPostcardEmailWebServiceListener implements WebServiceListener {
		/**
		 * These values are fixed at construction, and nothing here checks that the addresses are
		 * non-null or well formed.
		 */
		private final String _fromEmail;
		private final String _toEmail;
		private final String _subject;
		private final String _message;
		private final String _imageName;
		
		PostPostcardEmailWebServiceListener(String fromEmail, String toEmail, String subject, String message, String imageName) {
			_fromEmail = fromEmail;
			_toEmail = toEmail;
			_subject = subject;
			_message = message;
			_imageName = imageName;
		}
		
		protected abstract Response getResponse(Context context, int deviceId, String fromEmail, String toEmail, String subject, String message, String imageName);
		
		@Override
		public Response onRequest(Context context) {
			// The device id is looked up each time onRequest runs rather than stored with the
			// other values.
			return getResponse(context, getDeviceId(), _fromEmail, _toEmail, _subject, _message, _imageName);
		}
	}
}
