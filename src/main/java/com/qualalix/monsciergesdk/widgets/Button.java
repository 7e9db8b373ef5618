/*
 * A clickable `RelativeLayout` composite that inflates `view_button` and shows a thumbnail, up to
 * three text lines and a navigate arrow. The constructor applies `android:src`, `imageVisibility`
 * and `android:text` from XML. Each text setter shows its line only for non-blank text and hides
 * it otherwise. `setText` spreads up to four strings over the three lines: the first non-blank one
 * becomes the primary line and the remaining ones shift down, so no string is shown twice.
 */
package com.qualalix.monsciergesdk.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

/**
 * Each child reference is null-checked before use, so a layout missing one of these ids leaves
 * that part silently unused.
 */
public class Button extends RelativeLayout {
    private final ImageView _navigateImageView;
    private final TextView _primaryTextView;
    private final TextView _secondaryTextView;
    private final TextView _tertiaryTextView;
    private final ImageView _thumbnailImageView;

    public Button(Context context) {
        this(context, null);
    }

    public Button(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout as children of this view; it must run before the `findViewById`
        // calls below.
        View.inflate(context, R.layout.view_button, this);
        this.setClickable(true);

        this._navigateImageView = (ImageView) this.findViewById(R.id.navigateImageView);
        this._primaryTextView = (TextView) this.findViewById(R.id.primaryTextView);
        this._secondaryTextView = (TextView) this.findViewById(R.id.secondaryTextView);
        this._tertiaryTextView = (TextView) this.findViewById(R.id.tertiaryTextView);
        this._thumbnailImageView = (ImageView) this.findViewById(R.id.thumbnailImageView);

        // The attributes are read inside try so that `recycle` runs even if a read throws. They
        // are applied only after the array is released.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Button, defStyleAttr, defStyleAttr);
        if (a != null) {
            Drawable drawable;
            int imageVisibility;
            String primaryText;
            try {
                drawable = a.getDrawable(R.styleable.Button_android_src);
                imageVisibility = a.getInteger(R.styleable.Button_imageVisibility, ImageView.VISIBLE);
                primaryText = a.getString(R.styleable.Button_android_text);
            }
            finally {
                a.recycle();
            }

            // `setImageVisibility` runs after `setImageDrawable` and overrides the visibility it
            // chose. With no `imageVisibility` attribute the default is VISIBLE, so the thumbnail
            // stays visible even when no src was given.
            this.setImageDrawable(drawable);
            this.setImageVisibility(imageVisibility);
            this.setPrimaryText(primaryText);
        }

        this.invalidate();
    }

