/*
 * A `RelativeLayout` that wraps an `ImageView`, a spinner and a position/size overlay to display
 * an `Image` model. The model is shown from a drawable resource, or for named images from a bitmap
 * cached on the image or fetched through `ImageHelper`. A pre-draw listener resolves the target
 * size from the layout params and the image, and reruns `onImageChanged` whenever that size
 * changes. Once measured, `onImageChanged` stores the size on the image and then shows the cached
 * bitmap or requests one. The helper's callback sets the image and bitmap, and showing any bitmap
 * or resource stops the spinner. In edit mode the constructor does nothing after super, so the
 * child references stay null and the null-checked setters do nothing.
 */
package com.qualalix.monsciergesdk.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.helpers.ImageHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelperListener;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageSize;

public class IndeterminateImageView extends RelativeLayout {
    /**
     * `_measured` turns true the first time the pre-draw listener resolves a size.
     * `_measuredWidth` and `_measuredHeight` hold the last resolved size, which the listener
     * compares against to detect a change.
     */
    Image _image;
    boolean _measured;
    int _measuredWidth;
    int _measuredHeight;

    private ImageView _imageView;
    private IndeterminateSpinner _indeterminateSpinner;
    private ViewGroup _positionAndSizeLayout;
    private TextView _positionTextView;
    private TextView _sizeTextView;

    /**
     * When true, a named image is fetched only once it reports a positive width and height. The
     * constructor sets it outside edit mode.
     */
    private boolean _testSize;

    /**
     * On success, stores the request's image (this reruns `onImageChanged` only when it is a
     * different object) and then shows the returned bitmap. Errors are ignored, so a spinner that
     * is running keeps running.
     */
    private ImageHelperListener _imageHelperListener = new ImageHelperListener() {
        @Override
        public void onGetImageComplete(ImageViewRequestModel imageViewRequestModel) {
            Image image = imageViewRequestModel._image;
            if (image != null) {
                setImage(image);

                if (imageViewRequestModel._bitmap != null) {
                    setImageBitmap(imageViewRequestModel._bitmap);
                }
            }
        }

        @Override
        public void onGetImageError(ImageViewRequestModel imageViewRequestModel) {
        }
    };

