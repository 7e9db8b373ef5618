/*
 * Inflates two ring images into this layout and turns them without end using linear rotations
 * about their centres, the outer ring clockwise and the inner one counter-clockwise. The spinner
 * starts turning as soon as it is built. clearSpinnerAnimation stops both rings and sets the view
 * GONE; startSpinnerAnimation makes it visible again and restarts both.
 */
package com.qualalix.monsciergesdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualalix.monsciergesdk.R;

/**
 * Two rings turning in opposite directions while something loads. It spins from the start and
 * hides itself when cleared.
 */
public class IndeterminateSpinner extends RelativeLayout
{
    /**
     * One full turn of the outer ring; the inner ring turns twice as fast.
     */
    private static final long DURATION_MILLISECONDS = 1200;

    private ImageView _innerSpinnerImageView;
    private ImageView _outerSpinnerImageView;

    public IndeterminateSpinner(Context context)
    {
        // The shorter constructors chain to the three-argument one, so inflating and starting
        // happen in one place.
        this(context, null);
    }

    public IndeterminateSpinner(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public IndeterminateSpinner(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Inflating with this as parent adds the layout's children to the spinner. A ring whose id
        // is missing stays null and is then skipped.
        View view = inflate(context, R.layout.view_indeterminate_spinner, this);
        if (view != null)
        {
            _innerSpinnerImageView = (ImageView)view.findViewById(R.id.innerSpinnerImageView);
            _outerSpinnerImageView = (ImageView)view.findViewById(R.id.outerSpinnerImageView);
        }

        startSpinnerAnimation();
    }

    private static void startAnimation(ImageView imageView, float toDegrees, long duration)
    {
        if (imageView != null)
        {
            // Pivots at half the width and height turn the image about its centre; a negative
            // toDegrees turns it counter-clockwise.
            RotateAnimation rotateAnimation = new RotateAnimation(0f, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(duration);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            imageView.startAnimation(rotateAnimation);
        }
    }

    /**
     * Stops both rings and hides the spinner.
     */
    public void clearSpinnerAnimation()
    {
        if (_innerSpinnerImageView != null)
        {
            _innerSpinnerImageView.clearAnimation();
        }

        if (_outerSpinnerImageView != null)
        {
            _outerSpinnerImageView.clearAnimation();
        }

        setVisibility(View.GONE);
    }

    /**
     * Shows the spinner again and turns both rings.
     */
    public void startSpinnerAnimation()
    {
        setVisibility(View.VISIBLE);
        startAnimation(_outerSpinnerImageView, 360f, DURATION_MILLISECONDS);
        // Half of 1200 ms is 600 ms, so the inner ring makes two turns for each turn of the outer
        // one.
        startAnimation(_innerSpinnerImageView, -360f, DURATION_MILLISECONDS / 2);
    }
}
