/*
 * Runs the account-creation form. It binds seven input widgets and prefills the first and last
 * name from the stored user's request name. The create menu item or the GO key on the
 * confirm-password field validates the input, copies it into the ConnectUser, writes it and starts
 * the account post. The show-password checkbox state is read from and saved to the same
 * ConnectUser. The editor and checkbox listeners are attached only between onStart and onStop.
 * When the post completes, the listener shows a success toast and navigates using the user's
 * placeId.
 */
package com.qualalix.connect.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.connect.ActivitySDK;
import com.qualalix.connect.models.ConnectUser;
import com.qualalix.connectsupersdk.widgets.ClickHistoryView;
import com.qualalix.hyattregencyclearwater.R;
import com.qualalix.monsciergesdk.QualalixActivity;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.fragments.AccountFragment;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;

public class AccountCreateFragment extends AccountFragment implements
  ClickHistoryView,
  ExecutingInputFragment
{
  //region Fields
  EditText _confirmPasswordEditText;
  private EditText _emailEditText;
  private EditText _firstNameEditText;
  private EditText _lastNameEditText;
  EditText _passwordEditText;
  private EditText _phoneEditText;
  private CheckBox _showPasswordCheckBox;
  //endregion

  //region Functions

  private final CompoundButton.OnCheckedChangeListener _showPasswordCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
      WidgetHelper.showPassword(_confirmPasswordEditText, isChecked);
      WidgetHelper.showPassword(_passwordEditText, isChecked);
      ConnectUser connectUser = (ConnectUser)getUser();
      if (connectUser != null)
      {
        connectUser.showPassword = isChecked;
        connectUser.write();
      }
    }
  };

  private String getConfirmPassword()
  {
    return WidgetHelper.getEditableText(_confirmPasswordEditText);
  }

  private String getEmail()
  {
    return WidgetHelper.getEditableText(_emailEditText);
  }

  private String getFirstName()
  {
    return WidgetHelper.getEditableText(_firstNameEditText);
  }

  private String getLastName()
  {
    return WidgetHelper.getEditableText(_lastNameEditText);
  }

  private String getPassword()
  {
    return WidgetHelper.getEditableText(_passwordEditText);
  }

  private String getPhone()
  {
    return WidgetHelper.getEditableText(_phoneEditText);
  }

  private void hideKeyboard()
  {
    FragmentActivity activity = getActivity();
    WidgetHelper.hideKeyboard(activity, _confirmPasswordEditText);
    WidgetHelper.hideKeyboard(activity, _emailEditText);
    WidgetHelper.hideKeyboard(activity, _firstNameEditText);
    WidgetHelper.hideKeyboard(activity, _lastNameEditText);
    WidgetHelper.hideKeyboard(activity, _passwordEditText);
  }

  /**
   * Submit path shared by the menu item and the keyboard GO action. The getExecuting guard ignores
   * repeats while a post is running.
   */
  final void onCreate()
  {
    if (!getExecuting())
    {
      // Validation runs before the progress bar and the input lock, so a rejected form stays
      // editable and only shows a toast.
      if (validate())
      {
        showProgressBar();
        disableInput();
        ConnectUser user = (ConnectUser)getUser();
        if (user != null)
        {
          String email = getEmail();
          user.email = email;
          user.firstName = getFirstName();
          user.lastName = getLastName();
          user.password = getPassword();
          user.phone = getPhone();
          // The account name is the email address, not the first and last name.
          user.name = email;
          user.write();
        }
        // Runs even when the user is null, in which case the form values were not stored before
        // the post.
        startPostAccount((ActivitySDK)getActivitySDK(), _asyncTaskListener);
      }
    }
  }

  /**
   * Checks every field, then shows at most one toast, for the first failure in the order email,
   * first name, last name, password. Phone is never checked. For example, an empty last name with
   * passwords "x" and "y" shows only the last-name message and returns false. The mismatch is
   * reported once the last name is filled in.
   */
  private boolean validate()
  {
    int emailResId = 0;
    String email = getEmail();
    boolean emailNullOrWhiteSpace = ResourceHelper.isNullOrWhiteSpace(email);
    // An email such as "abc" is not blank but fails the platform pattern, so it gets the format
    // message rather than the missing-email one.
    boolean emailValid = !emailNullOrWhiteSpace && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    if (emailNullOrWhiteSpace)
    {
      emailResId = R.string.validation_account_create_email;
    }
    else
    {
      if (!emailValid)
      {
        emailResId = R.string.validation_account_create_email_format;
      }
    }

    int firstNameResId = 0;
    boolean firstNameValid = !ResourceHelper.isNullOrWhiteSpace(getFirstName());
    if (!firstNameValid)
    {
      firstNameResId = R.string.validation_account_create_first_name;
    }

    int lastNameResId = 0;
    boolean lastNameValid = !ResourceHelper.isNullOrWhiteSpace(getLastName());
    if (!lastNameValid)
    {
      lastNameResId = R.string.validation_account_create_last_name;
    }

    int passwordResId = 0;
    String confirmPassword = getConfirmPassword();
    String password = getPassword();
    boolean passwordNullOrWhiteSpace = ResourceHelper.isNullOrWhiteSpace(password);
    boolean confirmPasswordNullOrWhiteSpace = ResourceHelper.isNullOrWhiteSpace(confirmPassword);
    boolean passwordValid;
    boolean confirmPasswordValid;
    boolean passwordMatchValid;
    // Only one password problem is flagged. A blank password wins over a blank confirmation, and
    // the two are compared only when both are filled, so a blank field never also counts as a
    // mismatch.
    if (passwordNullOrWhiteSpace)
    {
      passwordValid = false;
      confirmPasswordValid = true;
      passwordMatchValid = true;
    }
    else if (confirmPasswordNullOrWhiteSpace)
    {
      passwordValid = true;
      confirmPasswordValid = false;
      passwordMatchValid = true;
    }
    else
    {
      passwordMatchValid = confirmPassword.equals(password);
      passwordValid = true;
      confirmPasswordValid = true;
    }
    if (!passwordValid)
    {
      passwordResId = R.string.validation_account_create_password;
    }
    else if (!confirmPasswordValid)
    {
      passwordResId = R.string.validation_account_create_confirm_password;
    }
    else if (!passwordMatchValid)
    {
      passwordResId = R.string.validation_account_create_password_match;
    }

    // Stays zero only when every field passed, and then no toast is shown.
    int messageResId = 0;
    if (!emailValid)
    {
      messageResId = emailNullOrWhiteSpace ? R.string.validation_account_create_email : emailResId;
    }
    else if (!firstNameValid)
    {
      messageResId = firstNameResId;
    }
    else if (!lastNameValid)
    {
      messageResId = lastNameResId;
    }
    else if (!passwordValid || !confirmPasswordValid || !passwordMatchValid)
    {
      messageResId = passwordResId;
    }
    if (messageResId != 0)
    {
      FragmentActivity activity = getActivity();
      ToastHelper.show(activity, messageResId);
    }
    return emailValid && firstNameValid && lastNameValid && passwordValid && confirmPasswordValid && passwordMatchValid;
  }
  //endregion

  //region ClickHistoryView

  @Override
  public void addClickHistory(int code, int endActivityCode, boolean opensWebSite, String websiteUrl)
  {
    ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
    if (activitySDK != null)
    {
      activitySDK.addClickHistory(code, endActivityCode, opensWebSite, websiteUrl);
    }
  }
  //endregion

  //region ExecutingInputFragment

  @Override
  public void disableInput()
  {
    WidgetHelper.disableCheckBox(_showPasswordCheckBox);
    WidgetHelper.disableEditText(_confirmPasswordEditText);
    WidgetHelper.disableEditText(_emailEditText);
    WidgetHelper.disableEditText(_firstNameEditText);
    WidgetHelper.disableEditText(_lastNameEditText);
    WidgetHelper.disableEditText(_passwordEditText);
    WidgetHelper.disableEditText(_phoneEditText);
  }

  @Override
  public void enableInput()
  {
    WidgetHelper.enableCheckBox(_showPasswordCheckBox);
    WidgetHelper.enableEditText(_confirmPasswordEditText);
    WidgetHelper.enableEditText(_emailEditText);
    WidgetHelper.enableEditText(_firstNameEditText);
    WidgetHelper.enableEditText(_lastNameEditText);
    WidgetHelper.enableEditText(_passwordEditText);
    WidgetHelper.enableEditText(_phoneEditText);
  }
  //endregion

  //region Fragment

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Without this flag the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not
    // called, so the create item would not appear.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater)
  {
    super.onCreateOptionsMenu(menu, menuInflater);
    if (menuInflater != null)
    {
      menuInflater.inflate(R.menu.option_account_create, menu);
    }
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState)
  {
    // This base overload takes the layout resource id in place of the saved state.
    View view = super.onCreateView(layoutInflater, parent, R.layout.fragment_account_create);
    if (view != null)
    {
      _confirmPasswordEditText = (EditText)view.findViewById(R.id.confirmPasswordEditText);
      _emailEditText = (EditText)view.findViewById(R.id.emailEditText);
      _firstNameEditText = (EditText)view.findViewById(R.id.firstNameEditText);
      _lastNameEditText = (EditText)view.findViewById(R.id.lastNameEditText);
      _passwordEditText = (EditText)view.findViewById(R.id.passwordEditText);
      _phoneEditText = (EditText)view.findViewById(R.id.phoneEditText);
      _showPasswordCheckBox = (CheckBox)view.findViewById(R.id.showPasswordCheckBox);
      // The listener is not attached until onStart, so setChecked here does not fire it. Calling
      // it directly applies the stored visibility to both password fields and writes the user
      // again.
      if (_showPasswordCheckBox != null)
      {
        ConnectUser user = (ConnectUser)getUser();
        if (user != null)
        {
          boolean showPassword = user.showPassword;
          _showPasswordCheckBox.setChecked(showPassword);
          _showPasswordCheckChangeListener.onCheckedChanged(_showPasswordCheckBox, showPassword);
        }
      }
      // Prefills the name fields only after the views are bound, since it reads the bound fields.
      startGetData();
    }
    return view;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem)
  {
    boolean handled;
    // The create item submits the form; any other item goes to the base class.
    if ((menuItem != null) && (menuItem.getItemId() == R.id.createMenuItem))
    {
      handled = true;
      onCreate();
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
      onPrepareOptionsMenu(menu.findItem(R.id.createMenuItem), isLeftDrawerOpen());
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
    if (_confirmPasswordEditText != null)
    {
      // Listeners are attached here and removed in onStop, so widget changes while stopped trigger
      // nothing, including the setChecked in onCreateView.
      _confirmPasswordEditText.setOnEditorActionListener(_confirmPasswordEditorActionListener);
    }
    if (_showPasswordCheckBox != null)
    {
      _showPasswordCheckBox.setOnCheckedChangeListener(_showPasswordCheckChangeListener);
    }
  }

  @Override
  public void onStop()
  {
    super.onStop();
    if (_confirmPasswordEditText != null)
    {
      _confirmPasswordEditText.setOnEditorActionListener(null);
    }
    if (_showPasswordCheckBox != null)
    {
      _showPasswordCheckBox.setOnCheckedChangeListener(null);
    }
  }
  //endregion

  //region GetDataFragment

  @Override
  public void startGetData()
  {
    super.startGetData();
    ConnectUser connectUser = (ConnectUser)getUser();
    // Prefills only when the user and both name fields exist.
    if ((connectUser != null) && (_firstNameEditText != null) && (_lastNameEditText != null))
    {
      String name = connectUser.getRequestUserName();
      if (!ResourceHelper.isNullOrWhiteSpace(name))
      {
        String firstName;
        String lastName;
        // Splits at the first space. "Mary Ann Smith" gives first "Mary" and last "Ann Smith".
        // "Cher" gives first "Cher" and leaves the last-name field untouched. "Ann " gives a blank
        // last name, which is also not set.
        int indexOfSpace = name.indexOf(" ");
        if (indexOfSpace != -1)
        {
          firstName = name.substring(0, indexOfSpace);
          lastName = name.substring(indexOfSpace + 1);
        }
        else
        {
          firstName = name;
          lastName = null;
        }
        _firstNameEditText.setText(firstName);
        if (!ResourceHelper.isNullOrWhiteSpace(lastName))
        {
          _lastNameEditText.setText(lastName);
        }
      }
    }
  }
  //endregion

  //region PostAccountFragment

  @Override
  protected void onFinishPostExecute(boolean changePassword)
  {
    // Only a true flag triggers the toast, keyboard hiding, navigation refresh and place
    // navigation; false does nothing here.
    if (changePassword)
    {
      ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
      ToastHelper.show(activitySDK, R.string.your_account_has_been_created);
      hideKeyboard();
      refreshNavigation();
      navigatePlace();
    }
  }

  protected boolean startPostAccount(ActivitySDK activitySDK, AsyncTaskListener asyncTaskListener)
  {
    // The super call runs the base implementation, so it cannot loop back into this class's
    // overloads. Its result gates the helper call.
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
  //endregion

  //region Rest Functions

  protected void navigatePlace()
  {
    ActivitySDK activitySDK = (ActivitySDK)getActivitySDK();
    ConnectUser connectUser = (ConnectUser)getUser();
    // Needs both the host activity and the user, since the target comes from the user's placeId.
    if ((activitySDK != null) && (connectUser != null))
    {
      activitySDK.navigateBookingOrPlaceOrPlaces(connectUser.placeId);
    }
  }
  //endregion

  //region AsyncTaskListener Object

  private final AsyncTaskListener _asyncTaskListener = new AsyncTaskListener() {
    @Override
    public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
    {
      // The response is not inspected: every completion is handled as a successful creation before
      // stopPostData ends the post.
      onFinishPostExecute(true);
      stopPostData();
    }
  };
  //endregion

  private final TextView.OnEditorActionListener _confirmPasswordEditorActionListener = new TextView.OnEditorActionListener() {
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
    {
      // Only the GO action submits. Returning false leaves the event unconsumed, so the platform's
      // default handling still runs.
      if (actionId == EditorInfo.IME_ACTION_GO)
      {
        onCreate();
      }
      return false;
    }
  };
}
