/*
 * Adds to the base change-password fragment. Each post through startPostAccount records click code
 * 115 with the host ActivitySDK. When the base step agrees to run, it also passes the same
 * listener to AccountFragmentHelper.startPostAccount. The base-typed overload casts and forwards,
 * so both entry points share one path.
 */
package com.qualalix.connect.fragments;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connectsupersdk.widgets.ClickHistoryView;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;

public class AccountChangePasswordFragment extends com.qualalix.monsciergesdk.fragments.AccountChangePasswordFragment implements ClickHistoryView {

  @Override
  public void addClickHistory(int code, int endActivityCode, boolean opensWebSite, String websiteUrl)
  {
    ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
    if (activitySDK != null)
    {
      activitySDK.addClickHistory(code, endActivityCode, opensWebSite, websiteUrl);
    }
  }

  protected boolean startPostAccount(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener)
  {
    // The super call runs the base implementation rather than the overload below, so it cannot
    // loop. Its result decides whether the helper also starts.
    boolean executeAsyncTask = super.startPostAccount(activitySDK, asyncTaskListener);
    // Recorded whether or not the post goes ahead.
    addClickHistory(115, 0, false, null);
    if (executeAsyncTask)
    {
      AccountFragmentHelper.startPostAccount(activitySDK, asyncTaskListener);
    }
    return executeAsyncTask;
  }

  /**
   * Callers must pass an ActivitySDK; any other QualalixActivity fails the cast.
   */
  @Override
  protected boolean startPostAccount(QualalixActivity qualalixActivity, AsyncTaskListener asyncTaskListener)
  {
    return startPostAccount((ActivitySDK)qualalixActivity, asyncTaskListener);
  }
}
