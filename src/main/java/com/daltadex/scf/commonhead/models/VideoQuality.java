package com.daltadex.scf.commonhead.models;

/**
 * Named video quality levels. Unknown comes first and holds ordinal zero.
 */
public enum VideoQuality {
    Unknown,
    SLD,
    LD,
    SD,
    HD,
    FHD
}
