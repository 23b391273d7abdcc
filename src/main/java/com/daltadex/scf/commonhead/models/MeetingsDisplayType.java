package com.daltadex.scf.commonhead.models;

/**
 * Declaration order fixes each ordinal. Inserting a constant shifts the ordinal of every constant
 * after it.
 */
public enum MeetingsDisplayType {
    /**
     * Auto
     */
    Unknown,

    /**
     * 1x1 regardless of Adhoc or Instance
     */
    List,

    /**
     * 1x1 day view
     */
    Day,

    /**
     * AllDay Date list
     */
    AllDay,

    /**
     * 1x2+[More] or create button
     */
    SpaceMeetingList,

    /**
     * 7x24 week view
     */
    Week,

    /**
     * 5x24 work week view
     */
    WorkWeek,

    /**
     * 7x2~3 week view
     */
    WeekAllDay,

    /**
     * 5x2~3 week view
     */
    WorkWeekAllDay,
}
