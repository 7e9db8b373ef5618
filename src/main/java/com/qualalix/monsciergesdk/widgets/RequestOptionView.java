/*
 * Base class for the per-option input views. The constructor inflates the layout given by the
 * subclass into this view and keeps two children: the question label, and the child with id
 * layout, where subclasses search for their own widgets. setRequestOption stores the option and
 * shows its name as the question. validate passes by default so that subclasses can combine it
 * with their own checks.
 */
package com.qualalix.monsciergesdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.models.RequestOption;

public abstract class RequestOptionView extends LinearLayout implements ExecutingInputFragment
{
    private RequestOption _requestOption;

    private TextView _questionTextView;

    private View _view;

    public RequestOptionView(Context context, AttributeSet attrs, int defStyleAttr, int resourceId)
    {
        super(context, attrs, defStyleAttr);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater != null)
        {
            // With attachToRoot set to true, inflate returns this view itself, so the lookups
            // below search the newly added children.
            View view = inflater.inflate(resourceId, this, true);
            if (view != null)
            {
                _questionTextView = view.findViewById(R.id.questionTextView);
                // Stays null when the layout has no view with this id, and subclasses then skip
                // wiring their widgets.
                _view = view.findViewById(R.id.layout);
            }
        }
    }

    protected TextView getQuestionTextView()
    {
        return _questionTextView;
    }

    protected RequestOption getRequestOption()
    {
        return _requestOption;
    }

    protected View getView()
    {
        return _view;
    }

    protected void setRequestOption(RequestOption requestOption)
    {
        _requestOption = requestOption;
        if (_requestOption != null)
        {
            if (_questionTextView != null)
            {
                String text = requestOption.name;
                _questionTextView.setText(text);
            }
        }
    }

    protected boolean validate()
    {
        return true;
    }
}
