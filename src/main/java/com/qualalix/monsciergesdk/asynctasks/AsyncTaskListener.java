package com.qualalix.monsciergesdk.asynctasks;

/**
 * Told when a task has finished, on the UI thread. The response is null when the task produced
 * none.
 */
public interface AsyncTaskListener {
  void onPostExecute(AsyncTaskResponse asyncTaskResponse);
}
