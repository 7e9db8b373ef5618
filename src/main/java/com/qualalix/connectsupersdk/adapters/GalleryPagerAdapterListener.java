/*
 * Callback that receives the gallery's URL list and the one-based position of the tapped image.
 */
package com.qualalix.connectsupersdk.adapters;

import java.util.ArrayList;

public interface GalleryPagerAdapterListener {
	void onClick(ArrayList<String> urls, int position);
}
