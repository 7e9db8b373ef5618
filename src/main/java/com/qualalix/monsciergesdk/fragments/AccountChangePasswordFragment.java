/*
 * Change-password screen with current, new and confirm fields plus a show-password checkbox.
 * onSave runs from the save menu item or the Done key on the confirm field. It validates the
 * input, remembers the stored password, writes the new one to the local user and then posts the
 * account with _asyncTaskListener. When that post finishes, a null response restores the
 * remembered password, onFinishPostExecute reports success, and input is enabled again. Listeners
 * are attached in onStart and removed in onStop, so onCreateView must have found the views first.
 */
package com.qualalix.monsciergesdk.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskListener;
import com.qualalix.monsciergesdk.asynctasks.AsyncTaskResponse;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.helpers.WidgetHelper;
import com.qualalix.monsciergesdk.models.QualalixUser;

public abstract class AccountChangePasswordFragment extends AccountFragment implements ExecutingInputFragment {
    EditText _confirmNewPasswordEditText;
    EditText _currentPasswordEditText;
    EditText _newPasswordEditText;
    private CheckBox _showPasswordCheckBox;
    /**
     * Password held by the user before the last save; it is read only to roll back when the post
     * fails.
     */
    private String _previousPassword;
    /**
     * Applies one checkbox state to all three fields, so they show or hide together.
     */
    private final CompoundButton.OnCheckedChangeListener _showPasswordCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            WidgetHelper.showPassword(_confirmNewPasswordEditText, checked);
            WidgetHelper.showPassword(_currentPasswordEditText, checked);
            WidgetHelper.showPassword(_newPasswordEditText, checked);
        }
    };
    private final AsyncTaskListener _asyncTaskListener = new AsyncTaskListener() {
        @Override
        public void onPostExecute(AsyncTaskResponse response) {
            // Any non-null response counts as success; its content is not inspected.
            final boolean success = (response != null);
            // The rollback runs before onFinishPostExecute, so the stored user already holds the
            // old password again when the result is reported.
            if (!success) {
                final QualalixUser user = getUser();
                if (user != null) {
                    user.password = _previousPassword;
                    user.write();
                }
            }
            AccountChangePasswordFragment.this.onFinishPostExecute(success);
            // Enables again the fields that onSave disabled, after both success and failure.
            enableInput();
            stopGetData();
        }
    };
    private final TextView.OnEditorActionListener _confirmNewPasswordEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
            // Returns true for every action, so the IME event is consumed even when it is not Done
            // and nothing is saved.
            if (id == EditorInfo.IME_ACTION_DONE) {
                onSave();
            }
            return true;
        }
    };

    @Override
    public void disableInput() {
        WidgetHelper.disableCheckBox(_showPasswordCheckBox);
        WidgetHelper.disableEditText(_confirmNewPasswordEditText);
        WidgetHelper.disableEditText(_currentPasswordEditText);
        WidgetHelper.disableEditText(_newPasswordEditText);
    }

    @Override
    public void enableInput() {
        WidgetHelper.enableCheckBox(_showPasswordCheckBox);
        WidgetHelper.enableEditText(_confirmNewPasswordEditText);
        WidgetHelper.enableEditText(_currentPasswordEditText);
        WidgetHelper.enableEditText(_newPasswordEditText);
    }

    protected String getConfirmNewPassword() {
        return WidgetHelper.getEditableText(_confirmNewPasswordEditText);
    }

    protected String getCurrentPassword() {
        return WidgetHelper.getEditableText(_currentPasswordEditText);
    }

    protected String getNewPassword() {
        return WidgetHelper.getEditableText(_newPasswordEditText);
    }



    /**
     * Called once per field because WidgetHelper.hideKeyboard takes one view; the code does not
     * track which field has focus.
     */
    protected final void hideKeyboard() {
        final FragmentActivity activity = getActivity();
        WidgetHelper.hideKeyboard(activity, _confirmNewPasswordEditText);
        WidgetHelper.hideKeyboard(activity, _currentPasswordEditText);
        WidgetHelper.hideKeyboard(activity, _newPasswordEditText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        if (menuInflater != null) {
            menuInflater.inflate(R.menu.option_account_change_password, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, R.layout.fragment_account_change_password);

        pressNavigation(1);

        if (v != null) {
            _confirmNewPasswordEditText = (EditText)v.findViewById(R.id.confirmNewPasswordEditText);
            _currentPasswordEditText = (EditText)v.findViewById(R.id.currentPasswordEditText);
            _newPasswordEditText = (EditText)v.findViewById(R.id.newPasswordEditText);
            _showPasswordCheckBox = (CheckBox)v.findViewById(R.id.showPasswordCheckBox);

            // setChecked runs before onStart attaches the listener, so the listener is called
            // directly to apply the saved showPassword setting to the three fields.
            if (_showPasswordCheckBox != null) {
                final QualalixUser user = getUser();
                if (user != null) {
                    _showPasswordCheckBox.setChecked(user.showPassword);

                    _showPasswordCheckChangeListener.onCheckedChanged(_showPasswordCheckBox, user.showPassword);
                }
            }
        }
        return v;
    }

    @Override
    protected void onFinishPostExecute(boolean success) {
        if (success) {
            // Only success does anything here; on failure the user stays on this screen with input
            // enabled again.
            ToastHelper.show(getActivity(), R.string.your_password_has_been_changed);
            hideKeyboard();
            navigateAccountUpdate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if (item != null) {
            final int id = item.getItemId();

            // Other item ids, and a null item, fall through to the inherited handler.
            if (id == R.id.saveMenuItem) {
                handled = true;
                onSave();
            }
        }

        if (!handled) handled = super.onOptionsItemSelected(item);

        return handled;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (menu != null) {
            // The flag handed to the inherited overload is whether the left drawer is open, not
            // whether a save is running.
            final boolean executing = isLeftDrawerOpen();
            onPrepareOptionsMenu(menu.findItem(R.id.saveMenuItem), executing);
        }
    }

    protected void onSave() {
        // A save already running or failed validation ends here with no change; a null user also
        // leaves input enabled.
        if (!getExecuting() && validate()) {
            final QualalixUser user = getUser();
            if (user != null) {
                disableInput();

                // The new password is written locally before the server answers, so
                // _previousPassword is the only way back if the post fails.
                _previousPassword = user.password;
                user.password = getNewPassword();

                user.write();

                startPostAccount(getActivitySDK(), _asyncTaskListener);
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null checks cover a layout that lacks these views.
        if (_confirmNewPasswordEditText != null) {
            _confirmNewPasswordEditText.setOnEditorActionListener(_confirmNewPasswordEditorActionListener);
        }
        if (_showPasswordCheckBox != null) {
            _showPasswordCheckBox.setOnCheckedChangeListener(_showPasswordCheckChangeListener);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the listeners stops callbacks into this fragment while it is stopped; onStart
        // attaches them again.
        if (_confirmNewPasswordEditText != null) {
            _confirmNewPasswordEditText.setOnEditorActionListener(null);
        }
        if (_showPasswordCheckBox != null) {
            _showPasswordCheckBox.setOnCheckedChangeListener(null);
        }
    }

    protected boolean validate() {
        // Both current-password checks start as true, so with no user the current field is not
        // checked at all.
        boolean currentPasswordFilled = true;
        boolean currentPasswordMatches = true;
        final QualalixUser user = getUser();
        if (user != null) {
            final String currentPasswordText = getCurrentPassword();

            currentPasswordFilled = !ResourceHelper.isNullOrWhiteSpace(currentPasswordText);

            // A mismatch counts only when both the stored and typed passwords are non-blank. The
            // comparison is exact and case-sensitive, and it keeps surrounding spaces.
            if ((!ResourceHelper.isNullOrWhiteSpace(user.password)) &&
                (!ResourceHelper.isNullOrWhiteSpace(currentPasswordText)) &&
                (!user.password.equals(currentPasswordText)) ) {
                currentPasswordMatches = false;
            }
        }
        boolean confirmNewPasswordFilled = true;
        boolean newPasswordFilled = true;
        boolean newPasswordsMatch = true;
        {
            final String confirmNewPasswordText = getConfirmNewPassword();
            final String newPasswordText = getNewPassword();

            // Confirm is checked only when the new password is filled. An empty new password
            // yields just newPasswordFilled false, whatever the confirm field holds.
            if (!ResourceHelper.isNullOrWhiteSpace(newPasswordText)) {
                if (ResourceHelper.isNullOrWhiteSpace(confirmNewPasswordText)) {
                    confirmNewPasswordFilled = false;
                }
                else if (!confirmNewPasswordText.equals(newPasswordText)) {
                    newPasswordsMatch = false;
                }
            }
            else {
                newPasswordFilled = false;
            }
        }

        if (!currentPasswordFilled || !currentPasswordMatches || !confirmNewPasswordFilled || !newPasswordFilled || !newPasswordsMatch) {
            // Only the first failing check gets a toast, in this order: current empty, current
            // mismatch, confirm empty, new empty, new mismatch. Example: stored abd, typed abc and
            // new empty shows the current-match message.
            final int messageId = (!currentPasswordFilled ?
                    R.string.validation_account_change_password_current_password :
                    (!currentPasswordMatches ? R.string.validation_account_change_password_current_password_match :
                            (!confirmNewPasswordFilled ? R.string.validation_account_change_password_confirm_new_password :
                                    (!newPasswordFilled ? R.string.validation_account_change_password_new_password :
                                            R.string.validation_account_change_password_new_password_match)
                            )
                    )
            );
            ToastHelper.show(getActivity(), messageId);
        }

        return (
            currentPasswordFilled && currentPasswordMatches &&
            confirmNewPasswordFilled &&
            newPasswordFilled &&
            newPasswordsMatch
        );
    }
}
