/*
 * Flushes an activity's buffered click histories. With none buffered, it reposts itself on the
 * activity's handler after 10 seconds. Otherwise it cancels pending runs and sends the list on a
 * pool thread, leaving the reschedule to the task's listener.
 */
package com.qualalix.connectsupersdk;

import android.os.AsyncTask;

import com.qualalix.connectsupersdk.asynctasks.PostClickHistoriesAsyncTask;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

class ClickHistoryRunnable implements Runnable {
	final ConnectSuperActivity activity;

	ClickHistoryRunnable(ConnectSuperActivity activity) { this.activity = activity; }

	public void run() {
		if (activity._handler != null) {
			if (ResourceHelper.isNullOrEmpty(activity._clickHistories)) {
				activity._handler.postDelayed(activity._runnable, 10000);

			} else {
				activity._handler.removeCallbacks(activity._runnable);
				new PostClickHistoriesAsyncTask(activity, activity._postClickHistoriesAsyncTaskListener, activity._clickHistories).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				// Clearing the field makes the next click start a fresh list, so the list being
				// posted gets no more entries.
				activity._clickHistories = null;
			}
		}
	}
}
