package com.daltadex.scf.commonhead.models;

public enum WebexMeetingEntryPoint {
    /** The first constant is values()[0], the default of the models that hold this type. */
    Notification,
    ManualDialIn,
    CallHistory,
    MeetingWidget,
    MyPMR,
    Calendar,
    HomeTab,
    ContactCard,
    ConversationList
}
