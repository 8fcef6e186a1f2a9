package com.example.filereader.java.awt;

/**
 * An integer rectangle with its top-left corner and size, in the shape of java.awt.Rectangle
 * (not available on Android).
 */
public final class Rectangle {
    public int x;
    public int y;
    public int width;
    public int height;

    public Rectangle() {
    }

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
