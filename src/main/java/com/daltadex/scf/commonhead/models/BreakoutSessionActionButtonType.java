package com.daltadex.scf.commonhead.models;

/**
 * Keep Unknown first. BreakoutSessionActionButton takes values()[0] as its default type.
 */
public enum BreakoutSessionActionButtonType {
    /**
     * Unknown BreakoutSessionActionButtonType
     */
    Unknown,
    /**
     * Delete breakout session button.
     */
    Delete,
    /**
     * Rename breakout session button.
     */
    Rename,
    /**
     * Join breakout session button.
     */
    Join,
    /**
     * Leave breakout session button.
     */
    Leave,
    /**
     * Assign participants button.
     */
    Assign,
    /**
     * More/kebab button.
     */
    More
}
