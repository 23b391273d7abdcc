/*
 * Item kinds for call preference rows. Unknown is first, so it becomes the default itemType of
 * CallingPreferenceSection.
 */
package com.daltadex.scf.commonhead.models;

public enum CallingPreferenceItemType {
    Unknown,
    PreferredDialingMode,
    WebexCallOverlay,
    PhoneService,
    CallForward,
    UcmSNR,
    BwcSNR,
    DVO,
    CallQueue,
    SelfCare,
    ExportCallingEnvironment,
    UcForeground,
    E911Service,
    RedSkyService,
    UserPortal,
    BlockList,
    AutoHideCallControl
}
