/*
 * Base activity that records user clicks as click histories and posts them in batches.
 * addClickHistory appends to _clickHistories. ClickHistoryRunnable, run through _handler, flushes
 * that list every 10 seconds, and PostClickHistoriesListener schedules the next flush after each
 * post. onCreate creates the handler and the session id, onStart starts the timer, onPause forces
 * a last flush and stops the timer, and onSaveInstanceState keeps the session id when the activity
 * is recreated.
 */
package com.qualalix.connectsupersdk;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.qualalix.connectsupersdk.asynctasks.PostRegisterDeviceAsyncTask;
import com.qualalix.connectsupersdk.models.ClickHistory;
import com.qualalix.connectsupersdk.models.ConnectSuperPlace;
import com.qualalix.connectsupersdk.models.ConnectSuperUser;
import com.qualalix.connectsupersdk.widgets.ClickHistoryView;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class ConnectSuperActivity extends QualalixActivity implements ClickHistoryView {
	/**
	 * Delay in milliseconds before the first flush after onStart.
	 */
	private static final int CLICK_HISTORY_REFRESH = 10000;
	private String _facebookAppId;
	/**
	 * While this is null, addClickHistory records nothing.
	 */
	private UUID _sessionId;
	final AsyncTaskListener _postClickHistoriesAsyncTaskListener = new PostClickHistoriesListener(this);
	/**
	 * Buffer shared with ClickHistoryRunnable, which hands it to the post task and sets it to
	 * null; the next click creates a new list.
	 */
	List<ClickHistory> _clickHistories;
	Handler _handler;
	final Runnable _runnable = new ClickHistoryRunnable(this);

	protected ConnectSuperActivity(Class activityClass) { super(activityClass); }

	public void addClickHistory(int clickType, int targetId, boolean isAmenity, String details) {
		if (_sessionId == null) { return; }

		Fragment fragment = getFragment();
		if (fragment == null) { return; }

		Class fragmentClass = fragment.getClass();

		ConnectSuperPlace place = (ConnectSuperPlace)getPlace();
		ConnectSuperUser user = (ConnectSuperUser)getUser_2();

		// If any of these is missing, the click is dropped rather than recorded with missing
		// fields.
		if (fragmentClass == null || place == null || user == null) { return; }

		if (_clickHistories == null) { _clickHistories = new ArrayList<>(); }

		String target = fragmentClass.getSimpleName();
		// The target is the current fragment's simple class name, and the place id comes from the
		// user, not from the place checked above.
		ClickHistory click = new ClickHistory(_sessionId, user.placeId, target, clickType, details);
		// A targetId of 0 means there is no target, so every id field stays unset; click types not
		// listed below also ignore targetId.
		if (targetId != 0) {
			// The click type decides which id field of the history receives targetId
			switch (clickType) {
				case 9:
				case 83:
				case 84:
				case 88:
				case 89:
				case 90:
				case 91:
				case 95:
				case 99:
				case 101:
				case 116:
				case 154:
				case 169:
				case 177:
					// For these click types the caller's isAmenity flag picks the field. For
					// example, type 9 with isAmenity false and targetId 12 sets enterprise id 12.
					if (isAmenity) {
						click.setAmenityId(targetId);

					} else {
						click.setEnterpriseId(targetId);
					}

					break;

				case 22:
					click.setMenuId(targetId);
					break;

				case 23:
				case 36:
				case 102:
				case 129:
				case 130:
					click.setMenuItemId(targetId);
					break;

				case 71:
				case 97:
				case 98:
					click.setEnterpriseId(targetId);
					break;

				case 139:
					click.setAmenityId(targetId);
					break;

				default: break;
			}
		}

		_clickHistories.add(click);
	}

	public String getFacebookAppId() { return _facebookAppId; }

	/**
	 * Returns null when getBundle does, so callers must check the result before use.
	 */
	protected Bundle getGalleryBundle(String title, ArrayList<String> imageUrls, int position) {
		Bundle bundle = getBundle(R.string.gallery, title);

		if (bundle != null) {
			bundle.putStringArrayList("ImageUrls", imageUrls);
			bundle.putInt("Position", position);
		}

		return bundle;
	}

	public boolean getPlacesVisible() {
		ArrayList<Integer> brandIds = getBrandIds();
		ArrayList<Integer> placeIds = getPlaceIds();
		// True when neither filter is set, when any brand is set, or when more than one place id
		// is set. For example, no brands with placeIds [5] gives false, and [5, 6] gives true.
		return ((ResourceHelper.isNullOrEmpty(brandIds) && ResourceHelper.isNullOrEmpty(placeIds)) ||
				!ResourceHelper.isNullOrEmpty(brandIds) ||
				(!ResourceHelper.isNullOrEmpty(placeIds) && (placeIds.size() > 1)));
	}

	protected Bundle getWebFragmentBundle(int fragmentId, String url) {
		Bundle bundle = getBundle(fragmentId);

		if (bundle != null) {
			bundle.putString("Url", url);
		}

		return bundle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onStart, onPause and both helper classes skip scheduling while the handler is null.
		_handler = new Handler();

		Intent intent = getIntent();
		if(intent != null) {
			String intentAction = intent.getAction();

			// A session id is created only for ACTION_MAIN intents; other launches leave it null,
			// which turns click recording off.
			if((!ResourceHelper.isNullOrWhiteSpace(intentAction)) && intentAction.equals(Intent.ACTION_MAIN)){
				// Restoring the saved id keeps the same session across recreation instead of
				// starting a new one.
				if ((savedInstanceState != null) && savedInstanceState.containsKey("SessionId")){
					_sessionId = UUID.fromString(savedInstanceState.getString("SessionId"));

				} else {
					_sessionId = UUID.randomUUID();
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (_handler != null) {
			// Runs the flush now so buffered clicks are sent before the activity leaves; removing
			// callbacks afterwards cancels the repost the run makes when the buffer is empty.
			_runnable.run();
			_handler.removeCallbacks(_runnable);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if ((outState != null) && (_sessionId != null)){
			// Read back in onCreate to keep the same session id.
			outState.putString("SessionId", _sessionId.toString());
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		if (_handler != null) {
			// Starts the 10-second flush cycle; later rounds are posted by the runnable or by the
			// post listener.
			_handler.postDelayed(_runnable, CLICK_HISTORY_REFRESH);
		}
	}

	protected void setFacebookAppId(String facebookAppId) { _facebookAppId = facebookAppId; }

	@Override
	protected void startGetGoogleCloudMessagingRegistrationId() {
		ConnectSuperUser user = (ConnectSuperUser)getUser_2();
		// Registration waits until the user has a nonzero place id.
		if ((user != null) && (user.placeId != 0)) {
			super.startGetGoogleCloudMessagingRegistrationId();
		}
	}

	public void startPostRegisterDevice() {
		// Uses the thread pool executor so it can run alongside click history posts.
		new PostRegisterDeviceAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
