/*
 * Lets a user drag the top or bottom knob of an event chip to move its start or end time. The drag
 * state lives in viewState.rescheduleKnobState: startKnobDrag sets it, updateKnobDrag reads it on
 * each move, and finishKnobDrag clears it. Every move works out a new time snapped to a quarter
 * hour, checks it against the cached event, and sends a changed copy to the events processor. Near
 * the grid's top or bottom edge, a repeating executor keeps shifting the active edge by 15 minutes
 * and scrolls the view.
 */
package com.daltadex.teams.meetingsweek

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import java.util.Calendar

class RescheduleKnobHandler(
    private val viewState: ViewState,
    private val touchHandler: WeekViewTouchHandler,
    private val eventsCacheProvider: () -> EventsCache?,
    private val navigator: Navigator,
    private val dragListener: (Long) -> Unit,
    private val eventsProcessorProvider: () -> EventsProcessor?
) {

    /**
     * Runs at most one repeating scroll task at a time, and finishKnobDrag stops it.
     */
    private val executor = DragScrollExecutor()

    /**
     * Returns null if there is no cache or no drag in progress; otherwise the cache's current
     * entity for the dragged id, which the checks below compare against.
     */
    private fun getDraggedEvent(): ResolvedWeekViewEntity? {
        val cache = eventsCacheProvider() ?: return null
        val eventId = viewState.rescheduleKnobState?.eventId ?: return null
        return cache.get(eventId)
    }

    fun isDragging(): Boolean {
        return viewState.rescheduleKnobState != null
    }

    /**
     * Does nothing when the knob is disabled; requireNotNull throws if the touch point does not
     * map to a time.
     */
    fun startKnobDrag(eventChip: EventChip, x: Float, y: Float) {
        if (viewState.rescheduleKnobEnabled) {
            viewState.rescheduleKnobState = RescheduleKnobState(
                eventId = eventChip.eventId,
                activeRescheduleKnob = eventChip.event.activeRescheduleKnob,
                startTime = eventChip.event.startTime,
                endTime = eventChip.event.endTime,
                currentDragLocation =
                    requireNotNull(touchHandler.calculateTimeFromPoint(x, y))
            )
            navigator.requestInvalidation()
        }
    }

    fun updateKnobDrag(e: MotionEvent) {
        val dragLocation = touchHandler.calculateTimeFromPoint(e.x, e.y)

        // A point that maps to no time skips the update but still redraws.
        if (dragLocation != null) {
            if (viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.TOP) {
                val newEventTime = calculateNewEventTime(dragLocation).sanitizeEventTime()
                val event = getDraggedEvent() ?: return
                // The new start must stay strictly before the end; otherwise the method returns
                // before redrawing.
                if (newEventTime < event.endTime) {
                    updateDraggedHandleEvent(newEventTime)
                    scrollIfNecessary(e)
                } else {
                    return
                }
            } else if (viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.BOTTOM) {
                val newEventTime = calculateNewEventTime(dragLocation).sanitizeEventTime()
                val event = getDraggedEvent() ?: return
                // The new end must stay strictly after the start.
                if (newEventTime > event.startTime) {
                    updateDraggedHandleEvent(newEventTime)
                    scrollIfNecessary(e)
                } else {
                    return
                }
            }
        }
        navigator.requestInvalidation()
    }

    /**
     * Throws if no drag is active; the state is cleared before the listener gets the id, so
     * isDragging is already false inside the listener.
     */
    fun finishKnobDrag() {
        val eventId = requireNotNull(viewState.rescheduleKnobState).eventId
        viewState.rescheduleKnobState = null
        executor.stop()
        navigator.requestInvalidation()
        dragListener.invoke(eventId)
    }

    /**
     * Works from the start time saved at drag start, not the cached event, so the offset comes
     * from the untouched original.
     */
    private fun calculateNewEventTime(currentDragLocation: Calendar): Calendar {
        val knobState = requireNotNull(viewState.rescheduleKnobState)
        val minuteOffsetFromDragStart = currentDragLocation.minutesUntil(knobState.startTime)
        return knobState.startTime.plus(minuteOffsetFromDragStart)
    }

    // Rounds to the nearest quarter hour
    private fun Calendar.sanitizeEventTime(): Calendar {
        // For example, :37 gives 7, which is below 8, so the time moves back to :30; :38 gives 8
        // and moves forward 7 to :45.
        val minutes = getMinute(this) % 15
        return if (minutes >= 8) {
            plus(Minutes(15 - minutes))
        } else {
            minus(Minutes(minutes))
        }
    }

    /**
     * Replaces only the edge that belongs to the active knob.
     */
    private fun updateDraggedHandleEvent(newTime: Calendar) {
        val draggedEvent = getDraggedEvent() ?: return
        val newEvent = if (viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.TOP) {
            draggedEvent.createCopy(startTime = newTime)
        } else {
            draggedEvent.createCopy(endTime = newTime)
        }
        eventsProcessorProvider()?.updateDraggedEntity(newEvent, viewState)
    }

    private fun scrollIfNecessary(e: MotionEvent) {
        // 80 px margins measured from the grid bounds; the top check wins if both are true.
        val scrollTop = e.y - viewState.calendarGridBounds.top < 80f
        val scrollBottom = (viewState.calendarGridBounds.bottom - e.y) < 80f

        when {
            scrollTop -> {
                scrollUp()
            }
            scrollBottom -> {
                scrollDown()
            }
            else -> {
                executor.stop()
            }
        }
    }

    private fun scrollUp() {
        executor.execute {
            // An origin of 0 is taken as the top of the day, so the repeating task stops itself
            // there.
            if (viewState.currentOrigin.y == 0f) {
                executor.stop()
            } else {
                val draggedEvent = getDraggedEvent() ?: return@execute
                if (viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.TOP) {
                    updateDraggedHandleEvent(draggedEvent.startTime.minus(Minutes(15)))
                } else if (viewState.rescheduleKnobState?.activeRescheduleKnob ==
                    KnobType.BOTTOM
                ) {
                    // The end stays strictly after the start, as in updateKnobDrag.
                    if (draggedEvent.endTime.minus(Minutes(15)) <= draggedEvent.startTime) return@execute
                    updateDraggedHandleEvent(draggedEvent.endTime.minus(Minutes(15)))
                }
                // Scrolls one quarter hour to match the 15-minute step, e.g. hourHeight 120 gives
                // -30 px.
                val scrollAmount = (viewState.hourHeight / 4f) * -1
                navigator.scrollVerticallyBy(scrollAmount)
            }
        }
    }

    private fun scrollDown() {
        executor.execute {
            // The lowest origin: for example dayHeight 2000, header 100 and grid height 1500 give
            // 400.
            val draggableBottom = viewState
                .dayHeight - (viewState.headerHeight + viewState.calendarGridBounds.height())
            if (viewState.currentOrigin.y == draggableBottom) {
                executor.stop()
            } else {
                val draggedEvent = getDraggedEvent() ?: return@execute
                if (viewState.rescheduleKnobState?.activeRescheduleKnob == KnobType.TOP) {
                    // The start stays strictly before the end, as in updateKnobDrag.
                    if (draggedEvent.startTime.plus(Minutes(15)) >= draggedEvent.endTime) return@execute
                    updateDraggedHandleEvent(draggedEvent.startTime.plus(Minutes(15)))
                } else if (viewState.rescheduleKnobState?.activeRescheduleKnob ==
                    KnobType.BOTTOM
                ) {
                    updateDraggedHandleEvent(draggedEvent.endTime.plus(Minutes(15)))
                }
                val scrollAmount = viewState.hourHeight / 4f
                navigator.scrollVerticallyBy(scrollAmount)
            }
        }
    }

    /* Executor that repeatedly runs the given task, by default every 100ms */
    class DragScrollExecutor {
        /**
         * Also marks the running state; a non-null value makes execute ignore new tasks.
         */
        private var runnable: Runnable? = null
        val handler = Handler(Looper.getMainLooper())

        fun execute(
            delay: Long = 100L,
            code: () -> Unit
        ) {
            if (runnable != null) {
                return
            }
            // The first run happens at once on the caller's thread; later runs go to the main
            // looper.
            runnable = object : Runnable {
                override fun run() {
                    code()
                    // Reposts only while this runnable is still current, so a stop() called inside
                    // code() ends the loop.
                    if (runnable === this) handler.postDelayed(this, delay)
                }
            }
            runnable!!.run()
        }

        fun stop() {
            runnable?.let { handler.removeCallbacks(it) }
            runnable = null
        }
    }
}
