package com.daltadex.scf.commonhead.models;

/**
 * Describes the type of source for content sharing
 */
public enum SourceType
{
    /**
     * Declared first, so it has ordinal 0. New constants go at the end so existing ordinals stay
     * unchanged.
     */
    Unknown,

    /// <summary>
    /// Source is an entire desktop or display
    /// </summary>
    Desktop,
    /// <summary>
    /// Source is an application
    /// </summary>
    Application,
    Content,
    /// <summary>
    /// Source is a window
    /// </summary>
    Window,
    /// <summary>
    /// Source is a screen portion
    /// </summary>
    Portion,
    /// <summary>
    /// Source is a screen portion of a window
    /// </summary>
    PortionOfWindow,
    /// <summary>
    /// Source is an embedded application stream
    /// </summary>
    EmbeddedAppStream,
    /// <summary>
    /// source is the Android screen
    /// </summary>
    Android,

    Ios,

    Camera,

    File,

    Whiteboard
}
