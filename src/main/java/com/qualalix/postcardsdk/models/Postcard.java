package com.qualalix.postcardsdk.models;

import com.qualalix.monsciergesdk.helpers.CollectionHelper;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;
import com.qualalix.monsciergesdk.models.Data;
import com.qualalix.monsciergesdk.models.Image;
import com.qualalix.monsciergesdk.models.ImageModes;

import java.util.ArrayList;

/**
 * One postcard picture of the place. The list row shows the whole picture, so its thumbnail is
 * the first image at the size the view gives it, made once and then kept.
 */
public class Postcard extends Data {

	public ArrayList imageUrls;

	public Postcard(String imageUrl) {
		super();

		imageUrls = (ArrayList) CollectionHelper.constructAndAdd(ArrayList.class, null, imageUrl);
	}

	@Override
	public Image getThumbnailImage() {
		Image image = super.getThumbnailImage();

		if (image == null && !ResourceHelper.isNullOrEmpty(imageUrls)) {
			image = new Image((String) imageUrls.get(0), ImageModes.UNIFORM, 0, 0);
			setThumbnailImage(image);
		}

		return image;
	}
}
