/*
 * Separates schedules that remind from schedules that send a message.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduleType
{
    Reminder,
    MessageSend
}
