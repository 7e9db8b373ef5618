/*
 * Extends the support ViewPager so a gesture detector watches its touches for a fast leftward
 * fling, and the view tells its parent on every event whether to stop intercepting touches. The
 * constructor reads two pixel thresholds and sets the page margin. onTouchEvent stores the
 * detector's answer in _isLockOnHorizontalAxis, clears that flag on ACTION_UP and passes it to the
 * parent before normal paging.
 */
package com.qualalix.monsciergesdk.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.qualalix.monsciergesdk.R;
import com.qualalix.monsciergesdk.adapters.PagerAdapter;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

public class ViewPager extends android.support.v4.view.ViewPager {
	
	public ViewPager(Context context) {
		this(context, null);
	}
	
	public ViewPager(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		
		GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
			// Both thresholds are read once, in pixels, through the outer view's getContext().
			private float horizontalScrollMinimumDistance = ResourceHelper.getDimensionPixelSize(getContext(), R.dimen.horizontal_scroll_minimum_distance);
            private float horizontalScrollMinimumVelocity = ResourceHelper.getDimensionPixelSize(getContext(), R.dimen.horizontal_scroll_minimum_velocity);
            
			@Override
            public boolean onDown(MotionEvent motionEvent) {
                // The detector reports this false for ACTION_DOWN, so a down event never sets the
                // lock.
                return false;
            }

			@Override
            public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
				
				// Only a leftward move passes: start X minus end X must exceed the distance, and
				// the speed in either direction must exceed the velocity; with a 40 px minimum,
				// 300 to 100 gives 200 and passes, while 100 to 300 gives -200 and fails.
				return (!_isLockOnHorizontalAxis) &&
					   ((motionEvent1.getX() - motionEvent2.getX() > horizontalScrollMinimumDistance) &&
                       (Math.abs(velocityX) > horizontalScrollMinimumVelocity)); 	
                       
            }
			
	    };
	    
	    _gestureDetector = new GestureDetector(context, simpleOnGestureListener);
	    _isLockOnHorizontalAxis = false;
	    
	    this.setPageMargin(ResourceHelper.getDimensionPixelSize(context, R.dimen.margin_content));
	}
	
	private GestureDetector _gestureDetector;
    private boolean _isLockOnHorizontalAxis;
	
	@Override
	public PagerAdapter getAdapter() {
		PagerAdapter pagerAdapter = null;
		
		android.support.v4.view.PagerAdapter adapter = super.getAdapter();
		// Returns null when no adapter is set or the adapter is a plain support-library
		// PagerAdapter.
		if (adapter != null && adapter instanceof PagerAdapter) {
			pagerAdapter = (PagerAdapter) adapter;
		}
		
		return pagerAdapter;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
		// Once the flag is true, the detector gets no more events until ACTION_UP clears it.
		if (_gestureDetector != null && !_isLockOnHorizontalAxis) {
			_isLockOnHorizontalAxis = _gestureDetector.onTouchEvent(motionEvent);
		}
	
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            _isLockOnHorizontalAxis = false;
        }
		
		ViewParent parent = getParent();
		if (parent != null) {
			// This is sent on every event, so a false value also lifts an earlier disallow.
			parent.requestDisallowInterceptTouchEvent(_isLockOnHorizontalAxis);
        }
		
        // Paging still gets every event; the flag only affects the parent.
        return super.onTouchEvent(motionEvent);
    }
}
