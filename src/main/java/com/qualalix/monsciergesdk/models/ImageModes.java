package com.qualalix.monsciergesdk.models;

import com.qualalix.monsciergesdk.helpers.EnumType;

/**
 * How the image service fits an image into the size asked for: ZOOM fills it and crops, UNIFORM
 * fits the whole image inside it. The id goes into the cached file's name, toString() into the
 * image URL.
 */
public enum ImageModes implements EnumType {
    UNIFORM(1),
    ZOOM(2);

    private int _id;

    ImageModes(int id) {
        _id = id;
    }

    @Override
    public int getId() {
        return _id;
    }

    @Override
    public String toString() {
        String value = null;

        if (this == UNIFORM) {
            value = "Uniform";
        }
        else if (this == ZOOM) {
            value = "Zoom";
        }

        return value;
    }
}
