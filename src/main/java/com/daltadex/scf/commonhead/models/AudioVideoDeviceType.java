package com.daltadex.scf.commonhead.models;

/**
 * Audio Video Device Type. No constant is named anywhere in the tree; Unknown stands in so that
 * values()[0] has a value.
 */
public enum AudioVideoDeviceType {
    Unknown
}
