/*
 * Lists the kinds of share notification; ShareNotification defaults to the first constant, so
 * reordering the list would change that default.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareNotificationType {
    Unknown,
    NotifyCoverWindows,
    ShowResumeShareWindow,
    ShowSharePrepareWindow,
    OnShareMinimizeWindow,
    ShareFailed,
    ShareWaiting,
    ShareFailedAlertWithTryAgain,
    ShareFailedAlertWithShareElse,
    LocalShareControlBarUpdated,
    DismissShareAlerts,
    MeetingSessionChanged,
    ResetImmersiveLocalVideoPosition,
    DismissShareDialog
}
