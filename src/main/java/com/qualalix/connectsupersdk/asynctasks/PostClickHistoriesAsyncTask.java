/*
 * Task that posts a list of click histories to the web service when executed, with caching off and
 * no response class to parse into.
 */
package com.qualalix.connectsupersdk.asynctasks;

import android.content.Context;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.helpers.WebServiceHelper;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.WebServiceListener;
import com.qualalix.monsciergesdk.models.Response;

import java.util.List;

public class PostClickHistoriesAsyncTask extends ConnectSuperAsyncTask
{
	public PostClickHistoriesAsyncTask(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener, final List clickHistories)
	{
		super(activity, asyncTaskListener, false, null);

		setJsonFile(false);
		setRequiresConnection(true);

		setWebServiceListener(new WebServiceListener()
		{
			@Override
			public Response onRequest(Context context)
			{
				// The list object itself is captured, not a copy, so changes made to it before the
				// request runs are what get sent.
				return WebServiceHelper.postClickHistories(context, clickHistories);
			}
		});
	}
}
