/*
 * Builds a vertical list of input views from a list of request options and passes enable, disable
 * and validate calls on to them. setRequestOptions replaces the stored list and rebuilds all
 * children, choosing a view class from each option's type. validate walks the children in order
 * and stops at the first one that fails. The views are recreated on every call, so input entered
 * in the old views is not carried into the new ones.
 */
package com.qualalix.monsciergesdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.qualalix.monsciergesdk.fragments.ExecutingInputFragment;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.RequestOption;
import com.qualalix.monsciergesdk.models.RequestOptionTypes;

import java.util.ArrayList;
import java.util.Iterator;

public class RequestOptionsLayout extends LinearLayout implements ExecutingInputFragment
{
    /**
     * A raw list; its elements are cast to RequestOption when the views are built.
     */
    private ArrayList _requestOptions;

    public RequestOptionsLayout(Context context)
    {
        this(context, null);
    }

    public RequestOptionsLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RequestOptionsLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
    }

    private void enableOrDisableInput(boolean enable)
    {
        for (int i = 0; i < getChildCount(); ++i)
        {
            View view = getChildAt(i);
            // Children that are not a RequestOptionView are skipped, and instanceof is also false
            // for null.
            if (view != null && view instanceof RequestOptionView)
            {
                RequestOptionView requestOptionView = (RequestOptionView)view;
                if (enable)
                {
                    requestOptionView.enableInput();
                }
                else
                {
                    requestOptionView.disableInput();
                }
            }
        }
    }

    private void refreshRequestOptionsView()
    {
        // Old children are removed first, so calling this twice never duplicates views.
        removeAllViews();

        if (!ResourceHelper.isNullOrEmpty(_requestOptions))
        {
            Context context = getContext();

            Iterator iterator = _requestOptions.iterator();
            while (iterator != null && iterator.hasNext())
            {
                RequestOption requestOption = (RequestOption)iterator.next();

                RequestOptionView requestOptionView = null;

                // An option with a null type, or a type outside the three cases below, gets no
                // view and is left out of validation.
                RequestOptionTypes type = requestOption.getType();
                if (type != null)
                {
                    switch (type)
                    {
                        case DATE_AND_TIME:
                            requestOptionView = new RequestOptionDateTimeView(context);
                            break;
                        case NUMBER:
                            requestOptionView = new RequestOptionNumberView(context);
                            break;
                        case TEXT:
                            requestOptionView = new RequestOptionTextView(context);
                            break;
                        default:
                            break;
                    }

                    if (requestOptionView != null)
                    {
                        // The option is attached before the view is added, so each view shows its
                        // question and default value from the start.
                        requestOptionView.setRequestOption(requestOption);
                        addView(requestOptionView);
                    }
                }
            }
        }
    }

    @Override
    public void disableInput()
    {
        enableOrDisableInput(false);
    }

    @Override
    public void enableInput()
    {
        enableOrDisableInput(true);
    }

    public void setRequestOptions(ArrayList requestOptions)
    {
        _requestOptions = requestOptions;

        refreshRequestOptionsView();
    }

    public boolean validate()
    {
        boolean isValid = true;

        for (int i = 0; i < getChildCount(); ++i)
        {
            RequestOptionView requestOptionView = (RequestOptionView)getChildAt(i);
            if (requestOptionView != null)
            {
                 // Each child's validate shows its own toast, so stopping at the first failure
                 // means only that one message appears. An empty layout is valid.
                 isValid = requestOptionView.validate();
                 if (!isValid)
                 {
                     break;
                 }
            }
        }

        return isValid;
    }
}
