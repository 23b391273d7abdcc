/*
 * Lists the button kinds the meeting-scheduling UI can name, with None as the first constant.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Button type.
 */
public enum MeetingScheduleUIButtonType {
    None,
    DeleteButton,
    AlertBanner,
    CheckRecurrenceButton,
    EditRecurrenceButton,
    RecurrenceRRuleDescriptionButton,
    MeetingTemplatesInfoButton,
    EditMeetingFromWeb,
}
