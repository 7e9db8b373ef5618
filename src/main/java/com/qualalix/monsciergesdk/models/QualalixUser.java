/*
 * Represents the app user: profile and credential fields mapped to JSON, the user's place, and a
 * list of per-request action histories. Setting either the context or the place pushes the current
 * context onto the place, so the order of those two calls does not matter. Recording a request
 * action updates or adds a history entry, then calls the subclass's write(). A refresh broadcast
 * tells local listeners to rebuild navigation.
 */
package com.qualalix.monsciergesdk.models;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.LocalBroadcastManager;

import com.dalnera.common.json.annotation.JsonField;
import com.dalnera.common.json.annotation.JsonType;
import com.qualalix.monsciergesdk.asynctasks.SetUserAsyncTask;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;

/**
 * Subclasses supply write(), which persists through write(Class, QualalixUser).
 */
@JsonType
public abstract class QualalixUser extends ContextModel
{
	/*
	 * Private methods
	 */
	private void setPlaceContext()
	{
		Context context = getContext();
		QualalixPlace place = getPlace();

		// Either may still be missing; whichever of setContext or setPlace comes later completes
		// the link.
		if (context != null && place != null)
		{
			place.setContext(context);
		}
	}

	/*
	 * Properties
	 */
	public boolean getCreated()
	{
		// Both name and password must be non-blank; null, "" or "  " in either gives false.
		return !ResourceHelper.isNullOrWhiteSpace(name) && !ResourceHelper.isNullOrWhiteSpace(password);
	}

	public QualalixPlace getPlace()
	{
		return _place;
	}

	public ArrayList getRequestActionHistories()
	{
		return _requestActionHistories;
	}

	public RequestActionHistory getRequestActionHistory(int requestId)
	{
		ArrayList requestActionHistories = getRequestActionHistories();

		if (!ResourceHelper.isNullOrEmpty(requestActionHistories))
		{
			for (Object object : requestActionHistories)
			{
				// Elements are cast without a check, so an entry of another type throws
				// ClassCastException.
				RequestActionHistory requestActionHistory = (RequestActionHistory)object;

				// Returns the first match; addOrUpdateRequestActionHistory keeps at most one entry
				// per request id.
				if (requestActionHistory.getRequestId() == requestId)
				{
					return requestActionHistory;
				}
			}
		}
		else
		{
			return null;
		}

		// Reached when the list has entries but none matches requestId.
		return null;
	}

	public boolean getSignedIn()
	{
		return !ResourceHelper.isNullOrWhiteSpace(email);
	}

	/*
	 * Public methods
	 */
    public void addOrUpdateRequestActionHistory(int requestId, int maxRequestActionId)
    {
        RequestActionHistory requestActionHistory = getRequestActionHistory(requestId);

        if (requestActionHistory == null)
        {
            requestActionHistory = new RequestActionHistory(requestId, maxRequestActionId);

            // The list is created lazily, on the first new entry.
            if (_requestActionHistories == null)
            {
                _requestActionHistories = new ArrayList();
            }

            _requestActionHistories.add(requestActionHistory);
        }
        else
        {
            // Overwrites the stored value, whether it is larger or smaller than before.
            requestActionHistory.setMaxRequestActionId(maxRequestActionId);
        }

        // Runs after either branch, so every call triggers a save.
        write();
    }

	/*
	 * Protected methods
	 */
	protected void write(Class type, QualalixUser user)
	{
		Context context = getContext();

		SetUserAsyncTask setUserAsyncTask = new SetUserAsyncTask(context, PATH, type, user);
		// THREAD_POOL_EXECUTOR runs the task off the calling thread, so this method returns before
		// the file named by PATH is written.
		setUserAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	protected void sendRefreshNavigationBroadcast()
	{
		Context context = getContext();

		if (context != null)
		{
			Intent intent = new Intent("com.qualalix.monsciergesdk.RefreshNavigation");
			// LocalBroadcastManager delivers only to receivers registered within this app's
			// process.
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
		}
	}

	/*
	 * Abstract methods
	 */
	public abstract void write();

	/*
	 * Setters
	 */
	@Override
	public void setContext(Context value)
	{
		super.setContext(value);

		setPlaceContext();
	}

	public void setPlace(QualalixPlace value)
	{
		_place = value;

		setPlaceContext();
	}

	/*
	 * Public fields
	 */
	@JsonField(fieldName = "PlaceId", alternateFieldNames = "HotelId")
	public int placeId;

	@JsonField(fieldName = "LatestMobileApp")
	public MobileApp latestMobileApp;

	@JsonField(fieldName = "Name")
	public String name;

	@JsonField(fieldName = "FirstName")
	public String firstName;

	@JsonField(fieldName = "LastName")
	public String lastName;

	@JsonField(fieldName = "Phone")
	public String phone;

	@JsonField(fieldName = "Room")
	public String room;

	@JsonField(fieldName = "Email")
	public String email;

	@JsonField(fieldName = "Password")
	public String password;

	@JsonField(fieldName = "RegistrationId")
	public String registrationId;

	@JsonField(fieldName = "CheckoutMilliseconds")
	public long checkoutMillisecond;

	@JsonField(fieldName = "LatestAppVersion")
	public int latestAppVersion;

	@JsonField(fieldName = "Production")
	public boolean production = true;

	@JsonField(fieldName = "ShowPassword")
	public boolean showPassword = false;

	@JsonField(fieldName = "RequestUserName")
	public String requestUserName;

	@JsonField(fieldName = "RequestUserId")
	public int requestUserId;

	public static final String PATH = "User.txt";

	/*
	 * Private fields
	 */
	private QualalixPlace _place;
	private ArrayList _requestActionHistories;
}
