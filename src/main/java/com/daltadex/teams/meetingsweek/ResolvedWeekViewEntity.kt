package com.daltadex.teams.meetingsweek

import androidx.annotation.ColorInt
import java.util.Calendar

/** A [WeekViewEntity] with its texts and colours resolved, ready to be laid out and drawn. */
sealed class ResolvedWeekViewEntity {

    abstract val id: Long
    abstract val title: CharSequence
    abstract val subtitle: CharSequence?
    abstract val startTime: Calendar
    abstract val endTime: Calendar
    abstract val style: Style
    open val isAllDay: Boolean get() = false
    open val activeRescheduleKnob: KnobType? get() = null

    data class Event(
        override val id: Long,
        override val title: CharSequence,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val subtitle: CharSequence?,
        override val isAllDay: Boolean,
        val canDragAndDrop: Boolean,
        val isSchedulingItem: Boolean,
        override val activeRescheduleKnob: KnobType?,
        override val style: Style,
        val data: Any
    ) : ResolvedWeekViewEntity()

    data class BlockedTime(
        override val id: Long,
        override val title: CharSequence,
        override val subtitle: CharSequence?,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val style: Style
    ) : ResolvedWeekViewEntity()

    data class Style(
        @ColorInt val textColor: Int?,
        val textCenterHorizontally: Boolean,
        val textCenterVertically: Boolean,
        @ColorInt val backgroundColor: Int?,
        @ColorInt val handleColor: Int?,
        val pattern: Pattern?,
        @ColorInt val borderColor: Int?,
        val borderWidth: Int?,
        val cornerRadius: Int?
    )

    /** Whether the entity covers part of [day] (its end is exclusive). */
    internal fun isOn(day: Calendar): Boolean {
        val dayStart = day.getAtStartOfDay()
        val nextDayStart = dayStart.plusDays(1)
        return startTime < nextDayStart && endTime > dayStart ||
            (startTime == endTime && startTime.isSameDayAs(day))
    }

    /** A copy with new times; an event may also take the knob a drag is holding. */
    fun createCopy(
        startTime: Calendar = this.startTime,
        endTime: Calendar = this.endTime,
        activeRescheduleKnob: KnobType? = this.activeRescheduleKnob
    ): ResolvedWeekViewEntity = when (this) {
        is Event -> copy(
            startTime = startTime,
            endTime = endTime,
            activeRescheduleKnob = activeRescheduleKnob
        )
        is BlockedTime -> copy(startTime = startTime, endTime = endTime)
    }
}
