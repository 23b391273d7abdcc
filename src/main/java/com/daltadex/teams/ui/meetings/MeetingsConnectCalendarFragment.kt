/*
 * Shows a Compose first-run screen on the Meetings tab that can offer a demo instant meeting and
 * always offers to connect the device calendar. onCreateView prepares the join helper and personal
 * room state, then ContentView picks a layout and view variants from the window size class. A demo
 * tap starts an instant meeting whose URL arrives through LiveData, is kept in instantMeetingUrl,
 * and is handed to the join helper. A connect tap requests calendar read permission, records the
 * outcome, then opens local calendar settings, either as a navigation destination or as a dialog.
 * Back presses are forwarded to the activity while this fragment sits inside MeetingsTabsFragment.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings

import org.koin.core.annotation.KoinInternalApi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.localcalendars.LocalCalendarSettingsFragment
import com.daltadex.teams.ui.meetings.recordings.MeetingsTabsFragment
import com.daltadex.teams.ui.meetings.views.ConnectCalendarExpandedWidthView
import com.daltadex.teams.ui.meetings.views.ConnectCalendarView
import com.daltadex.teams.ui.meetings.views.DemoMeetingExpandedWidthView
import com.daltadex.teams.ui.meetings.views.DemoMeetingView
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingsConnectCalendarFragment : BaseFragment() {

    // ViewModels
    private val calendarPickerViewModel: CalendarPickerViewModel by viewModel()
    /**
     * Initialised with the self contact id in initializeData; it supplies the instantMeetingUrl
     * and errorAlertEvent LiveData observed in testWebexMeeting.
     */
    private val personalRoomViewModel: PersonalRoomViewModel by viewModel()
    /**
     * Resolved directly from Koin with inject() rather than the fragment's ViewModel store; only
     * its selfContactId is read here.
     */
    private val avatarViewModel: AvatarViewModel by inject()
    private val meetingsViewModel: MeetingsViewModel by viewModel()

    // Meeting related properties
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    /**
     * Last URL delivered by the instant meeting observer; it stays empty until then, and
     * joinInstantMeeting skips joining while it is empty.
     */
    private var instantMeetingUrl = ""

    // Back press
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so it receives the press; it forwards only when the
        // parent is MeetingsTabsFragment.
        override fun handleOnBackPressed() {
            // fragment is a child of MeetingsTabsFragment:
            // let TeamsActivity handle the back press of the Meet tab

            if (parentFragment is MeetingsTabsFragment) {
                (activity as? TeamsActivity)?.handleTabBackPresses(NavigationTabType.Meet)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the ComposeView is built, so the helper and the personal room state are set
        // up before any click can reach testWebexMeeting.
        initializeData()
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed in onDestroyView
            // rather than on window detach, matching the observers that also use
            // viewLifecycleOwner.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTheme {
                    ContentView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner so the dispatcher drops it when the view is
        // destroyed; the same object is re-added if the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Explicit removal as well, so a back press after the view is gone is not routed to this
        // callback.
        onBackPressedCallback.remove()
    }

    // Compact width uses a plain Column, other widths use a LazyColumn
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    fun ContentView() {
        val currentActivity = requireActivity()
        // Size classes come from the activity window metrics and are recalculated on configuration
        // change, which recomposes this content.
        val wsc = calculateWindowSizeClass(currentActivity)

        if (wsc.widthSizeClass == WindowWidthSizeClass.Compact) {
            Column(
                modifier = Modifier.padding(top = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConnectCalendarDemoMeetViews(wsc)
            }
        } else {
            // A single item holds the whole block, so on wider windows the content scrolls as one
            // unit.
            LazyColumn(modifier = Modifier.padding(top = 12.dp)) {
                item {
                    ConnectCalendarDemoMeetViews(wsc)
                }
            }
        }
    }

    /**
     * Demo Meeting Start View
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    internal fun ConnectCalendarDemoMeetViews(wsc: WindowSizeClass) {
        val heightSizeClass = wsc.heightSizeClass
        val widthSizeClass = wsc.widthSizeClass

        // Meeting view
        if (meetingsViewModel.showTryDemoMeetingFTE()) {
            // Only expanded width combined with compact height selects the expanded-width variant;
            // expanded width with medium height still gets DemoMeetingView.
            if (
                widthSizeClass == WindowWidthSizeClass.Expanded &&
                heightSizeClass == WindowHeightSizeClass.Compact
            ) {
                DemoMeetingExpandedWidthView {
                    MeetingsTelemetry.sendStartDemoMeetOnMeetingsTabFTEEvent()
                    // Telemetry is sent before the meeting is started, so the event is logged even
                    // if starting later fails.
                    testWebexMeeting()
                }
            } else {
                DemoMeetingView {
                    MeetingsTelemetry.sendStartDemoMeetOnMeetingsTabFTEEvent()
                    testWebexMeeting()
                }
            }
        }

        // Connect Calendar view
        if (
            widthSizeClass == WindowWidthSizeClass.Expanded &&
            heightSizeClass == WindowHeightSizeClass.Compact
        ) {
            // Uses the same width and height test as the demo view, so both sections switch
            // variants together.
            ExpandedConnectCalendarView()
        } else {
            NonExpandedConnectCalendarView(widthSizeClass)
        }

        // Trailing spacer, padded only on expanded width
        val paddingHorizontal = if (widthSizeClass == WindowWidthSizeClass.Expanded) 36.dp else 0.dp
        // Padding applies on all four sides of an otherwise empty spacer, so on expanded width it
        // takes 36 + 36 = 72dp of height, and 0dp on other widths.
        Spacer(Modifier.padding(paddingHorizontal).fillMaxWidth())
    }

    @Composable
    private fun ExpandedConnectCalendarView() {
        ConnectCalendarExpandedWidthView(
            connectCalendarClickAction = {
                MeetingsTelemetry.sendConnectCalendarOnMeetingsTabFTEEvent()
                requestCalendarAccessPermission()
            }, mayBeLaterClickAction = {
            }
        )
    }

    @Composable
    private fun NonExpandedConnectCalendarView(widthVariant: WindowWidthSizeClass) {
        ConnectCalendarView(
            widthVariant = widthVariant,
            connectCalendarClickAction = {
                MeetingsTelemetry.sendConnectCalendarOnMeetingsTabFTEEvent()
                requestCalendarAccessPermission()
            }, mayBeLaterClickAction = {
            }
        )
    }

    /**
     * Requests calendar read permission when it is not granted yet.
     */
    private fun requestCalendarAccessPermission() {
        // A request is made only when the permission is missing; handlePermissionResult and its
        // navigation run only from the request callback.
        val hasPermission = this.permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)
        if (!hasPermission) {
            // If permissionHandler is null, no request is made and nothing else happens.
            this.permissionHandler
                ?.requestUserPermissions(PermissionRequest.READ_CALENDAR) { permissionRequest, _ ->
                    handlePermissionResult(permissionRequest)
                }
        }
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // Callbacks for any other permission request are ignored.
        if (requestCode != PermissionRequest.READ_CALENDAR) {
            return
        }

        // Update settings.
        val settings: Settings = getKoinScope().get()
        // The permission state is read again after the request instead of relying on the callback
        // arguments.
        val hasAllPermissions = permissionsHelperV2.hasAllPermissions(requestCode)

        // If fragment added, save authorization status
        if (isAdded) {
            if (hasAllPermissions) {
                TeamsLogger.info("Calendar", "Calendar read access granted.")
                calendarPickerViewModel.setLocalCalendarAuthorizationStatus(
                    LocalCalendarAuthorization.Authorized
                )
                settings.hasPermanentlyDeniedCalendarPermissions = false
            } else {
                // Any outcome other than granted is recorded as DeniedPermanently, including a
                // single denial.
                TeamsLogger.info("Calendar", "Calendar read access permanently denied.")
                calendarPickerViewModel.setLocalCalendarAuthorizationStatus(
                    LocalCalendarAuthorization.DeniedPermanently
                )
                settings.hasPermanentlyDeniedCalendarPermissions = true
            }
        }

        // whatever was the result, navigate to local calendar settings
        navigateToLocalCalendarSetting(navigateUpTo = R.id.meetingsTabsFragment)
    }

    /**
     * navigate to local calendar settings fragment
     */
    private fun navigateToLocalCalendarSetting(navigateUpTo: Int) {

        // Returning here when detached keeps requireContext and requireActivity below from
        // throwing.
        activity ?: return

        if (!OSUtils.isDualPane(requireContext())) {
            // we are on handsets...

            val bundle = bundleOf()
            // Handsets navigate with an empty bundle, so navigateUpTo is not passed on this path.
            findNavController().navigateOrCatch(R.id.nav_settings_local_calendar, bundle)
        } else {
            // dual pane: show the settings as a dialog
            val fm = requireActivity().supportFragmentManager
            LocalCalendarSettingsFragment.newInstance(showDialog = true)
                .apply {
                    // putInt returns Unit, so the elvis branch runs only when arguments is null;
                    // then a new bundle holding just navigateUpTo is set.
                    arguments?.putInt("navigateUpTo", navigateUpTo)
                        ?: run {
                            arguments = bundleOf("navigateUpTo" to navigateUpTo)
                        }
                }.show(fm, "MEETING_ADD_CALENDAR_SETTING_FRAGMENT")
        }
    }

    /**
     * Meeting Related functions
     */

    private fun initializeData() {
        // First access here constructs the lazy JoinMeetingHelper bound to this fragment.
        joinMeetingHelper.initialize()

        // Seeds the personal room state with the signed-in user's contact id from the avatar view
        // model.
        personalRoomViewModel.initialize(avatarViewModel.selfContactId)
    }

    /**
     * Instant meeting
     */
    private fun testWebexMeeting() {
        // Each demo tap starts a new instant meeting tagged with this origin string.
        personalRoomViewModel.startInstantMeeting("join_from_meeting_start")
        // The hasObservers check keeps repeated taps from adding duplicate observers; because they
        // are bound to viewLifecycleOwner, they are removed with the view and added again on the
        // next tap.
        if (!personalRoomViewModel.instantMeetingUrl.hasObservers()) {
            personalRoomViewModel.instantMeetingUrl.observe(viewLifecycleOwner) {
                // Stores the URL before joining, since joinInstantMeeting reads the field rather
                // than a parameter.
                this.instantMeetingUrl = it
                joinInstantMeeting()
            }
        }

        if (!personalRoomViewModel.errorAlertEvent.hasObservers()) {
            personalRoomViewModel.errorAlertEvent.observe(viewLifecycleOwner) {
                // Each error emission opens its own alert dialog.
                showMessageDialog(it)
            }
        }
    }

    private fun joinInstantMeeting() {
        val url = this.instantMeetingUrl
        // An empty URL short-circuits before the helper is called; the debug line is logged only
        // when handleJoinMeeting returns true.
        if (url.isNotEmpty() &&
            joinMeetingHelper.handleJoinMeeting(url, "join_instant_fte_meetings_tab")
        ) {
            TeamsLogger.debug(
                "InstantMeeting",
                "Handled by RequestJoinMeetingViewModel, origin: join_instant_fte_meetings_tab"
            )
        }
    }

    private fun showMessageDialog(message: MessageAlert) {
        // The positive button has an empty handler, so it only dismisses, and the dialog can also
        // be cancelled with back or an outside tap.
        WebexAlertDialog.Builder(requireContext()).run {
            setTitle(message.title)
            setMessage(message.message)
            setPositiveButton(message.okButtonLabel) { _, _ -> }
            setCancelable(true)
            show()
        }
    }
}
