/*
 * Runs when a click-history post finishes, whatever the response, and restarts the 10-second flush
 * cycle on the activity's handler. This is needed because ClickHistoryRunnable removes its
 * callbacks before posting.
 */
package com.qualalix.connectsupersdk;

import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;

class PostClickHistoriesListener implements AsyncTaskListener {
	final ConnectSuperActivity activity;

	PostClickHistoriesListener(ConnectSuperActivity activity) { this.activity = activity; }

	public void onPostExecute(AsyncTaskResponse response) {
		if (activity._handler != null) {
			activity._handler.postDelayed(activity._runnable, 10000);
		}
	}
}
