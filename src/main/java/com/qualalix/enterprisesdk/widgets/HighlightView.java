package com.qualalix.enterprisesdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.enterprisesdk.R;
import com.qualalix.enterprisesdk.models.HighlightType;

/**
 * Shows one highlight of an enterprise: its title, such as "Happy hour", over its description.
 */
public class HighlightView extends LinearLayout {

    public HighlightView(Context context) {
        this(context, null);
    }

    public HighlightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighlightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor nothing is inflated and every field stays null.
        if (!isInEditMode()) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_highlight, this, true);
            if (view != null) {
                _highlightTextView = (TextView)view.findViewById(R.id.highlightTextView);
                _primaryTextView = (TextView)view.findViewById(R.id.primaryTextView);
            }
        }
    }

    private TextView _highlightTextView;
    private TextView _primaryTextView;

    /**
     * A null type leaves the title as it was.
     */
    public void setHighlight(HighlightType highlightType, String description) {
        if (highlightType != null && _highlightTextView != null) {
            _highlightTextView.setText(highlightType.getTitleId());
        }
        if (_primaryTextView != null) {
            _primaryTextView.setText(description);
        }
    }
}
