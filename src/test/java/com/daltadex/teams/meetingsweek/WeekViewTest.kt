package com.daltadex.teams.meetingsweek

import android.graphics.RectF
import android.os.Looper
import android.view.MotionEvent
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The week view's rules: meetings by day and hour, overlapping ones side by side, resizing by the knobs. */
@RunWith(RobolectricTestRunner::class)
class WeekViewTest {
    private val cache = SimpleEventsCache()
    private val processor = EventsProcessor(RuntimeEnvironment.getApplication(), cache)

    /** One hour is 60 px, so a minute is a pixel; the grid starts 50 px down and 100 px in. */
    private val state = ViewState().apply {
        hourHeight = 60f
        calendarGridBounds.set(100f, 50f, 400f, 2000f)
        numberOfVisibleDays = 1
        firstVisibleDay = at(14, 0)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Monday 14 December 2026 ([day] 14) and the days after it, at [hour]:[minute]. */
    private fun at(day: Int, hour: Int, minute: Int = 0): Calendar = Calendar.getInstance().apply {
        clear()
        set(2026, Calendar.DECEMBER, day, hour, minute)
    }

    private fun event(id: Long, start: Calendar, end: Calendar, allDay: Boolean = false) =
        WeekViewEntity.Event.Builder(id).setId(id).setTitle("Meeting $id").setStartTime(start).setEndTime(end).setAllDay(allDay).build()

    private fun chipsOf(id: Long) = state.eventChips.filter { it.eventId == id }.map { it.bounds }

    @Test
    fun meetingsAreLaidOutInTheirDaysColumnFromStartToEnd() {
        state.numberOfVisibleDays = 3
        // Over the hours grid: a 20 px row of day names, then one 30 px row of all-day meetings.
        state.allDayRowHeight = 30f
        state.headerHeight = 50f
        processor.submit(
            listOf(
                event(1, at(15, 10), at(15, 11, 30)),
                event(2, at(14, 23), at(15, 1)),
                event(3, at(17, 9), at(17, 10)),
                event(4, at(14, 0), at(14, 23, 59), allDay = true)
            )
        )

        processor.layOut(state)

        // Tuesday is the second of three 100 px columns.
        assertEquals(listOf(RectF(200f, 650f, 300f, 740f)), chipsOf(1))
        // Across midnight: the end of Monday, and the start of Tuesday.
        assertEquals(listOf(RectF(100f, 1430f, 200f, 1490f), RectF(200f, 50f, 300f, 110f)), chipsOf(2))
        // Thursday is not shown.
        assertEquals(emptyList<RectF>(), chipsOf(3))
        // An all-day meeting sits in the strip under the day names.
        assertEquals(listOf(RectF(100f, 20f, 200f, 50f)), chipsOf(4))
    }

    @Test
    fun overlappingMeetingsSitSideBySide() {
        processor.submit(
            listOf(
                event(1, at(14, 9), at(14, 11)),
                event(2, at(14, 10), at(14, 12)),
                event(3, at(14, 11), at(14, 12)),
                event(4, at(14, 14), at(14, 15))
            )
        )

        processor.layOut(state)

        // 1 and 2 overlap: two columns; 3 starts as 1 ends and takes its column; 4 overlaps none.
        assertEquals(listOf(100f to 250f), chipsOf(1).map { it.left to it.right })
        assertEquals(listOf(250f to 400f), chipsOf(2).map { it.left to it.right })
        assertEquals(listOf(100f to 250f), chipsOf(3).map { it.left to it.right })
        assertEquals(listOf(100f to 400f), chipsOf(4).map { it.left to it.right })
    }

    @Test
    fun knobsMoveTheEndsToTheNearestQuarterHourButNeverPastEachOther() {
        val finished = mutableListOf<Long>()
        val handler = RescheduleKnobHandler(
            state, WeekViewTouchHandler(state), { cache }, Navigator(state) {}, { finished += it }, { processor }
        )
        processor.submit(listOf(event(7, at(14, 10), at(14, 11))))
        processor.layOut(state)
        fun y(hour: Int, minute: Int) = state.yForMinutes(hour * 60 + minute + 0.5f)
        // With the knobs off, a knob can't be picked up.
        handler.startKnobDrag(state.eventChips.single(), 200f, y(11, 0))
        assertFalse(handler.isDragging())
        state.rescheduleKnobEnabled = true
        fun drag(knob: KnobType, from: Float, to: Float) {
            val chip = state.eventChips.single()
            handler.startKnobDrag(chip.copy(event = chip.event.createCopy(activeRescheduleKnob = knob)), 200f, from)
            handler.updateKnobDrag(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200f, to, 0))
            handler.finishKnobDrag()
        }

        // The bottom knob dropped at 12:38 ends the meeting at 12:45.
        drag(KnobType.BOTTOM, y(11, 0), y(12, 38))
        assertEquals(listOf(RectF(100f, y(10, 0) - 0.5f, 400f, y(12, 45) - 0.5f)), chipsOf(7))
        // The top knob can't go past the end: dropped at 13:00 the start stays; at 9:20 it starts at 9:15.
        drag(KnobType.TOP, y(10, 0), y(13, 0))
        assertEquals(at(14, 10).timeInMillis, cache.get(7)!!.startTime.timeInMillis)
        drag(KnobType.TOP, y(10, 0), y(9, 20))
        assertEquals(at(14, 9, 15).timeInMillis, cache.get(7)!!.startTime.timeInMillis)
        assertEquals(at(14, 12, 45).timeInMillis, cache.get(7)!!.endTime.timeInMillis)

        assertEquals(listOf(7L, 7L, 7L), finished)
        assertFalse(handler.isDragging())
    }

