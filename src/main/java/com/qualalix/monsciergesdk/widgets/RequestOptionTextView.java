/*
 * Shows one request option as a free-text field whose contents are copied into the option on every
 * change. It checks only that a required option has a non-blank answer. setRequestOption attaches
 * the option through the base class before loading the default value into the field, so the text
 * watcher stores that default in the option. On failure, validate shows the required-field toast
 * naming the option.
 */
package com.qualalix.monsciergesdk.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.helpers.ToastHelper;
import com.qualalix.monsciergesdk.models.RequestOption;

public class RequestOptionTextView extends RequestOptionView
{
    private EditText _answerEditText;

    public RequestOptionTextView(Context context)
    {
        this(context, null);
    }

    public RequestOptionTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RequestOptionTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr, R.layout.view_request_option_text);

        View view = getView();
        if (view != null)
        {
            _answerEditText = view.findViewById(R.id.answerEditText);
            if (_answerEditText != null)
            {
                // Replaces the option value with the full text on each change. A null sequence
                // becomes an empty string.
                _answerEditText.addTextChangedListener(new TextWatcher()
                {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {
                        // Unused.
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {
                        RequestOption requestOption = getRequestOption();
                        if (requestOption != null)
                        {
                            requestOption.setValue(s != null ? s.toString() : "");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        // Unused.
                    }
                });
            }
        }
    }

    private void enableOrDisableEditText(boolean enable)
    {
        if (_answerEditText != null)
        {
            _answerEditText.setEnabled(enable);
        }
    }

    /**
     * Returns null when the field or its editable text is missing, and validate treats that as
     * blank.
     */
    private String getAnswer()
    {
        String answer = null;

        if (_answerEditText != null)
        {
            Editable editable = _answerEditText.getEditableText();
            if (editable != null)
            {
                answer = editable.toString();
            }
        }

        return answer;
    }

    @Override
    public void disableInput()
    {
        enableOrDisableEditText(false);
    }

    @Override
    public void enableInput()
    {
        enableOrDisableEditText(true);
    }

    @Override
    protected void setRequestOption(RequestOption requestOption)
    {
        // Must run before setText below, because the watcher callback needs getRequestOption to
        // return the new option.
        super.setRequestOption(requestOption);

        if (requestOption != null)
        {
            String defaultValue = requestOption.defaultValue;
            if (!ResourceHelper.isNullOrWhiteSpace(defaultValue))
            {
                if (_answerEditText != null)
                {
                    _answerEditText.setText(defaultValue);
                }
            }
        }
    }

    @Override
    protected boolean validate()
    {
        boolean isValid = super.validate();

        RequestOption requestOption = getRequestOption();
        if (requestOption != null)
        {
            if (requestOption.required)
            {
                String answer = getAnswer();
                // Text that ResourceHelper.isNullOrWhiteSpace accepts fails here, even though the
                // watcher has already stored it in the option as typed.
                if (ResourceHelper.isNullOrWhiteSpace(answer))
                {
                    isValid = false;
                }
            }

            // The same required message is used for any failure, including a failure from the base
            // validate. When no option is attached, no toast appears, but the base result is still
            // returned.
            if (!isValid)
            {
                Context context = getContext();
                String message = ResourceHelper.getFormattedString(context, R.string.validation_request_template_required, requestOption.name);
                ToastHelper.show(context, message);
            }
        }

        return isValid;
    }
}
