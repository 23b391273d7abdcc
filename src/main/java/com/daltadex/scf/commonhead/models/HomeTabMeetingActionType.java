/*
 * Lists the meeting actions offered from the home tab, from joining to opening the calendar.
 */
package com.daltadex.scf.commonhead.models;

public enum HomeTabMeetingActionType {
    Join,
    CreateSpace,
    ViewInvitees,
    GoToConversation,
    ConnectCalendarBanner,
    ConnectCalendarMicrosoft,
    ConnectCalendarGoogle,
    GoToCalendar
}
