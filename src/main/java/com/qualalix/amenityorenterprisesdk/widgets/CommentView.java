package com.qualalix.amenityorenterprisesdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.amenityorenterprisesdk.R;
import com.qualalix.amenityorenterprisesdk.models.Comment;

/**
 * Shows one comment: the recommended or feedback icon, the text, and the guest's name with the
 * date. Used both as a list row and in the "what others are saying" section.
 */
public class CommentView extends LinearLayout {

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor nothing is inflated and every field stays null.
        if (!isInEditMode()) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_or_view_comment, this, true);
            if (view != null) {
                _commentTextView = (TextView)view.findViewById(R.id.primaryTextView);
                _guestUserNameAndMillisecondsTextView = (TextView)view.findViewById(R.id.guestUserNameAndMillisecondsTextView);
                _imageView = (ImageView)view.findViewById(R.id.imageView);
            }
        }
    }

    private TextView _commentTextView;
    private TextView _guestUserNameAndMillisecondsTextView;
    private ImageView _imageView;

    /**
     * A null comment leaves the previous contents on screen.
     */
    public void setComment(Comment comment) {
        if (comment != null) {
            if (_imageView != null) {
                _imageView.setImageResource(comment.positive ? R.drawable.ic_content_recommended_light : R.drawable.ic_content_feedback_light);
            }
            if (_commentTextView != null) {
                _commentTextView.setText(comment.comment);
            }
            if (_guestUserNameAndMillisecondsTextView != null) {
                _guestUserNameAndMillisecondsTextView.setText(comment.getFormattedGuestUserNameAndMilliseconds());
            }
        }
    }
}
