/*
 * Sign-in screen with email and password fields, a show-password checkbox and a create-account
 * button. onSignIn runs from the sign-in menu item or the Done key on the password field. It
 * validates, shows progress, sets the executing flag, disables input and hands off to the subclass
 * through startSignIn. onCreateView finds the views and then calls startGetData, which fills in
 * the email from the stored user. Listeners are attached in onStart and removed in onStop;
 * startCreateAccount is an empty hook for subclasses.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.QualalixUser;
import com.qualalix.monsciergesdk.widgets.Button;

public abstract class AccountSignInFragment extends AccountFragment implements ExecutingInputFragment {
    private Button _createAccountButton;
    private LinearLayout _createAccountLayout;
    private EditText _emailEditText;
    EditText _passwordEditText;
    private CheckBox _showPasswordCheckBox;
    private final View.OnClickListener _createAccountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The keyboard is hidden before moving to account creation; startCreateAccount does
            // nothing unless a subclass overrides it.
            hideKeyboard();
            startCreateAccount();
        }
    };
    private final CompoundButton.OnCheckedChangeListener _showPasswordCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            WidgetHelper.showPassword(_passwordEditText, isChecked);
        }
    };
    private final TextView.OnEditorActionListener _passwordEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returns true for every action, consuming it; only Done starts sign-in.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSignIn();
            }
            return true;
        }
    };

    final void hideKeyboard() {
        final FragmentActivity activity = getActivity();
        WidgetHelper.hideKeyboard(activity, _emailEditText);
        WidgetHelper.hideKeyboard(activity, _passwordEditText);
    }

    final void onSignIn() {
        // Setting executing here turns a second trigger into a no-op while the flag stays set.
        // Nothing in this class clears the flag or enables input again.
        if (!getExecuting() && validate()) {
            showProgressBar();
            setExecuting(true);
            disableInput();

            startSignIn();
        }
    }

    private boolean validate() {
        boolean emailFilled = false;
        boolean emailFormatValid = false;
        {
            final String email = getEmail();

            // A blank email marks the format as valid, so only the empty-email message can be
            // chosen. Patterns.EMAIL_ADDRESS is Android's built-in address pattern.
            if (!ResourceHelper.isNullOrWhiteSpace(email)) {
                emailFilled = true;
                // Example: abc has no @ sign and fails here, which gives the format message.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    emailFormatValid = true;
                }
            }
            else {
                emailFormatValid = true;
            }
        }
        // Only blankness is checked; the password is neither trimmed nor compared.
        final boolean passwordFilled = (ResourceHelper.isNullOrWhiteSpace(getPassword()) == false);

        if (!emailFilled || !emailFormatValid || !passwordFilled) {
            // The final 0 is never picked, because reaching this line means one check failed.
            // Earlier checks win, in this order: email empty, email format, password empty.
            final int messageId = (!emailFilled ? R.string.validation_account_sign_in_email :
                    (!emailFormatValid ? R.string.validation_account_sign_in_email_format :
                            (!passwordFilled ? R.string.validation_account_sign_in_password : 0)));
            ToastHelper.show(getActivity(), messageId);
        }

        return (emailFilled && emailFormatValid && passwordFilled);
    }

    @Override
    public void disableInput() {
        WidgetHelper.disableCheckBox(_showPasswordCheckBox);
        WidgetHelper.disableEditText(_emailEditText);
        WidgetHelper.disableEditText(_passwordEditText);
    }

    @Override
    public void enableInput() {
        WidgetHelper.enableCheckBox(_showPasswordCheckBox);
        WidgetHelper.enableEditText(_emailEditText);
        WidgetHelper.enableEditText(_passwordEditText);
    }

    protected String getEmail() {
        return WidgetHelper.getEditableText(_emailEditText);
    }

    public String getPassword() {
        return WidgetHelper.getEditableText(_passwordEditText);
    }

    /**
     * Combines both steps for callers outside the fragment.
     */
    public void hideKeyboardAndRefreshNavigation() {
        hideKeyboard();
        refreshNavigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        if (menuInflater != null) {
            menuInflater.inflate(R.menu.option_account_sign_in, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, R.layout.fragment_account_sign_in);

        pressNavigation(1);

        if (v != null) {
            _createAccountButton = (Button)v.findViewById(R.id.createAccountButton);
            _createAccountLayout = (LinearLayout)v.findViewById(R.id.createAccountLayout);
            _emailEditText = (EditText)v.findViewById(R.id.emailEditText);
            _passwordEditText = (EditText)v.findViewById(R.id.passwordEditText);
            _showPasswordCheckBox = (CheckBox)v.findViewById(R.id.showPasswordCheckBox);

            // setChecked happens before onStart attaches the listener, so the listener is called
            // directly to apply the saved showPassword setting to the password field.
            if (_showPasswordCheckBox != null) {
                final QualalixUser user = getUser();
                if (user != null) {
                    _showPasswordCheckBox.setChecked(user.showPassword);

                    _showPasswordCheckChangeListener.onCheckedChanged(_showPasswordCheckBox, user.showPassword);
                }
            }

            // Runs after the fields are found, so startGetData can write into _emailEditText.
            startGetData();
        }

        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if (item != null) {
            final int id = item.getItemId();

            if (id == R.id.signInMenuItem) {
                handled = true;
                onSignIn();
            }
        }

        if (!handled) handled = super.onOptionsItemSelected(item);

        return handled;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (menu != null) {
            // The flag passed on is whether the left drawer is open.
            final boolean executing = isLeftDrawerOpen();
            onPrepareOptionsMenu(menu.findItem(R.id.signInMenuItem), executing);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (_createAccountButton != null) {
            _createAccountButton.setOnClickListener(_createAccountClickListener);
        }
        if (_passwordEditText != null) {
            _passwordEditText.setOnEditorActionListener(_passwordEditorActionListener);
        }
        if (_showPasswordCheckBox != null) {
            _showPasswordCheckBox.setOnCheckedChangeListener(_showPasswordCheckChangeListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the listeners stops clicks and key actions from reaching the fragment while it
        // is stopped; onStart attaches them again.
        if (_createAccountButton != null) {
            _createAccountButton.setOnClickListener(null);
        }
        if (_passwordEditText != null) {
            _passwordEditText.setOnEditorActionListener(null);
        }
        if (_showPasswordCheckBox != null) {
            _showPasswordCheckBox.setOnCheckedChangeListener(null);
        }
    }

    protected void setCreateAccountLayoutVisibility(int visibility) {
        // The null check lets callers set visibility before the view exists or when the layout
        // lacks this view.
        if (_createAccountLayout != null) {
            _createAccountLayout.setVisibility(visibility);
        }
    }

    /**
     * The subclass performs the actual sign-in after onSignIn has validated and disabled input.
     */
    protected abstract void startSignIn();

    protected void startCreateAccount() {
    }

    @Override
    public void startGetData() {
        // The base data load runs first. Then only a non-blank stored email is copied into the
        // form; the password field is never filled in.
        super.startGetData();

        final QualalixUser user = getUser();
        if (user != null) {
            if (ResourceHelper.isNullOrWhiteSpace(user.email) == false) {
                if (_emailEditText != null) {
                    _emailEditText.setText(user.email);
                }
            }
        }
    }
}
