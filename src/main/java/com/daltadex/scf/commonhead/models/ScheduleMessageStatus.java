/*
 * Lists the states a scheduled message can report, ending with Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduleMessageStatus
{
    Unscheduled,
    Scheduled,
    Scheduling,
    FailedToSchedule,
    FailedToSend,
    Sent,
    Canceled,
    Unknown
}
