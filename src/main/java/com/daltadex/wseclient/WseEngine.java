package com.daltadex.wseclient;

/**
 * The media engine's video capture side.
 */
public class WseEngine {
    private WseEngine() {
    }

    /**
     * The display rotation (Surface.ROTATION_*) the camera frames are turned by.
     */
    public static native void setDisplayRotation(int rotation);
}
