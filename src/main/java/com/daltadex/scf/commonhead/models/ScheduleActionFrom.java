/*
 * Lists the places a schedule action can start from, with None for no source.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduleActionFrom {
    None,
    GlobalHeader,
    Space,
    MeetingTabButton,
    WDAMigrationWebexSite,
    MeetingListDoubleClick,
    MeetingCalendarDoubleClick,
    MeetingDetailPageEditButton,
    MeetingListMenuEditButton,
    NotificationReScheduleButton,
    HomeTab,
}
