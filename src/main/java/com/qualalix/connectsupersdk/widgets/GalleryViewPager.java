package com.qualalix.connectsupersdk.widgets;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;

import com.qualalix.connectsupersdk.adapters.GalleryPagerAdapter;
import com.qualalix.connectsupersdk.adapters.GalleryPagerAdapterListener;
import com.qualalix.monsciergesdk.widgets.ViewPager;

/**
 * Pager of gallery images inside a screen. The click listener is kept here, so it reaches a
 * GalleryPagerAdapter whether the adapter is set before or after it.
 */
public class GalleryViewPager extends ViewPager {
	private GalleryPagerAdapterListener _galleryPagerAdapterListener;

	public GalleryViewPager(Context context) {
		this(context, null);
	}

	public GalleryViewPager(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);

		if (adapter instanceof GalleryPagerAdapter) {
			((GalleryPagerAdapter) adapter).setGalleryPagerAdapterListener(_galleryPagerAdapterListener);
		}
	}

	public void setGalleryPagerAdapterListener(GalleryPagerAdapterListener galleryPagerAdapterListener) {
		_galleryPagerAdapterListener = galleryPagerAdapterListener;

		PagerAdapter adapter = super.getAdapter();
		if (adapter instanceof GalleryPagerAdapter) {
			((GalleryPagerAdapter) adapter).setGalleryPagerAdapterListener(galleryPagerAdapterListener);
		}
	}
}
