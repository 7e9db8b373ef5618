/*
 * Pager adapter for a zoomable gallery in which each page is a GalleryTouchImageView loaded from
 * one URL. instantiateItem builds and adds the page, destroyItem forgets it if it was current, and
 * setPrimaryItem tracks which page is shown. When the shown position changes, it resets the zoom
 * of the pager's previous touch image. It then gives the new page's inner touch image to the
 * GalleryTouchViewPager, so the pager can reach the visible image.
 */
package com.qualalix.connectsupersdk.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.qualalix.connectsupersdk.widgets.GalleryTouchImageView;
import com.qualalix.connectsupersdk.widgets.GalleryTouchViewPager;
import com.qualalix.connectsupersdk.widgets.TouchImageView;
import com.qualalix.monsciergesdk.adapters.PagerAdapter;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

public class GalleryTouchPagerAdapter extends PagerAdapter {
	private GalleryTouchImageView _currentGalleryTouchImageView;

	public GalleryTouchPagerAdapter(Context context, ArrayList<?> objects) {
		super(context, objects);
	}

	@Override
	public void destroyItem(ViewGroup viewGroup, int position, Object object) {
		if (object != null) {
			GalleryTouchImageView galleryTouchImageView = (GalleryTouchImageView)object;
			// Clears the reference so setPrimaryItem does not treat a destroyed page as current.
			if ((galleryTouchImageView != null) && (galleryTouchImageView == _currentGalleryTouchImageView)) { _currentGalleryTouchImageView = null; }
		}

		super.destroyItem(viewGroup, position, object);
	}

	@Override
	public Object instantiateItem(ViewGroup viewGroup, int position) {
		Object object = super.instantiateItem(viewGroup, position);

		List<String> urls = (List<String>)getObjects();
		// A null or empty list leaves the base class's object as the page.
		if ((viewGroup != null) && !ResourceHelper.isNullOrEmpty(urls)) {
			Context context = getContext();
			GalleryTouchImageView galleryTouchImageView = new GalleryTouchImageView(context);
			String url = urls.get(position);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			galleryTouchImageView.setImage(url);
			galleryTouchImageView.setLayoutParams(layoutParams);
			object = galleryTouchImageView;
			viewGroup.addView(galleryTouchImageView, 0);
		}

		return object;
	}

	@Override
	public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
		super.setPrimaryItem(viewGroup, position, object);

		// getPosition holds the last primary position, so a difference means the user moved to
		// another page.
		if (getPosition() != position) {
			GalleryTouchViewPager galleryTouchViewPager = (GalleryTouchViewPager)viewGroup;
			if (galleryTouchViewPager != null) {
				TouchImageView touchImageView = galleryTouchViewPager.getCurrentTouchImageView();
				// The pager still points at the previous page's image here, so its scale is reset
				// before the page is switched below.
				if (touchImageView != null) { touchImageView.resetScale(); }
			}

			// Stored so that repeated calls for the same page skip the reset.
			setPosition(position);
		}

		if ((viewGroup != null) && (viewGroup instanceof GalleryTouchViewPager)) {
			if ((object != null) && (object instanceof GalleryTouchImageView)) {
				GalleryTouchViewPager galleryTouchViewPager = (GalleryTouchViewPager)viewGroup;
				GalleryTouchImageView galleryTouchImageView = (GalleryTouchImageView)object;

				// Only a new page updates the pager's current touch image.
				if (galleryTouchImageView != _currentGalleryTouchImageView) {
					_currentGalleryTouchImageView = galleryTouchImageView;
					galleryTouchViewPager.setCurrentTouchImageView(_currentGalleryTouchImageView.getTouchImageView());
				}
			}
		}
	}
}
