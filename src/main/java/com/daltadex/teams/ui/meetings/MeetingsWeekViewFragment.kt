/*
 * Shows the user's meetings in a scrollable calendar grid (one day in portrait, three in
 * landscape) and handles taps on it. onCreateView inflates and styles the grid, restores any saved
 * scroll position and subscribes to MeetingsViewModel.getMeetingWeekView. Each result hands a
 * month of CalendarItems to MeetingsWeekViewAdapter. The adapter is given this fragment as its
 * MeetingsWeekViewEventHandler, so the grid's clicks, long clicks, date picks and month changes
 * come back here. They open meeting details or the scheduler, show an RSVP menu in Compose, or
 * reload the month. loadComplete blocks getItems until the first load finishes, and
 * visibleDate/visibleHour carry a pending scroll position that onMeetingWeekViewMonthChange
 * applies once.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings

import org.koin.core.annotation.KoinInternalApi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.appshared.utils.toZonedDateTime
import com.daltadex.teams.databinding.FragmentMeetingWeekViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.areTimestampsInSameMonth
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.meetings.recordings.MeetingsViewTypeOnChangeListener
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragmentArgs
import com.daltadex.teams.ui.meetings.views.RSVPStatusTabMenuView
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.getSp
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class MeetingsWeekViewFragment : BaseFragment(), MeetingsWeekViewEventHandler {

    /**
     * Becomes true when the first LoadingComplete result arrives and is kept across recreation in
     * the saved bundle; while it is false getItems returns an empty list, so the grid stays blank.
     */
    var loadComplete: Boolean = false
    private lateinit var binding: FragmentMeetingWeekViewBinding
    private var onMeetingsViewTypeChangeListener: MeetingsViewTypeOnChangeListener? = null
    private val settings: Settings by inject()
    /**
     * Pending date to scroll back to, taken in onPause or from the saved bundle; it is cleared by
     * the Today button and after onMeetingWeekViewMonthChange has applied it.
     */
    private var visibleDate: Calendar? = null
    /**
     * Pending hour to scroll to, applied together with visibleDate; in the saved bundle -1 means
     * no hour was stored.
     */
    private var visibleHour: Int? = null
    internal val meetingViewModel: MeetingsViewModel by viewModel()
    private val meetingDetailsViewModel: MeetingDetailsViewModel by viewModel()
    /**
     * Built when the fragment is constructed, with the fragment as its event handler, so the same
     * adapter outlives view recreation and all grid callbacks land in the override methods below.
     */
    internal val adapter = MeetingsWeekViewAdapter(this)
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingWeekViewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@MeetingsWeekViewFragment.viewLifecycleOwner
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            weekView.setAdapter(adapter)
            // The landscape check runs on each formatter call, so date labels follow the current
            // orientation.
            weekView.setDateFormatter {
                getShortWeekViewDateFormatter(it, isInLandscapeMode())
            }
            weekView.setTimeFormatter {
                getWeekViewTimeFormatter(it, getCurrentLocale(), requireContext())
            }
            // Sizes in sp/dp and colours from the theme, as the schedule assistant's week view has them.
            weekView.apply {
                dayBackgroundColor = context.getColorFromAttr(R.attr.teams_background)
                timeColumnBackgroundColor = context.getColorFromAttr(R.attr.teams_background)
                defaultEventColor = context.getColorFromAttr(R.attr.theme_background_primary_active)
                eventTextColor = context.getColorFromAttr(R.attr.theme_text_primary_normal)
                eventTextSize = getSp(16)
                isAdaptiveEventTextSize = true
                eventCornerRadius = getDp(4)
                setHeaderPadding(getDp(12))
                headerTextColor = context.getColorFromAttr(R.attr.theme_text_primary_normal)
                todayHeaderTextColor = context.getColorFromAttr(R.attr.theme_text_primary_normal)
                selectedHeaderTextColor = context.getColorFromAttr(R.attr.theme_text_primary_inverted)
                selectedHeaderTextBackgroundColor = context.getColorFromAttr(R.attr.theme_control_active_normal)
                headerTextSize = getSp(12)
                // Starting height of one hour row, with the minimum and maximum heights a row may
                // take.
                hourHeight = getDp(60)
                minHourHeight = getDp(45)
                maxHourHeight = getDp(180)
                hourSeparatorColor = context.getColorFromAttr(R.attr.theme_outline_secondary_normal)
                hourSeparatorStrokeWidth = getDp(1)
                nowLineStrokeWidth = getDp(2)
                nowLineDotRadius = getDp(4)
                timeColumnTextSize = getSp(12)
                timeColumnTextColor = context.getColorFromAttr(R.attr.theme_text_secondary_normal)
                timeColumnPadding = getDp(9)
            }

            // Inside meetingsToolbarContent, weekView is the toolbar's toggle and not the grid; it
            // is unchecked here because this screen is the grid view.
            meetingsToolbarContent.calendarToggleButton.visibility = View.GONE
            meetingsToolbarContent.calendarToggleTitle.visibility = View.GONE
            meetingsToolbarContent.weekView.isChecked = false

            // The now line takes the cobranded accent colour instead of a fixed theme attribute.
            val cobrandingColorsHelper = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            )
            weekView.nowLineColor = cobrandingColorsHelper.textAccentColor
            weekView.nowLineDotColor = cobrandingColorsHelper.textAccentColor
        }

        // Restoring runs before subscribeUI so that loadComplete already holds its saved value
        // when the first result is handled.
        loadFromSavedInstance(savedInstanceState)
        subscribeUI()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The first visible date and hour are stored so that, when the fragment comes back,
        // onMeetingWeekViewMonthChange scrolls the grid to where the user left it.
        visibleDate = binding.weekView.firstVisibleDate
        visibleHour = binding.weekView.firstVisibleHour
    }

    override fun onStart() {
        super.onStart()
        binding.weekView.apply {
            // This runs on every onStart, so after a rotation the grid takes the day count for the
            // new orientation.
            if (isInLandscapeMode()) {
                // In landscape mode three days are shown, with lines between days
                numberOfVisibleDays = 3
                numberOfVisibleDaysInWeek = 3
                showDaySeparators = true
            } else {
                numberOfVisibleDays = 1
                numberOfVisibleDaysInWeek = 7
                showDaySeparators = false
            }
            arrangeAllDayEventsVertically = true
        }
    }

    private fun isInLandscapeMode() =
        UIUtils.isInLandscapeMode(requireContext())

    /**
     * The first entry of the configuration's locale list is used for time labels.
     */
    private fun getCurrentLocale() =
        resources.configuration.locales[0]

    @Suppress("DEPRECATION")
    private fun loadFromSavedInstance(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {

            loadComplete = savedInstanceState.getBoolean("loadComplete", false)

            // From Android 13 the typed getSerializable is used; older releases use the deprecated
            // untyped call with a safe cast, which is why the method suppresses deprecation
            // warnings.
            val obj =
                if (hasAndroid13()) {
                    savedInstanceState.getSerializable("visibleDate", Calendar::class.java)
                } else {
                    savedInstanceState.getSerializable("visibleDate") as? Calendar
                }

            val visibleDate = obj as? Calendar
            // Keys that are missing leave the current fields as they are, so a bundle without a
            // position restores nothing.
            val visibleHour = savedInstanceState.getInt("visibleHour", -1)

            if (visibleDate != null) {
                this.visibleDate = visibleDate
            }

            if (visibleHour != -1) {
                this.visibleHour = visibleHour
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putBoolean("loadComplete", loadComplete)
            // This fragment can be saved without init binding or we can hit a *lateinit property binding has not been initialized* error
            if (::binding.isInitialized) {
                putSerializable("visibleDate", binding.weekView.firstVisibleDate)
                putInt("visibleHour", binding.weekView.firstVisibleHour)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up two levels up: this fragment sits in a NavHostFragment whose
        // parent implements MeetingsViewTypeOnChangeListener; if either step fails it stays null
        // and later calls are skipped.
        onMeetingsViewTypeChangeListener =
            (parentFragment as? NavHostFragment)?.parentFragment as? MeetingsViewTypeOnChangeListener
    }

    override fun onDetach() {
        onMeetingsViewTypeChangeListener = null
        super.onDetach()
    }

    private fun subscribeUI() {
        binding.meetingsToolbarContent.apply {
            // Clearing the pending position stops a later month change from pulling the grid back
            // to the old date after the jump to now.
            todayButton.setOnClickListener {
                visibleHour = null
                visibleDate = null
                binding.weekView.scrollToDateTime(Calendar.getInstance())
            }
            // The toolbar toggle switches to the list: it stores the preference, sends telemetry,
            // tells the parent and then navigates to the list fragment.
            weekView.setOnClickListener {
                settings.isWeekView = false
                MeetingsTelemetry.sendMeetingDayViewClickedEvent()
                onMeetingsViewTypeChangeListener?.onMeetingsViewTypeChanged(MeetingsViewTypeOnChangeListener.MeetingsViewType.List)
                with(
                    MeetingsWeekViewFragmentDirections.actionMeetingWeekViewFragmentToMeetingFragment()
                ) {
                    navigateOrCatch(findNavController(), context, this)
                }
            }
        }
        // The date is captured once when the view is created, and every later result rebuilds the
        // items for that date's month.
        val date = Date(System.currentTimeMillis())
        meetingViewModel.getMeetingWeekView(date).observe(viewLifecycleOwner) { result ->
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time
            when (result) {
                is Result.LoadingComplete -> {
                    loadComplete = true
                    TeamsLogger.debug("MeetingsWeekView", "Loading data complete")
                    adapter.submitList(getItems(calendar))
                }
                is Result.SuccessNoArgs -> {
                    if (loadComplete) {
                        meetingViewModel.resetWeekViewForMonth(calendar)
                    }
                    adapter.submitList(getItems(calendar))
                }
                else -> {
                }
            }
        }
    }

    override fun onMeetingWeekViewEventLongClick(
        data: CalendarItem,
        x: Float,
        y: Float
    ): Boolean {
        // This state controls whether the Compose menu is shown; the menu's callback can set it to
        // false, which removes the content.
        val cardViewPressed = mutableStateOf(true)
        // Events without RSVP buttons show nothing, but the method still returns true and so
        // consumes the long click.
        if (data.calendarItemData.showRSVPButtons) {
            val composeView = binding.meetingRsvpCompose
            val layoutParams = binding.meetingRsvpCompose.layoutParams
            // The Compose view is moved to the touch point by using x and y as its start and top
            // margins inside the ConstraintLayout.
            if (layoutParams != null) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = x.toInt()
                    topMargin = y.toInt()
                }
                binding.meetingRsvpCompose.layoutParams = layoutParams
            }

            // The composition is disposed together with the view lifecycle, so a menu left open
            // does not outlive the view.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            composeView.setContent {
                if (cardViewPressed.value) {
                    WebexTheme {
                        // A chosen status goes straight to handleRSVPStatus, while a long press on
                        // a series option opens the bottom sheet, where the user picks whether to
                        // apply it to the whole series.
                        RSVPStatusTabMenuView(
                            data.calendarItemData.isRecurring,
                            data.calendarItemData.isMeetingAccepted,
                            cardViewPressed.value,
                            {
                                cardViewPressed.value = it
                            },
                            onRSVPUpdated = { status, operateOnSeries ->
                                handleRSVPStatus(
                                    data.calendarItemData,
                                    status,
                                    operateOnSeries
                                )
                            },
                            onSeriesMeetingLongPressed = { status ->
                                showBottomSheet(
                                    data.calendarItemData,
                                    status
                                )
                            })
                    }
                }
            }
        }
        return true
    }

    override fun onMeetingWeekViewEventClick(data: CalendarItem) {
        val conversationId = data.calendarItemData.conversationId
        val meetingId = data.calendarItemData.meetingId
        val eventId = data.calendarItemData.eventId
        val callId = data.calendarItemData.callId
        val conversationName = data.calendarItemData.conversationName

        // With the new details screen enabled, the meeting information fragment gets five ids and
        // an opening is logged for telemetry; otherwise the older details screen gets only the
        // conversation, meeting and event ids.
        if (mobileSettingsViewModel.isNewMdpScreenEnabled()) {
            MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.MEETINGS_WEEK_TAB)
            displayMasterDetailLayout(
                R.id.meetingInformationFragment,
                bundleOf(
                    "meetingId" to meetingId,
                    "eventId" to eventId,
                    "callId" to callId,
                    "conversationId" to conversationId,
                    "conversationName" to conversationName
                )
            )
        } else {
            displayMasterDetailLayout(
                R.id.meetingDetailsFragment,
                bundleOf("conversationId" to conversationId, "meetingId" to meetingId, "eventId" to eventId)
            )
        }
    }

    override fun onMeetingWeekViewNewDateSelected(calendar: Calendar) {
        // Items are rebuilt only when areTimestampsInSameMonth returns false for the picked time;
        // otherwise the current list is kept and the grid only scrolls.
        if (!areTimestampsInSameMonth(calendar.timeInMillis)) {
            adapter.submitList(getItems(calendar))
        }
        // Scroll the view to the selected date
        binding.weekView.scrollToDateTime(calendar)
    }

    override fun onMeetingWeekViewMonthChange(startDate: Calendar, endDate: Calendar) {

        // The pending position is applied only when the MONTH field of the range start equals that
        // of the saved date. For example, a saved date of 12 March matches a range starting on 10
        // March, so the grid scrolls there. visibleDate is then cleared so this happens once, and
        // the saved hour, if any, is scrolled to as well.
        visibleDate?.let { date ->
            if (startDate.get(Calendar.MONTH) == Calendar.getInstance()
                    .apply { timeInMillis = date.timeInMillis }.get(Calendar.MONTH)
            ) {
                binding.weekView.scrollToDate(Calendar.getInstance().apply { timeInMillis = date.timeInMillis })
                visibleDate = null
                visibleHour?.let {
                    binding.weekView.scrollToTime(it, 0)
                }
            }
        }

        // currentActiveMonth stores the month that is loaded, so moving between weeks of the same
        // month does not reload. Moving from March (MONTH 2) into April (MONTH 3) updates it and
        // submits April's items.
        if (meetingViewModel.currentActiveMonth != startDate.get(Calendar.MONTH)) {
            meetingViewModel.currentActiveMonth = startDate.get(Calendar.MONTH)
            adapter.submitList(getItems(startDate))
        }
    }

    override fun onMeetingWeekViewEmptyLongClick(calendar: Calendar) {
        val canScheduleMeeting = meetingViewModel.canScheduleMeeting()

        val startDateTime = calendar.toZonedDateTime()
        val startDate = startDateTime.toLocalDate()
        // Start the meeting rounding the minutes down to the quarter hour
        val startTime = startDateTime.toLocalTime().let { it.withMinute(it.minute / 15 * 15) }

        TeamsLogger.debug(
            "MeetingsWeekView",
            "onMeetingWeekViewEmptyLongClick with startDate=$startDate, startTime=$startTime, canScheduleMeeting=$canScheduleMeeting"
        )
        // If the user cannot schedule, only the log line is written. Otherwise a click sound plays
        // and the scheduler opens with the rounded date and time as arguments.
        if (canScheduleMeeting) {
            WebexToolkitUtils.addAudioOnClick(requireContext())
            val startDateTimeArguments =
                MeetingSchedulerFragmentArgs.Builder()
                    .setStartDate(startDate)
                    .setStartTime(startTime)
                    .build()
            displayMasterDetailLayout(
                R.id.nav_meeting_scheduler,
                startDateTimeArguments.toBundle()
            )
        }
    }

    internal fun showBottomSheet(
        meeting: CalendarItemData,
        optedRSVPStatus: MeetingRSVPStatus,
    ) {
        // The sheet's callback supplies the operateOnSeries flag, which is passed on with the
        // status that was chosen earlier.
        val rsvpSeriesListBottomSheet = RSVPSeriesListBottomSheet {
            handleRSVPStatus(meeting, optedRSVPStatus, it)
        }
        rsvpSeriesListBottomSheet.show(requireActivity().supportFragmentManager)
    }

    internal fun handleRSVPStatus(
        meeting: CalendarItemData,
        status: MeetingRSVPStatus,
        operateOnSeries: Boolean,
    ) {
        // One details view model serves every event in the grid, so it is set up with this
        // meeting's UUID and event id each time before the status is set.
        meetingDetailsViewModel.initialize(meeting.meetingId.toUuid(), meeting.eventId)
        meetingDetailsViewModel.setRSVPStatus(status, operateOnSeries)
    }

    /**
     * Returns the view model's items for the month of startDate, or an empty list until
     * loadComplete is true; the local list only serves as that empty result.
     */
    internal fun getItems(startDate: Calendar): List<CalendarItem> {
        val data = ArrayList<CalendarItem>()
        // We don't fill the list while loading
        if (!loadComplete) {
            return data
        }

        return meetingViewModel.fetchMeetingForMonth(startDate, requireContext())
    }
}
