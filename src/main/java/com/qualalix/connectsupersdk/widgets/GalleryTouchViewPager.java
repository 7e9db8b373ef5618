package com.qualalix.connectsupersdk.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.qualalix.monsciergesdk.widgets.ViewPager;

/**
 * Pager of zoomable gallery pages. It keeps the current page's TouchImageView so that the zoom of
 * a page left behind can be reset. A zoomed image keeps a swipe until it reaches its edge, through
 * its canScrollHorizontally.
 */
public class GalleryTouchViewPager extends ViewPager {
	private TouchImageView _currentTouchImageView;

	public GalleryTouchViewPager(Context context) {
		this(context, null);
	}

	public GalleryTouchViewPager(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public TouchImageView getCurrentTouchImageView() {
		return _currentTouchImageView;
	}

	public void setCurrentTouchImageView(TouchImageView touchImageView) {
		_currentTouchImageView = touchImageView;
	}
}
