/*
 * Account-update screen that records click code 115 on each account post and navigates to the
 * user's place when a post finishes without a password change. Sign-out first clears the identity
 * fields of the stored ConnectUser and writes it, then runs PostGuestUserSignOutAsyncTask. Its
 * listener stores the name and password from the returned GuestUserCreateResponse and opens the
 * sign-in screen.
 */
package com.qualalix.connect.fragments;

import android.os.AsyncTask;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.asynctasks.PostGuestUserSignOutAsyncTask;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.models.GuestUserCreateResponse;
import com.qualalix.connectsupersdk.widgets.ClickHistoryView;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;

public class AccountUpdateFragment extends com.qualalix.monsciergesdk.fragments.AccountUpdateFragment implements ClickHistoryView
{
  //region Functions

  protected void navigatePlace()
  {
    ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
    ConnectUser connectUser = (ConnectUser)getUser();
    if ((activitySDK != null) && (connectUser != null))
    {
      // Calls navigatePlace directly, where the create and sign-in screens go through
      // navigateBookingOrPlaceOrPlaces.
      activitySDK.navigatePlace(connectUser.placeId);
    }
  }

  @Override
  public void addClickHistory(int code, int subCode, boolean exit, String exitLocation)
  {
    ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
    if (activitySDK != null)
    {
      activitySDK.addClickHistory(code, subCode, exit, exitLocation);
    }
  }
  //endregion

  //region Property PostAccountFragment

  @Override
  protected void onChangePasswordFalseFinishPostExecute()
  {
    navigatePlace();
  }

  protected boolean startPostAccount(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener)
  {
    // The super call runs the base implementation, so it cannot loop back into this class's
    // overloads. Its result gates the helper call, while the click is recorded either way.
    boolean executeAsyncTask = super.startPostAccount(activitySDK, asyncTaskListener);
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
  //endregion

  //region SignOutFragment

  @Override
  protected void startSignOut()
  {
    // The guard and setExecuting(true) stop a second tap from starting another sign-out while one
    // is running.
    if (!getExecuting())
    {
      showProgressBar();
      setExecuting(true);
      // ======= WRITE CONNECT USER ======= //
      ConnectUser connectUser = (ConnectUser)getUser();
      if (connectUser != null)
      {
        connectUser.email = null;
        connectUser.firstName = null;
        connectUser.guestUserId = 0;
        connectUser.lastName = null;
        connectUser.name = null;
        connectUser.password = null;
        connectUser.phone = null;
        connectUser.room = null;
        connectUser.requestUserId = 0;
        connectUser.requestUserName = null;
        connectUser.write();
      }
      ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
      new PostGuestUserSignOutAsyncTask(activitySDK, _postGuestUserSignOutAsyncTaskListener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }
  //endregion

  //region AsyncTaskListener Object

  private final AsyncTaskListener _postGuestUserSignOutAsyncTaskListener = new AsyncTaskListener() {
    @Override
    public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
    {
      if (asyncTaskResponse != null)
      {
        GuestUserCreateResponse body = (GuestUserCreateResponse)asyncTaskResponse.getResult();
        // Only a non-null body together with a stored user leads to the name and password update,
        // setExecutingSignOut(false) and the sign-in screen. Otherwise only stopGetData runs.
        if (body != null)
        {
          // ======= WRITE CONNECT USER ======= //
          ConnectUser connectUser = (ConnectUser)getUser();
          if (connectUser != null)
          {
            connectUser.name = body.name;
            connectUser.password = body.password;
            connectUser.write();
            hideKeyboard();
            refreshNavigation();
            setExecutingSignOut(false);
            navigateAccountSignIn();
          }
        }
      }
      stopGetData();
    }
  };
  //endregion
}
