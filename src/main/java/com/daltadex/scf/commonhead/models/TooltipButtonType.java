package com.daltadex.scf.commonhead.models;

/**
 * The button type to display a tooltip alert on.
 */
public enum TooltipButtonType
{
    /**
     * Empty or unknown value.
     */
    Unknown,

    /**
     * The "SI" button.
     */
    SIButton,

    /**
     * The "PList" button.
     */
    PlistButton,

    /**
     * The "Chat" button.
     */
    ChatButton,

    /**
     * The "Receiving Noise Removal" button.
     */
    ReceivingNoiseRemovalButton,

    /**
     * The "More" button.
     */
    MoreButton

}
