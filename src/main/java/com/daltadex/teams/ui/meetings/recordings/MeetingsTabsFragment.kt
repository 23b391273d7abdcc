/*
 * Builds the Meetings screen: a two-tab pager for calendar meetings and recordings under the
 * shared toolbar, plus a floating action menu to schedule a meeting, join one, view the personal
 * room, or start a personal-room or instant meeting. onCreateView inflates the view, chooses a
 * guided landing screen, subscribes to personal room details and attaches the tabs. Each
 * successful details result rebuilds both the in-layout menu and the activity-level fab data, then
 * acts on any pending Google Assistant request. Start actions go through JoinMeetingHelper first,
 * then Webex cross-launch or the meeting interstitial screen. onViewCreated relies on onCreateView
 * having already created the tabs, because it replaces the last tab's view.
 */
package com.daltadex.teams.ui.meetings.recordings

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingsTabsBinding
import com.daltadex.teams.databinding.TabItemWithNotificationBinding
import com.daltadex.teams.googleassistant.GoogleAssistantManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.journeys.AppJourneyLandingScreenState
import com.daltadex.teams.ui.meetings.MeetingsConnectCalendarFragment
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerFragment
import com.daltadex.teams.ui.personalroom.PersonalRoomInfoFragment
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.ui.search.SearchFragment
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigate
import com.daltadex.teams.util.navigateTo
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingsTabsFragment :
    GlobalHeaderFragment(),
    MeetingsViewTypeOnChangeListener {

    /**
     * Set in onCreateView and read by every later view step, so nothing may touch it before
     * onCreateView runs.
     */
    private lateinit var binding: FragmentMeetingsTabsBinding
    /**
     * Inflated in setRecordingsTabLayout from onViewCreated; tabSelectedListener reads it when the
     * recordings tab is unselected.
     */
    private lateinit var recordingsTabCustomLayoutBinding: TabItemWithNotificationBinding
    internal val personalRoomViewModel: PersonalRoomViewModel by viewModel()
    private val meetingViewModel: MeetingsViewModel by viewModel()
    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    /**
     * Created lazily on first use; onCreateView initializes it with the meetings navigation graph
     * before any join can go through it.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    /**
     * Written by the instantMeetingUrl observer and read by joinInstantMeeting; while it is empty,
     * the helper is skipped and the interstitial gets an empty link.
     */
    internal var instantMeetingLink: String = ""
    /**
     * Stays null until the first Result.Success arrives; while null, personal-room menu items stay
     * hidden and Google Assistant handling waits. As a fragment field it outlives view recreation.
     */
    private var personalRoomMeetingDetails: PersonalRoomMeetingDetails? = null
    private val settings: Settings by inject()

    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    /**
     * Maps the week-view setting to a view type: true gives Week, false gives List.
     */
    private val currentMeetingsViewType: MeetingsViewTypeOnChangeListener.MeetingsViewType
        get() = if (settings.isWeekView) MeetingsViewTypeOnChangeListener.MeetingsViewType.Week else MeetingsViewTypeOnChangeListener.MeetingsViewType.List

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingsTabsBinding.inflate(inflater, container, false)
        // Ties the binding's observation to the view lifecycle rather than the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        initialize()

        // Wraps the root in the toolbar layout; getViewWithTeamsToolbar later returns that wrapped
        // view, and the menu views are looked up there.
        injectToolbar(inflater, binding.root)

        // The avatar is hidden when the navigation rail is shown.
        if (OSUtils.isNavigationRailVisible(requireActivity())) {
            globalHeader?.hideAvatar()
        }

        dualPaneViewModel.resetMessageFragmentArgsIfShould()

        // The dual-pane controller is set only for a new instance, not when the view is recreated.
        if (isNewInstance) {
            NavUtils.setDualPaneController(requireActivity())
        }

        // Default landing is MeetingLanding with arguments (false, true); the branch below swaps
        // in the cross-launch journey with (true, false).
        var landingType = UserGuidanceLandingType.MeetingLanding
        var landingFragment = MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingLandingScreenFragment(
            false, true
        )

        // The swap happens only when the user has neither messaging nor calling capability.
        if (!mobileSettingsViewModel.getHasMessageCapability() && !mobileSettingsViewModel.getHasCallCapability()) {
            landingType = UserGuidanceLandingType.MeetingJourneyCrossLaunch
            landingFragment = MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingLandingScreenFragment(
                true, false
            )
        }

        // The no-landing callback is passed only when the meetings first-time experience is off;
        // with it on, the pager's MEETINGS page handles the unconnected-calendar case instead.
        if (mobileSettingsViewModel.isMeetingsTabFTEEnabled()) {
            configureAppJourneyLanding(
                landingType,
                landingFragment
            )
        } else {
            configureAppJourneyLanding(
                landingType,
                landingFragment,
                callbackWhenLandingNotAvailable
            )
        }

        // Only AVAILABLE navigates, to the landing chosen above.
        selfDirectedAppJourneyViewModel.appJourneyLandingScreenType.observeOnce(viewLifecycleOwner) { appJourneyLandingScreenState ->
            when (appJourneyLandingScreenState.status) {
                AppJourneyLandingScreenState.Status.AVAILABLE -> {
                    navigate(landingFragment)
                    // Leaves only the lambda. observeOnce limits handling to a single landing
                    // state.
                    return@observeOnce
                }
                else -> {}
            }
        }

        // Only Result.Success updates the details, and handles an assistant request waiting for
        // them. Other results keep the previous details and FAB state.
        personalRoomViewModel.initialize(avatarViewModel.selfContactId)
        with(personalRoomViewModel.personalMeetingDetailsLiveData) {
            observe(viewLifecycleOwner) {
                if (it is Result.Success) {
                    personalRoomMeetingDetails = it.data
                    // The in-layout menu is refreshed before the activity fab data, and the
                    // assistant check runs last so that it sees the new details.
                    showFabButton()
                    updateFloatingActionButtonItems()
                    handleGoogleAssistantIfApplicable()
                }
            }
        }

        // Wires the menu before any details arrive; personal-room items stay hidden until the
        // observer above calls it again.
        showFabButton()
        // A non-null pin asks for the personal room info; the event is marked handled before the
        // dialog or navigation starts.
        personalRoomViewModel.showInfoFragmentForPin.observe(viewLifecycleOwner) {
            it?.let { pin ->
                if (OSUtils.isDualPane(context)) {
                    personalRoomViewModel.showInfoFragmentHandled()
                    val activity = context as? FragmentActivity
                    val action = MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToPersonalRoomInfoFragment().setPin(pin)
                    val supportFragmentManager = activity?.supportFragmentManager
                    if (supportFragmentManager != null) {
                        PersonalRoomInfoFragment
                            .newDialogInstance(pin = pin)
                            .show(supportFragmentManager, "PERSONAL_ROOM_DIALOG_FRAGMENT")
                    }
                } else if (!OSUtils.isDualPane(context)) {
                    // Single pane navigates to the info destination and passes the pin.
                    personalRoomViewModel.showInfoFragmentHandled()

                    val action = MeetingsTabsFragmentDirections
                        .actionMeetingsTabsFragmentToPersonalRoomInfoFragment()
                        .setPin(pin)
                    findNavController().navigate(action)
                }
            }
        }
        // Swiping is disabled, so pages change only when a tab is tapped.
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.adapter = MeetingsTabsPagerAdapter(this)
        // The listener is added before the mediator attaches, so it receives the selection events
        // that the mediator causes.
        binding.tabs.addOnTabSelectedListener(tabSelectedListener)
        // Called for each tab position; it sets the title by mapping the position to the enum.
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            when (MeetingsTabsTypes.getType(position)) {
                MeetingsTabsTypes.MEETINGS -> tab.text = getText(R.string.meeting_calendar)
                MeetingsTabsTypes.RECORDINGS -> tab.text = getText(R.string.meeting_content)
            }

            // Runs inside the per-tab callback, so when showRecordingTab is true, each configured
            // tab asks the pager to move to the recordings page with smooth scrolling.
            if (arguments?.getBoolean("showRecordingTab") == true) {
                binding.viewpager.setCurrentItem(MeetingsTabsTypes.RECORDINGS.ordinal, true)
            }
        }.attach()

        // With details still null, the posted menu holds only Join Meeting, plus Schedule Meeting
        // if scheduling is allowed.
        updateFloatingActionButtonItems()

        // Join helper routes resolve against nav_meetings.
        joinMeetingHelper.initialize(graphId = R.navigation.nav_meetings)
        // Returns the toolbar-wrapped view built by injectToolbar, not binding.root.
        return getViewWithTeamsToolbar()
    }

    override fun onResume() {
        super.onResume()
        // A fresh adapter on each resume makes createFragment run again, so the MEETINGS page
        // choice is re-evaluated against the current calendar connection and meetings.
        binding.viewpager.adapter = MeetingsTabsPagerAdapter(this)
    }

    /**
     * Finds the menu views in the wrapped view with !!, which throws if the layout lacks them. It
     * hides the menu on the navigation rail and ties the backdrop and overlay to the menu's open
     * state.
     */
    private fun showFabButton() {
        val fabMenu = getViewWithTeamsToolbar().findViewById<FloatingActionMenu>(R.id.fab_menu)!!
        // Each call starts with the overlay hidden, whatever the menu's previous state.
        updateFabOverlay(showOverlay = false)
        val fabBg = getViewWithTeamsToolbar().findViewById<View>(R.id.fab_view_bg)!!
        if (OSUtils.isNavigationRailVisible(requireActivity())) {
            fabMenu.visibility = View.GONE
        } else {
            fabMenu.visibility = View.VISIBLE
        }

        // Visibility and click handlers are redone on every call, so each new details result
        // replaces the old handlers.
        handleMeetingsFabClickListeners(fabMenu, fabBg)
        fabMenu.setOnMenuToggleListener { opened ->
            fabBg.visibility = if (opened) View.VISIBLE else View.GONE
            updateFabOverlay(opened)
        }

        setFabMenuAccessibilityDelegate(fabMenu, fabBg)
        updateCobrandingColor()
    }

    /**
     * Configures the four in-layout menu items from the current capabilities and personal room
     * details. Each item's click closes the menu and hides the backdrop after running its action.
     */
    private fun handleMeetingsFabClickListeners(fabMenu: FloatingActionMenu, fabBg: View) {
        val scheduleMeetingFloatingBtn = getViewWithTeamsToolbar().findViewById<FloatingActionButton>(R.id.schedule_meeting_menu_item)!!
        val joinMeetingFloatingBtn = getViewWithTeamsToolbar().findViewById<FloatingActionButton>(R.id.join_meeting_menu_item)!!
        val viewPMRInfoFloatingBtn = getViewWithTeamsToolbar().findViewById<FloatingActionButton>(R.id.view_pmr_info_menu_item)!!
        val startPMRFloatingBtn = getViewWithTeamsToolbar().findViewById<FloatingActionButton>(R.id.start_pmr_meeting)!!

        val pmr = (personalRoomMeetingDetails ?: null)
        // The personal room counts as set up only when the details exist and say so; null details
        // give false.
        val isPMRVisible = pmr?.isPersonalRoomSetup ?: false
        TeamsLogger.debug("JoinMeeting", "PersonalRoomMeetingDetails isPersonalRoomSetup: $isPMRVisible")

        // Schedule Meeting needs both the scheduling permission and the calendar setting.
        scheduleMeetingFloatingBtn.setShouldBeVisible(
            meetingViewModel.canScheduleMeeting() &&
                mobileSettingsViewModel.isWebexCalendarEnabled()
        )

        viewPMRInfoFloatingBtn.setShouldBeVisible(isPMRVisible)

        val startActionMenus = personalRoomMeetingDetails?.startActionMenus ?: null
        TeamsLogger.debug(
            "JoinMeeting",
            "PersonalRoomMeetingDetails startActionMenus size: ${startActionMenus?.size}"
        )
        // With the instant-default flag on, only StartInstantMeeting entries are kept; otherwise
        // all entries are kept. Null details or menus give an empty list. Example: [StartMeeting,
        // StartInstantMeeting] with the flag on gives [StartInstantMeeting].
        val startActionItems = (
            if (mobileSettingsViewModel.isStartInstantMeetingDefaultEnabled()) {
                personalRoomMeetingDetails?.startActionMenus?.filter { it.type == ContextMenuItemType.StartInstantMeeting } ?: null
            } else {
                personalRoomMeetingDetails?.startActionMenus ?: null
            }
            ) ?: emptyList()
        // One button serves every entry, so each pass overwrites the last and the final entry
        // decides visibility and label. Example: a visible entry followed by a hidden one leaves
        // the button hidden. An empty list leaves the button's state unchanged.
        for (startActionItem in startActionItems) {
            TeamsLogger.debug("JoinMeeting", "PersonalRoomMeetingDetails startActionMenus title: ${startActionItem.title}")
            startPMRFloatingBtn.setShouldBeVisible(startActionItem.isVisible)
            startPMRFloatingBtn.setLabelText(startActionItem.title)
            startPMRFloatingBtn.contentDescription = startActionItem.title
        }

        // A StartMeeting entry with a set-up room joins the personal room. Otherwise a
        // StartInstantMeeting entry requests an instant meeting. If neither is present, the click
        // only closes the menu. With the instant-default flag on, StartMeeting has been filtered
        // out, so only the instant path can run.
        startPMRFloatingBtn.setOnClickListener {
            val hasStartMeetingMenuItem = startActionItems.any { it.type == ContextMenuItemType.StartMeeting }
            val hasStartInstantMeetingMenuItem = startActionItems.any { it.type == ContextMenuItemType.StartInstantMeeting }
            TeamsLogger.debug(
                "JoinMeeting",
                "PersonalRoomMeetingDetails hasStartMeeting: $hasStartMeetingMenuItem hasStartInstantMeeting: $hasStartInstantMeetingMenuItem"
            )
            if (isPMRVisible && hasStartMeetingMenuItem) {
                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start PMR Meeting")
                joinSelfPMR()
            } else if (hasStartInstantMeetingMenuItem) {
                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start Instant Meeting")
                personalRoomViewModel.startInstantMeeting("meetings_join_detail_page")
                // The observers on instantMeetingUrl and errorAlertEvent are added once per view,
                // on the first click, and stay until the view is destroyed.
                with(personalRoomViewModel.instantMeetingUrl) {
                    // Each non-empty URL emitted is stored and joined; null or empty URLs are
                    // ignored.
                    if (!hasObservers()) observe(viewLifecycleOwner) { url ->
                        if (!url.isNullOrEmpty()) {
                            instantMeetingLink = url
                            joinInstantMeeting()
                        }
                    }
                }
                with(personalRoomViewModel.errorAlertEvent) {
                    // Only non-null alerts open a dialog.
                    if (!hasObservers()) observe(viewLifecycleOwner) { alert ->
                        alert?.let { showMessageDialog(it) }
                    }
                }
            }

            fabMenu.close(true)
            fabBg.visibility = View.GONE
        }

        scheduleMeetingFloatingBtn.setOnClickListener {
            startScheduleMeeting()
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Schedule Meeting")
            fabMenu.close(true)
            fabBg.visibility = View.GONE
        }

        joinMeetingFloatingBtn.setOnClickListener {
            joinMeetingAction()
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Join Meeting")
            fabMenu.close(true)
            fabBg.visibility = View.GONE
        }

        viewPMRInfoFloatingBtn.setOnClickListener {
            personalRoomViewModel.showInfoFragment()
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("View Personal Room")
            fabMenu.close(true)
            fabBg.visibility = View.GONE
        }

        // Tapping the backdrop closes the menu; the toggle listener then hides the backdrop and
        // the overlay.
        fabBg.setOnClickListener {
            fabMenu.close(true)
        }
    }

    /**
     * Builds the item list for the activity-level floating button in this order: Schedule Meeting
     * (conditional), Join Meeting (always), one start item for each visible start entry, and Share
     * Personal Room when the room is set up. Example: room set up, flag off, a single visible
     * StartMeeting entry and scheduling allowed gives four items.
     */
    private fun updateFloatingActionButtonItems() {
        val fabItems = ArrayList<NavigationUtils.FabMenuItem>()
        val pmr = (personalRoomMeetingDetails ?: null)
        val isPMRVisible = pmr?.isPersonalRoomSetup ?: false
        TeamsLogger.debug("JoinMeeting", "PersonalRoomMeetingDetails isPersonalRoomSetup: $isPMRVisible")

        val startActionMenus = personalRoomMeetingDetails?.startActionMenus ?: null
        TeamsLogger.debug(
            "JoinMeeting",
            "PersonalRoomMeetingDetails startActionMenus size: ${startActionMenus?.size}"
        )
        // Filtered the same way as the in-layout menu, so both menus list the same start entries.
        val startActionItems = (
            if (mobileSettingsViewModel.isStartInstantMeetingDefaultEnabled()) {
                personalRoomMeetingDetails?.startActionMenus?.filter { it.type == ContextMenuItemType.StartInstantMeeting } ?: null
            } else {
                personalRoomMeetingDetails?.startActionMenus ?: null
            }
            ) ?: emptyList()

        if (meetingViewModel.canScheduleMeeting() &&
            mobileSettingsViewModel.isWebexCalendarEnabled()
        ) {
            fabItems.add(
                NavigationUtils.FabMenuItem(
                    ResUtils.getString(R.string.meeting_schedule_meeting_menu_item),
                    iconId = R.drawable.ic_calendar_add_bold,
                    action = {
                        startScheduleMeeting()
                        GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Schedule Meeting")
                    }
                )
            )
        }

        fabItems.add(
            NavigationUtils.FabMenuItem(
                ResUtils.getString(R.string.meeting_join_meeting_menu_item),
                iconId = R.drawable.ic_enter_room_bold,
                action = {
                    joinMeetingAction()
                    GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Join Meeting")
                }
            )
        )

        for (startActionItem in startActionItems) {
            TeamsLogger.debug("JoinMeeting", "PersonalRoomMeetingDetails startActionMenus title: ${startActionItem.title}")

            // Unlike the in-layout button, each visible entry adds its own item, always with the
            // same label string. Every item runs the same action over the whole list.
            if (startActionItem.isVisible) {
                fabItems.add(
                    NavigationUtils.FabMenuItem(
                        ResUtils.getString(R.string.meeting_start_pmr_menu_item),
                        iconId = R.drawable.ic_video_bold,
                        action = {
                            val hasStartMeetingMenuItem = startActionItems.any { it.type == ContextMenuItemType.StartMeeting }
                            val hasStartInstantMeetingMenuItem = startActionItems.any { it.type == ContextMenuItemType.StartInstantMeeting }
                            TeamsLogger.debug(
                                "JoinMeeting",
                                "PersonalRoomMeetingDetails hasStartMeeting: $hasStartMeetingMenuItem hasStartInstantMeeting: $hasStartInstantMeetingMenuItem"
                            )
                            if (isPMRVisible && hasStartMeetingMenuItem) {
                                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start PMR Meeting")
                                joinSelfPMR()
                            } else if (hasStartInstantMeetingMenuItem) {
                                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Start Instant Meeting")
                                personalRoomViewModel.startInstantMeeting("meetings_join_detail_page")
                                // hasObservers is checked on the shared LiveData, so whichever
                                // menu registers first is the only URL observer for this view.
                                with(personalRoomViewModel.instantMeetingUrl) {
                                    if (!hasObservers()) observe(viewLifecycleOwner) { url ->
                                        if (!url.isNullOrEmpty()) {
                                            instantMeetingLink = url
                                            joinInstantMeeting()
                                        }
                                    }
                                }
                                with(personalRoomViewModel.errorAlertEvent) {
                                    if (!hasObservers()) observe(viewLifecycleOwner) { alert ->
                                        alert?.let { showMessageDialog(it) }
                                    }
                                }
                            }
                        }
                    )
                )
            }
        }

        if (isPMRVisible) {
            fabItems.add(
                NavigationUtils.FabMenuItem(
                    ResUtils.getString(R.string.meeting_share_pmr_menu_item),
                    iconId = R.drawable.ic_pmr_bold,
                    action = {
                        personalRoomViewModel.showInfoFragment()
                        GlobalHeaderTelemetry.sendFabOptionSelectedEvent("View Personal Room")
                    }
                )
            )
        }
        // postValue queues the value for the main thread, so observers of fabData see it after
        // this method returns.
        appViewModel.fabData.postValue(
            TeamsActivity.FabData(
                fabIconId = R.drawable.ic_calendar_month_more_bold,
                fabAccessibilityLabel = ResUtils.getString(R.string.meeting_options_menu),
                fabMenuItems = fabItems,
            )
        )
    }

    private fun updateCobrandingColor() {
        // Applies cobranding colors to exactly the four in-layout menu item ids.
        cobrandingColorsHelper.updateFabMenuColors(
            getViewWithTeamsToolbar(),
            intArrayOf(
                R.id.view_pmr_info_menu_item,
                R.id.schedule_meeting_menu_item,
                R.id.join_meeting_menu_item,
                R.id.start_pmr_meeting
            )
        )
    }

    /**
     * Dual pane opens the search dialog in search-and-join mode, and only when the host is a
     * TeamsActivity. Single pane navigates to the search list with the SEARCH_AND_JOIN_ACTION
     * flag.
     */
    private fun joinMeetingAction() {
        if (OSUtils.isDualPane(context)) {
            with((activity as? TeamsActivity)?.supportFragmentManager) {
                if (this != null) {
                    SearchFragment.newInstance(showDialog = true, isSearchAndJoin = true)
                        .show(this, "SEARCH_FRAGMENT_DIALOG")
                }
            }
        } else if (!OSUtils.isDualPane(context)) {
            val bundle = bundleOf("SEARCH_AND_JOIN_ACTION" to true)
            navigateTo(R.id.searchListFragment, bundle)
        }
    }

    /**
     * Called with false by showFabButton and with the open state by the menu toggle listener.
     */
    fun updateFabOverlay(showOverlay: Boolean) {
        updateTransparentOverlay(showOverlay)
    }

    /**
     * Dual pane shows the scheduler as a dialog when the host is a TeamsActivity; otherwise the
     * scheduler destination opens in the master-detail layout of nav_meetings.
     */
    private fun startScheduleMeeting() {
        if (OSUtils.isDualPane(context)) {
            val supportFragmentManager = (activity as? TeamsActivity)?.supportFragmentManager
            if (supportFragmentManager != null) {
                MeetingSchedulerFragment.newDialogInstance(showDialog = true)
                    .show(supportFragmentManager, "MEETING_SCHEDULER_DIALOG_FRAGMENT")
            }
        } else {
            displayMasterDetailLayout(
                R.id.nav_meeting_scheduler,
                null,
                R.navigation.nav_meetings
            )
        }
    }

    /**
     * Only the recordings tab reacts, because it is the only tab given a custom view, and
     * setOnSelectedStateChangedTextColor does nothing for tabs without one.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (MeetingsTabsTypes.getType(tab.position) == MeetingsTabsTypes.RECORDINGS) {
                setOnSelectedStateChangedTextColor(
                    tab,
                    requireContext(),
                    true
                )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (MeetingsTabsTypes.getType(tab.position) == MeetingsTabsTypes.RECORDINGS) {
                // The unread dot is cleared when the user leaves the recordings tab, not when they
                // first select it.
                recordingsTabCustomLayoutBinding.notificationDot.visibility = View.GONE
                setOnSelectedStateChangedTextColor(
                    tab,
                    requireContext(),
                    false
                )
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab) { }
    }

    private fun handleGoogleAssistantIfApplicable() {
        val args = arguments
        // Until the personal room details arrive, the request waits for the details observer.
        if (personalRoomMeetingDetails == null) return
        // Only the join-self-personal-room request is handled here. When the room is not set up, a
        // not-supported toast appears if the fragment still has a context.
        if (GoogleAssistantManager.isJoinSelfPMR(args)) {
            val pmr = (personalRoomMeetingDetails ?: null)
            val isPMRVisible = pmr?.isPersonalRoomSetup ?: false
            TeamsLogger.debug("GoogleAssistant", "Trying to join self PMR via Google Assistant, isPMRVisible: $isPMRVisible")

            if (isPMRVisible) {
                TeamsLogger.debug("GoogleAssistant", "Join self PMR via Google Assistant")
                joinSelfPMR(isGoogleAssistant = true)
            } else {
                val nonNullContext = context
                if (nonNullContext != null) {
                    GoogleAssistantManager.showFeatureNotSupportedToast(nonNullContext)
                }
            }
        }
        // Once the details are known, arguments are cleared whether or not the request was handled,
        // so the assistant action never replays when the view is recreated or the details arrive again.
        GoogleAssistantManager.clearGoogleAssistantArguments(args)
    }

    /**
     * By this point the mediator has created the tabs, so the recordings tab can take its custom
     * view. The assistant check also runs here for details kept from an earlier view, since
     * LiveData delivers to the new observer only later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecordingsTabLayout()
        handleGoogleAssistantIfApplicable()
    }

    override fun onDestroyView() {
        // Only logs before normal teardown; observers bound to viewLifecycleOwner are removed by
        // the lifecycle.
        TeamsLogger.debug("Meetings", "onDestroyView")
        super.onDestroyView()
    }

    /**
     * Replaces the last tab's view with a layout that has an unread dot. It copies the mediator's
     * title and starts with the unselected text color.
     */
    private fun setRecordingsTabLayout() {
        recordingsTabCustomLayoutBinding = TabItemWithNotificationBinding.inflate(
            layoutInflater,
            binding.tabs,
            false
        )
        // The last index is 1, which is RECORDINGS because the enum order sets the tab order.
        val fragment = binding.tabs.getTabAt((binding.tabs.tabCount - 1))
        recordingsTabCustomLayoutBinding.notificationDot.visibility =
            if (meetingViewModel.hasUnreadRecordings()) View.VISIBLE else View.GONE

        if (meetingViewModel.hasUnreadRecordings()) {
            // The content description announces a new recording only when unread recordings exist;
            // otherwise it keeps its default.
            fragment?.contentDescription = getString(R.string.accessibility_selected_recording_tab_new_recording)
        }

        recordingsTabCustomLayoutBinding.tabTitle.text = fragment?.text
        recordingsTabCustomLayoutBinding.tabTitle.setTextColor(getColorFromAttr(R.attr.text_secondary))

        binding.tabs.getTabAt((binding.tabs.tabCount - 1))?.customView = recordingsTabCustomLayoutBinding.root
    }

    /**
     * Shows a cancelable alert with the message's title, text and OK label; the positive button's
     * handler is empty.
     */
    internal fun showMessageDialog(message: MessageAlert) {
        WebexAlertDialog.Builder(requireContext())
            .run {
                setTitle(message.title)
                setMessage(message.message)
                setPositiveButton(message.okButtonLabel) { _, _ -> }
                setCancelable(true)
                show()
            }
    }

    /**
     * Tries JoinMeetingHelper first with the instant link. If the link is empty or the helper
     * returns false, it navigates to the interstitial with an empty first argument, the link, and
     * the same call origin.
     */
    internal fun joinInstantMeeting() {
        if (instantMeetingLink.isNotEmpty() &&
            joinMeetingHelper.handleJoinMeeting(instantMeetingLink, "meetings_join_detail_page")
        ) {
            TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, origin: meetings_join_detail_page")
        } else {
            val action =
                MeetingsTabsFragmentDirections.actionGlobalMeetingInterstitialFragment(
                    "", instantMeetingLink
                ).setCallOrigin("meetings_join_detail_page")
            navigate(action)
        }
    }

    /**
     * Tries three paths in order: the helper with the room's Webex link; then cross-launch by
     * contact id when cross-launch is enabled, the id is a valid UUID and the contact is
     * supported; otherwise the interstitial with the view model's start-meeting value. Only that
     * last path carries the Google Assistant flag.
     */
    internal fun joinSelfPMR(isGoogleAssistant: Boolean = false) {
        val tag = "Calling"
        val selfContactId = avatarViewModel.selfContactId
        TeamsLogger.info(tag, "joinSelfPMR, selfContactId = $selfContactId")
        val webExMeetingLink = personalRoomMeetingDetails?.webExMeetingLink
        if (!webExMeetingLink.isNullOrEmpty() &&
            joinMeetingHelper.handleJoinMeeting(webExMeetingLink, "join_from_meeting_start")
        ) {
            TeamsLogger.debug(tag, "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_start")
        } else if (coreFramework.isWebExCrossLaunchEnabled() &&
            selfContactId.isValidUuid() &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(selfContactId.toString())
        ) {
            TeamsLogger.info(tag, "do the cross launch to join Webex PMR with contactId, contactId = $selfContactId")
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(selfContactId.toString(), WebexMeetingEntryPoint.MyPMR)
        } else {
            val action =
                MeetingsTabsFragmentDirections.actionGlobalMeetingInterstitialFragment(
                    "", personalRoomViewModel.getStartMeeting()
                ).setCallOrigin("PMR")
                    .setIsGoogleAssistant(isGoogleAssistant)
            navigate(action)
        }
    }

    private fun isConnectedToCalendar(): Boolean {
        val hasHybridCalendar = meetingViewModel.hasHybridCalendar
        TeamsLogger.debug("Meetings", "hasHybridCalendar: $hasHybridCalendar")
        // Connected means calendar read permission is granted or a hybrid calendar exists; either
        // one is enough.
        return permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR) || hasHybridCalendar
    }

    private fun meetingsExist(): Boolean {
        val meetingsOfDay = meetingViewModel.getMeetingsOfDay()
        // True when the view model returns at least one meeting for the day.
        val exists = meetingsOfDay.isEmpty().not()
        TeamsLogger.debug("Meetings", exists.toString())
        return exists
    }

    /**
     * View-type changes are not acted on here.
     */
    override fun onMeetingsViewTypeChanged(
        meetingsViewType: MeetingsViewTypeOnChangeListener.MeetingsViewType
    ) {
    }

    /**
     * Does nothing while testing. An unavailable calendar service leads to the empty screen even
     * if permissions are missing. Otherwise, missing read permission with no hybrid calendar leads
     * to the add-calendar screen. In every other case no navigation happens.
     */
    private val callbackWhenLandingNotAvailable: () -> Unit = {
        if (!meetingViewModel.isTesting) {
            when {
                !meetingViewModel.calendarServiceAvailable -> {
                    navigate(
                        MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingsEmptyFragment()
                    )
                }
                !permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR) &&
                    !meetingViewModel.hasHybridCalendar -> {
                    navigate(
                        MeetingsTabsFragmentDirections.actionMeetingsTabsFragmentToMeetingsAddCalendarFragment()
                    )
                }
            }
        }
    }

    /**
     * Pages live in the child fragment manager and follow the view lifecycle, so they are torn
     * down with the view.
     */
    inner class MeetingsTabsPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, viewLifecycleOwner.lifecycle) {

        /**
         * Two pages, one for each enum value.
         */
        override fun getItemCount(): Int = MeetingsTabsTypes.values().size

        override fun createFragment(position: Int): Fragment {
            return when (MeetingsTabsTypes.getType(position)) {
                // With the first-time experience on, no calendar connection and no meetings today,
                // the connect-calendar page is shown; otherwise a nested navigation host runs
                // nav_meetings_tabs.
                MeetingsTabsTypes.MEETINGS ->
                    if (mobileSettingsViewModel.isMeetingsTabFTEEnabled() &&
                        !isConnectedToCalendar() &&
                        !meetingsExist()
                    ) {
                        MeetingsConnectCalendarFragment()
                    } else {
                        NavHostFragment.create(R.navigation.nav_meetings_tabs)
                    }
                MeetingsTabsTypes.RECORDINGS -> {
                    MeetingRecordingsFragment()
                }
            }
        }
    }

    /**
     * Declaration order equals tab and page position: MEETINGS is 0 and RECORDINGS is 1.
     */
    enum class MeetingsTabsTypes {
        MEETINGS,
        RECORDINGS;

        companion object {
            /**
             * Indexes values() directly, so a position outside 0..1 throws
             * ArrayIndexOutOfBoundsException.
             */
            fun getType(value: Int) = values()[value]
        }
    }
}

/**
 * Colors the title of a tab's custom view according to whether the tab is selected.
 */
fun setOnSelectedStateChangedTextColor(tab: TabLayout.Tab, context: Context, isSelected: Boolean) {
    // Returns early when the tab has no custom view or the view has no tab_title, so default tabs
    // are left untouched.
    val tabTitle = tab.customView?.findViewById<TextView>(R.id.tab_title) ?: return
    val typedValue = TypedValue()
    // resolveRefs is true, so references are followed to the final value, and typedValue.data then
    // holds the color for the chosen attribute.
    context.theme.resolveAttribute(
        if (isSelected) R.attr.text_primary else R.attr.text_secondary,
        typedValue,
        true
    )
    tabTitle.setTextColor(typedValue.data)
}
