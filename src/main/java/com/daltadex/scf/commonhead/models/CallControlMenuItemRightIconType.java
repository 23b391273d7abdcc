package com.daltadex.scf.commonhead.models;

/**
 * The right icon type of a menu item.
 */
public enum CallControlMenuItemRightIconType
{
    /**
     * The icon type has no image
     */
    None,
    /**
     * The right icon type as unread label
     */
    UnreadLabel,
    /**
     * The right icon type as arrow down
     */
    ArrowLabel,
    /**
     * The right icon type as arrow right
     */
    RightArrowLabel,
    /**
     * The right icon type as checked label
     */
    CheckedLabel,
    /**
     * The right icon type as warning
     */
    WarningLabel,
    /**
     * The right icon type as warning after text
     */
    WarningAfterText
}
