package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Available is first, so it is the default of the
 * models that hold this type.
 */
public enum MessageThumbnailState {
    Available
}
