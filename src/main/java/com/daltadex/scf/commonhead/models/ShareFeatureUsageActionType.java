package com.daltadex.scf.commonhead.models;

/*
 * share 相关 logger 使用的事件
 * */
public enum ShareFeatureUsageActionType {
    // ShareZoomIn/ShareZoomReset/ShareZoomOut: applicable for remote share zoom in/reset/out;
    ShareZoomIn, ShareZoomReset, ShareZoomOut,
    AnnotateRemote, // which applicable for remote share during ask control desktop.
    /**
     * Ordinals follow declaration order. Inserting a constant here shifts the ordinal of every
     * later event, including those in the grouped sections below.
     */
    StartIMOnlyShareInCallWindow,
    // Share Control Bar - Interaction Event Start
    ShareMaximize, ShareMinimize, ShareSourceLinkClicked, ShareSomethingElse, PauseShare,
    ResumeShareAfterPaused, ResumeShareAfterGrabbed, CancelShare, SharePreviewShow,
    SharePreviewHide, TwoFingerTapMagnify, TwoFingerTapMinify, ChangeShareControlBarDirection,
    MoveShareControlBar, ChangeSharePreference, ExcludeWindowForHfpsShare, ShareAudioInControlBar,
    ShareAutoDetectInControlBar, NormalShareInControlBar, HfpsShareInControlBar,
    AnnotateLocal, // which applicable for local share or annotation for ask view desktop.
    // Share Control Bar - Interaction Event END

    // Share Shortcut - Interaction Event Start
    ShortcutShareContent, ShortcutStopShare, ShortcutPauseResumeShare,
    ShortcutStartRemoteControl, ShortcutStopRemoteControl, ShortcutStartAnnotate,
    // Share Shortcut  - Interaction Event END

    // Share Other Actions - Interaction Event Start
    ShareComputerAudioAlertShow, ShareComputerAudioOnAlertClicked,

    /**
     * Enable and disable are paired constants for the same limit-share-fps toggle.
     */
    EnableLimitShareFps, DisableLimitShareFps,
    // Share Other Actions - Interaction Event END

    // Share from taskbar
    ShareFromTaskbar, StopShareFromTaskbar,

    ShareCameraPreview, HidePIP, ShowPIP, IncludeWebexInShare, ExcludeWebexFromShare,
    EnterCleanMode, ShareDesktopNotAllowed, ShareAppNotAllowed, ShareDesktopAndAppNotAllowed,
    ShareCameraNotAllowed, ShareFileNotAllowed, ShareFileContentBlocked,
    ShareFileUploadSizeOver100MB,

    /**
     * The disallow events are split by which side made the request or grant: self or remote.
     */
    GrabOthersShare, DisallowRequestControlDesktopBySelf, DisallowRequestControlDesktopByRemote,
    DisallowGiveControlDesktopBySelf, DisallowGiveControlDesktopByRemote,

    // AR 3D
    AR3DSampleFile, AR3DLocalFile, AR3DOneDriveFile, AR3DBoxFile, AR3DGoogleDriveFile,
    /**
     * PopupShareContextMenu is the last constant. It is declared after the AR 3D group, though its
     * name has no AR prefix.
     */
    AR3DMenu, PopupShareContextMenu
}
