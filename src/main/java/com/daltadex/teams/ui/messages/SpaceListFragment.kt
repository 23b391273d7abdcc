/*
 * Hosts the messaging home screen: a tab row of space list page types, a child list fragment, the
 * floating action buttons, and the NPS survey and Play Store rating cards. The selected page type
 * flows through filtersViewModel.spaceListPageType into handleOnClickForTab, which updates
 * brickletsViewModel's filter state and then updateTopTabs, which picks the action buttons and
 * swaps the child list. Fragment arguments are read once in bindSpaceIfNeed and then removed from
 * the bundle, so a later view recreation does not repeat them. Observers for What's New, the
 * self-directed app journey and the back press callback are added in onResume and removed in
 * onPause, so each resume registers them again without duplicates. After an NPS survey completes,
 * the screen may prompt for an in-app rating, depending on a remote toggle and a score threshold.
 */
package com.daltadex.teams.ui.messages

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.MentionListType
import com.daltadex.scf.commonhead.models.NPSSurveyStartModel
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.WhatsNewDetail
import com.daltadex.scf.commonhead.models.WhatsNewStatus
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.databinding.FragmentSpaceListBinding
import com.daltadex.teams.googleassistant.GoogleAssistantManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.filters.BaseFilterFragment
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.journeys.AppJourneyLandingScreenState
import com.daltadex.teams.ui.journeys.AppJourneySelectionScreenState
import com.daltadex.teams.ui.meetings.MeetingsViewModel
import com.daltadex.teams.ui.nps.NPSDialogViewModel
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.settings.WhatsNewFragment
import com.daltadex.teams.ui.teams.CreateTeamFragment
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SettingsUtils
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Space list screen built on BaseFilterFragment; the filter and list state it changes lives in the
 * shared brickletsViewModel and filtersViewModel.
 */
