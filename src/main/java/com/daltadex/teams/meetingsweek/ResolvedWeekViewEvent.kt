/*
 * Turns a WeekViewEntity into its resolved form using an Android Context. Resources are read into
 * values, titles and subtitles pass through getProcessed, and start and end times are moved to the
 * local time zone. The Event and BlockedTime branches each build their own resolved subtype.
 */
package com.daltadex.teams.meetingsweek

import android.content.Context

internal fun WeekViewEntity.resolve(context: Context): ResolvedWeekViewEntity {
    return when (this) {
        is WeekViewEntity.Event -> ResolvedWeekViewEntity.Event(
            id,
            getProcessed(titleResource.resolve(context, true)),
            startTime.withLocalTimeZone(),
            endTime.withLocalTimeZone(),
            subtitleResource?.resolve(context, false)?.let(::getProcessed),
            isAllDay,
            canDragAndDrop,
            isSchedulingItem,
            activeRescheduleKnob,
            style.resolve(context),
            data
        )
        is WeekViewEntity.BlockedTime -> ResolvedWeekViewEntity.BlockedTime(
            id,
            getProcessed(titleResource.resolve(context, true)),
            subtitleResource?.resolve(context, false)?.let(::getProcessed),
            startTime.withLocalTimeZone(),
            endTime.withLocalTimeZone(),
            style.resolve(context)
        )
    }
}

/**
 * Every nullable resource resolves only when set; pattern and text-centering flags pass through
 * unchanged.
 */
internal fun WeekViewEntity.Style.resolve(context: Context): ResolvedWeekViewEntity.Style {
    return ResolvedWeekViewEntity.Style(
        textColorResource?.resolve(context),
        textCenterHorizontally,
        textCenterVertically,
        backgroundColorResource?.resolve(context),
        handleColorResource?.resolve(context),
        pattern,
        borderColorResource?.resolve(context),
        borderWidthResource?.resolve(context),
        cornerRadiusResource?.resolve(context)
    )
}
