package com.daltadex.teams.meetingsweek

import androidx.annotation.ColorInt
import java.util.Calendar

/**
 * What an adapter gives the week view for one item: a meeting ([Event]) or time that can't be
 * booked ([BlockedTime]). Texts and colours are kept as resources until the view resolves them.
 */
sealed class WeekViewEntity {

    abstract val id: Long
    abstract val titleResource: TextResource
    abstract val subtitleResource: TextResource?
    abstract val startTime: Calendar
    abstract val endTime: Calendar
    abstract val style: Style

    data class Event(
        override val id: Long,
        override val titleResource: TextResource,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val subtitleResource: TextResource?,
        val isAllDay: Boolean,
        val canDragAndDrop: Boolean,
        val isSchedulingItem: Boolean,
        val activeRescheduleKnob: KnobType?,
        override val style: Style,
        val data: Any
    ) : WeekViewEntity() {

        /** [data] is the adapter's item; click and drag callbacks hand it back. */
        class Builder(private val data: Any) {
            private var id: Long? = null
            private var title: TextResource? = null
            private var subtitle: TextResource? = null
            private var startTime: Calendar? = null
            private var endTime: Calendar? = null
            private var isAllDay = false
            private var canDragAndDrop = false
            private var isSchedulingItem = false
            private var style = Style()

            fun setId(id: Long) = apply { this.id = id }
            fun setId(id: Int) = apply { this.id = id.toLong() }
            fun setTitle(title: CharSequence) = apply { this.title = TextResource.Value(title) }
            fun setSubtitle(subtitle: CharSequence) = apply { this.subtitle = TextResource.Value(subtitle) }
            fun setStartTime(startTime: Calendar) = apply { this.startTime = startTime }
            fun setEndTime(endTime: Calendar) = apply { this.endTime = endTime }
            fun setAllDay(isAllDay: Boolean) = apply { this.isAllDay = isAllDay }
            fun setCanDragAndDrop(canDragAndDrop: Boolean) = apply { this.canDragAndDrop = canDragAndDrop }
            fun setIsSchedulingItem(isSchedulingItem: Boolean) = apply { this.isSchedulingItem = isSchedulingItem }
            fun setStyle(style: Style) = apply { this.style = style }

            /** Throws when the id, title, start or end time was not set. */
            fun build(): WeekViewEntity = Event(
                id = requireNotNull(id) { "id == null" },
                titleResource = requireNotNull(title) { "title == null" },
                startTime = requireNotNull(startTime) { "startTime == null" },
                endTime = requireNotNull(endTime) { "endTime == null" },
                subtitleResource = subtitle,
                isAllDay = isAllDay,
                canDragAndDrop = canDragAndDrop,
                isSchedulingItem = isSchedulingItem,
                activeRescheduleKnob = null,
                style = style,
                data = data
            )
        }
    }

    data class BlockedTime(
        override val id: Long,
        override val titleResource: TextResource,
        override val subtitleResource: TextResource?,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val style: Style
    ) : WeekViewEntity() {

        class Builder {
            private var id: Long? = null
            private var title: TextResource? = null
            private var startTime: Calendar? = null
            private var endTime: Calendar? = null
            private var style = Style()

            fun setId(id: Long) = apply { this.id = id }
            fun setTitle(title: CharSequence) = apply { this.title = TextResource.Value(title) }
            fun setStartTime(startTime: Calendar) = apply { this.startTime = startTime }
            fun setEndTime(endTime: Calendar) = apply { this.endTime = endTime }
            fun setStyle(style: Style) = apply { this.style = style }

            /** Throws when the id, title, start or end time was not set. */
            fun build(): WeekViewEntity = BlockedTime(
                id = requireNotNull(id) { "id == null" },
                titleResource = requireNotNull(title) { "title == null" },
                subtitleResource = null,
                startTime = requireNotNull(startTime) { "startTime == null" },
                endTime = requireNotNull(endTime) { "endTime == null" },
                style = style
            )
        }
    }

    /** How an entity is drawn; anything left null falls back to the view's defaults. */
    data class Style(
        val textColorResource: ColorResource? = null,
        val textCenterHorizontally: Boolean = false,
        val textCenterVertically: Boolean = false,
        val backgroundColorResource: ColorResource? = null,
        val handleColorResource: ColorResource? = null,
        val pattern: Pattern? = null,
        val borderColorResource: ColorResource? = null,
        val borderWidthResource: DimenResource? = null,
        val cornerRadiusResource: DimenResource? = null
    ) {
        class Builder {
            private var style = Style()

            fun setTextColor(@ColorInt color: Int) =
                apply { style = style.copy(textColorResource = ColorResource.Value(color)) }

            fun setBackgroundColor(@ColorInt color: Int) =
                apply { style = style.copy(backgroundColorResource = ColorResource.Value(color)) }

            /** The colour of the resize knobs. */
            fun setRescheduleKnobColor(@ColorInt color: Int) =
                apply { style = style.copy(handleColorResource = ColorResource.Value(color)) }

            fun setTextCenterHorizontally(center: Boolean) =
                apply { style = style.copy(textCenterHorizontally = center) }

            fun setTextCenterVertically(center: Boolean) =
                apply { style = style.copy(textCenterVertically = center) }

            fun build(): Style = style
        }
    }
}
