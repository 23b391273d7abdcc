package com.cisco.newb;

/**
 * A width and height in pixels, as the native library passes them.
 */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