    @Test
    fun aKnobHeldInAnAutoscrollBandMovesWithTheGridButNeverPastTheOtherEnd() {
        val handler = RescheduleKnobHandler(state, WeekViewTouchHandler(state), { cache }, Navigator(state) {}, {}, { processor })
        // Ten hours show; the 80 px bands are the grid's top and bottom 80 minutes.
        state.calendarGridBounds.bottom = 650f
        state.rescheduleKnobEnabled = true
        processor.submit(listOf(event(7, at(14, 8), at(14, 9))))
        processor.layOut(state)
        fun hold(knob: KnobType, from: Int, to: Int, ms: Long) {
            val chip = state.eventChips.single()
            handler.startKnobDrag(chip.copy(event = chip.event.createCopy(activeRescheduleKnob = knob)), 200f, state.yForMinutes(from + 0.5f))
            handler.updateKnobDrag(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200f, state.yForMinutes(to + 0.5f), 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
            handler.finishKnobDrag()
        }

        // The bottom knob held at 9:45, in the lower band: three ticks push the end on to 10:30.
        hold(KnobType.BOTTOM, 9 * 60, 9 * 60 + 45, 250)
        assertEquals(at(14, 10, 30).timeInMillis, cache.get(7)!!.endTime.timeInMillis)
        assertEquals(45f, state.currentOrigin.y)
        // The top knob held at 10:15, there too, stops short of the end.
        hold(KnobType.TOP, 8 * 60, 10 * 60 + 15, 500)
        assertEquals(at(14, 10, 15).timeInMillis, cache.get(7)!!.startTime.timeInMillis)
        // Scrolled to 8:00, a meeting from 7:00 to 10:00: the bottom knob held at 8:45, in the upper
        // band, moves the end earlier, but not onto the start.
        state.currentOrigin.y = 480f
        processor.submit(listOf(event(7, at(14, 7), at(14, 10))))
        processor.layOut(state)
        hold(KnobType.BOTTOM, 10 * 60, 8 * 60 + 45, 800)
        assertEquals(at(14, 7, 15).timeInMillis, cache.get(7)!!.endTime.timeInMillis)
    }

    @Test
    fun anAutoscrollThatStopsItselfRunsNoMore() {
        val executor = RescheduleKnobHandler.DragScrollExecutor()
        var ticks = 0
        // As at the grid's edge: the tick finds nothing left to scroll and stops.
        executor.execute { ticks++; executor.stop() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, ticks)
    }
}
