package com.daltadex.scf.commonhead.models;

/**
 * Row kinds for a video preference section. Unknown comes first and is VideoPreferenceSection's
 * default.
 */
public enum VideoPreferenceItemType {
    Unknown,
    Header,
    Video
}
