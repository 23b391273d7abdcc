/*
 * Hosts the calls screen: a ViewPager2 of call-history tabs linked to a TabLayout, along with
 * floating action buttons, a call-forward banner, a phone-service indicator and a caller-ID
 * toolbar. onCreateView builds the pager from the tab list that the call history view model
 * returns. A page-change callback then picks which floating button set is visible for the selected
 * tab. onViewCreated observes view-model LiveData, so tab titles, unread markers and button
 * enabled states follow later emissions. Dialpad, call-pull and send-voicemail actions share
 * helpers that choose between navigation destinations, dialogs, the native dialer and the in-call
 * activity. isContactTabVisible, isActionMode and the view model's isVoicemailTabVisible flag are
 * written by the page callback and the action-mode methods and read by the observers, and the
 * inner adapter uses each tab's enum ordinal as a stable item id.
 */
package com.daltadex.teams.ui.calls

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallForwardState
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.CallIntent
import com.daltadex.scf.commonhead.models.JoinCallType
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.VoicemailConnectionState
import com.daltadex.scf.commonhead.models.VoicemailEditableFor
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.DisableDialpadButtonClickEvent
import com.daltadex.teams.appshared.telemetry.DisableDialpadUtils
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentCallPagesBinding
import com.daltadex.teams.googleassistant.GoogleAssistantManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.calls.callhistory.CallHistoryInfoData
import com.daltadex.teams.ui.calls.callhistory.CallHistoryTab
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import com.daltadex.teams.ui.calls.callhistory.MissedCallsFragment
import com.daltadex.teams.ui.calls.callhistory.RecentCallsFragment
import com.daltadex.teams.ui.calls.callpickup.CallPickupFragment
import com.daltadex.teams.ui.calls.callretrieve.CallRetrieveFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.contacts.AddContactActivity
import com.daltadex.teams.ui.contacts.AddEditGroupFragment
import com.daltadex.teams.ui.contacts.ContactListFragment
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.settings.calls.CallSettingType
import com.daltadex.teams.ui.settings.calls.DualPersonaViewModel
import com.daltadex.teams.ui.voicemails.VoicemailContainerFragment
import com.daltadex.teams.ui.voicemails.forward.VoicemailRecordingFragment
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.VoicemailUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the CallPageEventHandler for its child pages, which reach the contact FAB menu, the
 * overlay and the landing configuration through the overrides near the end. The class is open so
 * that a subclass can override contactTabInBottomNavigationBarMode.
 */
open class CallPagesFragment : GlobalHeaderFragment(), CallPageEventHandler {

    /**
     * Assigned in onCreateView before initialize() runs. Every other method reads it without a
     * check, so none of them may run before the view exists.
     */
    private lateinit var binding: FragmentCallPagesBinding
    /**
     * Created in onCreateView with the first tab list. setupTabViews later replaces that list
     * whenever call history info is emitted.
     */
    private lateinit var callPagerAdapter: CallPagerAdapter
    /**
     * Set by the page callback when Contacts is selected and cleared for history pages, while the
     * Voicemail branch leaves it unchanged. The callHistoryInfoData observer reads it so that it
     * does not show the dialpad FAB over contacts.
     */
    private var isContactTabVisible = false

    /**
     * True when the contact tab is shown in the bottom navigation bar instead of the top tabs;
     * it is also passed to the call history view model.
     */
    protected open val contactTabInBottomNavigationBarMode = false

    /**
     * Scoped to this fragment, with the bottom-bar flag as its constructor parameter. The delegate
     * is lazy, so a subclass override of that flag is already in place when the view model is
     * built.
     */
    private val callHistoryViewModel: CallHistoryViewModel by viewModel {
        parametersOf(contactTabInBottomNavigationBarMode)
    }
    /**
     * Fragment-scoped. Its caller-ID flags decide which composable content fills callerIdToolbar
     * in onViewCreated.
     */
    internal val dualPersonaViewModel: DualPersonaViewModel by viewModel()
    /**
     * Activity-scoped, so its call forward state outlives this fragment's view and is reused when
     * the view is rebuilt.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()
    /**
     * Resolved lazily through Koin. Only its connection-health LiveData is used here, to refresh
     * the phone service indicator.
     */
    private val ucConnectionManager: UCConnectionManager by inject()

    /**
     * Activity-scoped. This fragment posts FAB menu data and the transparent-background state to
     * it.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    /**
     * Activity-scoped. onCreateView only resets its message fragment arguments.
     */
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    /**
     * True between startActionMode and finishActionMode. While it is set, showDialpadFAB leaves
     * the single dialpad button hidden.
     */
    private var isActionMode = false

