/*
 * Base for the SDK's background web tasks, with helpers that read the signed-in ConnectSuperUser
 * from a ConnectSuperActivity. Every task gets a user web-service listener when it is built. That
 * listener creates or authenticates a guest user through WebServiceHelper. It then copies the
 * returned fields onto the activity's current user and persists them with write(). Place and brand
 * ids fall back to 0 when there is no activity, no user or no brand list.
 */
package com.qualalix.connectsupersdk.asynctasks;

import com.qualalix.connectsupersdk.ConnectSuperActivity;
import com.qualalix.connectsupersdk.helpers.WebServiceHelper;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.connectsupersdk.models.GuestUser;
import com.qualalix.connectsupersdk.models.GuestUserCreateResponse;
import com.qualalix.monsciergesdk.asynctasks.AsyncTask;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.UserWebServiceListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Response;

import java.util.ArrayList;

public abstract class ConnectSuperAsyncTask extends AsyncTask
{
	public ConnectSuperAsyncTask(ConnectSuperActivity activity, AsyncTaskListener asyncTaskListener, boolean requestCache, Class responseClass)
	{
		super(activity, asyncTaskListener, requestCache, responseClass);

		// Each new task sets a fresh listener bound to its own activity.
		setUserWebServiceListener(getUserWebServiceListener(activity, getVersionName()));
	}

	/**
	 * Returns null when the activity is null; otherwise it casts whatever getUser_2 returns, so
	 * the stored user must be a ConnectSuperUser.
	 */
	protected static ConnectSuperUser getConnectSuperUser(ConnectSuperActivity activity)
	{
		if (activity != null) { return (ConnectSuperUser) activity.getUser_2(); }
		return null;
	}

	/**
	 * Yields 0 when there is no activity or no current user, so callers always get a number to
	 * send as the place.
	 */
	protected static int getPlaceId(ConnectSuperActivity activity)
	{
		ConnectSuperUser connectSuperUser = getConnectSuperUser(activity);
		if (connectSuperUser != null) { return connectSuperUser.placeId; }
		return 0;
	}

	/**
	 * Both callbacks run their request inline. They change the current user only when the
	 * response, its result and the user are all non-null, so a null response leaves the stored
	 * user as it was.
	 */
	public static UserWebServiceListener getUserWebServiceListener(final ConnectSuperActivity activity, final String versionName)
	{
		return new UserWebServiceListener()
		{
			@Override
			public void onCreateUser(String name, String password, String requestUserName)
			{
				int tokenId = getTokenId(activity);
				int placeId = getPlaceId(activity);
				Response response = WebServiceHelper.getGuestUser(activity, versionName, name, password, requestUserName, placeId, null, tokenId);
				if (response != null)
				{
					// update the current user
					GuestUserCreateResponse guestUser = (GuestUserCreateResponse) response.result;
					ConnectSuperUser currentUser = getConnectSuperUser(activity);
					if (guestUser != null && currentUser != null)
					{
						currentUser.name = guestUser.name;
						currentUser.password = guestUser.password;
						currentUser.write();
					}
				}
			}

			@Override
			public void onValidateUser(String name, String password, String phone, String firstName, String lastName)
			{
				int tokenId = getTokenId(activity);
				int placeId = getPlaceId(activity);
				Response response = WebServiceHelper.postGuestUserAuthenticate(activity, versionName, name, password, phone, firstName, lastName, placeId, null, tokenId);
				if (response != null)
				{
					// update the current user
					GuestUser guestUser = (GuestUser) response.result;
					ConnectSuperUser currentUser = getConnectSuperUser(activity);
					if (guestUser != null && currentUser != null)
					{
						// A guest with no request user overwrites any previously stored
						// requestUserName with null.
						String requestUserName = null;
						if (guestUser.requestUser != null) { requestUserName = guestUser.requestUser.name; }
						currentUser.guestUserId = guestUser.id;
						currentUser.firstName = guestUser.firstName;
						currentUser.lastName = guestUser.lastName;
						currentUser.name = guestUser.name;
						currentUser.phone = guestUser.phone;
						currentUser.requestUserName = requestUserName;
						currentUser.write();
					}
				}
			}
		};
	}

	/**
	 * Takes the first entry of the activity's brand id list, so [12, 7] gives 12; a missing
	 * activity or a null or empty list gives 0.
	 */
	public int getBrandId()
	{
		int brandId = 0;
		ConnectSuperActivity activitySDK = (ConnectSuperActivity) getActivitySDK();
		if (activitySDK != null)
		{
			ArrayList<Integer> brandIds = activitySDK.getBrandIds();
			if (!ResourceHelper.isNullOrEmpty(brandIds)) { brandId = brandIds.get(0); }
		}
		return brandId;
	}
}
