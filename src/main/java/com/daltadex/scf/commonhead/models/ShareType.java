/*
 * Lists the kinds of source a shared screen can come from; Unknown is declared first, so its
 * ordinal is zero.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Type of shared screen
 */
public enum ShareType {
    Unknown,
    Desktop,
    Application,
    Window,
    Android,
    Ios,
    IosViaCable,
    IosViaAirplay,
    File,
    FileTakeControl,
    Box,
    OneDrive,
    Portion,
    PortionOfWindow,
    Camera,
    Image,
    Pdf,
    GoogleDrive,
    ThreeDimensionsObj,
    EmbeddedAppStream,
    Whiteboard,
}
