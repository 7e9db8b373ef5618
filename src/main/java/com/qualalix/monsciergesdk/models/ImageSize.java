/*
 * Plain holder for a width and a height with no checks; both are 0 until set.
 */
package com.qualalix.monsciergesdk.models;

public class ImageSize {

    // Properties

    private int _height;
    private int _width;

    // Getters

    public int getHeight() {
        return _height;
    }

    public int getWidth() {
        return _width;
    }

    // Setters

    public void setHeight(int value) {
        _height = value;
    }

    public void setWidth(int value) {
        _width = value;
    }

}
