package com.example.filereader.java.awt;

/**
 * A size in the shape of java.awt.Dimension (not available on Android), under the field names
 * the reader's drawing code uses: y is the width and z the height.
 */
public final class Dimension {
    /** The width. */
    public int y;
    /** The height. */
    public int z;

    public Dimension() {
    }

    public Dimension(int width, int height) {
        this.y = width;
        this.z = height;
    }
}
