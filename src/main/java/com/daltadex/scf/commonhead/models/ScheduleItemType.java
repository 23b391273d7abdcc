package com.daltadex.scf.commonhead.models;

public enum ScheduleItemType {
    /** The first constant is values()[0], the default of the models that hold this type. */
    MeetingAvailable,
    MeetingConflict,
    HostAvailable,
    HostBusy,
    InviteesBusy
}
