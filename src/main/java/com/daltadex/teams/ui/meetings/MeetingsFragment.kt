/*
 * Shows the meetings tab: a collapsible month calendar in an app bar above a list of meetings,
 * with join, RSVP, details and week-view actions. The list is drawn one of two ways, chosen by
 * isMeetingsTabJoinEnabled(): by Compose, which reads meetingViewModel.getMeetings(currDate)
 * through MeetingListViewContent, or by a MeetingListAdapter that subscribeUI feeds from an
 * observer of the same call. onCreateView must run first, because it assigns binding,
 * cobrandingColorsHelper and, in adapter mode, adapter; onViewCreated then wires the app bar,
 * calendar, toolbar and month title. Tapping a date or the today button goes through onDateChange,
 * which recolours the selection, stores startDate and asks the view model for that day. Back
 * presses go to the activity's tab-level handling through a callback that is added on view
 * creation and resume and removed on pause and view destruction.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings

import org.koin.core.annotation.KoinInternalApi

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.color.MaterialColors
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentMeetingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingscalendar.CalendarView
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomSheetListener
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarMonitor
import com.daltadex.teams.ui.localcalendars.LocalCalendarSettingsFragment
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragmentDirections
import com.daltadex.teams.ui.meetings.recordings.MeetingsViewTypeOnChangeListener
import com.daltadex.teams.ui.meetings.views.ConnectCalendarExpandedWidthView
import com.daltadex.teams.ui.meetings.views.ConnectCalendarView
import com.daltadex.teams.ui.meetings.views.EmptyMeetingsView
import com.daltadex.teams.ui.meetings.views.MeetingListCardView
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.views.CheckableImageView
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.setAccessibilityAction
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

/**
 * Implements InvokedMeetingDetails so that a details page can tell this list not to replace its
 * contents with the next loaded result.
 */
