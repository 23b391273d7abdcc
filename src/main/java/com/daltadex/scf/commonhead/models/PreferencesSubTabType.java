package com.daltadex.scf.commonhead.models;

/**
 * Represents the types of the sub tabs.
 */
public enum PreferencesSubTabType {
    // region Values

    /**
     * General section of notifications group settings
     */
    NotificationsGeneral, // 0

    /**
     * Message section of notifications group settings
     */
    NotificationsMessages, // 1

    /**
     * Meetings section of notifications group settings
     */
    NotificationsMeetings, // 2

    /**
     * Calls section of notifications group settings
     */
    NotificationsCalls, // 3

    /**
     * General section of Meetings group settings
     */
    MeetingsGeneral, // 4

    /**
     * Join Options section of Meetings group settings
     */
    MeetingsJoinOptions, // 5

    /**
     * Layout section of the Meetings group settings
     */
    MeetingsLayout, // 6

    /**
     * Lobby Options section of the Meetings group settings
     */
    MeetingsLobbyOptions, // 7

    /**
     * General section of the Audio group settings
     */
    AudioGeneral, // 8

    /**
     * Smart section of the Audio group settings
     */
    AudioSmart, // 9

    /**
     * Camera section of the Video group settings
     */
    VideoCamera, // 10

    /**
     * Background section of the Video group settings.
     */
    VideoBackground, // 11

    /**
     * Auxillary devices section of the devices preferences section
     */
    DevicesAuxiliary, // 12

    /**
     * Accessories devices section of the devices preferences section
     */
    DevicesAccessories, // 13

    /**
     * Calling section of the calling preferences section
     */
    CallingGeneral, // 14

    /**
     * Webex Calling section of the calling preferences section.
     */
    MCWSettings, // 15

    /**
     * Block list section of the calling preferences section
     */
    CallingBlockList, // 16

    /**
     * General section in appearance group settings
     */
    AppearanceGeneral, // 17

    /**
     * Sidebar Customization section in appearance group settings
     */
    SidebarCustomization, // 18

    // endregion
}
