/*
 * Holds the meeting window and invitees for the scheduling assistant and asks the shared schedule
 * model for free/busy data whenever that window is accepted. It registers itself as the callback
 * in init and unregisters in onCleared. Results come back through onFreeBusyScheduleStatusUpdated,
 * which replaces a Compose state holder, so readers of showFetchingStatus and scheduleItems see
 * each update. initialize must run first to set the time zone, invitees and times, and later calls
 * to updateFreeBusyTime change only the times and mark the meeting as changed. Both calls reject a
 * window whose end precedes its start, or whose instants cannot become a local date-time, and
 * leave state untouched.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.FreeBusyItems
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.time.DateTimeException
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID

class ScheduleAssistantViewModel(
    private val ucfScheduleAssistantViewModel: IScheduleAssistantViewModel
) : ViewModel(), IScheduleAssistantViewModelCallback {

    // By default, use device's (local) time zone.
    val deviceLocalTimeZone: ZoneId = ZoneId.systemDefault()

    /**
     * Set to true only when updateFreeBusyTime accepts a new window; initialize never sets it, and
     * nothing resets it.
     */
    var hasMeetingChanged = false
        private set

    /**
     * zoneId is the meeting's zone from initialize and is used to validate instants, while display
     * conversions use deviceLocalTimeZone; start and end stay at EPOCH until a window is accepted.
     */
    private var zoneId = deviceLocalTimeZone
    private var startTime: Instant = Instant.EPOCH
    private var endTime: Instant = Instant.EPOCH
    private var inviteeIds: List<UUID> = listOf()

    private val freeBusyItems = mutableStateOf(FreeBusyItems())

    init {
        ucfScheduleAssistantViewModel.register(this)
    }

    val showFetchingStatus: Boolean
        get() = freeBusyItems.value.showFetchingStatus

    val scheduleItems: List<ScheduleItem>
        get() = freeBusyItems.value.scheduleItems

    /**
     * Converted in the device zone rather than zoneId, so the view scrolls to the start as seen on
     * this device.
     */
    val scrollToDateTime: ZonedDateTime
        get() = ZonedDateTime.ofInstant(startTime, deviceLocalTimeZone)

    val scheduledMeetingData: MeetingScheduleUtils.ScheduleMeetingData
        get() = MeetingScheduleUtils.ScheduleMeetingData(startTime, endTime, zoneId, inviteeIds)

    fun initialize(
        zoneId: ZoneId,
        inviteeIds: List<UUID>,
        startTime: Instant,
        endTime: Instant
    ) {
        // If any check fails, the call does nothing: no field changes, no zone is sent and no
        // fetch starts.
        if (isStartBeforeEnd(startTime, endTime) && isValidValue(startTime) && isValidValue(endTime)) {
            this.zoneId = zoneId
            this.inviteeIds = inviteeIds
            this.startTime = startTime
            this.endTime = endTime
            // Sent before fetchFreeBusy, so the shared model has the zone ahead of the request.
            ucfScheduleAssistantViewModel.setTimezoneId(zoneId.id)
            fetchFreeBusy()
        }
    }

    override fun onCleared() {
        ucfScheduleAssistantViewModel.unregister()
    }

    fun updateFreeBusyTime(startTime: Instant, endTime: Instant) {
        if (isStartBeforeEnd(startTime, endTime) && isValidValue(startTime) && isValidValue(endTime)) {
            hasMeetingChanged = true
            this.startTime = startTime
            this.endTime = endTime
            fetchFreeBusy()
        }
    }

    /**
     * Moves the meeting to newDate in the device zone, keeping its local start and end times and
     * the number of calendar days it spans.
     */
    fun getAdjustedMeetingDate(newDate: LocalDate): Pair<Instant, Instant> {
        val oldStartDateTime = ZonedDateTime.ofInstant(startTime, deviceLocalTimeZone)
        val oldEndDateTime = ZonedDateTime.ofInstant(endTime, deviceLocalTimeZone)
        // Example: 10:00 on the 3rd to 11:00 on the 5th spans 2 calendar dates, and toDays() is 2.
        // Moving to the 10th gives 10:00 on the 10th to 11:00 on the 12th, keeping the local
        // times.
        val duration = Duration.between(
            oldStartDateTime.toLocalDate().atStartOfDay(),
            oldEndDateTime.toLocalDate().atStartOfDay()
        )

        // LocalDate.MAX plus a positive day count throws DateTimeException, so only a multi-day
        // meeting moved to that date takes the else branch.
        return if (newDate != LocalDate.MAX || duration.toDays() <= 0) {
            val startDateTime = ZonedDateTime.of(newDate, oldStartDateTime.toLocalTime(), deviceLocalTimeZone)
            val endDateTime = ZonedDateTime.of(
                newDate.plusDays(duration.toDays()),
                oldEndDateTime.toLocalTime(),
                deviceLocalTimeZone
            )
            Pair(startDateTime.toInstant(), endDateTime.toInstant())
        } else {
            // A multi-day meeting cannot be moved to the maximum date; keep the current times.
            Pair(startTime, endTime)
        }
    }

    /**
     * Sends the window as epoch milliseconds, passing startTime both as the start and as the third
     * argument, which the log labels calendarViewDay.
     */
    private fun fetchFreeBusy() {
        TeamsLogger.debug(
            "SchedulerAssistant",
            "startTime=$startTime, endTime=$endTime, calendarViewDay=${this@ScheduleAssistantViewModel.startTime}, invitees=[${inviteeIds.size}]"
        )
        ucfScheduleAssistantViewModel.fetchFreeBusyScheduleStatus(
            this@ScheduleAssistantViewModel.startTime.toEpochMilli(),
            endTime.toEpochMilli(),
            startTime.toEpochMilli(),
            inviteeIds
        )
    }

    private fun isStartBeforeEnd(start: Instant, end: Instant): Boolean {
        // Equal start and end times are accepted as well.
        return start == end || start.isBefore(end)
    }

    /**
     * Rejects instants outside LocalDateTime's range by catching the conversion's
     * DateTimeException; for example, Instant.MAX lies past the largest LocalDateTime year and
     * returns false.
     */
    private fun isValidValue(value: Instant): Boolean {
        return try {
            LocalDateTime.ofInstant(value, zoneId)
            true
        } catch (ex: DateTimeException) {
            TeamsLogger.warn("SchedulerAssistant", "Instant value of $value outside allowed range for a LocalDateTime.")
            false
        }
    }

    /**
     * The whole FreeBusyItems replaces the previous value whether success is true or false;
     * success is only logged.
     */
    override fun onFreeBusyScheduleStatusUpdated(success: Boolean, freeBusyItems: FreeBusyItems) {
        TeamsLogger.debug(
            "SchedulerAssistant",
            "success = $success, number of scheduled items = ${freeBusyItems.scheduleItems.size}, show fetching status = ${freeBusyItems.showFetchingStatus}"
        )
        this.freeBusyItems.value = freeBusyItems
    }
}