class SpaceListFragment : BaseFilterFragment() {
    /**
     * Activity-scoped view models are shared with the other fragments of the same activity, so
     * changes made here, such as the app bar icon, are seen outside this screen.
     */
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    /**
     * Backing field for the view binding; it holds a value only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentSpaceListBinding? = null
    /**
     * Throws if read while _binding is null, so click listeners that use it must only fire while
     * the view exists.
     */
    private val binding get() = _binding!!
    private val npsDialogViewModel: NPSDialogViewModel by activityViewModel()
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    private val mobileBannerViewModel: MobileBannerViewModel by inject()
    /**
     * Fragment-scoped, unlike the view models above, and handed to GoogleAssistantManager when
     * joining an upcoming meeting.
     */
    private val meetingsViewModel: MeetingsViewModel by viewModel()
    private val deviceRouter: DevicePairRouter by inject()
    /**
     * Lazy, so the helper is created only the first time a Google Assistant join needs it.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val sharingHelper = SharingHelper(this)

    /**
     * Set from the fragment arguments in bindSpaceIfNeed and read in openConversationIfNeed during
     * the same onCreateView.
     */
    private var openConversation = false
    private var conversationId: String? = null
    /**
     * Reset to null in onDestroyView after its popup is closed.
     */
    private var optionHelper: SpaceListFragmentContextMenuHelper? = null

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
    }

    /**
     * Active only while the fragment is resumed, because onResume adds it to the dispatcher and
     * onPause removes it. With a non-All filter, a back press first closes an open FAB menu and
     * otherwise clears the filter. With the All filter, it closes an open FAB menu or leaves the
     * tab.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (brickletsViewModel.filterType != FilterType.All) {
                if (isFabOpen()) {
                    closeMenuItems()
                } else {
                    notifyClearFilter(true)
                }
            } else {
                var isFABOpen = isFabOpen()
                if (isFABOpen) {
                    closeMenuItems()
                } else if (!isFABOpen) {
                    navigateOff()
                }
            }
        }
    }

    /**
     * Posts ALL before handing the back press to the activity, so when this screen is observed
     * again the tabs start on the ALL page.
     */
    private fun navigateOff() {
        filtersViewModel.spaceListPageType.postValue(SpaceListPageType.ALL)
        (activity as TeamsActivity).handleTabBackPresses(NavigationTabType.Messages)
    }

    /**
     * Restores the last saved tab filter and its matching filter item into brickletsViewModel
     * before any view is built, so updateUI and the tabs see them; if no item is found, the
     * previous filterItem is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filterType = brickletsViewModel.getCurrentSpaceTabFilterType()
        brickletsViewModel.filterType = filterType
        filtersViewModel.getFilteredItem(filterType)?.let {
            brickletsViewModel.filterItem = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // firstTimeCreated lives in the companion object, so the timer runs only for the first
        // view of this screen in the process, not for every fragment instance.
        if (firstTimeCreated) {
            TTITelemetryUtils.startEventTimer("SpaceListOnCreate")
        }

        super.onCreateView(inflater, container, savedInstanceState)

        (activity as? TeamsActivity)?.run {
            // Lets the activity process any pending notification bundle before this fragment reads
            // its own arguments.
            extractBundleAndHandleNotificationFromSpaceListFragment()
        }
        // Reads and then removes the conversation and binding arguments; this must run before
        // openConversationIfNeed below, which uses the fields it sets.
        bindSpaceIfNeed()

        _binding = FragmentSpaceListBinding.inflate(inflater, container, false)
        // May navigate straight away to Mentions, Flags, Threads or Reminders when the saved tab
        // filter is one of those.
        updateUI()
        binding.npsSurveyRequestedCard.run {
            setApplyYesButtonOnClickListener(createNPSTakeSurveyOnClickListener())
            setApplyNoButtonOnClickListener(createNPSCancelSurveyOnClickListener())
        }
        binding.lifecycleOwner = viewLifecycleOwner

        // When the current message args ask for a dual pane view, the controller setup and the
        // conversation opening below are skipped.
        if (!handleActionInDualPane()) {
            dualPaneViewModel.resetMessageFragmentArgsIfShould()
            // The dual pane controller is set for a new instance or a notification launch, and
            // also whenever the user is not coming back from a gallery or camera attachment pick.
            if (isNewInstance || dualPaneViewModel.openMessageFragmentFromNotification
                || (!dualPaneViewModel.checkAttachmentFromGallery
                        && !dualPaneViewModel.checkAttachmentFromCamera)
            ) {
                NavUtils.setDualPaneController(requireActivity())
            }

            if (dualPaneViewModel.openMessageFragmentFromNotification) {
                openMessageFragment(dualPaneViewModel.currentMessageFragmentArgs)
            }

            openConversationIfNeed()
        }

        if (firstTimeCreated) {
            TTITelemetryUtils.stopEventTimer("SpaceListOnCreate")
            firstTimeCreated = false
        }

        // FAB items are refreshed after the conversation handling, and showFabButton is called
        // before the toolbar-wrapped view is returned.
        updateFloatingActionButtonItems()

        handlePlayStoreRating()

        injectToolbar(inflater, binding.root)

        // With a navigation rail, the global header avatar is hidden.
        if (OSUtils.isNavigationRailVisible(requireActivity())) {
            globalHeader?.hideAvatar()
        }

        showFabButton()

        return getViewWithTeamsToolbar()
    }

    /**
     * True only when the current message args exist and request the dual pane view; a null args
     * object counts as false.
     */
    private fun handleActionInDualPane(): Boolean {
        return dualPaneViewModel.currentMessageFragmentArgs?.isShowDualPaneView == true
    }

    /**
     * Runs only from subscribeUi once the mobile banner sync has completed; the meeting lookup
     * also needs a non-null context.
     */
    private fun handleGoogleAssistant() {
        // Handle Google Assistant
        val isJoinUpcomingMeeting = GoogleAssistantManager.isJoinUpcomingMeeting(arguments)
        TeamsLogger.debug("GoogleAssistant", "isJoinUpcomingMeeting: $isJoinUpcomingMeeting")
        if (isJoinUpcomingMeeting) {
            val context = context
            if (context != null) {
                GoogleAssistantManager.getMeeting(
                    lifecycleScope,
                    context,
                    meetingsViewModel,
                    joinMeetingHelper
                )
            }
            // Clears the assistant flag from the arguments even when the context was null, so the
            // join is attempted at most once per set of arguments.
            GoogleAssistantManager.clearGoogleAssistantArguments(arguments)
        }
    }

    /**
     * Does nothing unless the open flag was set and the id is non-empty; UUID.fromString throws
     * IllegalArgumentException for an id that is not a valid UUID.
     */
    private fun openConversationIfNeed() {
        if (openConversation) {
            conversationId?.run {
                if (!isEmpty()) {
                    val conversationId = UUID.fromString(this)
                    openMessageFragment(conversationId)
                }
            }
        }
    }

    /**
     * Shows the rating card only when SettingsUtils decides it is due for the current mobile
     * settings.
     */
    private fun handlePlayStoreRating() {
        if (SettingsUtils.showPlayStoreRatingFeedbackCard(mobileSettingsViewModel)) {
            showPlayStoreRatingFeedbackCard()
        }
    }

    /**
     * The timestamp is taken when the card is shown, not when a button is tapped, and both buttons
     * hide the card and store that same value as a string.
     */
    private fun showPlayStoreRatingFeedbackCard() {
        val curTimestamp = System.currentTimeMillis()
        binding.playStoreRatingCard.playStoreRatingFeedbackCardView.visibility = View.VISIBLE

        binding.playStoreRatingCard.buttonPositive.setOnClickListener {
            binding.playStoreRatingCard.playStoreRatingFeedbackCardView.visibility = View.GONE
            // The positive button opens the Play Store prompt dialog; the negative button instead
            // sends a rating telemetry event with both trailing flags false.
            SettingsUtils.showAlertDialogToOpenPlayStore(mobileSettingsViewModel, requireActivity() as Activity)
            mobileSettingsViewModel.setAndroidAppRatingTimeStamp(curTimestamp.toString())
        }

        binding.playStoreRatingCard.buttonNegative.setOnClickListener {
            SettingsTelemetryUtils.sendPlayStoreRatingEvent(
                mobileSettingsViewModel.isAndroidPlayStoreRatingEnabled(),
                mobileSettingsViewModel.getNpsRatingValue(),
                false, false
            )
            binding.playStoreRatingCard.playStoreRatingFeedbackCardView.visibility = View.GONE
            mobileSettingsViewModel.setAndroidAppRatingTimeStamp(curTimestamp.toString())
        }
    }

    /**
     * Called from each onResume; the observer is removed in onPause, so only one is active at a
     * time. Only ContentAvailable status opens What's New.
     */
    private fun initAutoWhatsNew() {
        TeamsLogger.info("SpaceList", "Init for auto triggered whats new events")
        selfDirectedAppJourneyViewModel.whatsNewDetailsLiveData.observe(viewLifecycleOwner, {
            if (it.status == WhatsNewStatus.ContentAvailable) {
                openWhatsNew(it)
            }
        })
    }

    // True when a What's New dialog is already among the activity's fragments
    private fun hasDialogWindowFocus(activity: FragmentActivity): Boolean {
        activity
            .supportFragmentManager
            .fragments
            .forEach {
                if (it is DialogFragment && it is WhatsNewFragment) {
                    return true
                }
            }
        return false
    }

    /**
     * Each observer waits for a terminal status. AVAILABLE navigates, and NOT_APPLICABLE only
     * logs. Both remove the observer and clear shouldRegisterObservers, so later resumes do not
     * register it again. Any other status leaves the observer waiting.
     */
    private fun shouldShowSelfDirectedAppJourney() {
        selfDirectedAppJourneyViewModel.appJourneySelectionScreenReady.observe(viewLifecycleOwner, {
            when (it.status) {
                AppJourneySelectionScreenState.Status.AVAILABLE -> {
                    selfDirectedAppJourneyViewModel.appJourneySelectionScreenReady
                        .removeObservers(viewLifecycleOwner)
                    selfDirectedAppJourneyViewModel.shouldRegisterObservers = false
                    // The true argument is passed to the self-directed app journey destination.
                    findNavController().navigateOrCatch(
                        context,
                        SpaceListFragmentDirections
                            .actionSpaceListFragmentToSelfDirectedAppJourneyFragment(
                                true
                            )
                    )
                }
                AppJourneySelectionScreenState.Status.NOT_APPLICABLE -> {
                    TeamsLogger.info("UserGuidance", "Self-directed selection screen is not applicable")
                    selfDirectedAppJourneyViewModel.appJourneySelectionScreenReady
                        .removeObservers(viewLifecycleOwner)
                    selfDirectedAppJourneyViewModel.shouldRegisterObservers = false
                }
                else -> {
                }
            }
        })

        selfDirectedAppJourneyViewModel.appJourneyLandingScreenType.observe(viewLifecycleOwner, {
            when (it.status) {
                AppJourneyLandingScreenState.Status.AVAILABLE -> {
                    // landingDetails is read from the view model here, not from the emitted state.
                    val appJourneyLandingScreenDetails =
                        selfDirectedAppJourneyViewModel.landingDetails

                    selfDirectedAppJourneyViewModel.appJourneyLandingScreenType
                        .removeObservers(viewLifecycleOwner)
                    selfDirectedAppJourneyViewModel.shouldRegisterObservers = false

                    // MessageJourney and MessageLanding open the same destination with opposite
                    // boolean pairs, true/false and false/true; any other landing type is only
                    // logged.
                    when (appJourneyLandingScreenDetails.landingType) {
                        UserGuidanceLandingType.TeamLanding -> {
                            findNavController().navigateOrCatch(
                                context,
                                SpaceListFragmentDirections.actionSpaceListFragmentToTeamsLandingScreenFragment()
                            )
                        }
                        UserGuidanceLandingType.PeopleInsights -> {
                            findNavController().navigateOrCatch(
                                context,
                                SpaceListFragmentDirections.actionSpaceListFragmentToPeopleInsightsScreenFragment()
                            )
                        }
                        UserGuidanceLandingType.MessageJourney -> {
                            findNavController().navigateOrCatch(
                                context,
                                SpaceListFragmentDirections
                                    .actionSpaceListFragmentToMessageLandingScreenFragment(
                                        true,
                                        false
                                    )
                            )
                        }
                        UserGuidanceLandingType.MessageLanding -> {
                            findNavController().navigateOrCatch(
                                context,
                                SpaceListFragmentDirections
                                    .actionSpaceListFragmentToMessageLandingScreenFragment(
                                        false,
                                        true
                                    )
                            )
                        }
                        else -> {
                            TeamsLogger.warn(
                                "UserGuidance",
                                "This landing type ${appJourneyLandingScreenDetails.landingType} is currently not handled"
                            )
                        }
                    }
                }
                AppJourneyLandingScreenState.Status.NOT_APPLICABLE -> {
                    TeamsLogger.info("UserGuidance", "Journey Landing screen is not applicable")
                    selfDirectedAppJourneyViewModel.appJourneyLandingScreenType
                        .removeObservers(viewLifecycleOwner)
                    selfDirectedAppJourneyViewModel.shouldRegisterObservers = false
                }
                else -> {
                }
            }
        })
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they end with the view and are added again on
     * the next onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeUi()
        setupFiltering()
        // Called after setupFiltering.
        showFabButton(false)
        // Cast sharing state changes are passed to the sharing helper.
        pairingViewModel.isWirelessShared.observe(viewLifecycleOwner, { isCastSharing ->
            sharingHelper.handleStartSharingEvent(isCastSharing)
        })
        // When a call failure is reported, the prepare sharing dialog is hidden, but only while
        // the fragment is still attached to an activity.
        pairingViewModel.hasCallFailedNotified().observe(viewLifecycleOwner, {
            if (it && activity != null) {
                sharingHelper.hidePrepareSharingDialog()
            }
        })
    }

    /**
     * Undoes the registrations made in onResume, so the next resume does not stack duplicate
     * observers or callbacks.
     */
    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
        selfDirectedAppJourneyViewModel.whatsNewDetailsLiveData.removeObservers(viewLifecycleOwner)
        if (selfDirectedAppJourneyViewModel.appJourneySelectionScreenReady.hasObservers()) {
            selfDirectedAppJourneyViewModel.appJourneySelectionScreenReady
                .removeObservers(viewLifecycleOwner)
        }

        if (selfDirectedAppJourneyViewModel.appJourneyLandingScreenType.hasObservers()) {
            selfDirectedAppJourneyViewModel.appJourneyLandingScreenType.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Observers and the back callback are registered before super.onResume; the journey observers
     * only while the view model still asks for them.
     */
    override fun onResume() {
        if (selfDirectedAppJourneyViewModel.shouldRegisterObservers) {
            shouldShowSelfDirectedAppJourney()
        }
        initAutoWhatsNew()
        handleNPSSurveyForDeveloperOption()
        // Added with viewLifecycleOwner as well, so the dispatcher also drops the callback when
        // the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        super.onResume()
    }

    /**
     * The popup is closed before optionHelper is cleared, and the binding is unbound and nulled
     * before super, so later uses of binding fail fast.
     */
    override fun onDestroyView() {
        TeamsLogger.debug("SpaceList", "onDestroyView")
        optionHelper?.closePopUp()
        optionHelper = null
        _binding?.unbind()
        _binding = null
        super.onDestroyView()
    }

    /**
     * SpaceListFragmentArgs and the raw bundle keys are both read from the same arguments.
     */
    private fun bindSpaceIfNeed() {
        arguments?.run {
            val bindingConversationId = SpaceListFragmentArgs.fromBundle(this).bindingConversationId
            val bindingOpenSpace = SpaceListFragmentArgs.fromBundle(this).bindingOpenSpace
            conversationId = getString(CONVERSATION_ID)
            openConversation = getBoolean(OPEN_CONVERSATION)

            // Device binding starts only when both the binding id and the open space value are
            // present; it marks binding in progress and opens the device router.
            if (bindingConversationId != null && bindingOpenSpace != null) {
                pairingViewModel.onBindAction(bindingConversationId)
                pairingViewModel.isBindingInProgress = true

                showDeviceDialog()
            }
        }
        // Removing the keys means a later onCreateView on this same fragment finds no conversation
        // to open and no binding to start.
        arguments?.remove(CONVERSATION_ID)
        arguments?.remove(OPEN_CONVERSATION)
        arguments?.remove(BINDING_CONVERSATION_ID)
        arguments?.remove(BINDING_OPEN_SPACE)
    }

    /**
     * The composition is disposed when the view lifecycle is destroyed, not the fragment's, so the
     * tab row is rebuilt with each new view.
     */
    private fun setupFiltering() {
        binding.composeTabsAndFilterBtn.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        binding.composeTabsAndFilterBtn.setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                FilteringRowContent(this@SpaceListFragment)()
            }
        }
    }

    /**
     * Filter icon button anchored to the right edge with 14dp end padding; BoxWithConstraints
     * supplies the scope for align, and a tap runs OpenSearchAndFilterAction for this fragment.
     */
    @Composable
    fun AddFilterButton() {
        BoxWithConstraints {
            WebexButton.SecondaryIconButton(
                OpenSearchAndFilterAction(fragment = this@SpaceListFragment),
                Modifier
                    .padding(end = 14.dp)
                    .align(Alignment.CenterEnd),
                getString(R.string.accessibility_filter),
                WebexIconButtonSize.LARGE,
                R.drawable.ic_filter_bold
            )
        }
    }

    /**
     * Maps a page type to brickletsViewModel filter state. List-type pages set filterListType,
     * while UNREAD and HIDDEN go through setTabFilter, which also resets the list type to All.
     * TEAMS changes no filter state. Every case then ends in updateTopTabs.
     */
    private fun handleOnClickForTab(pageType: SpaceListPageType) {
        when (pageType) {
            SpaceListPageType.ALL -> {
                brickletsViewModel.filterListType = FilterListType.All
                // In SMS calling-only mode, choosing ALL also clears the current filter.
                if (isSmsInCallingOnlyModeEnabled()) {
                    brickletsViewModel.clearFilter(true)
                }
            }
            SpaceListPageType.PEOPLE -> brickletsViewModel.filterListType = FilterListType.People
            SpaceListPageType.SPACES -> brickletsViewModel.filterListType = FilterListType.Spaces
            SpaceListPageType.UNREAD -> setTabFilter(FilterType.Unread)
            SpaceListPageType.HIDDEN -> setTabFilter(FilterType.Ignored)
            SpaceListPageType.PUBLIC -> brickletsViewModel.filterListType = FilterListType.PublicSpaces
            else -> {
                // do nothing
            }
        }
        updateTopTabs(pageType)
    }

    /**
     * Navigation goes through navigateOrCatch.
     */
    public override fun openSearchAndFilter() {
        findNavController().navigateOrCatch(context, SpaceListFragmentDirections.actionSpaceListFragmentToFilterFragment())
    }

    /**
     * Saves the filter as its enum ordinal, so reordering FilterType changes what a saved value
     * means. The matching filter item is applied only when the filters view model has one for this
     * filter.
     */
    private fun setTabFilter(filter: FilterType) {
        brickletsViewModel.filterListType = FilterListType.All
        brickletsViewModel.filterType = filter
        brickletsViewModel.setCurrentSpaceTabFilterType(filter.ordinal.toLong())
        filtersViewModel.getFilteredItem(filter)?.let {
            brickletsViewModel.filterItem = it
        }
    }

    /**
     * Wires view model streams to the UI. Page type changes drive the tabs, filter clears rerun
     * updateUI, and NPS events show, hide or fill the survey card. Space creation failures and
     * errors show dialogs.
     */
    private fun subscribeUi() {
        filtersViewModel.spaceListPageType.observe(viewLifecycleOwner, { pageType ->
            pageType?.let {
                handleOnClickForTab(it)
            }
        })
        // True starts screen sharing; false stops the wireless share and the foreground service.
        filtersViewModel.handleScreenShare.observe(viewLifecycleOwner, { isSharing ->
            if (isSharing) {
                sharingHelper.startScreenSharing()
            } else {
                pairingViewModel.stopWirelessShare()
                ScreenShareForegroundService.stopScreenShareForegroundService()
            }
        })
        // Sets the app bar icon to the avatar every time the view is created.
        appViewModel.appBarNavigationIcon.value = TeamsActivity.NavigationIconType.Avatar
        brickletsViewModel.onFilterCleared.observe(viewLifecycleOwner) {
            updateUI()
        }

        npsDialogViewModel.surveyRequestedLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.debug("NPS", "onNPSSurveyReceived: $it")
            // Null survey events are ignored; a non-null model is bound to the card before the
            // card is shown.
            if (it != null) {
                updateNpsSurveyModel(it)
                toggleNPSSurveyCard(true)
            }
        }

        // Checked once per view creation: if the sync has not finished by then, the Google
        // Assistant join is not attempted from here.
        if (mobileBannerViewModel.hasSyncCompleted()) {
            mobileBannerViewModel.run {
                val currentMobileBannerStatus = this.currentMobileBannerStatus
                val hasSyncCompleted = hasSyncCompleted()
                TeamsLogger.debug("SpaceList", "currentMobileBannerStatus: $currentMobileBannerStatus, hasSyncCompleted: $hasSyncCompleted")
                handleGoogleAssistant()
            }
        }

        // An Android-side survey completion leads to the in-app rating check; a completion on the
        // other side only hides the card.
        npsDialogViewModel.npsSurveyCompletedOnAndroidLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.info("NPS", "NPS Survey Completed on Android side")
            handleInAppRatingUsingNPSScore()
        }

        npsDialogViewModel.surveyCompletedLiveData.observe(viewLifecycleOwner) {
            TeamsLogger.info("NPS", "NPS Survey Completed on UCF side")
            toggleNPSSurveyCard(false)
        }

        brickletsViewModel.run {
            onSpaceCreationFailure.observe(viewLifecycleOwner) { dialogMessage ->
                showCreateSpaceFailureDialog(dialogMessage.title, dialogMessage.description)
            }
            onError.observe(viewLifecycleOwner) {
                this@SpaceListFragment.showAlertMessageDialog(it)
            }
            // Favorites are enabled according to the pin favourite setting read at subscription
            // time.
            enableFavorites(filtersViewModel.getPinFavouriteEnabled())
        }
    }

    /**
     * Sends a BeforeCheck telemetry event, then one for whether the immediate review prompt is
     * enabled, and, when it is, one for whether the score qualifies. The rating flow starts only
     * when the score is at or above the threshold. Example: a rating of "9" with a threshold of
     * "7" gives 9 >= 7, so the prompt is attempted.
     */
    private fun handleInAppRatingUsingNPSScore() {
        SettingsTelemetryUtils.sendInAppRatingEvent(
            mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled(),
            mobileSettingsViewModel.getNpsRatingValue(),
            SettingsTelemetryUtils.InAppRatingUserAccountState.BeforeCheck,
            SettingsTelemetryUtils.InAppRatingRequestState.NA,
            SettingsTelemetryUtils.InAppRatingFlowState.NA

        )
        // A non-numeric rating becomes -1, which is below the default threshold of 7 and so does
        // not qualify.
        var npsRating = try {
            mobileSettingsViewModel.getNpsRatingValue().toInt()
        } catch (e: NumberFormatException) {
            TeamsLogger.info("NPS", e.toString())
            CrashlyticsLogUtils.logException(
                e,
                "Exception while trying to get npsRatingValue from MobileSettingsViewModel"
            )
            -1
        }
        TeamsLogger.debug(
            "NPS AppRating",
            "From mobileSettingsViewModel npsRatingValue: ${mobileSettingsViewModel.getNpsRatingValue()}, npsRating: $npsRating, isAndroidImmediateReviewPromptEnabled: ${mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled()}"
        )
        if (mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled()) {
            SettingsTelemetryUtils.sendInAppRatingEvent(
                mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled(),
                mobileSettingsViewModel.getNpsRatingValue(),
                SettingsTelemetryUtils.InAppRatingUserAccountState.AndroidImmediateReviewPromptEnabled,
                SettingsTelemetryUtils.InAppRatingRequestState.NA,
                SettingsTelemetryUtils.InAppRatingFlowState.NA
            )
            // A non-numeric threshold falls back to 7.
            val npsRatingThreshold = try {
                mobileSettingsViewModel.getMobileNPSReviewPromptThreshold().toInt()
            } catch (e: NumberFormatException) {
                TeamsLogger.info("NPS", e.toString())
                7
            }
            val isAppRatingInAppEligible = npsRating >= npsRatingThreshold
            TeamsLogger.debug(
                "NPS AppRating",
                "In app play store rating: $isAppRatingInAppEligible, NPS Rating: $npsRating, mobileNPSReviewPromptThreshold: ${mobileSettingsViewModel.getMobileNPSReviewPromptThreshold()}, "
            )
            if (isAppRatingInAppEligible) {
                SettingsTelemetryUtils.sendInAppRatingEvent(
                    mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled(),
                    mobileSettingsViewModel.getNpsRatingValue(),
                    SettingsTelemetryUtils.InAppRatingUserAccountState.ShouldPromptInAppRating,
                    SettingsTelemetryUtils.InAppRatingRequestState.Attempting,
                    SettingsTelemetryUtils.InAppRatingFlowState.Attempting
                )
                // The activity is cast to TeamsActivity to start the in-app rating flow.
                SettingsUtils.handleInAppRating(
                    mobileSettingsViewModel,
                    requireContext(),
                    activity as TeamsActivity
                )
            } else {
                SettingsTelemetryUtils.sendInAppRatingEvent(
                    mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled(),
                    mobileSettingsViewModel.getNpsRatingValue(),
                    SettingsTelemetryUtils.InAppRatingUserAccountState.ShouldNotPromptInAppRating,
                    SettingsTelemetryUtils.InAppRatingRequestState.NA,
                    SettingsTelemetryUtils.InAppRatingFlowState.NA
                )
            }
        } else {
            SettingsTelemetryUtils.sendInAppRatingEvent(
                mobileSettingsViewModel.isAndroidImmediateReviewPromptEnabled(),
                mobileSettingsViewModel.getNpsRatingValue(),
                SettingsTelemetryUtils.InAppRatingUserAccountState.AndroidImmediateReviewPromptNotEnabled,
                SettingsTelemetryUtils.InAppRatingRequestState.NA,
                SettingsTelemetryUtils.InAppRatingFlowState.NA
            )
        }
    }

    /**
     * Shows the card, fills it with the forced survey when one is returned, then resets the
     * setting, so the forced card appears only on the next resume after the option is set.
     */
    private fun handleNPSSurveyForDeveloperOption() {
        // Enable Nps survey card for developer options
        TeamsLogger.debug("NPS AppRating", "Force NPS Survey via Developer option: ${settingsViewModel.getForceNpsSurvey()}")
        if (settingsViewModel.getForceNpsSurvey()) {
            toggleNPSSurveyCard(settingsViewModel.getForceNpsSurvey())
            val npsSurveyData = npsDialogViewModel.getForcedNPSSurvey()
            npsSurveyData?.run {
                updateNpsSurveyModel(this)
            }

            settingsViewModel.setForceNpsSurvey(false)
        }
    }

    /**
     * Only the Mentions, Flags, Threads and Reminders filters navigate away; all other filters
     * leave the list in place.
     */
    private fun updateUI() {
        when (brickletsViewModel.getCurrentSpaceTabFilterType()) {
            FilterType.MentionsToMe -> openMentions(MentionListType.Me)
            FilterType.MentionsToAll -> openMentions(MentionListType.All)
            FilterType.Flags -> findNavController().navigateOrCatch(context, SpaceListFragmentDirections.actionSpaceListFragmentToFlagsFragment())
            FilterType.Threads -> findNavController().navigateOrCatch(context, SpaceListFragmentDirections.actionSpaceListFragmentToThreadsFragment())
            FilterType.Reminders -> findNavController().navigateOrCatch(context,SpaceListFragmentDirections.actionSpaceListFragmentToRemindersListFragment())
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Exactly one action button setup applies. TEAMS shows the create team button, call-only mode
     * with SMS shows the send SMS button, and any other case shows the FAB menu. A visible
     * navigation rail rules out the first two and hides the menu. Hidden buttons have their
     * listeners cleared.
     */
    private fun updateTopTabs(pageType: SpaceListPageType) {
        if (pageType == SpaceListPageType.TEAMS && !OSUtils.isNavigationRailVisible(
                requireActivity()
            )
        ) {

            binding.sendSmsFab.visibility = View.GONE
            binding.sendSmsFab.setOnClickListener(null)
            binding.teamFabButton.visibility = View.VISIBLE
            cobrandingColorsHelper.updateFabColors(binding.teamFabButton)
            binding.teamFabButton.setOnClickListener {
                val isDualPane = OSUtils.isDualPane(binding.teamFabButton.context)
                // In dual pane, create team opens as a dialog on the activity's fragment manager;
                // otherwise it is a navigation destination.
                if (isDualPane) {
                    (binding.teamFabButton.context as? FragmentActivity)?.run {
                        this.supportFragmentManager?.run {
                            CreateTeamFragment.newDialogInstance()
                                .show(this, "CREATE_TEAM_DIALOG_FRAGMENT")
                        }
                    }
                } else{
                    // Navigate to create team fragment
                    findNavController().navigateOrCatch(binding.teamFabButton.context, SpaceListFragmentDirections.actionSpaceListFragmentToCreateTeamFragment())
                }
            }
            binding.fabMenu.root.visibility = View.GONE
        } else if (mobileSettingsViewModel.getHasCallCapabilityOnly() && mobileSettingsViewModel.getHasSmsCapability() && !OSUtils.isNavigationRailVisible(
                requireActivity()
            )
        ) {

            binding.teamFabButton.visibility = View.GONE
            binding.teamFabButton.setOnClickListener(null)
            binding.sendSmsFab.visibility = View.VISIBLE
            cobrandingColorsHelper.updateFabColors(binding.sendSmsFab)
            binding.sendSmsFab.setOnClickListener {
                brickletsViewModel.sendFabTelemetryEvent("Create sms chat")
                findNavController().navigateOrCatch(binding.sendSmsFab.context, sendSmsAction())
            }
            binding.fabMenu.root.visibility = View.GONE
        } else {
            binding.teamFabButton.visibility = View.GONE
            binding.teamFabButton.setOnClickListener(null)
            binding.sendSmsFab.visibility = View.GONE
            binding.sendSmsFab.setOnClickListener(null)
            binding.fabMenu.root.visibility =
                if (OSUtils.isNavigationRailVisible(requireActivity())) View.GONE else View.VISIBLE

        }

        // A new child list fragment is committed on every call, so each page type emission
        // rebuilds the list: TeamListFragment for TEAMS, ConversationListFragment for all others.
        childFragmentManager.let {
            it.beginTransaction()
                .replace(
                    R.id.spaceListContainer, if (pageType == SpaceListPageType.TEAMS) {
                        TeamListFragment()
                    } else {
                        ConversationListFragment()
                    }
                ).commit()
        }
    }

    /**
     * The mention type is passed as a navigation argument.
     */
    private fun openMentions(mentionsType: MentionListType) {
        findNavController().navigateOrCatch(context,
            SpaceListFragmentDirections.actionSpaceListFragmentToMentionsFragment()
                .setMentionType(mentionsType)
        )
    }

    private fun showCreateSpaceFailureDialog(title: String, description: String) {
        val alertDialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok, null)
            .create()
        alertDialog.show()
    }

    /**
     * Ordinals run 0 for ALL to 6 for PUBLIC, in declaration order.
     */
    enum class SpaceListPageType {
        ALL, PEOPLE, SPACES, TEAMS, UNREAD, HIDDEN, PUBLIC;

        companion object {
            /**
             * Maps a tab index to its type by ordinal; an index outside 0..6 throws
             * ArrayIndexOutOfBoundsException.
             */
            fun getType(position: Int): SpaceListPageType {
                return SpaceListPageType.values()[position]
            }
        }
    }

    /**
     * Navigates by destination id with plain navigate, not navigateOrCatch.
     */
    private fun showDeviceDialog() {
        findNavController().navigate(R.id.deviceRouterFragment)
    }

    companion object {
        /**
         * The when has no else branch, so adding a page type fails to compile until a title is
         * added here.
         */
        fun getTitleForTab(spaceListPageType: SpaceListPageType, context: Context): String {
            return when (spaceListPageType) {
                SpaceListPageType.ALL -> context.getString(R.string.all_word)
                SpaceListPageType.PEOPLE -> context.getString(R.string.direct_word)
                SpaceListPageType.SPACES -> context.getString(R.string.spaces_word)
                SpaceListPageType.TEAMS -> context.getString(R.string.teams)
                SpaceListPageType.HIDDEN -> context.getString(R.string.hidden_word)
                SpaceListPageType.UNREAD -> context.getString(R.string.unread)
                SpaceListPageType.PUBLIC -> context.getString(R.string.public_word)
            }
        }

        /**
         * Argument keys read and then removed in bindSpaceIfNeed.
         */
        const val CONVERSATION_ID = "conversationId"
        const val OPEN_CONVERSATION = "openConversation"
        const val BINDING_CONVERSATION_ID = "bindingConversationId"
        const val BINDING_OPEN_SPACE = "bindingOpenSpace"
        /**
         * Kept in the companion object, so it is shared by all instances and cleared after the
         * first view in the process.
         */
        private var firstTimeCreated = true

        //one week
        private const val ONE_WEEK_IN_MILLI_SECOND = 7 * 24 * 3600 * 1000L
    }

    /**
     * Navigation directions from this screen that the base filter fragment uses for its action
     * items.
     */
    override fun createSpaceAction(): NavDirections {
        return SpaceListFragmentDirections.actionSpaceListFragmentToCreateSpaceFragment()
    }

    override fun sendMessageAction(): NavDirections {
        return SpaceListFragmentDirections.actionSpaceListFragmentToContactPersonFragment()
    }
    override fun explorePublicSpacesAction(): NavDirections {
        return SpaceListFragmentDirections.actionSpaceListFragmentToExplorePublicSpacesFragment()
    }

    /**
     * Opens the add people screen in send SMS mode; the send SMS button in updateTopTabs uses this
     * too.
     */
    override fun sendSmsAction(): NavDirections {
        return SpaceListFragmentDirections.actionSpaceListFragmentToAddPeopleFragment().setIsSendSms(true)
    }

    override fun createTeam(): NavDirections {
        return SpaceListFragmentDirections.actionSpaceListFragmentToCreateTeamFragment()
    }

    /**
     * In dual pane, What's New opens as an activity-level dialog unless one is already there; in
     * single pane it is a navigation destination with the close button and first-time flags set.
     */
    private fun openWhatsNew(whatsNewDetails: WhatsNewDetail?) {
        TeamsLogger.info("SpaceList", "Navigate to Whats new")
        if (OSUtils.isDualPane(context)) {
            if (hasDialogWindowFocus(requireActivity())) {
                // A What's New dialog is already shown; re-post the details instead of opening another one
                selfDirectedAppJourneyViewModel.whatsNewDetailsLiveData
                    .removeObservers(viewLifecycleOwner)
                whatsNewDetails?.run {
                    selfDirectedAppJourneyViewModel.whatsNewDetailsLiveData.postValue(this)
                }
            } else {
                WhatsNewFragment.newInstance(
                    true, true
                )
                    .show(
                        requireActivity().supportFragmentManager,
                        "WHATS_NEW_DIALOG_FRAGMENT"
                    )
            }
        } else {
            findNavController().navigateOrCatch(
                R.id.whatsNewFragment,
                bundleOf(
                    "isShowCloseButton" to true,
                    "firstTimeUser" to true
                )
            )
        }
    }

    /**
     * Starts the survey in the view model before navigating to the NPS flow.
     */
    private fun createNPSTakeSurveyOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            npsDialogViewModel.startSurvey()
            findNavController().navigateOrCatch(
                context,
                SpaceListFragmentDirections.actionSpaceListFragmentToNavNps()
            )
        }
    }

    /**
     * Clears the pending survey and hides the card without navigating.
     */
    private fun createNPSCancelSurveyOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            npsDialogViewModel.clearSurvey()
            toggleNPSSurveyCard(false)
        }
    }

    /**
     * invalidateAll makes the data binding refresh with the new model.
     */
    private fun updateNpsSurveyModel(npsSurveyStartModel: NPSSurveyStartModel) {
        binding.npsSurveyRequestedCard.setNpsModel(npsSurveyStartModel)
        binding.invalidateAll()
    }

    /**
     * The top divider depends on the card's visibility, so it is updated each time the card is
     * toggled.
     */
    private fun toggleNPSSurveyCard(makeVisible: Boolean) {
        binding.npsSurveyGroup.visibility = if (makeVisible) View.VISIBLE else View.GONE
        updateNpsDividerTopVisibility()
    }

    private fun isNpsSurveyVisible() = binding.npsSurveyGroup.visibility == View.VISIBLE

    /**
     * The divider is shown only when the survey card is visible and the filter type header is also
     * shown.
     */
    private fun updateNpsDividerTopVisibility() {
        binding.npsDividerTop.visibility =
            if (isNpsSurveyVisible() && brickletsViewModel.shouldShowFilterTypeHeader(
                    filtersViewModel
                )
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }


    /**
     * True only when the account has SMS capability and call-only capability; used to decide
     * whether choosing the ALL tab clears the filter.
     */
    fun isSmsInCallingOnlyModeEnabled() = mobileSettingsViewModel.getHasSmsCapability() && mobileSettingsViewModel.getHasCallCapabilityOnly()
}
