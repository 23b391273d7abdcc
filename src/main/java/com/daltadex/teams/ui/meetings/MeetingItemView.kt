/*
 * Turns a Meeting into a row of the meeting list by copying its properties into a new instance of
 * a Meeting subclass. The row is therefore itself a Meeting, and it is also a MeetingItemBase like
 * the date headers. The init block copies each listed property from the source once, at
 * construction. equals then compares those copied properties field by field, not identity.
 */
package com.daltadex.teams.ui.meetings

import com.daltadex.scf.commonhead.models.Meeting

/**
 * The source meeting is not kept; only the properties assigned in init reach this object, and any
 * Meeting property not listed there keeps the value Meeting() gives it.
 */
class MeetingItemView(meeting: Meeting) : Meeting(), MeetingItemBase, MeetingListItemView {
    /**
     * Runs after Meeting's no-argument constructor, so each assignment overwrites the default that
     * constructor left.
     */
    init {
        this.itemId = meeting.itemId
        this.meetingId = meeting.meetingId
        this.eventId = meeting.eventId
        this.organizerId = meeting.organizerId
        this.conversationId = meeting.conversationId
        this.subject = meeting.subject
        this.organizer = meeting.organizer
        this.teamColor = meeting.teamColor
        this.conversationName = meeting.conversationName
        this.location = meeting.location
        this.meetingStartTime = meeting.meetingStartTime
        this.meetingEndTime = meeting.meetingEndTime
        this.meetingVisualEndTime = meeting.meetingVisualEndTime
        this.meetingDay = meeting.meetingDay
        this.meetingDays = meeting.meetingDays
        this.isAllDayMeeting = meeting.isAllDayMeeting
        this.isEmptyPlaceHolder = meeting.isEmptyPlaceHolder
        this.hasActiveCall = meeting.hasActiveCall
        this.isMeetingAccepted = meeting.isMeetingAccepted
        this.isOrganizer = meeting.isOrganizer
        this.isRecurring = meeting.isRecurring
        this.isSpaceMeetingList = meeting.isSpaceMeetingList
        this.isPastMeeting = meeting.isPastMeeting
        this.isWebexMeeting = meeting.isWebexMeeting
        this.startColumn = meeting.startColumn
        this.columnSpan = meeting.columnSpan
        this.columns = meeting.columns
        this.nextDay = meeting.nextDay
        this.calendarTitle = meeting.calendarTitle
        this.calendarColor = meeting.calendarColor
        this.callId = meeting.callId
        this.showCalendarColor = meeting.showCalendarColor
        this.showRSVPButtons = meeting.showRSVPButtons
        this.showScheduleStatus = meeting.showScheduleStatus
        this.scheduleDescription = meeting.scheduleDescription
        this.callParticipants = meeting.callParticipants
        this.joinButton = meeting.joinButton
        this.hasActiveCall = meeting.hasActiveCall
    }

    // This item is itself the copied meeting the row draws.
    override val meeting: Meeting
        get() = this

    /**
     * Compares by value using == on each property, so nested values such as callParticipants and
     * joinButton match only as far as their own equals allows.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        // Only another MeetingItemView can match; a plain Meeting with the same properties falls
        // to the false branch below.
        return if (other is MeetingItemView) {
            itemId == other.itemId && meetingId == other.meetingId &&
                    eventId == other.eventId &&
                    organizerId == other.organizerId &&
                    conversationId == other.conversationId &&
                    subject == other.subject &&
                    organizer == other.organizer &&
                    teamColor == other.teamColor &&
                    conversationName == other.conversationName &&
                    location == other.location &&
                    meetingStartTime == other.meetingStartTime &&
                    meetingEndTime == other.meetingEndTime &&
                    meetingVisualEndTime == other.meetingVisualEndTime &&
                    meetingDay == other.meetingDay &&
                    meetingDays == other.meetingDays &&
                    isAllDayMeeting == other.isAllDayMeeting &&
                    isEmptyPlaceHolder == other.isEmptyPlaceHolder &&
                    hasActiveCall == other.hasActiveCall &&
                    isMeetingAccepted == other.isMeetingAccepted &&
                    isRecurring == other.isRecurring &&
                    isSpaceMeetingList == other.isSpaceMeetingList &&
                    isPastMeeting == other.isPastMeeting &&
                    isWebexMeeting == other.isWebexMeeting &&
                    startColumn == other.startColumn &&
                    columnSpan == other.columnSpan &&
                    columns == other.columns &&
                    nextDay == other.nextDay &&
                    calendarTitle == other.calendarTitle &&
                    calendarColor == other.calendarColor &&
                    callId == other.callId &&
                    showCalendarColor == other.showCalendarColor &&
                    showScheduleStatus == other.showScheduleStatus &&
                    scheduleDescription == other.scheduleDescription &&
                    callParticipants == other.callParticipants &&
                    joinButton == other.joinButton &&
                    hasActiveCall == other.hasActiveCall
        } else {
            false
        }
    }
}
