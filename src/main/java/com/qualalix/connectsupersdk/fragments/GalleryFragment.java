/*
 * Reads the image list and the start position from the bundle, builds a zoomable pager over them,
 * and keeps the position current as pages are selected so it can be saved and reported.
 * onCreateView uses the fields that onGetBundle filled, so the bundle must be read before the view
 * is created. Subclasses read the shown image through getCurrentImageUrl and getPosition.
 */
package com.qualalix.connectsupersdk.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connectsupersdk.R;
import com.qualalix.connectsupersdk.adapters.GalleryTouchPagerAdapter;
import com.qualalix.connectsupersdk.widgets.GalleryTouchViewPager;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

import java.util.ArrayList;

/**
 * Full-screen gallery of the "ImageUrls" in its bundle, opened at "Position". Positions are
 * 1-based, as the gallery pager adapters report them: position 1 is the first image.
 */
public abstract class GalleryFragment extends ConnectSuperFragment {
	private GalleryTouchViewPager _galleryViewPager;
	private ArrayList<String> _imageUrls;
	private int _position;

	private final ViewPager.OnPageChangeListener _pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			// The pager reports 0-based pages, and adding 1 keeps _position in the bundle's
			// 1-based form, so page 0 is stored as 1.
			_position = position + 1;
		}
	};

	/**
	 * Null when there are no images or the position is outside them.
	 */
	protected String getCurrentImageUrl() {
		String imageUrl = null;
		// For example, three urls at position 3 give index 2, the last image, while position 0 or
		// 4 gives null.
		if (!ResourceHelper.isNullOrEmpty(_imageUrls) && _position > 0 && _position <= _imageUrls.size()) {
			imageUrl = _imageUrls.get(_position - 1);
		}
		return imageUrl;
	}

	protected int getPosition() {
		return _position;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, R.layout.fragment_gallery);

		if (view != null) {
			_galleryViewPager = (GalleryTouchViewPager) view.findViewById(R.id.galleryViewPager);
			if (_galleryViewPager != null) {
				_galleryViewPager.setAdapter(new GalleryTouchPagerAdapter(getActivity(), _imageUrls));
				if (_position > 0) {
					// Passing false jumps to the page without the scroll animation. A position of
					// 0 or less leaves the pager on its first page.
					_galleryViewPager.setCurrentItem(_position - 1, false);
				}
			}
		}

		return view;
	}

	@Override
	protected void onGetBundle(Bundle bundle) {
		super.onGetBundle(bundle);

		if (bundle != null) {
			if (bundle.containsKey("ImageUrls")) {
				_imageUrls = bundle.getStringArrayList("ImageUrls");
			}
			if (bundle.containsKey("Position")) {
				_position = bundle.getInt("Position");
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (outState != null) {
			// These are the same keys that onGetBundle reads, and the position saved is the
			// 1-based one the page listener last stored.
			outState.putStringArrayList("ImageUrls", _imageUrls);
			outState.putInt("Position", _position);
		}
	}

	/**
	 * The page listener is attached only between onStart and onStop.
	 */
	@Override
	public void onStart() {
		super.onStart();

		if (_galleryViewPager != null) {
			_galleryViewPager.addOnPageChangeListener(_pageChangeListener);
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		if (_galleryViewPager != null) {
			_galleryViewPager.removeOnPageChangeListener(_pageChangeListener);
		}
	}
}
