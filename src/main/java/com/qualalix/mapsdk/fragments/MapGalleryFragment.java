/*
 * Adds a download action to a map image gallery. The options menu is turned on at creation and the
 * map menu is inflated. Picking its download item saves the image now shown, under a title built
 * from the gallery title and position.
 */
package com.qualalix.mapsdk.fragments;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.qualalix.connectsupersdk.fragments.GalleryFragment;
import com.qualalix.connectsupersdk.helpers.DownloadHelper;
import com.qualalix.mapsdk.R;
import com.qualalix.monsciergesdk.helpers.FileHelper;
import com.qualalix.monsciergesdk.helpers.ImageHelper;
import com.qualalix.monsciergesdk.models.ImageModes;

public abstract class MapGalleryFragment extends GalleryFragment {

	protected void download() {
		FragmentActivity activity = getActivity();

		String imageUrl = getCurrentImageUrl();
		int position = getPosition();
		String title = getTitle();
		String extension = FileHelper.getExtensionOrEmpty(imageUrl);
		boolean isPng = ImageHelper.isPng(imageUrl);

		// The saved name joins title, position and extension. For title "Lobby", position 2 and an
		// extension of ".png", the result is "Lobby 2.png".
		title = title + " " + String.valueOf(position) + extension;

		DownloadHelper.startDownload(activity,
				ImageHelper.getImageUri(activity, imageUrl, ImageModes.UNIFORM, 2048, 2048, false, isPng), title);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// Without this call, the fragment's options callbacks below are not called.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		if (inflater != null) {
			inflater.inflate(R.menu.option_map, menu);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean selected = false;

		if (menuItem != null) {
			int id = menuItem.getItemId();

			if (id == R.id.downloadMenuItem) {
				selected = true;
				download();
			}
		}

		// The base handler runs only for items not handled here, because || stops at true.
		return selected || super.onOptionsItemSelected(menuItem);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		if (menu != null) {
			MenuItem menuItem = menu.findItem(R.id.downloadMenuItem);
			boolean isDrawerOpen = isLeftDrawerOpen();
			// The download item and the drawer state go to the base overload; findItem may give
			// null here.
			onPrepareOptionsMenu(menuItem, isDrawerOpen);
		}
	}
}
