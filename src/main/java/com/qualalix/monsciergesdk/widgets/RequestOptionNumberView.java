/*
 * Shows one request option as an editable field whose text is copied into the option on every
 * change, and checks that text as a whole number within the option's bounds. setRequestOption
 * first attaches the option through the base class. It then loads the option's default value into
 * the field, and the text watcher copies that value back into the option. validate reports at most
 * one problem per call through a toast: the integer message comes before the range message, and
 * the range message before the required message.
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

public class RequestOptionNumberView extends RequestOptionView
{
    private EditText _answerEditText;

    public RequestOptionNumberView(Context context)
    {
        this(context, null);
    }

    public RequestOptionNumberView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RequestOptionNumberView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr, R.layout.view_request_option_number);

        View view = getView();
        if (view != null)
        {
            _answerEditText = view.findViewById(R.id.answerEditText);
            if (_answerEditText != null)
            {
                // Every change replaces the option value with the whole current text. A null
                // sequence is stored as an empty string.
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
     * Returns the field's current text, or null when the field or its editable text is missing.
     * validate treats null like blank text.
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
        // The base call must come first, because setText fires the text watcher, which reads the
        // option through getRequestOption. That is how the default value reaches the option too. A
        // blank default leaves the field untouched.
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

        boolean isIntegerValid = true;
        boolean isRangeValid = true;
        boolean isRequiredValid = true;

        RequestOption requestOption = getRequestOption();
        if (requestOption != null)
        {
            String answer = getAnswer();

            // Fails only when the answer is blank and the option is required. A blank answer on an
            // optional option skips every other check and passes.
            isRequiredValid = !(ResourceHelper.isNullOrWhiteSpace(answer) && requestOption.required);

            if (!ResourceHelper.isNullOrWhiteSpace(answer))
            {
                if (ResourceHelper.isInteger(answer))
                {
                    // Integer.parseInt reads base 10, so "010" reads as 10 and "-5" as -5. It
                    // throws NumberFormatException on text it cannot parse or on values outside
                    // int.
                    int value = Integer.parseInt(answer);

                    // With no bound given, or one that is not a whole number, the limits fall back
                    // to the int extremes, so that side always passes.
                    Integer maxValue = Integer.MAX_VALUE;

                    int minValue = Integer.MIN_VALUE;

                    String minValueText = requestOption.minValue;
                    if (!ResourceHelper.isNullOrWhiteSpace(minValueText) && ResourceHelper.isInteger(minValueText))
                    {
                        minValue = Integer.parseInt(minValueText);
                    }

                    String maxValueText = requestOption.maxValue;
                    if (!ResourceHelper.isNullOrWhiteSpace(maxValueText) && ResourceHelper.isInteger(maxValueText))
                    {
                        maxValue = Integer.parseInt(maxValueText);
                    }

                    // Example with min "1" and max "10": "12" gives 12 > 10 and fails, while "10"
                    // passes because both bounds are inclusive. With no max given, "99999" passes.
                    isRangeValid = !(value < minValue || (maxValue != null && value > maxValue));
                }
                else
                {
                    // Text that ResourceHelper.isInteger rejects skips the range check, so
                    // isRangeValid stays true.
                    isIntegerValid = false;
                }
            }

            // A blank answer can fail only the required check, and a non-blank answer can fail
            // only the integer check or the range check. So at most one of the three flags is
            // false here.
            if (!isIntegerValid || !isRangeValid || !isRequiredValid)
            {
                Context context = getContext();
                String message = null;
                if (!isIntegerValid)
                {
                    message = ResourceHelper.getString(context, R.string.validation_request_template_integer);
                }
                else if (!isRangeValid)
                {
                    // The message shows the raw bound texts from the option, not the int fallback
                    // limits.
                    message = ResourceHelper.getFormattedString(context, R.string.validation_request_template_min_and_max, requestOption.name, requestOption.minValue, requestOption.maxValue);
                }
                else
                {
                    message = ResourceHelper.getFormattedString(context, R.string.validation_request_template_required, requestOption.name);
                }

                // When the resolved message is blank, no toast appears, but the returned result
                // still reports the failure.
                if (!ResourceHelper.isNullOrWhiteSpace(message))
                {
                    ToastHelper.show(context, message);
                }
            }
        }

        // Combines with the base result, which RequestOptionView always returns as true.
        return isValid && isIntegerValid && isRangeValid && isRequiredValid;
    }
}
