/*
 * Background timer that finishes only after a full interval passes with no call to hit(), then
 * notifies the listener on the UI thread.
 */
package com.qualalix.connectsupersdk.asynctasks;

import android.os.AsyncTask;

import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class DeadManSwitchAsyncTask extends AsyncTask<Void, Void, Void>
{
	private final AsyncTaskListener _deadManSwitchListener;
	private final long _milliseconds;
	private long _lastHit;

	public DeadManSwitchAsyncTask(long milliseconds, AsyncTaskListener deadManSwitchListener)
	{
		_deadManSwitchListener = deadManSwitchListener;
		_milliseconds = milliseconds;
	}

	private synchronized long getHit() { return _lastHit; }

	@Override
	protected Void doInBackground(Void... params)
	{
		// initial hit
		hit();

		// sleep until no hit has arrived for the whole interval
		long diff;
		// The deadline is re-read on each pass, so hits from other threads push it back: with 5000
		// ms, a hit at 3 s wakes the task at 5 s with 3 s left, and it sleeps again.
		while ((diff = getHit() + (_milliseconds * 1000000) - System.nanoTime()) > 0)
		{
			try { Thread.sleep(diff / 1000000, (int) (diff % 1000000)); }
			catch (InterruptedException e)
			{
				e.printStackTrace();
				return null;
			}
		}

		return null;
	}

	public synchronized void hit()
	{
		_lastHit = System.nanoTime();
	}

	@Override
	protected void onPostExecute(Void result)
	{
		super.onPostExecute(result);

		if (_deadManSwitchListener != null) { _deadManSwitchListener.onPostExecute(null); }
	}

}
