/*
 * Summary range choices, with DefaultRange first, so default message ranges use it.
 */
package com.daltadex.scf.commonhead.models;

public enum SummaryRangeType {
    DefaultRange,
    FifteenMinutes,
    ThirtyMinutes,
    OneHour,
    OneDay,
    OneWeek,
    SincePreviousSummary,
    Custom
}
