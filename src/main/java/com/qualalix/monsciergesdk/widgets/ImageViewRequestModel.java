package com.qualalix.monsciergesdk.widgets;

import android.graphics.Bitmap;

import com.qualalix.monsciergesdk.models.Image;

/**
 * One image load asked for by an IndeterminateImageView: the view, the image, and once loaded the
 * bitmap handed back through ImageHelperListener.
 */
public class ImageViewRequestModel
{
    public Bitmap _bitmap;
    public final Image _image;
    public final IndeterminateImageView _indeterminateImageView;

    public ImageViewRequestModel(IndeterminateImageView indeterminateImageView, Image image)
    {
        _image = image;
        _indeterminateImageView = indeterminateImageView;
    }
}
