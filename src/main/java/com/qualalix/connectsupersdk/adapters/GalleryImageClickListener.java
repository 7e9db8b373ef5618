/*
 * Passes a click on a gallery image to the adapter's listener, together with the adapter's full
 * URL list and the view's tag.
 */
package com.qualalix.connectsupersdk.adapters;

import android.view.View;

import java.util.ArrayList;

class GalleryImageClickListener implements View.OnClickListener {
	final GalleryPagerAdapter adapter;

	GalleryImageClickListener(GalleryPagerAdapter adapter) { this.adapter = adapter; }

	public void onClick(View view) {
		if (view != null) {
			Object tag = view.getTag();
			if ((tag != null) && (adapter._galleryPagerAdapterListener != null)) {
				ArrayList<String> imageUrls = (ArrayList<String>)adapter.getObjects();
				// The tag is the one-based position set in instantiateItem, so the first image
				// reports 1, not 0.
				int position = (Integer)tag;
				adapter._galleryPagerAdapterListener.onClick(imageUrls, position);
			}
		}
	}
}
