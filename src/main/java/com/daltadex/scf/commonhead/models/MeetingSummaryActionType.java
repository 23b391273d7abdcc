package com.daltadex.scf.commonhead.models;

/**
 * Kind of meeting summary action. None must stay first, since MeetingSummaryActionResultInfo takes
 * values()[0] as its default.
 */
public enum MeetingSummaryActionType {
    None,

    /**
     * Get meeting summary detail for the given meeting.
     */
    GetMeetingSummary,

    /**
     * Revert meeting notes for the specified meeting.
     */
    RevertMeetingSummaryNotes,

    /**
     * Revert action items for the specified meeting.
     */
    RevertMeetingSummaryActionItems,

    /**
     * Update meeting notes for the specified meeting.
     */
    UpdateMeetingSummaryNotes,

    /**
     * Update action items for the specified meeting.
     */
    UpdateMeetingSummaryActionItems,
}
