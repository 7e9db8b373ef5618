/*
 * Abstract screen for editing the signed-in user's email, first name, last name and phone.
 * startGetData fills the fields from getUser(); onSave validates them, copies them into the user,
 * writes it and starts the account post, and _asyncTaskListener then reports the result,
 * re-enables input and stops data loading. onBack compares the fields with the user and, on a
 * difference, shows a dialog whose choices either leave through the base onBack or save.
 * _changePassword links the change-password menu item to this flow, so a save made on the way
 * lands on the change-password screen. Subclasses supply startSignOut and what follows a plain
 * save.
 */
package com.qualalix.monsciergesdk.fragments;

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
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.QualalixUser;

public abstract class AccountUpdateFragment extends AccountFragment implements ExecutingInputFragment
{
    /**
     * Set by the change-password menu item. A successful save then moves on to the change-password
     * screen, and a successful save or opening that screen directly clears it.
     */
    boolean _changePassword;

    /**
     * True from just before the account post starts until its callback runs; kept across
     * recreation under "ExecutingSave".
     */
    boolean _executingSave;
    /**
     * Set by the sign-out menu item or setExecutingSignOut and kept across recreation under
     * "ExecutingSignOut".
     */
    private boolean _executingSignOut;

    private EditText _emailEditText;
    private EditText _firstNameEditText;
    private EditText _lastNameEditText;
    private EditText _phoneEditText;

    /**
     * Receives the result of the post started in onSave.
     */
    private final AsyncTaskListener _asyncTaskListener = new AsyncTaskListener()
    {
        @Override
        public void onPostExecute(AsyncTaskResponse asyncTaskResponse)
        {
            // A null response counts as failure: onFinishPostExecute then does nothing, so the
            // form keeps what was typed.
            boolean success = (asyncTaskResponse != null);

            onFinishPostExecute(success);

            _executingSave = false;

            // Runs on failure too, so the user can correct the fields and save again.
            enableInput();

            stopGetData();
        }
    };
    /**
     * Lets the keyboard's Done action on the email field save just like the save menu item;
     * attached only between onStart and onStop.
     */
    private final TextView.OnEditorActionListener _emailEditorActionListener = new TextView.OnEditorActionListener()
    {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            boolean handled = false;

            // Any other action returns false, so Android applies its default handling for it.
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
                onSave();
                handled = true;
            }

