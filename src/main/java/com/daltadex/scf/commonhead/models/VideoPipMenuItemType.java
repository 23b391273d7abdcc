package com.daltadex.scf.commonhead.models;

/**
 * Kinds of action a menu item can stand for. VideoPipMenuItem defaults to the first constant,
 * None, so that default depends on None staying first.
 */
public enum VideoPipMenuItemType {
    None,
    MoveToStage,
    MoveOutofStage,
    SelfViewLocation,
    ImmsersiveShareShowPresenter,
    AlwaysShowSelfView,
    MirrorSelfView,
    VirtualBackground,
    SwapCamera,
    CameraSettings,
    EmbeddedSelfVideo,
    MoveToFront,
    EditDisplayName,
    Chat,
    ChatDirectly,
    PeopleInsights,
    MobileSelfViewPin,
    MobileSelfViewUnpin,
    MakePresenter,
    StopVideo,
    Muted,
    Unmuted,
    HardMuted,
    PopOutSignInterpreter,
    MobilePopout,
    MuteUnmuteButton
}