    /**
     * Both stored sizes start at 0, so the first resolved size that is non-zero counts as a
     * change. Example: the first pass resolves 0 × 300 against 0 × 0 and calls `onImageChanged`. A
     * first result of 0 × 0 marks the view measured without a call. Returning true lets the frame
     * draw.
     */
    final ViewTreeObserver.OnPreDrawListener _preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            ImageSize sizeSpecs = resolveImageWidthAndHeight();
            if (sizeSpecs != null) {
                boolean sizesDifferent = (sizeSpecs.getHeight() != _measuredHeight) || (sizeSpecs.getWidth() != _measuredWidth);

                _measuredWidth = sizeSpecs.getWidth();
                _measuredHeight = sizeSpecs.getHeight();
                _measured = true;

                if (sizesDifferent) {
                    onImageChanged();
                }
            }
            return true;
        }
    };

    public IndeterminateImageView(Context context) {
        this(context, null);
    }

    public IndeterminateImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The pre-draw listener is registered before inflation. It returns null until an image and
     * layout params exist, so early frames change nothing.
     */
    public IndeterminateImageView(Context context, AttributeSet attributeSet, int styleDefault) {
        super(context, attributeSet, styleDefault);

        if (!this.isInEditMode()) {
            this.setTestSize(true);

            final ViewTreeObserver vto = this.getViewTreeObserver();
            if (vto != null && vto.isAlive()) {
                vto.addOnPreDrawListener(this._preDrawListener);
            }

            View view = LayoutInflater.from(context).inflate(R.layout.view_indeterminate_image, this, true);
            if (view != null) {
                this._imageView = (ImageView) view.findViewById(R.id.imageView);
                this._indeterminateSpinner = (IndeterminateSpinner) view.findViewById(R.id.indeterminateSpinner);
                this._positionAndSizeLayout = (ViewGroup) view.findViewById(R.id.positionAndSizeLayout);
                this._positionTextView = (TextView) view.findViewById(R.id.positionTextView);
                this._sizeTextView = (TextView) view.findViewById(R.id.sizeTextView);
            }

            this.onImageChanged();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.isInEditMode()) {
            final ViewTreeObserver vto = this.getViewTreeObserver();
            vto.removeOnPreDrawListener(this._preDrawListener);
            vto.addOnPreDrawListener(this._preDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before detaching so that pre-draw passes no longer touch this view.
        this.getViewTreeObserver().removeOnPreDrawListener(this._preDrawListener);
        super.onDetachedFromWindow();
    }

    private void clearSpinnerAnimation() {
        if (this._indeterminateSpinner != null) {
            this._indeterminateSpinner.clearSpinnerAnimation();
        }
    }

    /**
     * Returns null until both an image and layout params exist. For each dimension, a positive
     * size from a named image wins. Otherwise WRAP_CONTENT gives 2048, MATCH_PARENT takes the
     * view's own measured size (0 before it is first measured), and a fixed size is used as
     * given. Example: an unnamed image with width MATCH_PARENT and height 300 gives 0 × 300 before
     * the first measure.
     */
    private ImageSize resolveImageWidthAndHeight() {
        ImageSize imageSize = null;
        Image image = this.getImage();
        ViewGroup.LayoutParams lp = this.getLayoutParams();

        if ((image != null) && (lp != null)) {
            int h = lp.height;
            int w = lp.width;

            imageSize = new ImageSize();

            if (!ResourceHelper.isNullOrWhiteSpace(image.name)) {
                int height = image.getHeight();
                int width = image.getWidth();

                if (height > 0) {
                    imageSize.setHeight(height);
                }

                if (width > 0) {
                    imageSize.setWidth(width);
                }
            }

            if (imageSize.getHeight() == 0) {
                if (h == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    imageSize.setHeight(2048); // Test with really big image
                } else if (h == ViewGroup.LayoutParams.MATCH_PARENT) {
                    imageSize.setHeight(this.getMeasuredHeight());
                } else {
                    imageSize.setHeight(h);
                }
            }

            if (imageSize.getWidth() == 0) {
                if (w == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    imageSize.setWidth(2048); // Test with really big image
                } else if (w == ViewGroup.LayoutParams.MATCH_PARENT) {
                    imageSize.setWidth(this.getMeasuredWidth());
                } else {
                    imageSize.setWidth(w);
                }
            }
        }

        return imageSize;
    }

    public Image getImage() {
        return this._image;
    }

    protected ImageView.ScaleType getScaleType() {
        ImageView.ScaleType scaleType = null;
        if (this._imageView != null) {
            scaleType = this._imageView.getScaleType();
        }
        return scaleType;
    }

    /**
     * For a named image, once measured and not yet resolved, the current target size is stored on
     * the image. The bitmap step runs only when size testing is off or the image reports positive
     * width and height; otherwise it waits for a later size change from the pre-draw listener. An
     * unnamed image falls back to its drawable resource when that is positive.
     */
    protected void onImageChanged() {
        Image image = this.getImage();
        if (image != null) {
            int drawableResource = image.getDrawableResource();

            if (!ResourceHelper.isNullOrWhiteSpace(image.name)) {
                if (this._measured && !image.isResolved()) {
                    ImageSize sizeSpecs = resolveImageWidthAndHeight();
                    if (sizeSpecs != null) {
                        int height = sizeSpecs.getHeight();
                        image.setResolvedSize(sizeSpecs.getWidth(), height);
                    }
                }

                // `&&` binds tighter than `||`, so this reads: size testing is off, or both
                // dimensions are positive.
                if (!this._testSize || (image.getHeight() > 0) && (image.getWidth() > 0)) {
                    Bitmap bitmap = image.getBitmap();

                    if (bitmap != null) {
                        this.setImageBitmap(bitmap);
                    } else {
                        ImageHelper instance = ImageHelper.getInstance(this.getContext());
                        if (instance != null) {
                            // Passes the listener held right now, so a listener swapped in later
                            // does not receive this request's result.
                            instance.getImage(this._imageHelperListener, this, image);
                        }
                    }
                }
            } else if (drawableResource > 0) {
                this.setImageResource(drawableResource);
            }
        }
    }

    /**
     * Compares by reference, so setting the same object again triggers neither a redraw nor a
     * fetch.
     */
    public void setImage(Image image) {
        if (this._image != image) {
            this._image = image;
            this.onImageChanged();
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.clearSpinnerAnimation();

        if (this._imageView != null) {
            this._imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Replaces the built-in callback. Later fetches report only to `listener`, so the image and
     * bitmap are no longer applied here unless `listener` does it.
     */
    public void setImageHelperListener(ImageHelperListener listener) {
        this._imageHelperListener = listener;
    }

    public void setImageResource(int resid) {
        this.clearSpinnerAnimation();

        if (this._imageView != null) {
            this._imageView.setImageResource(resid);
        }
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        if (this._imageView != null) {
            this._imageView.setOnTouchListener(listener);
        }
    }

    public void setPosition(int position) {
        if (this._positionTextView != null) {
            String positionString = String.valueOf(position);
            this._positionTextView.setText(positionString);
        }
    }

    /**
     * Hidden means GONE, so the overlay takes no layout space.
     */
    public void setPositionAndSizeVisible(boolean visible) {
        if (this._positionAndSizeLayout != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;

            this._positionAndSizeLayout.setVisibility(visibility);
        }
    }

    protected void setScaleType(ImageView.ScaleType scaleType) {
        if (this._imageView != null) {
            this._imageView.setScaleType(scaleType);
        }
    }

    public void setSize(int size) {
        if (this._sizeTextView != null) {
            String sizeString = String.valueOf(size);
            this._sizeTextView.setText(sizeString);
        }
    }

    /**
     * Protected so a subclass can turn off waiting for a positive image size before fetching.
     */
    protected void setTestSize(boolean test) {
        this._testSize = test;
    }

    /**
     * The spinner runs until `setImageBitmap` or `setImageResource` clears it.
     */
    public void startSpinnerAnimation() {
        if (this._indeterminateSpinner != null) {
            this._indeterminateSpinner.startSpinnerAnimation();
        }
    }
}
