package com.daltadex.scf.commonhead.models;

/**
 * This represents the stored indicator type.
 */
public enum CallControlMainItemIndicatorType
{
    /**
     * It indicates there is no image.
     */
    None,
    /**
     * It indicates to show music mode on above of mute icon.
     */
    MusicMode,
    /**
     * The unread indicator type.
     */
    Unread,
}