            return handled;
        }
    };
    /**
     * Handles the two choices of the save-before-leaving dialog shown by onBack.
     */
    private final AccountUpdateSaveDialogFragmentListener _accountUpdateSaveDialogFragmentListener = new AccountUpdateSaveDialogFragmentListener()
    {
        @Override
        public void back()
        {
            // Goes straight to the base onBack, skipping this class's unsaved-edit check, so
            // choosing back does not reopen the dialog.
            AccountUpdateFragment.super.onBack();
        }

        @Override
        public void save()
        {
            // If the change-password item opened the dialog, _changePassword is still set, so a
            // successful save continues to the change-password screen.
            onSave();
        }

    };

    private String getEmail()
    {
        String result = WidgetHelper.getEditableText(_emailEditText);
        return result;
    }

    private String getFirstName()
    {
        String result = WidgetHelper.getEditableText(_firstNameEditText);
        return result;
    }

    private String getLastName()
    {
        String result = WidgetHelper.getEditableText(_lastNameEditText);
        return result;
    }

    /**
     * Does nothing while getExecuting() reports work, when validate fails or when there is no
     * user; otherwise copies the fields into the user and starts the post. Called from the save
     * menu item, the email field's Done action and the save dialog.
     */
    final void onSave()
    {
        if (getExecuting() == false)
        {
            if (validate())
            {
                QualalixUser user = getUser();
                if (user != null)
                {
                    // Input stays disabled until the post's callback, so the fields cannot change
                    // while the request runs.
                    disableInput();

                    _executingSave = true;

                    user.email = getEmail();
                    user.firstName = getFirstName();
                    user.lastName = getLastName();

                    user.email = getEmail();
                    user.phone = getPhone();

		            // The user is written before the post starts, so the edited values are written
		            // whether or not the post later succeeds.
		            user.write();
                    startPostAccount(getActivitySDK(), _asyncTaskListener);
                }
            }
        }
    }

    /**
     * Checks email, first name and last name but shows a single toast, chosen in the order email
     * format, missing email, first name, last name; phone is not checked. Example: email "abc"
     * with a blank first name shows only the format message.
     */
    private boolean validate()
    {
        boolean result = true;

        boolean emailExists = true;
        boolean emailFormatValid = true;

        String email = getEmail();
        // A blank email skips the format check, so only the missing-email message can follow for
        // it.
        if (ResourceHelper.isNullOrWhiteSpace(email))
        {
            emailExists = false;
        }
        else if (Patterns.EMAIL_ADDRESS.matcher(email).matches() == false)
        {
            emailFormatValid = false;
        }

        boolean firstNameExists = true;

        String firstName = getFirstName();
        if (ResourceHelper.isNullOrWhiteSpace(firstName))
        {
            firstNameExists = false;
        }

        boolean lastNameExists = true;

        String lastName = getLastName();
        if (ResourceHelper.isNullOrWhiteSpace(lastName))
        {
            lastNameExists = false;
        }

        if (emailFormatValid == false || emailExists == false || firstNameExists == false || lastNameExists == false)
        {
            result = false;

            int validationStringId;
            if (emailFormatValid == false)
            {
                validationStringId = R.string.validation_account_update_email_format;
            }
            else if (emailExists == false)
            {
                validationStringId = R.string.validation_account_update_email;
            }
            else if (firstNameExists == false)
            {
                validationStringId = R.string.validation_account_update_first_name;
            }
            else
            {
                validationStringId = R.string.validation_account_update_last_name;
            }

            ToastHelper.show(getActivity(), validationStringId);
        }

        return result;
    }

    /**
     * Runs after a successful save when _changePassword is not set; the subclass decides where to
     * go next.
     */
    protected abstract void onChangePasswordFalseFinishPostExecute();

    @Override
    protected void onFinishPostExecute(boolean success)
    {
        // On failure nothing happens here and _changePassword stays as it was.
        if (success)
        {
            ToastHelper.show(getActivity(), R.string.your_account_has_been_updated);

            hideKeyboard();

            refreshNavigation();

            if (_changePassword)
            {
                navigateAccountChangePassword();
            }
            else
            {
                onChangePasswordFalseFinishPostExecute();
            }

            // Cleared after navigating so a later plain save does not lead to the change-password
            // screen.
            _changePassword = false;
        }
    }

    @Override
    public void disableInput()
    {
        WidgetHelper.disableEditText(_emailEditText);
        WidgetHelper.disableEditText(_firstNameEditText);
        WidgetHelper.disableEditText(_lastNameEditText);
    }

    @Override
    public void enableInput()
    {
        WidgetHelper.enableEditText(_emailEditText);
        WidgetHelper.enableEditText(_firstNameEditText);
        WidgetHelper.enableEditText(_lastNameEditText);
    }

    public String getPhone()
    {
        String result = WidgetHelper.getEditableText(_phoneEditText);
        return result;
    }

    public void hideKeyboard()
    {
        FragmentActivity activity = getActivity();

        WidgetHelper.hideKeyboard(activity, _emailEditText);
        WidgetHelper.hideKeyboard(activity, _firstNameEditText);
        WidgetHelper.hideKeyboard(activity, _lastNameEditText);
    }

    /**
     * Returns true, meaning handled, when any field differs from the stored user, and shows the
     * save dialog instead of leaving. A field differs when one side is blank and the other is not,
     * or when the texts are unequal; for phone, two blank values count as equal, so a stored null
     * and an empty field are unchanged.
     */
    @Override
    public boolean onBack()
    {
        boolean result = super.onBack();

        QualalixUser user = getUser();
        if (user != null)
        {
            String email = getEmail();
            String firstName = getFirstName();
            String lastName = getLastName();
            String phone = getPhone();

            // Unsaved edits ask the user whether to save before leaving
            if ((ResourceHelper.isNullOrWhiteSpace(email) != ResourceHelper.isNullOrWhiteSpace(user.email) || email.equals(user.email) == false) ||
                    (ResourceHelper.isNullOrWhiteSpace(firstName) != ResourceHelper.isNullOrWhiteSpace(user.firstName) || firstName.equals(user.firstName) == false) ||
                    (ResourceHelper.isNullOrWhiteSpace(lastName) != ResourceHelper.isNullOrWhiteSpace(user.lastName) || lastName.equals(user.lastName) == false) ||
                    (ResourceHelper.isNullOrWhiteSpace(phone) != ResourceHelper.isNullOrWhiteSpace(user.phone) || !ResourceHelper.isNullOrWhiteSpace(phone) && phone.equals(user.phone) == false))
            {
                // Returning true holds the navigation until the dialog's back or save choice.
                result = true;

                showAccountUpdateSaveDialogFragment(_accountUpdateSaveDialogFragmentListener);
            }
        }

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The containsKey checks keep each flag at its default false when the key is absent.
        if (savedInstanceState != null)
        {
            if (savedInstanceState.containsKey("ChangePassword"))
            {
                _changePassword = savedInstanceState.getBoolean("ChangePassword");
            }

            if (savedInstanceState.containsKey("ExecutingSave"))
            {
                _executingSave = savedInstanceState.getBoolean("ExecutingSave");
            }
            if (savedInstanceState.containsKey("ExecutingSignOut"))
            {
                _executingSignOut = savedInstanceState.getBoolean("ExecutingSignOut");
            }
        }

        // Needed for Android to call onCreateOptionsMenu and onPrepareOptionsMenu for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        if (inflater != null)
        {
            inflater.inflate(R.menu.option_account_update, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        // The base overload is passed this screen's layout id in place of the bundle.
        View result = super.onCreateView(inflater, container, R.layout.fragment_account_update);

        pressNavigation(1);

        if (result != null)
        {
            _emailEditText = (EditText)result.findViewById(R.id.emailEditText);
            _firstNameEditText = (EditText)result.findViewById(R.id.firstNameEditText);
            _lastNameEditText = (EditText)result.findViewById(R.id.lastNameEditText);
            _phoneEditText = (EditText)result.findViewById(R.id.phoneEditText);

            // Must follow the findViewById calls, since startGetData writes the user's values into
            // these fields.
            startGetData();
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        boolean result;

        if (menuItem != null)
        {
            int id = menuItem.getItemId();
            // Sets the flag before onBack so that, if the unsaved-edit dialog appears and the user
            // saves, the save continues to the change-password screen.
            if (id == R.id.changePasswordMenuItem)
            {
		        _changePassword = true;

                // When onBack does not report handling, there is nothing to save, so the flag is
                // cleared and the screen opens directly.
                if (onBack() == false)
                {
                    _changePassword = false;

                    hideKeyboard();

                    navigateAccountChangePassword();
                }

                result = true;
            }
            else if (id == R.id.saveMenuItem)
            {
                onSave();

                result = true;
            }
            else if (id == R.id.signOutMenuItem)
            {
                // The flag is set before navigating back and starting the subclass's sign-out.
                _executingSignOut = true;

                navigateBackClear();

                startSignOut();

                result = true;
            }
            else
            {
                result = super.onOptionsItemSelected(menuItem);
            }
        }
        else
        {
            result = super.onOptionsItemSelected(null);
        }

        return result;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        if (menu != null)
        {
            // The drawer state is read once and passed with each of the three items to the
            // two-argument overload.
            MenuItem changePasswordMenuItem = menu.findItem(R.id.changePasswordMenuItem);
            boolean leftDrawerOpen = isLeftDrawerOpen();
            onPrepareOptionsMenu(changePasswordMenuItem, leftDrawerOpen);

	        MenuItem saveMenuItem = menu.findItem(R.id.saveMenuItem);
            onPrepareOptionsMenu(saveMenuItem, leftDrawerOpen);

            MenuItem signOutMenuItem = menu.findItem(R.id.signOutMenuItem);
            onPrepareOptionsMenu(signOutMenuItem, leftDrawerOpen);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        if (outState != null)
        {
            // Keys must match those read in onCreate.
            outState.putBoolean("ChangePassword", _changePassword);

            outState.putBoolean("ExecutingSave", _executingSave);
            outState.putBoolean("ExecutingSignOut", _executingSignOut);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        if (_emailEditText != null)
        {
            _emailEditText.setOnEditorActionListener(_emailEditorActionListener);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        if (_emailEditText != null)
        {
            _emailEditText.setOnEditorActionListener(null);
        }
    }

    /**
     * Lets callers set or clear the sign-out flag that is stored with the instance state.
     */
    public void setExecutingSignOut(boolean executingSignOut)
    {
        _executingSignOut = executingSignOut;
    }

    @Override
    public void startGetData()
    {
        // With no user, the fields keep whatever they already hold.
        super.startGetData();

        QualalixUser user = getUser();
        if (user != null)
        {
            WidgetHelper.refreshEditText(_emailEditText, user.email);
            WidgetHelper.refreshEditText(_firstNameEditText, user.firstName);
            WidgetHelper.refreshEditText(_lastNameEditText, user.lastName);
            
            WidgetHelper.refreshEditText(_phoneEditText, user.phone);
        }
    }

    /**
     * Performs the sign-out; it is started after navigateBackClear.
     */
    protected abstract void startSignOut();

    /**
     * Hook for subclasses once sign-out stops; re-checks whether the home button is enabled.
     */
    protected void stopSignOut()
    {
        testHomeButtonEnabled();
    }
}
