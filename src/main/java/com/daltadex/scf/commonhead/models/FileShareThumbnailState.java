package com.daltadex.scf.commonhead.models;

/**
 * File Share Thumbnail State. No constant is named anywhere in the tree; Unknown stands in so
 * that values()[0] has a value.
 */
public enum FileShareThumbnailState {
    Unknown
}