    /**
     * Makes the thumbnail's visibility follow the drawable: VISIBLE for a drawable, GONE for null.
     */
    private void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            this.setImageVisibility(ImageView.VISIBLE);
        }
        else {
            this.setImageVisibility(ImageView.GONE);
        }

        if (this._thumbnailImageView != null) {
            this._thumbnailImageView.setImageDrawable(drawable);
        }
    }

    private void setPrimaryTextVisibility(int visibility) {
        if (this._primaryTextView != null) {
            this._primaryTextView.setVisibility(visibility);
        }
    }

    private void setSecondaryTextVisibility(int visibility) {
        if (this._secondaryTextView != null) {
            this._secondaryTextView.setVisibility(visibility);
        }
    }

    private void setTertiaryTextVisibility(int visibility) {
        if (this._tertiaryTextView != null) {
            this._tertiaryTextView.setVisibility(visibility);
        }
    }

    /**
     * Uses the first non-blank argument as the primary text and returns which one it was: 1, 2 or
     * 3 for s1 to s3, 0 for s4, and -1 when all are blank, in which case the primary line is
     * hidden.
     */
    private int setPrimaryAndFallbacks(String s1, String s2, String s3, String s4) {
        int level = -1;
        String s = null;

        if (!ResourceHelper.isNullOrWhiteSpace(s1)) {
            level = 1;
            s = s1;
        } else if (!ResourceHelper.isNullOrWhiteSpace(s2)) {
            level = 2;
            s = s2;
        } else if (!ResourceHelper.isNullOrWhiteSpace(s3)) {
            level = 3;
            s = s3;
        } else if (!ResourceHelper.isNullOrWhiteSpace(s4)) {
            level = 0;
            s = s4;
        }

        this.setPrimaryText(s);
        return level;
    }

    /**
     * Returns 2 when s1 became the secondary text, 3 when s2 did, and -1 when both are blank and
     * the line is hidden.
     */
    private int setSecondaryAndFallback(String s1, String s2) {
        int level = -1;
        String s = null;

        if (!ResourceHelper.isNullOrWhiteSpace(s1)) {
            level = 2;
            s = s1;
        } else if (!ResourceHelper.isNullOrWhiteSpace(s2)) {
            level = 3;
            s = s2;
        }

        this.setSecondaryText(s);
        return level;
    }

    /**
     * Returns 3 when the string is shown on the tertiary line, or -1 when it is blank and the line
     * is hidden.
     */
    private int setTertiaryFallback(String s) {
        int level = -1;
        String text = null;

        if (!ResourceHelper.isNullOrWhiteSpace(s)) {
            level = 3;
            text = s;
        }

        this.setTertiaryText(text);
        return level;
    }

    /**
     * Reads whatever the view holds. A blank `setPrimaryText` only hides the view without clearing
     * it, so this can return earlier text while the line is hidden.
     */
    public String getPrimaryText() {
        String text = null;
        TextView tv = this._primaryTextView;

        if (tv != null) {
            CharSequence cs = tv.getText();

            if (cs != null) {
                text = cs.toString();
            }
        }

        return text;
    }

    /**
     * Always makes the thumbnail visible. A `resid` of 0 leaves the previous image in place.
     */
    public void setImageDrawableResource(int resid) {
        this.setImageVisibility(ImageView.VISIBLE);

        if ((resid != 0) && (this._thumbnailImageView != null)) {
            this._thumbnailImageView.setImageResource(resid);
        }
    }

    public void setImageVisibility(int visibility) {
        if (this._thumbnailImageView != null) {
            this._thumbnailImageView.setVisibility(visibility);
        }
    }

    public void setNavigateVisibility(int visibility) {
        if (this._navigateImageView != null) {
            this._navigateImageView.setVisibility(visibility);
        }
    }

    public void setPrimaryText(int resid) {
        String text = ResourceHelper.getString(this.getContext(), resid);
        this.setPrimaryText(text);
    }

    /**
     * Blank text only sets GONE and leaves the old text in the view; new text is written only when
     * it is non-blank.
     */
    public void setPrimaryText(String text) {
        int visibility = ImageView.GONE;

        if (!ResourceHelper.isNullOrWhiteSpace(text)) {
            visibility = ImageView.VISIBLE;

            if (this._primaryTextView != null) {
                this._primaryTextView.setText(text);
            }
        }

        this.setPrimaryTextVisibility(visibility);
    }

    public void setSecondaryText(String text) {
        int visibility = ImageView.GONE;

        if (!ResourceHelper.isNullOrWhiteSpace(text)) {
            visibility = ImageView.VISIBLE;

            if (this._secondaryTextView != null) {
                this._secondaryTextView.setText(text);
            }
        }

        this.setSecondaryTextVisibility(visibility);
    }

    public void setTertiaryText(String text) {
        int visibility = ImageView.GONE;

        if (!ResourceHelper.isNullOrWhiteSpace(text)) {
            visibility = ImageView.VISIBLE;

            if (this._tertiaryTextView != null) {
                this._tertiaryTextView.setText(text);
            }
        }

        this.setTertiaryTextVisibility(visibility);
    }

    public void setText(String s1, String s2, String s3) {
        this.setText(s1, s2, s3, null);
    }

    /**
     * Example with ("A", "B", "C"): A goes to primary (level 1), B to secondary (level 2) and C to
     * tertiary. With (null, "B", "C", null): B goes to primary (level 2) and s2 is cleared. C then
     * becomes the secondary line (level 3) and is cleared, so the tertiary line is hidden.
     */
    public void setText(String s1, String s2, String s3, String s4) {
        int level = this.setPrimaryAndFallbacks(s1, s2, s3, s4);
        // When only s4 or nothing was used (level 0 or -1), the secondary and tertiary lines are
        // hidden.
        if (level > 0) {
            // Clears strings that a higher line has already consumed so the next step cannot show
            // them again.
            if (level >= 2) s2 = null;
            if (level >= 3) s3 = null;

            level = this.setSecondaryAndFallback(s2, s3);
            if (level > 0) {
                if (level >= 3) {
                    s3 = null;
                }

                this.setTertiaryFallback(s3);
            } else {
                this.setTertiaryText(null);
            }
        } else {
            this.setSecondaryText(null);
            this.setTertiaryText(null);
        }
    }
}
