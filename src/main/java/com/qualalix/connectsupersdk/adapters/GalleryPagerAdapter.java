/*
 * Pager adapter that builds one IndeterminateImageView per image URL, shown in zoom mode with a
 * position and size indicator by default. instantiateItem creates the view, adds it to the pager
 * and attaches GalleryImageClickListener, which reports clicks through the listener given to
 * setGalleryPagerAdapterListener. destroyItem clears the remembered current view when that view is
 * destroyed.
 */
package com.qualalix.connectsupersdk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.monsciergesdk.adapters.PagerAdapter;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;
import com.qualalix.monsciergesdk.widgets.IndeterminateImageView;

import java.util.ArrayList;

public class GalleryPagerAdapter extends PagerAdapter {
	private final View.OnClickListener _clickListener = new GalleryImageClickListener(this);
	private IndeterminateImageView _currentIndeterminateImageView;
	GalleryPagerAdapterListener _galleryPagerAdapterListener;
	/**
	 * Applied to every image built in instantiateItem.
	 */
	private ImageModes _imageMode = ImageModes.ZOOM;
	private boolean _positionAndSizeVisible = true;

	public GalleryPagerAdapter(Context context, ArrayList<?> objects) {
		super(context, objects);
	}

	@Override
	public void destroyItem(ViewGroup viewGroup, int position, Object object) {
		if (object != null) {
			IndeterminateImageView indeterminateImageView = (IndeterminateImageView)object;
			// Drops the reference so a destroyed page is not kept as the current one.
			if ((indeterminateImageView != null) && (indeterminateImageView == _currentIndeterminateImageView)) { _currentIndeterminateImageView = null; }
		}

		super.destroyItem(viewGroup, position, object);
	}

	@Override
	public Object instantiateItem(ViewGroup viewGroup, int position) {
		Object object = super.instantiateItem(viewGroup, position);

		ArrayList<String> imageUrls = (ArrayList<String>)getObjects();
		if ((viewGroup != null) && (imageUrls != null)) {
			int size = imageUrls.size();
			// With an empty list, the object from the base class is returned unchanged and no view
			// is added.
			if (size > 0) {
				Context context = getContext();
				String url = imageUrls.get(position);
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				Image image = new Image(url, _imageMode, 0, 0);
				IndeterminateImageView indeterminateImageView = new IndeterminateImageView(context);
				indeterminateImageView.setImage(image);
				indeterminateImageView.setLayoutParams(layoutParams);
				indeterminateImageView.setOnClickListener(_clickListener);
				// Positions are one-based: page 0 shows as 1 of size. The same value goes into the
				// tag that GalleryImageClickListener reads.
				int tag = position + 1;
				indeterminateImageView.setPosition(tag);
				indeterminateImageView.setPositionAndSizeVisible(_positionAndSizeVisible);
				indeterminateImageView.setSize(size);
				indeterminateImageView.setTag(tag);
				object = indeterminateImageView;
				// Inserted at child index 0; the returned view is the object the pager later
				// passes to destroyItem.
				viewGroup.addView(indeterminateImageView, 0);
			}
		}

		return object;
	}

	public void setGalleryPagerAdapterListener(GalleryPagerAdapterListener galleryPagerAdapterListener) {
		_galleryPagerAdapterListener = galleryPagerAdapterListener;
	}
}
