package com.qualalix.enterprisesdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.enterprisesdk.R;
import com.qualalix.enterprisesdk.models.Tip;
import com.qualalix.monsciergesdk.helpers.FormatHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

/**
 * Shows one tip: the text, and the guest's name with the date. Used both as a list row and in the
 * enterprise's tip section.
 */
public class TipView extends LinearLayout {

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor nothing is inflated and every field stays null.
        if (!isInEditMode()) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_or_view_tip, this, true);
            if (view != null) {
                _commentTextView = (TextView)view.findViewById(R.id.commentTextView);
                _guestUserNameAndMillisecondsTextView = (TextView)view.findViewById(R.id.guestUserNameAndMillisecondsTextView);
            }
        }
    }

    private TextView _commentTextView;
    private TextView _guestUserNameAndMillisecondsTextView;

    /**
     * A null tip leaves the previous contents on screen. The second line reads "Dana, Jun 1, 2024",
     * or only the date when the name is blank.
     */
    public void setComment(Tip tip) {
        if (tip != null) {
            if (_commentTextView != null) {
                _commentTextView.setText(tip.comment);
            }
            if (_guestUserNameAndMillisecondsTextView != null) {
                String date = FormatHelper.formatLocalDate(tip.milliseconds);
                _guestUserNameAndMillisecondsTextView.setText(ResourceHelper.isNullOrWhiteSpace(tip.guestUserName) ? date : tip.guestUserName + ", " + date);
            }
        }
    }
}
