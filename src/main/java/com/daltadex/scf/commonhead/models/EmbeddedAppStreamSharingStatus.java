package com.daltadex.scf.commonhead.models;

/**
 * Embedded App Stream Sharing Status. No constant is named anywhere in the tree; Unknown stands
 * in so that values()[0] has a value.
 */
public enum EmbeddedAppStreamSharingStatus {
    Unknown
}
