/*
 * Task that registers the device for the current place with the web service; it has no listener,
 * so nothing is notified when it finishes.
 */
package com.qualalix.connectsupersdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

public class PostRegisterDeviceAsyncTask extends ConnectSuperAsyncTask
{
	public PostRegisterDeviceAsyncTask(ConnectSuperActivity activity)
	{
		super(activity, null, false, null);

		setJsonFile(false);
		setRequiresConnection(true);

		setWebServiceListener(new WebServiceListener()
		{
			@Override
			public Response onRequest(Context context)
			{
				// Place, registration id and token are read when the request runs, not at
				// construction, so they reflect any values set in between.
				int placeId = getPlaceId();
				String registrationId = getRegistrationId();
				int token = getToken();
				return WebServiceHelper.postRegisterDevice(context, getVersionName(), token, registrationId, placeId);
			}
		});
	}
}