class MeetingsFragment :
    BaseFragment(),
    InvokedMeetingDetails,
    BottomSheetListener {
    /**
     * Assigned in onCreateView. The calendar getters below read through it, so touching them
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMeetingsBinding
    /**
     * Obtained with activityViewModel, so this instance is shared with anything else in the same
     * activity that asks for it.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val meetingDetailsViewModel: MeetingDetailsViewModel by viewModel()
    /**
     * Source of the meeting list for both drawing paths. Its fetchTimerEnabled flag is turned off
     * in onPause and back on in onResume.
     */
    internal val meetingViewModel: MeetingsViewModel by viewModel()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val calendarPickerViewModel: CalendarPickerViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    /**
     * Built lazily with this fragment as its host; the first use is the initialize() call in
     * onCreateView.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    /**
     * Captured once, when the fragment object is built, and never refreshed. "Today" therefore
     * stays the creation day for the fragment's whole life, and getMeetings and the today button
     * both use this value.
     */
    private val currDate = Date(System.currentTimeMillis())
    /**
     * Reset to currDate in onCreateView and set to the tapped day in onDateChange.
     */
    internal lateinit var startDate: Date
    /**
     * Created in onCreateView. It supplies colours to the adapter, to each Compose card, to
     * getColor and to the calendar's current-day text.
     */
    internal lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * Resolved in onAttach and cleared in onDetach. When it is null, the week-view click still
     * stores the preference and navigates but notifies no listener.
     */
    private var onMeetingsViewTypeChangeListener: MeetingsViewTypeOnChangeListener? = null
    private val settings: Settings by inject()
    private val perUserSettings: PerUserSettings by inject()
    private lateinit var adapter: MeetingListAdapter

    /**
     * One-shot flag. invokedMeetingDetailsPage sets it, and the adapter observer consumes it by
     * skipping exactly one Success result and then clearing it.
     */
    private var wentToDetailsView = false

    /**
     * Scoped to the activity. onViewCreated calls notifyCalendarChanged on it each time the view
     * is built.
     */
    private val localCalendarMonitor: LocalCalendarMonitor by activityViewModel()

    /**
     * These getters re-read binding on every access rather than caching views, so they always
     * point at the current view hierarchy.
     */
    private val calendarToggleTitle: TextView
        get() = binding.meetingsToolbarContent.calendarToggleTitle
    private val calendarToggleButton: CheckableImageView
        get() = binding.meetingsToolbarContent.calendarToggleButton
    private val calendar: CalendarView
        get() = binding.calendar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restarts from today on every view creation, so a day chosen before the view was
        // destroyed is not kept.
        startDate = currDate
        // If week view layout is saved by a user, directly open week view type fragment
        if (settings.isWeekView) {
            // Navigates to the week view before the layout is inflated. The rest of onCreateView
            // still runs, so this fragment builds its view either way.
            openWeekViewFragment()
        }

        binding = FragmentMeetingsBinding.inflate(inflater, container, false).apply {
            // Lets data-bound expressions in the layout follow the view lifecycle rather than the
            // fragment lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        // Both view models are fetched from this fragment's Koin scope at creation time, so the
        // helper holds whatever instances that scope returns.
        cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )

        joinMeetingHelper.initialize()

        // This flag must give the same answer here, in subscribeUI and in updateUI. adapter is
        // only assigned in the else branch, so adapter-mode code running in Compose mode would
        // throw on the uninitialised lateinit.
        if (mobileSettingsViewModel.isMeetingsTabJoinEnabled()) {
            binding.meetingListCompose.apply {
                // Disposes the composition when the view lifecycle is destroyed rather than when
                // the view leaves the window. The list therefore survives being detached and
                // reattached while the view lives.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    WebexTheme {
                        MeetingListViewContent()
                    }
                }
            }
        } else {
            val cobrandingColorsHelper = cobrandingColorsHelper
            // The adapter receives this fragment, which lets row clicks call back into its
            // internal methods.
            adapter = MeetingListAdapter(this, cobrandingColorsHelper, mobileSettingsViewModel)
            binding.meetingList.adapter = adapter
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks two levels up: this fragment sits inside a NavHostFragment, whose parent may
        // implement the listener. Any other arrangement leaves the listener null.
        onMeetingsViewTypeChangeListener = (parentFragment as? NavHostFragment)?.parentFragment
            as? MeetingsViewTypeOnChangeListener
    }

    override fun onStart() {
        super.onStart()
        // Collapses the app bar on every start. The offset listener from subscribeUI then unchecks
        // the toggle once the bar is fully collapsed.
        binding.meetingAppBar.setExpanded(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed. onResume adds it again after onPause removed it.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Order matters. subscribeUI needs adapter (in adapter mode), updateCalendar selects today
        // before colours are applied, and onMonthChange fills the toolbar title that the
        // calendar's own month listener only updates on later changes.
        subscribeUI()
        updateCalendar()
        updateUI()
        setupWeekViewButton()
        onMonthChange(currDate)
        localCalendarMonitor.notifyCalendarChanged()
    }

    override fun onPause() {
        super.onPause()
        // Removed while paused so that back presses reaching the dispatcher in that state skip
        // this fragment. onResume puts it back.
        onBackPressedCallback.remove()
        // Pairs with onResume; the flag is true only while the fragment is resumed.
        meetingViewModel.fetchTimerEnabled = false
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        meetingViewModel.fetchTimerEnabled = true
    }

    override fun onDetach() {
        onMeetingsViewTypeChangeListener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        TeamsLogger.debug("Meetings", "onDestroyView")
        // Removed here as well, so a view torn down without a pause-resume cycle leaves no
        // callback behind.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    /**
     * Enabled from construction. Instead of popping this fragment, it hands the press to
     * TeamsActivity's per-tab handling for the Meet tab.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // Handle the back button event
            override fun handleOnBackPressed() {
                (activity as TeamsActivity).handleTabBackPresses(NavigationTabType.Meet)
            }
        }

    /**
     * Compose path of the list. It calls getMeetings(currDate) and reads the result with
     * neverEqualPolicy, so every emission triggers recomposition even when it equals the previous
     * one. Loading shows a centred spinner, SuccessWithParam shows the rows, and every other
     * result shows the empty-meetings illustration.
     */
    @Composable
    internal fun MeetingListViewContent() {
        // Initial value is Loading, so the spinner shows until the first emission arrives.
        val meetingListQueryResult = meetingViewModel
            .getMeetings(currDate).observeAsState(Result.Loading(), neverEqualPolicy()).value
        when (meetingListQueryResult) {
            is Result.Loading -> {
                Box {
                    WebexProgressBar.WebexIndeterminateCircularProgressBar(
                        Modifier
                            .size(40.dp)
                            .align(Alignment.Center), Color.Gray
                    )
                }
            }

            is Result.SuccessWithParam<*> -> {
                (meetingListQueryResult as? Result.SuccessWithParam<*>)?.data?.let { data ->
                    val filteredMeetingList =
                        (data as ArrayList<*>).filterIsInstance<MeetingItemView>()
                    // Rows are kept only if they are MeetingItemView; other elements are dropped.
                    // If nothing survives the filter, this branch draws nothing and only logs, so
                    // the screen stays blank instead of falling through to EmptyMeetingsView.
                    if (filteredMeetingList.isNotEmpty()) {
                        MeetingList(filteredMeetingList)
                    } else {
                        TeamsLogger.debug("Meetings", "List Data is not of type MeetingItemView")
                    }
                }
            }

            else -> {
                // Display when there is no meetings items.
                EmptyMeetingsView(
                    R.string.empty_meetings_header,
                    R.string.empty_meetings_info,
                    R.drawable.ic_empty_meetings
                )
            }
        }
    }

    companion object {
        @VisibleForTesting
        const val LOWER_PARTICIPANT_COUNT = 9
    }

    @Composable
    private fun MeetingList(meetingList: List<MeetingItemView>) {
        // Seeded once from the per-user preference and remembered across recompositions. After
        // "Maybe later" the connect-calendar row stays hidden in this composition and, because the
        // preference was written, in later ones too.
        val maybeLaterClicked = remember {
            mutableStateOf(
                perUserSettings.getBooleanPref(
                    PerUserSettings.BooleanPerUserPreference.SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED
                )
            )
        }
        val listState: LazyListState = rememberLazyListState()
        // Read on each composition of MeetingList, so currentMeetingIndex can move as time passes
        // whenever the list recomposes.
        val currentTimestamp = System.currentTimeMillis()

        // This will return -1 when no item is found with timestamp greater than current time
        val currentMeetingIndex = meetingList.indexOfFirst {
            // An item counts as past when it started before now, has no active call, and is either
            // all-day or already ended; the first item that is not past is chosen. Example with
            // now at 10:30: a 9:00–10:00 meeting is past and an 11:00 one is not, giving index 1.
            // A 10:00–11:00 meeting is not past because its end is still ahead, and a started
            // meeting with an active call is never past. An all-day item that has started counts
            // as past. If every item is past, the result is -1.
            !(
                it.meetingStartTime < currentTimestamp &&
                    !it.hasActiveCall &&
                    (it.isAllDayMeeting || it.meetingEndTime < currentTimestamp)
                )
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState
        ) {
            // Display meeting list
            items(meetingList) { meetingListItem ->
                when (meetingListItem) {
                    is MeetingListFTEView -> if (!maybeLaterClicked.value) {
                        MeetingsExistFTEConnectCalendarView(maybeLaterClicked = maybeLaterClicked)
                    }

                    is MeetingListItemView -> {
                        // The recurring label is read from resources for each row and is only
                        // spoken for recurring meetings.
                        MeetingsListItemView(
                            meetingListItem.meeting,
                            requireContext().getString(R.string.meeting_recurring_meeting_text)
                        )
                    }

                    is MeetingListMonthTitleItemView -> {
                        MeetingsListHeaderItemView(title = meetingListItem.title)
                    }

                    is MeetingListLabelHeaderView -> {
                        MeetingsListHeaderItemView(
                            meetingListItem.date,
                            meetingListItem.isShowDate,
                            meetingListItem.meetingSeriesName,
                            meetingListItem.meetingRowEntry,
                            meetingListItem.hasMoreQueryableMeetings
                        )
                    }

                    is MeetingListBirthdayItemView -> {
                        MeetingsListBirthdayItemView(
                            meetingListItem.contactName,
                            meetingListItem.age
                        )
                    }
                }
            }
        }

        // Scroll to default meeting item i.e. currently active item or
        // meeting item with closest time to current time
        LaunchedEffect(currentMeetingIndex) {
            scrollToClosestMeeting(currentMeetingIndex, listState)
        }
    }

    /**
     * Drawn only when no calendar is connected and the first-time flag is on. An expanded width
     * together with a compact height gets the wide layout; every other size class gets the
     * standard view with the width class passed in. Both layouts log telemetry and then either
     * request READ_CALENDAR or record "Maybe later".
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    fun MeetingsExistFTEConnectCalendarView(maybeLaterClicked: MutableState<Boolean>) {
        if (!isConnectedToCalendar() && mobileSettingsViewModel.isMeetingsTabFTEEnabled()) {
            val parentActivity: Activity = requireActivity()
            // Window size classes are computed from the host activity's window, not from this
            // fragment's bounds.
            val wsc = calculateWindowSizeClass(parentActivity)
            if (wsc.widthSizeClass == WindowWidthSizeClass.Expanded &&
                wsc.heightSizeClass == WindowHeightSizeClass.Compact
            ) {
                ConnectCalendarExpandedWidthView(
                    true,
                    connectCalendarClickAction = {
                        MeetingsTelemetry.sendConnectCalendarWhenMeetingsExistFTEEvent()
                        requestCalendarAccessPermission()
                    },
                    mayBeLaterClickAction = {
                        MeetingsTelemetry.sendMayBeLaterOnConnectCalendarFTEEvent()
                        onMaybeLaterOptionClicked(maybeLaterClicked)
                    }
                )
            } else {
                ConnectCalendarView(
                    true,
                    widthVariant = wsc.widthSizeClass,
                    connectCalendarClickAction = {
                        MeetingsTelemetry.sendConnectCalendarWhenMeetingsExistFTEEvent()
                        requestCalendarAccessPermission()
                    },
                    mayBeLaterClickAction = {
                        MeetingsTelemetry.sendMayBeLaterOnConnectCalendarFTEEvent()
                        onMaybeLaterOptionClicked(maybeLaterClicked)
                    }
                )
            }
        }
    }

    /**
     * One meeting row: the meeting card with this fragment's actions, as MeetingListContent draws
     * it. A recurring meeting also carries recurringText as its spoken state.
     */
    @Composable
    private fun MeetingsListItemView(meeting: Meeting, recurringText: String) {
        // Keyed on callId, so the timer flow is fetched again only when the row's call changes. It
        // starts as an empty string until the flow emits.
        val callTimerText by remember(meeting.callId) {
            meetingViewModel.fetchCallTimer(meeting.callId)
        }.collectAsState(Strings.empty())
        Box(
            modifier = Modifier.semantics {
                // Only recurring meetings get a state description, so screen readers announce
                // recurrence just for them.
                if (meeting.isRecurring) {
                    stateDescription = recurringText
                }
            }
        ) {
            // All card actions route back into this fragment: tapping opens details, RSVP updates
            // go to handleRSVPStatus, a long press on a series opens the series bottom sheet, and
            // join goes to joinMeeting.
            MeetingListCardView(
                callTimer = callTimerText,
                meeting = meeting,
                meetingStatusBarEnabled = mobileSettingsViewModel.isMeetingStatusBarEnabled(),
                cobrandingColorsHelper = cobrandingColorsHelper,
                onMeetingsListViewClicked = { onMeetingsListItemViewClicked(meeting) },
                onRSVPUpdated = { optedRsvp, notify ->
                    handleRSVPStatus(meeting, optedRsvp, notify)
                },
                onSeriesMeetingLongPressed = { optedRsvp ->
                    showBottomSheet(meeting, optedRsvp)
                },
                joinButtonClickAction = { joinMeeting(meeting) }
            )
        }
    }

    /**
     * A bold title line of the list, such as a month.
     */
    @Composable
    private fun MeetingsListHeaderItemView(title: String) {
        WebexText.PrimaryText(
            text = title,
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            isBold = true
        )
    }

    /**
     * A series label over its meetings: the day (when isShowDate), the series name with the number
     * of its rows, and "Show more" when more meetings of it can be queried.
     */
    @Composable
    private fun MeetingsListHeaderItemView(
        date: Long,
        isShowDate: Boolean,
        meetingSeriesName: String,
        meetingRowEntry: Int,
        hasMoreQueryableMeetings: Boolean
    ) {
        Column {
            if (isShowDate) {
                // A date line is added above the series name only when the item asks for it, so
                // consecutive series on the same day show the day once.
                MeetingsListHeaderItemView(
                    title = MeetingUtils.getDateInFormat(date, "EEEE, MMMM d, yyyy")
                )
            }
            WebexText.SecondaryText(
                text = "$meetingSeriesName ($meetingRowEntry)",
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Plain text with no click handler, so it only signals that more meetings exist.
            if (hasMoreQueryableMeetings) {
                WebexText.SecondaryText(
                    text = stringResource(R.string.show_more),
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    fontSize = FontSize.SMALL,
                    textAlign = TextAlign.Start
                )
            }
        }
    }

    /**
     * A contact's birthday: the name, and the age below it.
     */
    @Composable
    private fun MeetingsListBirthdayItemView(contactName: String, age: Int) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        ) {
            WebexText.PrimaryText(
                text = contactName,
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            WebexText.SecondaryText(
                text = stringResource(R.string.meetings_list_birthday_age, age),
                fontSize = FontSize.SMALL,
                textAlign = TextAlign.Start
            )
        }
    }

    /**
     * Writes the preference first and then flips the state. The state change hides the row in the
     * current composition at once, and the preference keeps it hidden when the list is composed
     * again.
     */
    private fun onMaybeLaterOptionClicked(maybeLaterClicked: MutableState<Boolean>) {
        perUserSettings.setBooleanPref(
            PerUserSettings.BooleanPerUserPreference.SHARED_PREFERENCE_IS_MAYBE_LATER_CALENDAR_FTE_CLICKED,
            true
        )
        maybeLaterClicked.value = true
    }

    private fun isConnectedToCalendar(): Boolean {
        val hasHybridCalendar = meetingViewModel.hasHybridCalendar
        TeamsLogger.debug("Meetings", "hasHybridCalendar: $hasHybridCalendar")
        // Either source is enough: a granted device READ_CALENDAR permission or a hybrid calendar
        // reported by the view model.
        return permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR) || hasHybridCalendar
    }

    private fun requestCalendarAccessPermission() {
        // Only asks when the permission is missing. If permissionHandler is null, the call does
        // nothing and no callback runs.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.READ_CALENDAR,
            ) { requestCode: PermissionRequest, _: Map<String, Boolean>? ->
                handlePermissionResult(
                    requestCode
                )
            }
        }
    }

    /**
     * Only READ_CALENDAR is handled. It re-reads the permission state rather than trusting the
     * request result, and any outcome other than granted is recorded as DeniedPermanently.
     */
    private fun handlePermissionResult(requestCode: PermissionRequest) {
        when (requestCode) {
            PermissionRequest.READ_CALENDAR -> {
                // Fetched from the Koin scope into a local that shadows the injected settings
                // field.
                val settings: Settings = getKoinScope().get()
                val hasAllPermissions =
                    permissionsHelperV2.hasAllPermissions(requestCode)
                // Status and settings are only written while the fragment is attached, but the
                // navigation below runs in either case.
                if (isAdded) {
                    if (hasAllPermissions) {
                        // Calendar permission is granted.
                        TeamsLogger.info(
                            "Calendar",
                            "Calendar read access granted."
                        )
                        calendarPickerViewModel.setLocalCalendarAuthorizationStatus(
                            LocalCalendarAuthorization.Authorized
                        )
                        settings.hasPermanentlyDeniedCalendarPermissions = false
                    } else {
                        TeamsLogger.info(
                            "Calendar",
                            "Calendar read access permanently denied."
                        )
                        calendarPickerViewModel.setLocalCalendarAuthorizationStatus(
                            LocalCalendarAuthorization.DeniedPermanently
                        )
                        settings.hasPermanentlyDeniedCalendarPermissions = true
                    }
                }
                // Opens the local calendar settings after every answer, granted or not, and
                // returns to the meetings tabs screen afterwards.
                navigateToLocalCalendarSetting(R.id.meetingsTabsFragment)
            }

            else -> {}
        }
    }

    /**
     * Single-pane layouts navigate through the activity's default NavController with the id to
     * return to. Dual-pane layouts show LocalCalendarSettingsFragment as a dialog on the
     * activity's fragment manager.
     */
    private fun navigateToLocalCalendarSetting(navigateUpToId: Int) {
        activity?.let { appCompatActivity ->
            var navController: NavController? = null
            // If there is no activity, navController stays null and the navigation call is
            // skipped.
            if (!OSUtils.isDualPane(requireContext())) {
                activity?.let {
                    navController = NavUtils.getTeamsDefaultNavController(it)
                }
                navController?.navigateOrCatch(
                    context,
                    MeetingsTabsFragmentDirections.actionCalendarOptionsFragment(navigateUpToId)
                )
            } else {
                val fragmentManager = appCompatActivity.supportFragmentManager
                val localCalendarSettingsFragment =
                    LocalCalendarSettingsFragment.newInstance(true)
                // Bundle.putInt returns Unit, so the elvis branch runs only when arguments is
                // null. In that case a new bundle holding just the return id is assigned;
                // otherwise the key is added to the arguments newInstance already set.
                localCalendarSettingsFragment.arguments?.putInt(
                    "navigateUpTo",
                    navigateUpToId
                ) ?: localCalendarSettingsFragment.apply {
                    arguments = bundleOf(
                        "navigateUpTo" to navigateUpToId
                    )
                }
                localCalendarSettingsFragment.show(
                    fragmentManager,
                    "MEETING_ADD_CALENDAR_SETTING_FRAGMENT"
                )
            }
        }
    }

    /**
     * Opened by a long press on a series meeting. The sheet reports whether the chosen RSVP should
     * apply to the whole series, and that answer is passed on as operateOnSeries.
     */
    internal fun showBottomSheet(
        meeting: Meeting,
        optedRSVPStatus: MeetingRSVPStatus
    ) {
        val rsvpListBottomSheet = RSVPSeriesListBottomSheet { selectSeries: Boolean ->
            handleRSVPStatus(meeting, optedRSVPStatus, selectSeries)
        }
        // Shown on the activity's fragment manager rather than this fragment's child manager.
        rsvpListBottomSheet.show(requireActivity().supportFragmentManager)
    }
    /**
     * One meetingDetailsViewModel serves every row, so it is re-initialised with this meeting's
     * ids before each RSVP change. Reversing the two calls would apply the status to whichever
     * meeting was set last.
     */
    internal fun handleRSVPStatus(
        meeting: Meeting,
        status: MeetingRSVPStatus,
        operateOnSeries: Boolean
    ) {
        meetingDetailsViewModel.initialize(
            meeting.meetingId.toUuid(),
            meeting.eventId
        )
        meetingDetailsViewModel.setRSVPStatus(status, operateOnSeries)
    }
    internal fun joinMeeting(meeting: Meeting) {
        MeetingsTelemetry.sendMeetingsTabJoinClickedEvent()
        // The signed-in user's own contact id decides whether cross-launch is allowed.
        val selectedMeetingContactId = avatarViewModel.selfContactId.toString()
        // Cross-launch needs three things: the framework feature enabled, support for this contact
        // id, and support for this meeting's callId. Failing any of them falls back to the in-app
        // join helper.
        if (isCrossLaunch(selectedMeetingContactId) &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(meeting.callId)
        ) {
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(
                meeting.callId,
                WebexMeetingEntryPoint.MeetingWidget
            )
        } else {
            // callId fills both of the first two arguments, and the label names the list's join
            // button as the source.
            joinMeetingHelper.moveOrHandleJoinMeeting(
                meeting.callId,
                meeting.callId,
                "MeetingListJoinButton",
                meeting.eventId
            )
        }
    }

    private fun isCrossLaunch(contactId: String): Boolean {
        return coreFramework.isWebExCrossLaunchEnabled() &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(contactId)
    }
    /**
     * With the new details screen enabled, it logs telemetry and opens meetingInformationFragment
     * in the nav_meetings graph with five arguments. Otherwise it opens meetingDetailsFragment
     * with three arguments in the default graph.
     */
    internal fun onMeetingsListItemViewClicked(meeting: Meeting) {
        if (mobileSettingsViewModel.isNewMdpScreenEnabled()) {
            MeetingsTelemetry.sendMDPOpenedEvent(
                MeetingsTelemetry.MDPEntryPointType.MEETINGS_CALENDAR_TAB
            )
            activity?.displayMasterDetailLayout(
                R.id.meetingInformationFragment,
                bundleOf(
                    "meetingId" to meeting.meetingId,
                    "eventId" to meeting.eventId,
                    "callId" to meeting.callId,
                    "conversationId" to meeting.conversationId,
                    "conversationName" to meeting.conversationName
                ),
                graphId = R.navigation.nav_meetings
            )
        } else {
            activity?.displayMasterDetailLayout(
                R.id.meetingDetailsFragment,
                bundleOf(
                    "conversationId" to meeting.conversationId,
                    "meetingId" to meeting.meetingId,
                    "eventId" to meeting.eventId
                )
            )
        }
    }

    /**
     * Stores the week preference first, so the next onCreateView goes straight to the week view,
     * then notifies the parent and navigates.
     */
    private val weekViewClickListener = View.OnClickListener {
        settings.isWeekView = true
        MeetingsTelemetry.sendMeetingWeekViewClickedEvent()
        onMeetingsViewTypeChangeListener?.onMeetingsViewTypeChanged(
            MeetingsViewTypeOnChangeListener.MeetingsViewType.Week
        )
        openWeekViewFragment()
    }

    private fun setupWeekViewButton() = with(binding.meetingsToolbarContent.weekView) {
        // The description and accessibility action are set here, once per view creation, together
        // with the click listener.
        contentDescription =
            context.getString(R.string.meetinghub_menu_day_view_accessibility)
        setAccessibilityAction(R.string.meetinghub_menu_today_action_accessibility)
        setOnClickListener(weekViewClickListener)
    }

    private fun openWeekViewFragment() {
        val directions =
            MeetingsFragmentDirections.actionMeetingFragmentToMeetingWeekViewFragment()
        // Uses this fragment's NavController and navigates through navigateOrCatch.
        findNavController().navigateOrCatch(context, directions)
    }

    /**
     * Flips the toggle first and then expands or collapses the bar to match its new checked state.
     * The offset listener sets the state again once the bar settles.
     */
    private val toolbarToggleClickListener = View.OnClickListener {
        calendarToggleButton.toggle()
        meetingAppBarStateUpdate()
    }

    private fun meetingAppBarStateUpdate() = binding.meetingAppBar.setExpanded(
        calendarToggleButton.isChecked
    )

    /**
     * Colours are set before the date is marked so the selection draws with the right
     * today/other-day colours. The fetch goes to the view model, which drives whichever list path
     * is active.
     */
    private fun onDateChange(date: Date) {
        updateColorForSelectedDate(date)
        calendar.markDateAsSelected(date)
        startDate = date
        meetingViewModel.fetchMeetingsForDate(date)
    }

    private fun onMonthChange(date: Date) {
        // The pattern gives the full month name and four-digit year, with a trailing space kept in
        // the title text.
        val calendarMonthSepreatorView = MeetingUtils.getDateInFormat(date.time, "MMMM yyyy ")
        TeamsLogger.debug(
            "Meetings" + "onMonthChange",
            calendarMonthSepreatorView
        )

        calendarToggleTitle.text = calendarMonthSepreatorView
        // The spoken description is the month title followed by the localised word for "button".
        calendarToggleTitle.contentDescription = "${calendarToggleTitle.text} ${context?.getString(R.string.button_word)}"
    }

    /**
     * Called when a details page opens. The next Success result in adapter mode is then skipped so
     * the adapter keeps its current list.
     */
    override fun invokedMeetingDetailsPage() {
        wentToDetailsView = true
    }

    /**
     * When cobranding colours are active, lookups go through getCobrandedColor. Otherwise the
     * attribute is resolved from the theme against the root view.
     */
    private fun getColor(@AttrRes res: Int) = when {
        cobrandingColorsHelper.shouldUpdateColors() -> getCobrandedColor(res)
        else -> MaterialColors.getColor(binding.root, res)
    }

    @ColorInt
    private fun getCobrandedColor(@AttrRes res: Int) = when (res) {
        R.attr.meeting_calendar_current_day_selected_background_color,
        R.attr.meeting_calendar_selected_day_background_color
        -> cobrandingColorsHelper.buttonPrimaryColor

        else -> MaterialColors.getColor(binding.root, res)
    }

    private fun updateColorForSelectedDate(date: Date) {
        // Picks the current-day attributes when the date falls on currDate and the ordinary
        // selected-day ones otherwise. For example, tapping today uses
        // current_day_selected_background_color.
        val isSameDate = MeetingUtils.areDateSame(date, currDate)
        val bgColor = when (isSameDate) {
            true -> R.attr.meeting_calendar_current_day_selected_background_color
            false -> R.attr.meeting_calendar_selected_day_background_color
        }
        val txtColor = when (isSameDate) {
            true -> R.attr.meeting_calendar_current_day_selected_text_color
            false -> R.attr.meeting_calendar_selected_day_text_color
        }
        calendar.run {
            setSelectedDayBackgroundColor(getColor(bgColor))
            setSelectedDayTextColor(getColor(txtColor))
        }
    }

    private fun subscribeUI() {
        // An offset of 0 means fully expanded, and an absolute offset of at least totalScrollRange
        // means fully collapsed; positions in between leave the toggle unchanged. With
        // totalScrollRange 300, an offset of -150 changes nothing and -300 unchecks it.
        binding.meetingAppBar.addOnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            if (verticalOffset == 0) {
                calendarToggleButton.isChecked = true
                calendarToggleButton.contentDescription = context?.getString(R.string.accessibility_expanded)
            } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                calendarToggleButton.isChecked = false
                calendarToggleButton.contentDescription = context?.getString(
                    R.string.accessibility_collapsed
                )
            }
        }

        // Adapter mode only. Compose mode reads the same call inside MeetingListViewContent.
        if (!mobileSettingsViewModel.isMeetingsTabJoinEnabled()) {
            meetingViewModel.getMeetings(currDate).observe(viewLifecycleOwner, { result ->
                when (result) {
                    is Result.Loading -> {
                        // Clears the visible rows and shows the spinner while loading.
                        adapter.submitList(arrayListOf())
                        updateEmptyMeetingListProgressBar(true)
                    }

                    is Result.SuccessWithParam<*> -> {
                        // Consumes the one-shot flag. Only this first Success after a details
                        // visit is skipped, and the spinner is still hidden.
                        if (wentToDetailsView) {
                            wentToDetailsView = false
                        } else {
                            // The data is cast to a mutable list of MeetingItemBase, so any other
                            // type there throws ClassCastException.
                            adapter.submitList(result.data as MutableList<MeetingItemBase>)
                        }

                        updateEmptyMeetingListProgressBar(false)
                    }

                    is Result.Empty -> {
                        // An Empty result still carries data, which is submitted so the adapter
                        // can show whatever rows it holds.
                        adapter.submitList(result.data as MutableList<MeetingItemBase>)
                        updateEmptyMeetingListProgressBar(false)
                    }

                    else -> {
                        // Any other result only hides the spinner and leaves the current rows in
                        // place.
                        updateEmptyMeetingListProgressBar(false)
                    }
                }
            })
        }
    }

    /**
     * true shows the progress bar and false removes it with GONE.
     */
    private fun updateEmptyMeetingListProgressBar(isEmptyList: Boolean) {
        val visibility = when (isEmptyList) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.emptyMeetingListProgressBar.visibility = visibility
    }

    private fun updateCalendar() = with(calendar) {
        // The first weekday comes from MeetingUtils rather than from the calendar's own default.
        setFirstDayOfWeek(MeetingUtils.getFirstDayOfWeek())
        // A fresh default-locale Calendar is passed to update, and then today is marked as
        // selected on the view.
        Calendar.getInstance(Locale.getDefault()).apply { update(this) }
            .run {
                markDateAsSelected(currDate)
            }

        setOnDateClickListener(object : CalendarView.OnDateClickListener {
            override fun onDateClick(selectedDate: Date) {
                onDateChange(selectedDate)
            }
        })

        setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(monthDate: Date) {
                // The qualified call reaches the fragment's method; an unqualified call here would
                // resolve to this listener's own override.
                this@MeetingsFragment.onMonthChange(monthDate)
            }
        })

        // Colours the initial selection of today to match the selection colours used when dates
        // are tapped later.
        updateColorForSelectedDate(currDate)
    }

    private fun updateUI() = binding.run {
        if (!mobileSettingsViewModel.isMeetingsTabJoinEnabled()) {
            // In adapter mode the spinner starts visible and stays until the observer gets a
            // result other than Loading.
            emptyMeetingListProgressBar.visibility = View.VISIBLE
            emptyMeetingListProgressBar.animate()
        }
        (meetingsToolbarContent.calendarToggleButton.parent as View)
            .setOnClickListener(toolbarToggleClickListener)

        meetingsToolbarContent.todayButton.setOnClickListener {
            // Moves the calendar to today, then selects today and fetches its meetings through the
            // same path as a date tap.
            calendar.onGotoTodayClick()
            onDateChange(currDate)
        }

        calendar.run {
            // The current day's text colour always comes from the cobranding helper, whether or
            // not cobranded colours are active.
            setCurrentDayTextColor(cobrandingColorsHelper.textAccentColor)
        }
    }
}