    /**
     * Looks up the menu in the toolbar-wrapped view on every call. The non-null assertion requires
     * fab_menu to be in the inflated layout, so this may only be called after onCreateView.
     */
    fun isFabMenuOpen(): Boolean =
        viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)!!.isOpened

    /**
     * Closes the menu with animation and then resets the overlay. closeFABMenu clears the overlay
     * only once the menu no longer reports itself open.
     */
    fun closeFabOnBackPress() {
        viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)!!.close(true)
        closeFABMenu()
    }

    /**
     * Created enabled. While registered, it intercepts back: an open FAB menu is closed first, and
     * otherwise the navigation back stack is popped.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isFabMenuOpen()) {
                    closeFabOnBackPress()
                } else {
                    findNavController().popBackStack()
                }
            }
        }

    /**
     * Order matters here. The binding must exist before initialize() and injectToolbar, and the
     * adapter must be set on the pager before TabLayoutMediator.attach. The FAB items are posted
     * only once the pager is wired. The method returns the toolbar-wrapped view, not binding.root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCallPagesBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        initialize()

        val view = binding.root
        injectToolbar(inflater, view)
        // When the navigation rail is visible, the header avatar is hidden; showFAB likewise hides
        // the call FABs in that case.
        if (OSUtils.isNavigationRailVisible(requireActivity())) {
            globalHeader?.hideAvatar()
        }
        toolbarBinding.toolbar.title = getString(R.string.calls)

        dualPaneViewModel.resetMessageFragmentArgsIfShould()
        // The dual pane controller is installed only when isNewInstance is true.
        if (isNewInstance) {
            NavUtils.setDualPaneController(requireActivity())
        }
        // Users with messaging land on CallLanding with direction arguments (false, true). Without
        // message capability, the journey type is used and the arguments flip to (true, false).
        var targetEvent: UserGuidanceLandingType = UserGuidanceLandingType.CallLanding

        var targetContext: NavDirections =
            CallPagesFragmentDirections.actionCallPagesFragmentToCallingLandingScreenFragment(
                false,
                true,
            )
        if (!mobileSettingsViewModel.hasMessageCapability) {
            targetEvent = UserGuidanceLandingType.CallJourney
            targetContext =
                CallPagesFragmentDirections.actionCallPagesFragmentToCallingLandingScreenFragment(
                    true,
                    false,
                )
        }
        configureAppJourneyLanding(targetEvent, targetContext)

        // The tab row is hidden in bottom-bar mode. finishActionMode applies the same rule when it
        // restores the tabs.
        binding.tabsMain.visibility = if (contactTabInBottomNavigationBarMode) View.GONE else View.VISIBLE
        // The initial tab list comes from the current view-model flags. setupTabViews later swaps
        // in the list carried by callHistoryInfoData.
        val callHistoryTabs = callHistoryViewModel.getCallHistoryTabs(callHistoryViewModel.voicemailLayout, callHistoryViewModel.showCallPickupTab, callHistoryViewModel.showCallRetrieveTab, mobileSettingsViewModel.isContactListEnabled())
        callPagerAdapter = CallPagerAdapter(this, callHistoryTabs)
        binding.pager.adapter = callPagerAdapter
        // Chooses the floating buttons for each selected page. The bounds guard rejects a position
        // outside the current list, for example after setupTabViews installs a shorter list. It
        // logs the case and returns without touching FAB state.
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val callHistoryTabSize = callPagerAdapter.callHistoryTabs.size
                    // With three tabs, positions 0 to 2 pass. Position 3 or -1 is logged and
                    // ignored, as is any position when the list is empty.
                    if (position < 0 || callHistoryTabSize == 0 || position >= callHistoryTabSize) {
                        TeamsLogger.error("Calling", message = "ArrayIndexOutOfBoundsException size:$callHistoryTabSize position:$position")
                        return
                    }
                    when {
                        // Selected page is Contacts
                        callPagerAdapter.callHistoryTabs[position] == CallHistoryTab.Contacts -> {
                            isContactTabVisible = true
                            callHistoryViewModel.isVoicemailTabVisible = false
                            // hide floating action buttons
                            hideCallFabViews()
                            hideVoicemailFabView()
                            // The voicemail overlay is reset only when send/forward voicemail is
                            // enabled, which matches showVoicemailFab showing that menu only in
                            // that case.
                            if (mobileSettingsViewModel.isSendForwardVoicemailEnabled()) {
                                closeVoicemailFab()
                            }
                        }
                        // Selected page is Voicemail
                        callPagerAdapter.callHistoryTabs[position] == CallHistoryTab.Voicemail -> {
                            // The observer of callHistoryInfoData checks this flag to re-show the
                            // voicemail FAB after new data arrives.
                            callHistoryViewModel.isVoicemailTabVisible = true
                            hideCallFabViews()
                            hideContactFabView()
                            showVoicemailFab()
                        }
                        // Selected page is Recents, Missed, RetrieveCall or CallPickUp
                        else -> {
                            isContactTabVisible = false
                            callHistoryViewModel.isVoicemailTabVisible = false
                            // showFAB also hides the contacts and voicemail menus, so this branch
                            // needs no separate hide calls.
                            showFAB()
                            if (mobileSettingsViewModel.isSendForwardVoicemailEnabled()) {
                                closeVoicemailFab()
                            }
                        }
                    }
                    // Clear "new voicemail" notification.
                    if (CallHistoryTab.Voicemail == callPagerAdapter.callHistoryTabs[position]
                    ) {
                        PushNotificationManager.dismissNotificationForNotificationId(
                            requireContext(),
                            1188136,
                        )
                    }
                }
            },
        )
        // The mediator keeps one tab per pager item. The empty configuration block leaves the tabs
        // bare because setupTabViews fills them with custom views.
        TabLayoutMediator(binding.tabsMain, binding.pager) { _, _ ->
            // no-op when attach.
        }.attach()
        // Posts the initial FAB menu items for the current voicemail state. The
        // voicemailConnectionStateChanged observer reposts them whenever that state changes.
        updateFloatingActionButtonItems(callHistoryViewModel.voicemailConnectionState)
        // The banner is wired only when SNR call forwarding is enabled; otherwise its view keeps
        // the layout's own visibility.
        if (callPreferencesViewModel.isCallForwardSNREnabled) setCallForwardBannerView()
        return viewWithTeamsToolbar
    }

    /**
     * Loads call forward info and keeps the banner in step with it. The banner is visible only for
     * a Success state whose forwarding type is not None, and it shows the number and links to a
     * settings screen. Any other state, or type None, hides it.
     */
    private fun setCallForwardBannerView() {
        callPreferencesViewModel.initializeCallForwardInfo()
        callPreferencesViewModel.callForwardInfoLiveData.observe(viewLifecycleOwner) { callForward ->
            when (callForward.state) {
                CallForwardState.Success -> {
                    if (callForward.callForwardingNumber.type != CallForwardType.None) {
                        binding.callForwardIndicator.callFowardTextView.text = resources.getString(
                            R.string.call_settings_call_forwarding_number_indicator,
                            callForward.callForwardingNumber.number,
                        )
                        binding.callForwardIndicator.root.visibility = View.VISIBLE
                        binding.callForwardIndicator.callSetting.setOnClickListener {
                            // The enhancement flag is read at click time, so the destination
                            // follows the setting as it is when tapped, not when the banner was
                            // shown.
                            val action = if (mobileSettingsViewModel.isCallingSettingEnhancementEnabled()) {
                                MainNavDirections.actionGlobalCallSNRSettingFragment()
                            } else {
                                MainNavDirections.actionGlobalCallsSettingsFragment(
                                    CallSettingType.Calling,
                                )
                            }
                            findNavController().navigateOrCatch(context, action)
                        }
                    } else binding.callForwardIndicator.root.visibility = View.GONE
                }

                else -> {
                    TeamsLogger.debug("Calling", " do not show set call forward  banner")
                    binding.callForwardIndicator.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Registers the back callback tied to the view lifecycle. onPause removes it, so back presses
     * are intercepted only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause; onResume adds it again.
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed again when the view is destroyed. Calling remove on a callback that is no longer
        // registered has no effect.
        onBackPressedCallback.remove()
    }

    /**
     * Wires the LiveData observers that keep tabs, FABs, the phone service indicator and the
     * caller-ID toolbar in step with the view models. All of them are bound to viewLifecycleOwner
     * and stop when the view is destroyed.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )

        // Each emission re-decides the FAB set from the current tab flags and rebuilds tab titles
        // and badges. It then handles a one-shot request to open the Voicemail tab.
        callHistoryViewModel.callHistoryInfoData.observe(viewLifecycleOwner) { callHistoryInfoData ->
            TeamsLogger.debug("Calling", "callHistoryInfoData callTabsNumber= ${callHistoryInfoData.callHistoryTabs.size} showUnreadIndicator=${callHistoryInfoData.shouldShowVoicemailIndicator}")
            // show dialpad button when the contact tab is not selected.
            if (!isContactTabVisible && !callHistoryViewModel.isVoicemailTabVisible) {
                showFAB()
            }
            // show dialpad and new voicemail button when the voicemail tab is selected.
            if (callHistoryViewModel.isVoicemailTabVisible) {
                showVoicemailFab()
            }
            setupTabViews(callHistoryInfoData)

            arguments?.let {
                // The argument is reset to false after use, so a later emission does not jump back
                // to Voicemail.
                if (it.getBoolean("showVoicemailTab")) {
                    val vmPosition =
                        callPagerAdapter.callHistoryTabs.indexOf(CallHistoryTab.Voicemail)
                    binding.pager.setCurrentItem(vmPosition, true)
                    it.putBoolean("showVoicemailTab", false)
                }
            }
        }
        // A connection change updates the enabled state of the new-voicemail button. It also
        // reposts the FAB items, which include the send-voice-message entry only while the state
        // is Connected.
        callHistoryViewModel.voicemailConnectionStateChanged.observe(viewLifecycleOwner) { state ->
            updateNewVoicemailFabStatus(state)
            updateFloatingActionButtonItems(state)
        }

        // A second page callback that runs alongside the one from onCreateView. It hides the soft
        // keyboard on every page change.
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    UIUtils.hideSoftKeyboard(requireActivity())
                }
            },
        )

        ucConnectionManager.ucConnectionHealthLiveData.observe(
            viewLifecycleOwner,
        ) {
            // Each health emission asks the indicator to re-check whether it should be shown.
            TeamsLogger.debug("PhoneServiceNavigation", "uc connection health change")
            binding.phoneServiceIndicator.showPhoneServicesIndicatorIfNeeded()
        }

        // With the caller ID button enabled, the toolbar content follows each callerIdShortcutInfo
        // emission. Observed with the view lifecycle as owner.
        dualPersonaViewModel.callerIdShortcutInfo.observe(viewLifecycleOwner) {
            // When the select button is disabled, emissions are ignored and the toolbar keeps its
            // current visibility and content.
            if (dualPersonaViewModel.isSelectCallerIdButtonEnabled) {
                binding.callerIdToolbar.visibility = View.VISIBLE
                binding.callerIdToolbar.setContent {
                    ThemedCallerIdShortcutContent(this@CallPagesFragment, it)()
                }
            }
        }

        // Outgoing caller mode without the select button shows the dual persona content once,
        // themed with toolkitThemeType. When the button is enabled, the observer above owns the
        // toolbar instead.
        if (dualPersonaViewModel.isOutgoingCallerModeEnabled && !dualPersonaViewModel.isSelectCallerIdButtonEnabled) {
            binding.callerIdToolbar.visibility = View.VISIBLE
            binding.callerIdToolbar.setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    DualPersonaContent(this@CallPagesFragment)()
                }
            }
        }
    }

    /**
     * Resets the overlay before stopping if the menu is already closed.
     */
    override fun onStop() {
        closeFABMenu()
        super.onStop()
    }

    /**
     * Re-applies cobranding to the single dialpad FAB after the base class has updated its own
     * colors.
     */
    override fun updateCobrandingColors() {
        super.updateCobrandingColors()
        updateFabCobrandingColors()
    }

    /**
     * Shows the call FABs for history pages. No call FAB is shown when the navigation rail is
     * visible; otherwise the expandable menu appears when call pull is available, and the single
     * dialpad button when it is not. The contacts and voicemail menus are hidden in every case.
     */
    @SuppressLint("RestrictedApi")
    private fun showFAB() {
        val isNavigationRailVisible = OSUtils.isNavigationRailVisible(requireActivity())
        if (isNavigationRailVisible) {
            binding.fabMenu.root.visibility = View.GONE
            binding.floatingActionButton.root.visibility = View.GONE
        } else {
            if (callHistoryViewModel.isCallPullFloatingButtonVisible) {
                showFABMenu()
            } else {
                showDialpadFAB()
            }
        }
        binding.contactsFabMenu.root.visibility = View.GONE
        binding.voicemailFabMenu.root.visibility = View.GONE
    }

    /**
     * Shows the single dialpad button unless action mode is active, and hides the expandable menu
     * so only one of the two is visible. The icon and click listener are set again on every call.
     */
    @SuppressLint("RestrictedApi")
    private fun showDialpadFAB() {
        if (!isActionMode) {
            binding.floatingActionButton.root.visibility = View.VISIBLE
        }
        viewWithTeamsToolbar.findViewById<View>(R.id.fab_menu)!!.visibility = View.GONE
        binding.floatingActionButton.fabDialPad.setImageResource(R.drawable.ic_keypad_24)
        binding.floatingActionButton.fabDialPad.setOnClickListener { dialToDestination() }
        updateFabCobrandingColors()
    }

    private fun updateFabCobrandingColors() {
        with(binding.floatingActionButton.fabDialPad) {
            cobrandingColorsHelper.updateFabColors(this)
        }
    }

    /**
     * Shows the dialpad and call-pull menu, and each item closes the menu before it acts. The
     * toggle listener flips the overlay between GONE and VISIBLE on each open or close, so the two
     * stay in step only if both start closed. Tapping the overlay closes the menu.
     */
    @SuppressLint("RestrictedApi")
    private fun showFABMenu() {
        binding.floatingActionButton.root.visibility = View.GONE

        val fabMenu =
            viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)!!
        fabMenu.visibility =
            if (OSUtils.isNavigationRailVisible(requireActivity())) View.GONE else View.VISIBLE
        // Clears any overlay left from earlier before this menu is wired.
        updateFabOverlay(false)
        val bg = viewWithTeamsToolbar.findViewById<View>(R.id.fab_view_bg)!!
        val dialpadButton =
            viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.dialpad_fab_menu)!!
        val callPullButton =
            viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.call_pull_fab_menu)!!

        dialpadButton.setOnClickListener {
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Dial Pad")
            fabMenu.close(true)
            dialToDestination()
        }
        callPullButton.setOnClickListener {
            GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Pull Call")
            fabMenu.close(true)
            startCallPull()
        }
        bg.setOnClickListener { fabMenu.close(true) }
        fabMenu.setOnMenuToggleListener { _ ->
            // adjust overlay color.
            bg.visibility = if (bg.visibility == View.GONE) View.VISIBLE else View.GONE
            activity?.window?.let { UIUtils.setSystemWindowAnimations(it) }
        }
        setFabMenuAccessibilityDelegate(fabMenu, bg)
        updateFabMenuCobrandingColors()
    }

    /**
     * Builds the item list for the activity's FAB. Dial pad always comes first, and pull call
     * follows when available. Send voice message is added only with the feature on and voicemail
     * Connected, and add contact and create group only with contacts and messaging. For example,
     * with call pull visible, voicemail not Connected, and contacts enabled with messaging, the
     * list is dial pad, pull call, add contact, create group.
     */
    private fun updateFloatingActionButtonItems(voicemailConnectionState: VoicemailConnectionState) {
        val fabMenuItems = mutableListOf<NavigationUtils.FabMenuItem>()
        fabMenuItems.add(
            NavigationUtils.FabMenuItem(
                label = ResUtils.getString(R.string.dialpad),
                iconId = R.drawable.ic_dialpad_bold,
            ) {
                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Dial Pad")
                dialToDestination()
            },
        )
        if (callHistoryViewModel.isCallPullFloatingButtonVisible) {
            fabMenuItems.add(
                NavigationUtils.FabMenuItem(
                    label = ResUtils.getString(R.string.pull_call),
                    iconId = R.drawable.ic_pull_call_bold,
                ) {
                    GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Pull Call")
                    startCallPull()
                },
            )
        }

        if (mobileSettingsViewModel.isSendForwardVoicemailEnabled() &&
            voicemailConnectionState == VoicemailConnectionState.Connected
        ) {
            val item = NavigationUtils.FabMenuItem(
                label = ResUtils.getString(R.string.send_a_voice_message),
                iconId = R.drawable.ic_new_voicemail_bold,
                hasDivider = true,
            ) {
                GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Send a voice message")
                actionToSendVoicemailFragment()
            }
            fabMenuItems.add(item)
        }

        if (mobileSettingsViewModel.isContactListEnabled() && mobileSettingsViewModel.hasMessageCapability) {
            fabMenuItems.add(
                NavigationUtils.FabMenuItem(
                    label = ResUtils.getString(R.string.add_contact),
                    iconId = R.drawable.ic_participant_add_bold,
                    hasDivider = true,
                ) {
                    GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Add contact")
                    AddContactActivity.start(requireContext())
                },
            )

            fabMenuItems.add(
                NavigationUtils.FabMenuItem(
                    label = ResUtils.getString(R.string.create_a_group),
                    iconId = R.drawable.ic_contact_group_bold,
                ) {
                    GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Create new group")
                    AddEditGroupFragment.showAddDialog(childFragmentManager)
                },
            )
        }

        // postValue delivers on the main thread later. If several posts happen before delivery,
        // the activity sees only the latest list.
        applicationViewModel.fabData.postValue(
            TeamsActivity.FabData(
                R.drawable.ic_call_more_bold,
                ResUtils.getString(R.string.accessibility_call_menu_action),
                fabMenuItems,
            ),
        )
    }

    /**
     * Applies cobranding to both items of the call FAB menu, found by view id.
     */
    internal fun updateFabMenuCobrandingColors() {
        cobrandingColorsHelper.updateFabMenuColors(
            viewWithTeamsToolbar,
            intArrayOf(R.id.dialpad_fab_menu, R.id.call_pull_fab_menu),
        )
    }

    /**
     * Keeps the activity's transparent background and this fragment's overlay in the same state.
     */
    internal fun updateFabOverlay(isVisible: Boolean) {
        applicationViewModel.setTransparentBackground.postValue(isVisible)
        updateTransparentOverlay(isVisible)
    }

    /**
     * Only clears the overlay and never closes the menu. It does nothing while the menu is still
     * open.
     */
    @SuppressLint("RestrictedApi")
    private fun closeFABMenu() {
        if (!viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)!!.isOpened) {
            updateFabOverlay(false)
        }
    }

    private fun showVoicemailFab() {
        // if the send voicemail and forward voicemail is disabled, we need to show dialpad button
        if (mobileSettingsViewModel.isSendForwardVoicemailEnabled()) {
            showNewVoicemailFab()
        } else {
            showFAB()
        }
    }

    /**
     * The voicemail-menu counterpart of closeFABMenu: it resets the overlay only when that menu is
     * closed.
     */
    private fun closeVoicemailFab() {
        val isOpened =
            viewWithTeamsToolbar.findViewById<View>(R.id.voicemail_fab_menu).let {
                (it as FloatingActionMenu).isOpened
            }

        if (!isOpened) {
            updateFabOverlay(false)
        }
    }

    /**
     * Shows the voicemail menu with its dialpad and new-voicemail items. The new-voicemail item is
     * enabled only while voicemail is Connected, and updateNewVoicemailFabStatus keeps that in
     * step afterwards. The listeners and overlay toggling mirror showFABMenu.
     */
    @SuppressLint("RestrictedApi")
    private fun showNewVoicemailFab() {
        val fabMenu =
            viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.voicemail_fab_menu)!!
        val bg =
            viewWithTeamsToolbar.findViewById<View>(R.id.fab_view_bg)!!
        fabMenu.visibility = View.VISIBLE
        updateFabOverlay(false)
        val dialpadButton = fabMenu.findViewById<FloatingActionButton>(R.id.dialpad)!!
        val newVoicemailButton = fabMenu.findViewById<FloatingActionButton>(R.id.new_voicemail)!!
        newVoicemailButton.isEnabled =
            callHistoryViewModel.voicemailConnectionState == VoicemailConnectionState.Connected
        dialpadButton.setOnClickListener {
            fabMenu.close(true)
            dialToDestination()
        }
        newVoicemailButton.setOnClickListener {
            fabMenu.close(true)
            actionToSendVoicemailFragment()
        }
        bg.setOnClickListener { fabMenu.close(true) }
        fabMenu.setOnMenuToggleListener { _ ->
            // adjust overlay color.
            bg.visibility = if (bg.visibility == View.GONE) View.VISIBLE else View.GONE
            activity?.window?.let { UIUtils.setSystemWindowAnimations(it) }
        }
        setFabMenuAccessibilityDelegate(fabMenu, bg)
        updateFabMenuCobrandingColors()
    }

    /**
     * Walks from the voicemail menu to its new_voicemail button. The non-null assertions require
     * both views to be in the layout.
     */
    private fun updateNewVoicemailFabStatus(voicemailConnectionState: VoicemailConnectionState) {
        viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.voicemail_fab_menu)!!
            .findViewById<FloatingActionButton>(R.id.new_voicemail)!!
            .isEnabled =
            voicemailConnectionState == VoicemailConnectionState.Connected
    }

    /**
     * Lets the view model decide how to pull the call. NativeDialingAsk shows a dialog: a true
     * answer re-enters with byPassNativePhoneDialing set to true, while false only sends
     * telemetry. NativeDialing opens the phone dialer with the pull invite. Any other type is
     * routed by dialpadNavigateTarget: CallView joins the call and opens the in-call screen, Alert
     * shows the existing-call dialog, and the rest are only logged.
     */
    private fun startCallPull(byPassNativePhoneDialing: Boolean = false) {
        val joinCallInfo = callHistoryViewModel.joinCallInfoForCallPull(byPassNativePhoneDialing)

        when (joinCallInfo.type) {
            JoinCallType.NativeDialingAsk -> {
                TeamsLogger.debug("NativeCall", "Show native dialing ask dialog.")
                DialogHelper.showNativeDialingAskAlert(
                    requireActivity(),
                    callHistoryViewModel.inviteForCallPull,
                ) { isUsePhoneDialer ->
                    if (isUsePhoneDialer) {
                        TeamsLogger.debug("NativeCall", "User choose to use Webex.")
                        startCallPull(true)
                    } else {
                        TeamsLogger.debug("NativeCall", "User choose native dialing option.")
                        callHistoryViewModel.sendNativeDialerTelemetry(
                            true,
                            CallIntent.CallPull,
                        )
                    }
                }
            }
            JoinCallType.NativeDialing -> {
                TeamsLogger.debug(
                    "NativeCall",
                    "Perform call over native phone dialer.",
                )
                openNativeDialer(
                    requireActivity(),
                    callHistoryViewModel.inviteForCallPull,
                )
                callHistoryViewModel.sendNativeDialerTelemetry(true, CallIntent.CallPull)
            }
            else -> {
                when (joinCallInfo.dialpadNavigateTarget) {
                    CallButtonExport.CallView -> {
                        callHistoryViewModel.joinCallPull(joinCallInfo.callId)
                        InCallActivity.start(requireContext(), joinCallInfo.callId)
                    }

                    CallButtonExport.CallInterstitial -> {
                        TeamsLogger.debug("Calling", "do not return callInterstitial in call pull.")
                    }

                    CallButtonExport.Alert -> {
                        VoicemailUtils.showExistingCallDialog(
                            requireContext(),
                        )
                    }

                    else -> {
                        TeamsLogger.debug("Calling", "the CallButtonExport is : ${joinCallInfo.dialpadNavigateTarget}")
                    }
                }
            }
        }
    }

    /**
     * Non-null args come from the assistant path, as logged, and go to the dialout destination by
     * id together with those args. Null args use the generated direction with its defaults.
     */
    private fun actionToDialFragment(args: Bundle?) {
        if (args != null) {
            TeamsLogger.debug("GoogleAssistant", "Dial number via Google Assistant")
            findNavController().navigateOrCatch(R.id.dialoutFullScreenFragment, args)
        } else {
            val action =
                CallPagesFragmentDirections.actionCallPagesFragmentToDialoutFullScreenFragment()
            findNavController().navigateOrCatch(context, action)
        }
    }

    /**
     * Both branches start a new voicemail with NULL_UUID in Creation mode. Dual pane shows it as a
     * dialog in the child fragment manager; otherwise the fragment navigates to it.
     */
    private fun actionToSendVoicemailFragment() {
        // for the dual-pane, use the dialog fragment
        if (OSUtils.isDualPane(requireContext())) {
            VoicemailRecordingFragment.newInstance(
                NULL_UUID,
                VoicemailEditableFor.Creation,
            ).show(childFragmentManager, "voicemail_recording_fragment_tag")
        } else {
            val action = CallPagesFragmentDirections.actionCallPagesFragmentToSendVoicemailFragment(
                NULL_UUID,
                VoicemailEditableFor.Creation,
            )
            findNavController().navigateOrCatch(context, action)
        }
    }

    /**
     * Sends the disable-dialpad click event before navigating to the tips screen.
     */
    private fun actionToFreeCallingUserTipsFragment() {
        DisableDialpadUtils.sendEvent(DisableDialpadButtonClickEvent())
        val action =
            CallPagesFragmentDirections.actionCallPagesFragmentToFreeCallingUserTipsFragment()
        findNavController().navigateOrCatch(context, action)
    }

    /**
     * Every dialpad entry point goes through here. With the dialpad disabled, requests that carry
     * arguments show a not-supported toast and plain taps open the tips screen. Otherwise the dial
     * screen opens.
     */
    private fun dialToDestination(args: Bundle? = null) {
        if (callHistoryViewModel.isDialpadDisabled) {
            if (args != null) {
                context?.let {
                    GoogleAssistantManager.showFeatureNotSupportedToast(it)
                }
            } else {
                actionToFreeCallingUserTipsFragment()
            }
        } else {
            actionToDialFragment(args)
        }
    }

    /**
     * Removes whatever callLaunchPhoneNumberFormatter matches and URI-encodes the rest. It builds
     * a call intent when CALL_PHONE is granted and a dial intent otherwise, and passes an error
     * string resource to the launch helper.
     */
    private fun openNativeDialer(
        activity: Activity,
        phoneNumber: String,
    ) {
        val formattedPhoneNumber = IntentUtils.callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
        val encodedDialString = Uri.encode(formattedPhoneNumber)

        TeamsLogger.debug("Calling", "formattedPhoneNumber: $formattedPhoneNumber, encodedDialString: $encodedDialString")

        val callIntent =
            if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)
            ) {
                IntentUtils.getCallIntent(encodedDialString)
            } else {
                IntentUtils.getDialIntent(encodedDialString)
            }
        activity.startActivitySafely(callIntent, errorMsgRes = R.string.open_external_app_error)
    }

    /**
     * Does nothing in bottom-bar mode. Otherwise it drops Voicemail for call-only users without
     * SMS, installs the list on the adapter, and refreshes each tab's custom view. The Voicemail
     * tab alone gets a dot and unread count when the indicator flag is set. For example, tabs
     * Recents, Missed, Voicemail with the flag set show the dot and count on index 2 only.
     */
    private fun setupTabViews(callHistoryInfoData: CallHistoryInfoData) {
        if (contactTabInBottomNavigationBarMode) {
            // for phablet, contact is not in use tab
            return
        }

        // Edits the emitted list in place before it is handed to the adapter.
        if (mobileSettingsViewModel.hasCallCapabilityOnly && !mobileSettingsViewModel.hasSmsCapability) {
            (callHistoryInfoData.callHistoryTabs as MutableList<CallHistoryTab>).remove(CallHistoryTab.Voicemail)
        }

        callPagerAdapter.callHistoryTabs = callHistoryInfoData.callHistoryTabs
        // notifyDataSetChanged makes the pager re-check item ids. Tabs whose ordinal is no longer
        // in the list lose their fragment through containsItem.
        callPagerAdapter.notifyDataSetChanged()

        val vmPosition = callHistoryInfoData.callHistoryTabs.indexOf(CallHistoryTab.Voicemail)
        // The mediator keeps one tab per pager item, so index i lines up with callHistoryTabs[i].
        for (i in 0 until binding.tabsMain.tabCount) {
            binding.tabsMain.getTabAt(i)?.let { tab ->
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.call_pages_top_tab)
                }
                tab.customView?.findViewById<TextView>(R.id.tab_title)?.apply {
                    text = getTabTitle(callHistoryInfoData.callHistoryTabs[i])
                }
                val dot = tab.customView?.findViewById<View>(R.id.dot)
                val uvc = tab.customView?.findViewById<View>(R.id.tab_unread_count) as? TextView

                val isVoicemailTab: Boolean = i == vmPosition
                val isUnreadIndicatorVisible: Boolean =
                    callHistoryInfoData.shouldShowVoicemailIndicator
                val isTabChangeIconVisible = isVoicemailTab && isUnreadIndicatorVisible

                dot?.visibility = if (isTabChangeIconVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                dot?.backgroundTintList = cobrandingColorsHelper.textAccentColorStates
                uvc?.visibility = if (isTabChangeIconVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The count text is written on every tab but stays hidden except on the Voicemail
                // tab with the indicator on.
                uvc?.text = getString(
                    R.string.unread_count,
                    callHistoryViewModel.unreadVoicemailCount,
                )
                // Set contentDescription for Tabs
                val tabTitle = getTabTitleAccessibility(callHistoryInfoData.callHistoryTabs[i])
                // A visible unread badge appends the spoken unread label to the title, separated
                // by a comma.
                if (uvc != null && uvc.visibility == View.VISIBLE) {
                    val unReadLabel =
                        getString(
                            R.string.voicemail_unread_count_acc,
                            callHistoryViewModel.unreadVoicemailCount,
                        )
                    tab.contentDescription =
                        "$tabTitle, $unReadLabel"
                } else {
                    tab.contentDescription = tabTitle
                }
            }
        }
    }

    /**
     * Locks the page by hiding the tab row, the call FABs and the phone service banner, and by
     * blocking swipes so the selection cannot move to another tab.
     */
    fun startActionMode() {
        isActionMode = true
        // hide Topheader for disable actions during Action Mode
        binding.tabsMain.visibility = View.GONE
        hideCallFabViews()
        // hide phone service banner
        binding.phoneServiceIndicator.visibility = View.GONE
        enableSwipe(false)
    }

    /**
     * Restores the tab row by the bottom-bar rule, shows the call FABs and re-enables swiping. The
     * phone service indicator is not shown again here.
     */
    fun finishActionMode() {
        isActionMode = false
        binding.tabsMain.visibility = if (contactTabInBottomNavigationBarMode) View.GONE else View.VISIBLE
        showFAB()
        enableSwipe(true)
    }

    fun enableSwipe(isEnableSwipe: Boolean) {
        binding.pager.isUserInputEnabled = isEnableSwipe
    }

    /**
     * The when is exhaustive over CallHistoryTab, so a new enum value needs a branch here, in
     * getTabTitleAccessibility and in createFragment.
     */
    private fun getTabTitle(callHistoryTab: CallHistoryTab): String {
        return when (callHistoryTab) {
            CallHistoryTab.RetrieveCall -> resources.getString(R.string.call_retrieve)
            CallHistoryTab.CallPickUp -> resources.getString(R.string.call_pickup)
            CallHistoryTab.Recents -> resources.getString(R.string.recents)
            CallHistoryTab.Missed -> resources.getString(R.string.missed)
            CallHistoryTab.Voicemail -> resources.getString(R.string.voicemails)
            CallHistoryTab.Contacts -> resources.getString(R.string.contacts)
        }
    }

    /**
     * Wraps each title in the tab_title accessibility format, except Contacts, which uses its
     * plain title.
     */
    private fun getTabTitleAccessibility(callHistoryTab: CallHistoryTab): String {
        return when (callHistoryTab) {
            CallHistoryTab.RetrieveCall -> resources.getString(
                R.string.tab_title,
                getString(R.string.call_retrieve),
            )
            CallHistoryTab.CallPickUp -> resources.getString(
                R.string.tab_title,
                getString(R.string.call_pickup),
            )
            CallHistoryTab.Recents -> resources.getString(
                R.string.tab_title,
                getString(R.string.recents),
            )
            CallHistoryTab.Missed -> resources.getString(R.string.tab_title, getString(R.string.missed))
            CallHistoryTab.Voicemail -> resources.getString(
                R.string.tab_title,
                getString(R.string.voicemails),
            )
            CallHistoryTab.Contacts -> resources.getString(R.string.contacts)
        }
    }

    /**
     * Hides both call FAB variants; used when leaving history pages and during action mode.
     */
    private fun hideCallFabViews() {
        binding.floatingActionButton.root.visibility = View.GONE
        binding.fabMenu.root.visibility = View.GONE
    }

    private fun hideVoicemailFabView() {
        binding.voicemailFabMenu.root.visibility = View.GONE
    }

    private fun hideContactFabView() {
        binding.contactsFabMenu.root.visibility = View.GONE
    }

    /**
     * Lets child pages reconfigure the landing through the same base-class call that onCreateView
     * uses.
     */
    override fun initializeLanding(
        landingType: UserGuidanceLandingType,
        direction: NavDirections,
    ) {
        configureAppJourneyLanding(landingType, direction)
    }

    /**
     * Hands the contacts page its menu and the shared overlay background, asserting that both
     * views exist.
     */
    override fun getContactFabAndBg(): Pair<FloatingActionMenu, View> {
        return viewWithTeamsToolbar
            .findViewById<FloatingActionMenu>(R.id.contactsFabMenu)!! to
            viewWithTeamsToolbar
                .findViewById<View>(R.id.fab_view_bg)!!
    }

    /**
     * Forwards the overlay request from child pages to the base-class overlay.
     */
    override fun handleTransparentOverlay(showOverlay: Boolean) {
        updateTransparentOverlay(showOverlay)
    }

    /**
     * Bound to childFragmentManager and the view lifecycle, so page fragments belong to this
     * fragment and follow its view. It must be built after the view lifecycle exists, as it is in
     * onCreateView.
     */
    inner class CallPagerAdapter(
        fragment: Fragment,
        callHistoryTabs: List<CallHistoryTab>,
    ) : FragmentStateAdapter(fragment.childFragmentManager, viewLifecycleOwner.lifecycle) {

        /**
         * The setter only stores the list. Callers must call notifyDataSetChanged themselves, as
         * setupTabViews does.
         */
        var callHistoryTabs: List<CallHistoryTab> = callHistoryTabs
            set(value) {
                field = value
            }

        override fun getItemCount(): Int = callHistoryTabs.size

        override fun createFragment(position: Int): Fragment {
            return when (callHistoryTabs[position]) {
                CallHistoryTab.RetrieveCall -> CallRetrieveFragment()
                CallHistoryTab.CallPickUp -> CallPickupFragment()
                CallHistoryTab.Recents -> RecentCallsFragment()
                CallHistoryTab.Missed -> MissedCallsFragment()
                CallHistoryTab.Voicemail -> VoicemailContainerFragment()
                CallHistoryTab.Contacts -> ContactListFragment()
            }
        }

        /**
         * Item ids are enum ordinals, so a tab keeps its fragment when the list shifts around it.
         * Removing Missed from Recents, Missed, Voicemail moves Voicemail from position 2 to
         * position 1, but its id and fragment stay the same.
         */
        @SuppressLint("RestrictedApi")
        override fun getItemId(position: Int): Long {
            return callHistoryTabs[position].ordinal.toLong()
        }

        /**
         * Matches the same ordinal ids, so the adapter drops fragments for tabs that are absent
         * from the current list.
         */
        override fun containsItem(itemId: Long): Boolean {
            return callHistoryTabs.any { itemId.toInt() == it.ordinal }
        }
    }
}
