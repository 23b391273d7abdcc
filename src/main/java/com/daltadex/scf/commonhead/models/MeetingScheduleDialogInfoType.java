/*
 * Lists the kinds of dialog the meeting scheduler can describe in MeetingScheduleDialogInfo.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Meeting scheduler dialog type.
 */
public enum MeetingScheduleDialogInfoType {
    /**
     * Must stay first, because MeetingScheduleDialogInfo uses values()[0] as its default type.
     */
    None,
    DeleteMeeting,
    DeleteSingleMeeting,
    DeleteOccurrenceMeeting,
    DeleteSeriesMeeting,
    SwitchToSeriesMaster,
    OverwriteExceptionMeeting,
    OccurrenceTimeOverlap,
    InvalidEndate,
    InvalidWeekSelected,
    MonthlyDateUpdated,
    EditRecurrenceMeeting,
    DeleteRecurrenceMeeting,
    InvalidEndateForOccurrence,
    ClearCohostWarningDialog,
    UnsupportedRecurrenceSettings,
    ExcludePasswordAlertDialog,
    ScheduleFromWeb,
    EnableAudioWatermarkAlertDialog,
    EnableVisualWatermarkAlertDialog,
}
