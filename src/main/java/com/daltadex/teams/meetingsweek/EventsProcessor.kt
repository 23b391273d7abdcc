package com.daltadex.teams.meetingsweek

import android.content.Context
import android.graphics.RectF
import java.util.Calendar

/**
 * Resolves the adapter's entities into the cache and lays the cached entities out as chips: timed
 * ones by day and hour (overlapping ones side by side), all-day ones in the strip under the day
 * names.
 */
class EventsProcessor(
    private val context: Context,
    private val eventsCache: EventsCache
) {

    fun submit(entities: List<WeekViewEntity>) {
        eventsCache.update(entities.map { it.resolve(context) })
    }

    /** Puts the dragged copy of an entity in the cache and lays the chips out again. */
    fun updateDraggedEntity(entity: ResolvedWeekViewEntity, viewState: ViewState) {
        eventsCache.update(entity)
        layOut(viewState)
    }

    /** The height of the all-day strip for the visible days. */
    fun allDayHeight(viewState: ViewState, rowHeight: Float): Float {
        val rows = viewState.visibleDays.maxOfOrNull { day ->
            val count = eventsCache.allEvents.count { it.isAllDay && it.isOn(day) }
            if (viewState.arrangeAllDayEventsVertically) count else minOf(count, 1)
        } ?: 0
        return rows * rowHeight
    }

    /** Works out viewState.eventChips from the cache and the view's current geometry. */
    fun layOut(viewState: ViewState) {
        val grid = viewState.calendarGridBounds
        val dayWidth = viewState.dayWidth
        val gap = viewState.overlappingEventGap.toFloat()
        val allDayTop = viewState.headerHeight - allDayHeight(viewState, viewState.allDayRowHeight)
        val chips = mutableListOf<EventChip>()

        viewState.visibleDays.forEachIndexed { index, day ->
            val dayLeft = grid.left + index * dayWidth
            val onDay = eventsCache.allEvents.filter { it.isOn(day) }

            val allDay = onDay.filter { it.isAllDay }
            allDay.forEachIndexed { row, event ->
                val bounds = if (viewState.arrangeAllDayEventsVertically) {
                    val top = allDayTop + row * viewState.allDayRowHeight
                    RectF(dayLeft, top, dayLeft + dayWidth - gap, top + viewState.allDayRowHeight - gap)
                } else {
                    val width = dayWidth / allDay.size
                    RectF(
                        dayLeft + row * width, allDayTop,
                        dayLeft + (row + 1) * width - gap, allDayTop + viewState.allDayRowHeight - gap
                    )
                }
                chips += EventChip(event, bounds)
            }

            val timed = onDay.filter { !it.isAllDay }
                .sortedWith(compareBy<ResolvedWeekViewEntity> { it.startTime }.thenBy { it.endTime })
            for (cluster in overlappingClusters(timed)) {
                val columns = assignColumns(cluster)
                val columnCount = (columns.maxOrNull() ?: 0) + 1
                val columnWidth = dayWidth / columnCount
                cluster.forEachIndexed { position, event ->
                    val column = columns[position]
                    val left = dayLeft + column * columnWidth + if (column > 0) gap else 0f
                    val right = dayLeft + (column + 1) * columnWidth - gap
                    val top = viewState.yForMinutes(minutesIntoDay(event.startTime, day))
                    val bottom = viewState.yForMinutes(minutesIntoDay(event.endTime, day))
                    chips += EventChip(event, RectF(left, top, right, bottom))
                }
            }
        }
        viewState.eventChips = chips
    }

    /** Minutes from the start of [day] to [time], held within the day. */
    private fun minutesIntoDay(time: Calendar, day: Calendar): Float {
        val minutes = time.minutesUntil(day.getAtStartOfDay()).minutes
        return minutes.coerceIn(0, ViewState.HOURS_PER_DAY * ViewState.MINUTES_PER_HOUR).toFloat()
    }

    /** Splits events sorted by start into runs that overlap one another. */
    private fun overlappingClusters(
        sorted: List<ResolvedWeekViewEntity>
    ): List<List<ResolvedWeekViewEntity>> {
        val clusters = mutableListOf<MutableList<ResolvedWeekViewEntity>>()
        var clusterEnd: Calendar? = null
        for (event in sorted) {
            val end = clusterEnd
            if (end == null || event.startTime >= end) {
                clusters += mutableListOf(event)
                clusterEnd = event.endTime
            } else {
                clusters.last() += event
                if (event.endTime > end) {
                    clusterEnd = event.endTime
                }
            }
        }
        return clusters
    }

    /**
     * The column of each event of [cluster], in order: the first column whose last event has ended
     * by its start.
     */
    private fun assignColumns(cluster: List<ResolvedWeekViewEntity>): List<Int> {
        val columnEnds = mutableListOf<Calendar>()
        return cluster.map { event ->
            val free = columnEnds.indexOfFirst { it <= event.startTime }
            if (free == -1) {
                columnEnds += event.endTime
                columnEnds.lastIndex
            } else {
                columnEnds[free] = event.endTime
                free
            }
        }
    }
}
