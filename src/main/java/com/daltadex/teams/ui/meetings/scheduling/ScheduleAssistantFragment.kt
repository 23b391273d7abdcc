/*
 * Hosts a Compose scheduling-assistant screen where the user drags a proposed meeting in a week
 * calendar or picks a new day, and keeps two view models in step with each change. When the
 * fragment is created, the navigation arguments seed both view models, but only while the
 * assistant view model reports the meeting as unchanged. That way a recreated fragment keeps the
 * user's edits. Calendar drags, calendar date picks and Material date-picker picks each run the
 * same sequence: log the range in the device zone, update free/busy, then update the meeting time.
 * Only the toolbar's app-icon path posts the changed meeting as a fragment result before leaving.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleAssistantFragment() : DialogableFragment() {

    private val args by navArgs<ScheduleAssistantFragmentArgs>()
    internal val scheduleAssistantVM: ScheduleAssistantViewModel by viewModel<ScheduleAssistantViewModel>()
    internal val meetingSchedulerVM: MeetingScheduleViewModel by viewModel<MeetingScheduleViewModel>()
    /**
     * Receives calendar events from the adapter built in onCreateView. Every handled event ends by
     * updating both view models with the same start and end, assistant first.
     */
    internal val schedulingAssistantEventHandler = object : SchedulingAssistantEventHandler {
        // A drag already carries exact new instants, so they are passed through without
        // adjustment.
        override fun onMeetingDragged(
            data: ScheduleItem,
            newStartTime: Instant,
            newEndTime: Instant,
        ) {
            TeamsLogger.debug(
                "SchedulerAssistant",
                "data: $data, newStartTime: $newStartTime, newEndTime: $newEndTime"
            )
            logMeetingStartEndInLocalTimeZone(newStartTime, newEndTime)
            scheduleAssistantVM.updateFreeBusyTime(newStartTime, newEndTime)
            meetingSchedulerVM.updateMeetingTime(newStartTime, newEndTime)
        }

        // Scrolling the visible range changes neither view model.
        override fun onDateRangeChanged(
            newStartDate: Instant,
            newEndDate: Instant,
        ) {
            // no-op
        }

        override fun onNewDateSelected(newDate: Instant) {
            TeamsLogger.debug("SchedulerAssistant", "newDate: $newDate")
            // Convert newDate from Instant to LocalDate
            val newStartDate = newDate.atZone(scheduleAssistantVM.deviceLocalTimeZone).toLocalDate()

            // The chosen day, taken in the device zone, goes to the assistant view model, which
            // returns the start/end pair applied below. The picker path in handleMonthViewChange
            // repeats this sequence.
            val startEndPair = scheduleAssistantVM.getAdjustedMeetingDate(newStartDate)
            logMeetingStartEndInLocalTimeZone(startEndPair.first, startEndPair.second)
            scheduleAssistantVM.updateFreeBusyTime(startEndPair.first, startEndPair.second)
            meetingSchedulerVM.updateMeetingTime(startEndPair.first, startEndPair.second)
        }
    }

    /**
     * Enabled from construction. It replaces the default back behaviour with handleNavigateUp, so
     * a back press does not post the meeting result.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@ScheduleAssistantFragment.handleNavigateUp()
        }
    }

    /**
     * Evaluated on each read, so it reflects the current orientation; it needs an attached
     * context.
     */
    private val isInLandscapeMode: Boolean
        get() = UIUtils.isInLandscapeMode(requireContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once the user has changed the meeting, a new onCreate on the same view models skips this
        // block. Without the guard, the arguments would overwrite those edits.
        if (!scheduleAssistantVM.hasMeetingChanged) { // initialize from the arguments while the meeting is unchanged
            // Missing conversation and meeting ids fall back to NULL_UUID, and a missing event id
            // becomes empty rather than null.
            val conversationId = args.conversationId ?: NULL_UUID
            val meetingId = args.meetingId ?: NULL_UUID
            val eventId = args.eventId.orEmpty()
            val timezone = args.timeZone
            // ZoneId.of throws DateTimeException if the jodaId is not a recognised zone id.
            val meetingTimeZone = ZoneId.of(timezone.jodaId)
            val inviteesSelected = args.inviteesSelected
            val selectedInvitees: List<UUID> = inviteesSelected.map { it.contactId }
            val startTime = Instant.ofEpochMilli(args.startTime)
            val endTime = Instant.ofEpochMilli(args.endTime)
            scheduleAssistantVM.initialize(
                meetingTimeZone,
                selectedInvitees,
                startTime,
                endTime
            )
            // Unlike the assistant, this view model receives the original time-zone argument and
            // raw epoch millis.
            meetingSchedulerVM.initialize(
                conversationId,
                meetingId,
                eventId,
                timezone,
                args.startTime,
                args.endTime
            )
            // Sets the meeting time explicitly from the same arguments right after initialisation.
            meetingSchedulerVM.updateMeetingTime(
                Instant.ofEpochMilli(args.startTime),
                Instant.ofEpochMilli(args.endTime)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // The dispatcher gives priority to the most recently added callback, so adding it again on
        // resume puts it ahead of callbacks registered while paused.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Compositions are disposed when the view tree's lifecycle is destroyed, not when
                // the view detaches.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                WebexTeamsTheme(toolkitThemeType) {
                    // remember keeps one adapter across recompositions, so the calendar keeps the
                    // same event handler.
                    val adapter = remember {
                        SchedulingAssistantAdapter(
                            schedulingAssistantEventHandler
                        )
                    }
                    // The title follows the meeting start; a start anywhere in a month yields that
                    // month's full name and year under the "MMMM yyyy" pattern.
                    val month = scheduleAssistantVM.scheduledMeetingData.startTime.toEpochMilli()
                    val formattedInstance = MeetingUtils.getDateInFormat(month,  "MMMM yyyy")
                    // The navigation icon leaves without a result. The app icon goes through
                    // handleMeetingTimeAdjustment, and the month title opens a date picker at the
                    // current meeting start.
                    ScheduleAssistantScreen(
                        scheduleAssistantVM.showFetchingStatus,
                        scheduleAssistantVM.scheduleItems,
                        scheduleAssistantVM.scrollToDateTime,
                        adapter,
                        meetingSchedulerVM.inviteeFreeBusy,
                        onNavigationClick = {
                            if (isShowAsDialog()) dismiss() else handleNavigateUp()
                        },
                        onAppIconClicked = {
                            handleMeetingTimeAdjustment()
                        },
                        monthViewTitleText = formattedInstance,
                        onMonthViewClicked = {
                            handleMonthViewChange(scheduleAssistantVM.scheduledMeetingData.startTime.toEpochMilli())
                        }
                    )
                }
            }
        }
    }

    private fun handleMeetingTimeAdjustment() {
        // A result is posted only when something changed. The parent must listen on this exact
        // request key and read this exact bundle key.
        if (scheduleAssistantVM.hasMeetingChanged) { // has dates changed?
            parentFragmentManager.setFragmentResult(
                "updatedMeetingDateTimeFragmentKey",
                bundleOf("updatedMeetingStartBundleKey" to scheduleAssistantVM.scheduledMeetingData)
            )
        }
        // Closing mirrors the navigation icon: dismiss when shown as a dialog, otherwise navigate
        // up.
        if (isShowAsDialog()) dismiss() else handleNavigateUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback even if the view-lifecycle removal has not yet run.
        onBackPressedCallback.remove()
    }

    /**
     * Renders the screen with fake view-model and adapter data, the dark theme, the current time
     * as scroll target and a fixed title. The app-icon and month-view callbacks keep their empty
     * defaults.
     */
    @Composable
    @Preview
    private fun PreviewScheduleAssistantScreen() {
        val scheduleAssistantVM = ScheduleAssistantViewModel(FakeUCFScheduleAssistantViewModel())
        val adapter = FakeSchedulingAssistantAdapter()
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            ScheduleAssistantScreen(
                scheduleAssistantVM.showFetchingStatus,
                scheduleAssistantVM.scheduleItems,
                ZonedDateTime.now(),
                adapter,
                MeetingScheduleUtils.ScheduleAssistantStatusData(),
                onNavigationClick = {},
                monthViewTitleText = "June 2022",
            )
        }
    }

    /**
     * Lays out a toolbar over a column of availability check, month title, calendar and status
     * list. The background depends on whether the fragment is shown as a dialog.
     */
    @Composable
    fun ScheduleAssistantScreen(
        showFreeBusyStatus: Boolean,
        scheduleItems: List<ScheduleItem>,
        scrollToDateTime: ZonedDateTime,
        adapter: WeekView.SimpleAdapter<ScheduleItem>,
        statusData: MeetingScheduleUtils.ScheduleAssistantStatusData,
        onNavigationClick: () -> Unit = {},
        onAppIconClicked: () -> Unit = {},
        monthViewTitleText: String,
        onMonthViewClicked: () -> Unit = {},
    ) {
        val backgroundColor =
            if (isShowAsDialog()) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
            else WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        // The same colour fills the toolbar and the scaffold, so the top bar blends into the
        // content.
        Scaffold(
            topBar = {
                ScheduleAssistantToolbar(
                    backgroundColor = backgroundColor,
                    onNavigationClick = onNavigationClick,
                    onAppIconClicked = onAppIconClicked
                )
            },
            containerColor = backgroundColor,
            content =
            {
                Column(modifier = Modifier.padding(it)) {
                    // showFreeBusyStatus comes from the assistant's fetching flag, so the check
                    // row reflects an ongoing free/busy fetch.
                    CheckAvailability(showFreeBusyStatus)
                    MonthView(monthViewTitleText, onMonthViewClicked)
                    // With fill set to false, the calendar takes at most the space left over and
                    // may be smaller. The status list below therefore stays on screen.
                    Column(Modifier.weight(1f, false)) {
                        AvailabilityCalendar(
                            scheduleItems,
                            scrollToDateTime,
                            adapter,
                            isInLandscapeMode
                        )
                    }

                    // Shows invitee free/busy data supplied by the meeting scheduler view model.
                    StatusList(statusData)
                }
            }
        )
    }

    /**
     * Converts both instants to the device zone so that debug logs read in local wall-clock time.
     */
    private fun logMeetingStartEndInLocalTimeZone(startTime: Instant, endTime: Instant) {
        val startZonedDateTime = ZonedDateTime.ofInstant(
            startTime,
            scheduleAssistantVM.deviceLocalTimeZone
        )
        val endZonedDateTime = ZonedDateTime.ofInstant(
            endTime,
            scheduleAssistantVM.deviceLocalTimeZone
        )
        TeamsLogger.debug("SchedulerAssistant", "Meeting Start=$startZonedDateTime, End End=$endZonedDateTime")
    }

    companion object {
        /**
         * Creates a new instance of [ScheduleAssistantFragment] dialog.
         */
        fun newDialogInstance(): ScheduleAssistantFragment {
            return ScheduleAssistantFragment()
        }

        /**
         * Tag for showing the fragment through newDialogInstance.
         */
        const val DIALOG_TAG = "MEETING_SCHEDULE_ASSISTANT_DIALOG_FRAGMENT"
    }

    private fun handleMonthViewChange(timeInMillisSinceEPOCH: Long) {
        // The picker opens on the month that contains the meeting start.
        val constraintsBuilderRange = CalendarConstraints.Builder().setOpenAt(timeInMillisSinceEPOCH)
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilderRange.build())
            .setTitleText(requireContext().getString(R.string.date_picker_title))
            .build()
        // MaterialDatePicker reports the selection as millis at UTC midnight of the picked day, so
        // converting in UTC recovers that day. Converting in a zone behind UTC would give the
        // previous evening and the wrong day.
        picker.addOnPositiveButtonClickListener { selection: Long ->
            val newStartDate = MeetingUtils.getLocalDateFromMillisSinceEpoch(selection, ZoneId.of("UTC"))
            TeamsLogger.debug("SchedulerAssistant", "newStartDate: $newStartDate")
            val startEndPair = scheduleAssistantVM.getAdjustedMeetingDate(newStartDate)
            logMeetingStartEndInLocalTimeZone(startEndPair.first, startEndPair.second)
            scheduleAssistantVM.updateFreeBusyTime(startEndPair.first, startEndPair.second)
            meetingSchedulerVM.updateMeetingTime(startEndPair.first, startEndPair.second)
        }
        (context as FragmentActivity?)?.supportFragmentManager?.let { picker.show(it, "SchedulerAssistant") }
    }
}
