/*
 * Lists the kinds of entries a video layout menu can hold; its first constant, None, is the
 * default VideoLayoutMenuItem picks through values()[0], so adding a constant ahead of it would
 * change that default.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoLayoutMenuItemType {
    None,
    StageSyncLockedIndicator,
    GridLayoutButton,
    SecondarySeparator,
    StageTitle,

    LayoutTitle,
    StackLayoutButton,
    SideBySideLayoutButton,
    LayoutButton,
    PrimarySeparator,

    OptionsTitle,
    FullScreenViewButton,
    AutomaticallyHideNameLabels,
    FocusLayoutButton,
    OverLayLayoutButton,
    ProminentLayoutButton,
    FloatingLayoutButton,
    SyncMyStageForEveryone,
    ShowOnlyTheStageToAttendees,
    ShowActiveSpeakerInStage,
    HideShareOnDeviceButton,
    ToggleSelfViewOnDeviceButton,
    HideParticipantsWithoutVideo,
    PeopleFocus,
    StageManager,
}
