package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes ordinal() and values(); Settings is first, so it is the default of the
 * models that hold this type.
 */
public enum OnboardingSettingsMenuItemType {
    Settings,
    SwitchToOldSignIn,
    ReportIssue,
    Help,
    About,
    UnlinkThirdPartyProvider,
    ShareLogs
}
