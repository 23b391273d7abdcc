package com.daltadex.scf.commonhead.models;

/**
 * Display Type. Unknown is declared first, so it is values()[0], the default the models take.
 */
public enum DisplayType {
    Unknown,
    Image,
    InitialsWithBackground,
    DefaultExConferenceAvatar,
    MeetingIcon,
    DefaultGuestUserAvatar,
    Device,
    DefaultAvatar
}
