package com.daltadex.scf.commonhead.models;

/**
 * Enumeration used to store call control menu section types
 */
public enum MobileCallControlMoreMenuSectionType {

    /**
     * None
     */
    None,

    /**
     * General
     */
    General,

    /**
     * AudioVideo
     */
    AudioVideo,

    /**
     * Options
     */
    Options,

    /**
     *  Settings
     */
    Settings,

    /**
     * Advanced
     */
    Advanced,

    /**
     * Reactions
     */
    Reactions,

    /**
     * SkinTones
     */
    SkinTones,

    /**
     * AdvancedCallControl
     */
    AdvancedCallControl,

    /**
     * Meeting
     */
    Meeting,

    /**
     * Calling
     */
    Calling,

    /**
     * Content
     */
    Content

}
