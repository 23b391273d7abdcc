/*
 * Turns each ScheduleItem into a week-view entity and forwards the week view's user actions to a
 * SchedulingAssistantEventHandler. onCreateEntity splits items by type: the conflict and available
 * types become draggable events, and the busy types become blocked time. Both paths share the same
 * conversion of epoch milliseconds to Calendar and the same type-driven style. Drag-and-drop
 * results, changes to the visible range and date selections are converted from Calendar to Instant
 * before they reach the handler.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.graphics.RectF
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.scf.commonhead.models.ScheduleItemType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.meetingsweek.WeekViewEntity
import com.daltadex.teams.util.getColorFromAttr
import java.time.Instant
import java.util.Calendar

class SchedulingAssistantAdapter(
    private val schedulingAssistantEventHandler: SchedulingAssistantEventHandler
) : WeekView.SimpleAdapter<ScheduleItem>() {

    /**
     * The when has no else branch, so adding a ScheduleItemType requires a new case here and in
     * both matches of getAvailabilityEventStyle before the code compiles.
     */
    override fun onCreateEntity(item: ScheduleItem): WeekViewEntity {
        return when (item.scheduleItemType) {
            ScheduleItemType.MeetingConflict,
            ScheduleItemType.HostAvailable,
            ScheduleItemType.MeetingAvailable -> {
                createEvent(item)
            }
            ScheduleItemType.InviteesBusy,
            ScheduleItemType.HostBusy -> {
                createBlockedTime(item)
            }
        }
    }

    private fun createEvent(item: ScheduleItem): WeekViewEntity {
        // The builder receives the item itself, and the entity is marked draggable; its id is the
        // item's hashCode widened to Long.
        return WeekViewEntity.Event.Builder(item)
            .setId(item.hashCode().toLong())
            .setTitle(item.displayValue)
            .setStartTime(getCalendarWithTime(item.startTime))
            .setEndTime(getCalendarWithTime(item.endTime))
            .setStyle(getAvailabilityEventStyle(item))
            .setCanDragAndDrop(true)
            .setIsSchedulingItem(item.isSchedulingItem)
            .build()
            .also {
                TeamsLogger.debug("SchedulerAssistant", "WeekViewEntity.Event = $it")
            }
    }

    private fun createBlockedTime(item: ScheduleItem): WeekViewEntity {
        // Unlike createEvent, this builder gets no item and no drag or scheduling flags.
        return WeekViewEntity.BlockedTime.Builder()
            .setId(item.hashCode().toLong())
            .setTitle(item.displayValue)
            .setStartTime(getCalendarWithTime(item.startTime))
            .setEndTime(getCalendarWithTime(item.endTime))
            .setStyle(getAvailabilityEventStyle(item))
            .build()
            .also {
                TeamsLogger.debug("SchedulerAssistant", "WeekViewEntity.BlockedTime = $it")
            }
    }

    /**
     * ScheduleItem times are epoch milliseconds, and Calendar.getInstance uses the device's
     * default zone and locale.
     */
    private fun getCalendarWithTime(time: Long): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = time
        }
    }

    /**
     * The background differs for every type. The knob color is the success color only for
     * MeetingAvailable and the error color for every other type. Text is centered only for the
     * three types that createEvent handles.
     */
    private fun getAvailabilityEventStyle(item: ScheduleItem): WeekViewEntity.Style {
        val backgroundColorAttr = when (item.scheduleItemType) {
            ScheduleItemType.HostAvailable,
            ScheduleItemType.MeetingAvailable -> R.attr.theme_background_alert_success_active
            ScheduleItemType.MeetingConflict -> R.attr.theme_background_alert_error_normal
            ScheduleItemType.InviteesBusy -> R.attr.theme_background_alert_error_active
            ScheduleItemType.HostBusy -> R.attr.theme_background_secondary_normal
        }
        val foregroundColorAttr = when (item.scheduleItemType) {
            ScheduleItemType.MeetingAvailable -> R.attr.theme_text_success_normal
            else -> R.attr.theme_text_error_normal
        }
        val shouldCenterText = when (item.scheduleItemType) {
            ScheduleItemType.MeetingConflict,
            ScheduleItemType.HostAvailable,
            ScheduleItemType.MeetingAvailable -> true
            ScheduleItemType.InviteesBusy,
            ScheduleItemType.HostBusy -> false
        }
        return WeekViewEntity.Style.Builder()
            .setBackgroundColor(context.getColorFromAttr(backgroundColorAttr))
            .setRescheduleKnobColor(context.getColorFromAttr(foregroundColorAttr))
            .setTextCenterHorizontally(shouldCenterText)
            .setTextCenterVertically(shouldCenterText)
            .build()
    }

    /**
     * A non-draggable item returns true, so its long click is consumed here.
     */
    override fun onEventLongClick(data: ScheduleItem, bounds: RectF): Boolean {
        // Returning true indicates that your app will handle long-clicking on this event.
        // Returning false tells the library to handle long-clicking for you. When working with
        // editable items, we don't return true so that the library handles long-clicking.
        return !data.canDrag
    }

    /**
     * Calendar.toInstant drops the Calendar's zone, so the handler receives absolute times
     * together with the dragged item.
     */
    override fun onDragAndDropFinished(data: ScheduleItem, newStartTime: Calendar, newEndTime: Calendar) {
        schedulingAssistantEventHandler.onMeetingDragged(
            data = data,
            newStartTime = newStartTime.toInstant(),
            newEndTime = newEndTime.toInstant()
        )
    }

    /**
     * Both ends of the newly visible range reach the handler as Instants.
     */
    override fun onRangeChanged(firstVisibleDate: Calendar, lastVisibleDate: Calendar) {
        schedulingAssistantEventHandler.onDateRangeChanged(
            newStartDate = firstVisibleDate.toInstant(),
            newEndDate = lastVisibleDate.toInstant()
        )
    }

    override fun onNewDateSelected(newDate: Calendar) {
        schedulingAssistantEventHandler.onNewDateSelected(newDate.toInstant())
    }
}
