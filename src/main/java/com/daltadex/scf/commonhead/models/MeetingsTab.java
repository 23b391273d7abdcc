package com.daltadex.scf.commonhead.models;

/**
 * Keys for individual controls and clicks on the meetings tab, its header and a space's meeting
 * tab. Each compact-mode key sits beside a regular key for the same action, such as
 * MeetTabJoinMeetingCompactButton and MeetTabJoinMeetingButton. name() and valueOf() depend on the
 * exact spelling shown, including MeetTabStartInsanceMeetingButton, so changing a name breaks any
 * stored or compared string form. ordinal() follows declaration order, so inserting a key shifts
 * every later one. New keys belong after TryDemoMeeting.
 */
public enum MeetingsTab {
    // Component keys

    /**
     * Meeting tab Info button
     */
    MeetTabInfoButton,

    /**
     * Meeting tab Copy button
     */
    MeetTabCopyButton,

    /**
     * Meeting tab Start button
     */
    MeetTabStartMeetingButton,

    /**
     * Meeting tab Start Instance meeting button
     */
    MeetTabStartInsanceMeetingButton,

    /**
     * Meeting tab Join button
     */
    MeetTabJoinMeetingButton,

    /**
     * Meeting tab Schedule button
     */
    MeetTabScheduleMeetingButton,

    /**
     * Meeting tab Start button(card compact mode)
     */
    MeetTabStartMeetingCompactButton,

    /**
     * Meeting tab Start Instance meeting button(card compact mode)
     */
    MeetTabStartInsanceMeetingCompactButton,

    /**
     * Meeting tab Join button(card compact mode)
     */
    MeetTabJoinMeetingCompactButton,

    /**
     * Meeting tab Schedule button(card compact mode)
     */
    MeetTabScheduleMeetingCompactButton,

    /**
     * Meeting tab collapse button(card compact mode)
     */
    MeetTabCollapseButton,

    /**
     * Meeting tab expand button(card compact mode)
     */
    MeetTabExpandButton,

    /**
     * Meeting tab Schedule sub-action button
     */
    MeetTabScheduleSubActionButton,

    /**
     * Meeting tab Schedule Meeting menu item
     */
    MeetTabScheduleMeetingMenuItem,

    /**
     * Meeting tab Schedule Webinar menu item
     */
    MeetTabScheduleWebinarMenuItem,

    /**
     * Meeting tab Instant Meeting sub-action button
     */
    MeetTabInstantMeetingSubActionButton,

    /**
     * Meeting tab Start Personal Meeting menu item
     */
    MeetTabStartMeetingMenuItem,

    /**
     * Meeting tab Start Instant Meeting menu item
     */
    MeetTabStartInstantMeetingMenuItem,

    /**
     * Meeting tab Calendar item left click
     */
    MeetTabCalendarItemLeftClick,

    /**
     * Meeting header calendar button
     */
    MeetHeaderMyCalendarButton,

    /**
     * Meeting header previous date button
     */
    MeetHeaderPreviousDateButton,

    /**
     * Meeting header date picker
     */
    MeetHeaderDatePicker,

    /**
     * Meeting header next date button
     */
    MeetHeaderNextDateButton,

    /**
     * Meeting header today button
     */
    MeetHeaderTodayButton,

    /**
     * Meeting header display type button
     */
    MeetHeaderDisplayTypeButton,

    /**
     * Meeting header calendar view day display type button
     */
    MeetHeaderCalendarViewDayDisplayTypeButton,

    /**
     * Meeting header calendar view list display type button
     */
    MeetHeaderCalendarViewListDisplayTypeButton,

    /**
     * meeting tab create meeting button in a space
     */
    SpaceContentScheduleMeetingButton,

    /**
     * Click calendar item left (online meeting) in space meeting tab
     */
    SpaceContentCalendarItemLeftClick,

    /**
     * Click calendar item right (create menu) in space meeting tab
     */
    SpaceContentCalendarItemRightClick,

    /**
     * Meeting header calendar view work week display type button
     */
    MeetHeaderCalendarViewWorkWeekDisplayTypeButton,

    /**
     * Meeting header calendar view week display type button
     */
    MeetHeaderCalendarViewWeekDisplayTypeButton,

    /**
     * Meeting header previous month button
     */
    MeetHeaderPreviousMonthButton,

    /**
     * Meeting header next month button
     */
    MeetHeaderNextMonthButton,

    /**
     * Meeting header date picker (for popping up the date picker dialog)
     */
    MeetHeaderPopupDatePicker,

    /**
     * click try demo meeting button
     */
    TryDemoMeeting
}
