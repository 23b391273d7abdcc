package com.daltadex.scf.commonhead.models;

/**
 * Which call panel is displayed, with NONE meaning none. ordinal() follows this declaration order.
 */
public enum CallPanelType {
    /**
     * None of the panels are displayed.
     */
    NONE,

    /**
     * The call chat panel should be displayed.
     */
    CHAT,

    /**
     * The participant list panel should be displayed.
     */
    PARTICIPANT,

    /**
     * The whiteboard panel should be displayed.
     */
    WHITEBOARD,

    /**
     * The app extension panel should be displayed.
     */
    APPEXTENSION,
    CALLASSISTANT,
    CAPTIONS,
    POLLING,

    /**
     * The file panel should be displayed.
     */
    FILES,

    /**
     * The device panel should be displayed.
     */
    DEVICECONTROLS,

    /**
     * The Guest invite panel should be displayed
     */
    INVITEGUEST,
    AIASSISTANT,
    STAGEMANAGER
}
