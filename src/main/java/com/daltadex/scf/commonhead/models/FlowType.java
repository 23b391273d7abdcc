package com.daltadex.scf.commonhead.models;

/**
 * Flow types of app and tab launches. */
public enum FlowType {
    /** Use Apps Picker Load Flow to Launch the App */
    AppPickerLoad,
    /** Use the App Launch Flow */
    AppLaunch,
    /** Use the Add To Tab Flow. */
    AddToTab,
    /** Use the Add Website to Tab Flow. */
    AddWebsiteToTab,
    /** Use the Open Together Flow. */
    OpenTogether,
    /** Use the Auto Open Participants Flow. */
    AutoOpenParticipants,
    /** Use the Share Content Flow. */
    ShareContent,
    /** Flow gets triggered when user clicks on space Tab from App Picker screen.*/
    SpaceTabView,
    /** Flow gets triggered when user clicks on space Tab from sidebar.*/
    SidebarView,
    /** Flow gets triggered when user clicks on Edit tab from app Picker screen.*/
    SpaceTabEdit,
    /** Flow gets triggered when user clicks on remove tab from appPicker screen.*/
    SpaceTabRemove,
}
