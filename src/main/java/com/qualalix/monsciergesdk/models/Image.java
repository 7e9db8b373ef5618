/*
 * Describes an image to show, given either a drawable resource or a name with a display mode and
 * size, plus an optional bitmap. From the name, mode, size, crop flag and format it derives a file
 * name, which every setter touching those parts rebuilds. Requested sizes are capped at 2048; a
 * resolved size, once set, replaces them until a new width or height is requested.
 */
package com.qualalix.monsciergesdk.models;

import android.graphics.Bitmap;

import com.qualalix.monsciergesdk.helpers.ResourceHelper;

public class Image extends Data {

    // Properties

    public boolean _asyncCacheLoad = false;
    private Bitmap _bitmap;
    private boolean _cropAnchorTop = false;
    private int _drawableResource;
    private String _fileName;
    public boolean _force16Bit = false;
    private int _height;
    private ImageModes _imageMode;
    public String name;
    private String _nameWithoutExtension;
    private boolean _png = false;
    private boolean _resolved = false;
    private int _resolvedHeight;
    private int _resolvedWidth;
    private int _width;

    // Constructor

    public Image() {

    }

    /**
     * Drawable images get no name, so no file name is built for them.
     */
    public Image(int drawableResource) {
        this();
        setDrawableResource(drawableResource);
    }

    public Image(String name, ImageModes imageMode, int width, int height) {
        this(name, imageMode, width, height, null);
    }

    public Image(String name, ImageModes imageMode, int width, int height, Bitmap bitmap) {
        // Each setter rebuilds the file name, but nothing is built until setName supplies a name,
        // so the name reflects every value only after setWidth.
        this();
        setBitmap(bitmap);
        setHeight(height);
        setImageMode(imageMode);
        setName(name);
        setWidth(width);
    }

    // Setters

    private void setFileName() {
        // Without a name no file name is built and the previous one is kept.
        String name = _nameWithoutExtension;

        if (!ResourceHelper.isNullOrWhiteSpace(name)) {

            String extension = "";
            if (getPng() == false) {
                extension = ".jpg";
            } else {
                extension = ".png";
            }

            String imageModeIdString = "";
            ImageModes imageMode = getImageMode();
            if (imageMode != null) {
                int imageModeId = imageMode.getId();
                imageModeIdString = String.valueOf(imageModeId);
            }

            // These getters return the resolved size once one has been set.
            int rawHeight = getHeight();
            int rawWidth = getWidth();

            String heightString = String.valueOf(rawHeight);

            String widthString = String.valueOf(rawWidth);

            if (getCropAnchorTop() == true) {
                heightString += "cT";
            }

            // Name "photo.jpeg", mode id 3, 300 × 200, cropped from the top, JPEG gives
            // "photo_3_300_200cT.jpg".
            name += "_";
            name += imageModeIdString;
            name += "_";
            name += widthString;
            name += "_";
            name += heightString;
            name += extension;

            _fileName = name;
        }
    }

    private void setNameWithoutExtension() {
        String name = this.name;
        _nameWithoutExtension = name;
        if (!ResourceHelper.isNullOrWhiteSpace(name)) {
            // Only the text before the first dot is kept, so "a.b.jpg" becomes "a".
            int index = name.indexOf(".");
            if (index != -1) {
                _nameWithoutExtension = name.substring(0, index);
            }
        }
        setFileName();
    }

    // Getters/Setters

    public boolean getAsyncCacheLoad() {
        return _asyncCacheLoad;
    }

    public Bitmap getBitmap() {
        return _bitmap;
    }

    public boolean getCropAnchorTop() {
        return _cropAnchorTop;
    }

    public int getDrawableResource() {
        return _drawableResource;
    }

    public String getFileName() {
        return _fileName;
    }

    public boolean getForce16Bit() {
        return _force16Bit;
    }

    public int getHeight() {
        int height = _height;
        if (_resolved) {
            height = _resolvedHeight;
        }
        return height;
    }

    public ImageModes getImageMode() {
        return _imageMode;
    }

    public boolean getPng() {
        return _png;
    }

    public int getWidth() {
        int width = _width;
        if (_resolved) {
            width = _resolvedWidth;
        }
        return width;
    }

    public boolean isResolved() {
        return _resolved;
    }

    public void setAsyncCacheLoad(boolean value) {
        _asyncCacheLoad = value;
    }

    public void setBitmap(Bitmap value) {
        _bitmap = value;
    }

    public void setCropAnchorTop(boolean value) {
        _cropAnchorTop = value;
        setFileName();
    }

    public void setDrawableResource(int value) {
        _drawableResource = value;
    }

    public void setHeight(int value) {
        int height = value;
        // Values above 2048 are capped, so 3000 becomes 2048; negative values pass through
        // unchanged.
        if (height > 2048) {
            height = 2048;
        }
        _height = height;
        // A new requested size discards any resolved size.
        _resolved = false;
        setFileName();
    }

    public void setImageMode(ImageModes value) {
        _imageMode = value;
        setFileName();
    }

    public void setName(String value) {
        // Assigning the public name field directly skips this step, so the file name would not be
        // rebuilt.
        name = value;
        setNameWithoutExtension();
    }

    public void setPng(boolean value) {
        _png = value;
        setFileName();
    }

    /**
     * Resolved sizes are not capped and show up in the file name at once.
     */
    public void setResolvedSize(int width, int height) {
        _resolved = true;
        _resolvedHeight = height;
        _resolvedWidth = width;
        setFileName();
    }

    public void setWidth(int value) {
        int width = value;
        if (width > 2048) {
            width = 2048;
        }
        _width = width;
        _resolved = false;
        setFileName();
    }

}
