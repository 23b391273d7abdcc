package com.daltadex.scf.commonhead.models;

/**
 * Media layout coach mark type
 */
public enum MediaLayoutCoachMarkType {
    /**
     * Declaration order fixes ordinal() and values(); add new constants last.
     */
    ZoomInOut,
    LocalVideo,
    ResizeFilmstrip,
    DeviceLayoutFTE,
}
