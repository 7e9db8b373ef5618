/*
 * Sign-in screen that shows the create-account option and authenticates the entered email and
 * password with PostGuestUserAuthenticateAsyncTask. On success it copies the returned GuestUser
 * into the stored ConnectUser before navigating. The _backSignIn flag is read from the
 * "BackSignIn" bundle entry and saved with the instance state. It chooses between returning to the
 * previous screen and clearing the back stack to open the user's place. A null result shows a
 * failure toast, and every completion re-enables input and calls stopGetData.
 */
package com.qualalix.connect.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.asynctasks.PostGuestUserAuthenticateAsyncTask;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.models.GuestUser;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.models.RequestUser;

public class AccountSignInFragment extends com.qualalix.monsciergesdk.fragments.AccountSignInFragment
{
  /**
   * True when the screen should simply go back after signing in. It stays false when no bundle
   * supplies the key.
   */
  boolean _backSignIn;

  private void navigateAccountCreate()
  {
    ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
    if (activitySDK != null)
    {
      activitySDK.navigateAccountCreate();
    }
  }

  protected void navigatePlace()
  {
    ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
    ConnectUser connectUser = (ConnectUser)getUser();
    if ((activitySDK != null) && (connectUser != null))
    {
      activitySDK.navigateBookingOrPlaceOrPlaces(connectUser.placeId);
    }
  }

  @Override
  protected void refreshNavigation()
  {
    ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
    if (activitySDK != null)
    {
      activitySDK.refreshNavigation();
    }
  }

  protected void startWelcomeToast(String firstName, String lastName)
  {
    // The callback can arrive after the fragment is detached, when getActivity returns null, so
    // the toast is skipped then.
    if (isAdded())
    {
      FragmentActivity activity = getActivity();
      String welcomeString = ResourceHelper.getFormattedString(activity, R.string.welcome_name, firstName, lastName);
      ToastHelper.show(activity, welcomeString);
    }
  }

  //region Fragment

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState)
  {
    View view = super.onCreateView(layoutInflater, parent, savedInstanceState);
    setCreateAccountLayoutVisibility(View.VISIBLE);
    return view;
  }

  @Override
  protected void onGetBundle(Bundle bundle) {
    super.onGetBundle(bundle);
    if (bundle != null) {
      // The flag is overwritten only when the key is present, so a bundle without it keeps the
      // current value.
      if (bundle.containsKey("BackSignIn")) {
        _backSignIn = bundle.getBoolean("BackSignIn");
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem)
  {
    boolean handled;
    if ((menuItem != null) && (menuItem.getItemId() == R.id.createAccountMenuItem))
    {
      handled = true;
      navigateAccountCreate();
    }
    else
    {
      handled = super.onOptionsItemSelected(menuItem);
    }
    return handled;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu)
  {
    super.onPrepareOptionsMenu(menu);
    if (menu != null)
    {
      onPrepareOptionsMenu(menu.findItem(R.id.createAccountMenuItem), isLeftDrawerOpen());
    }
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Saving the flag lets a recreated fragment keep the same post-sign-in navigation.
    bundle.putBoolean("BackSignIn", _backSignIn);
  }

  //endregion

  //region SignInFragment Functions

  @Override
  protected void startCreateAccount()
  {
    super.startCreateAccount();
    navigateAccountCreate();
  }

  @Override
  protected void startSignIn()
  {
    ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
    String email = getEmail();
    String password = getPassword();
    // executeOnExecutor with the thread pool runs this task alongside other AsyncTasks instead of
    // queueing it on the default serial executor.
    new PostGuestUserAuthenticateAsyncTask(activitySDK, _postGuestUserAuthenticateAsyncTaskListener, email, password).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }
  //endregion

  //region _postGuestUserAuthenticateAsyncTaskListener Object

  private final AsyncTaskListener _postGuestUserAuthenticateAsyncTaskListener = new AsyncTaskListener() {

    @Override
    public void onPostExecute(AsyncTaskResponse asyncTaskResponse) {
      // A null response skips both the success and the failure branches; only the input re-enable
      // and stopGetData below run.
      if (asyncTaskResponse != null) {
        ActivitySDK activitySDK = (ActivitySDK) getActivitySDK();
        GuestUser guestUser = (GuestUser) asyncTaskResponse.getResult();
        if (guestUser != null) {
          String firstName = guestUser.firstName;
          String lastName = guestUser.lastName;
          startWelcomeToast(firstName, lastName);

          // ====== WRITE CONNECT USER ======= //
          ConnectUser connectUser = (ConnectUser) getUser();
          if (connectUser != null) {
            connectUser.email = guestUser.email;
            connectUser.firstName = guestUser.firstName;
            connectUser.guestUserId = guestUser.id;
            connectUser.lastName = guestUser.lastName;
            connectUser.name = guestUser.name;
            // The password comes from the form field, not from the returned guest user.
            connectUser.password = getPassword();
            connectUser.phone = guestUser.phone;
            RequestUser requestUser = guestUser.requestUser;
            // Without a request user, the id falls back to 0 and the name to null.
            connectUser.requestUserId = (requestUser != null) ? requestUser.id : 0;
            connectUser.requestUserName = (requestUser != null) ? requestUser.displayName : null;
            connectUser.write();
          }

          hideKeyboardAndRefreshNavigation();
          // The default flow clears the back stack and opens the user's place; a back sign-in only
          // returns to the previous screen.
          if (!_backSignIn) {
            navigateBackClear();
            navigatePlace();
          } else {
            navigateBack();
          }

          refreshNavigation();
        } else {
          ToastHelper.show(activitySDK, R.string.sign_in_failed_please_check_your_email_and_password);
        }
      }
      enableInput();
      stopGetData();
    }
  };
  //endregion
}
