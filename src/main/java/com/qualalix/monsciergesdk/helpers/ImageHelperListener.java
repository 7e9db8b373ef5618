package com.qualalix.monsciergesdk.helpers;

import com.qualalix.monsciergesdk.widgets.ImageViewRequestModel;

/**
 * Told by ImageHelper when an image it was asked for has loaded, or could not be loaded.
 */
public interface ImageHelperListener {
    void onGetImageComplete(ImageViewRequestModel imageViewRequestModel);

    void onGetImageError(ImageViewRequestModel imageViewRequestModel);
}
