/*
 * Hosts the home tab: a Compose view inside the inflated layout renders the Pmr card, active and
 * upcoming meetings, and recent messaging, calls and meetings, each fed by LiveData from
 * Koin-injected view models. Each section observes its LiveData and picks a loading, empty or
 * content branch. Row builders receive this fragment and call back into its internal methods to
 * open spaces, call details or contact cards, or to join meetings. Joins try cross-launch first
 * and otherwise go through the join meeting helper. The messaging filter is saved as a FilterType
 * ordinal in per-user settings by the popup menu handlers, and onResume and the menu read it back.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.CallStyle
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.models.HomeTabMeetingItem
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentHomeBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.callbuttons.CallActionsViewModel
import com.daltadex.teams.ui.calls.callhistory.CallHistoryDetailsViewModel
import com.daltadex.teams.ui.calls.callhistory.CallHistoryViewModel
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.ui.hometab.emptystate.EmptyView
import com.daltadex.teams.ui.hometab.emptystate.RecentsCallEmptyState
import com.daltadex.teams.ui.hometab.emptystate.RecentsCallLoadingState
import com.daltadex.teams.ui.hometab.emptystate.RecentsMeetingEmptyState
import com.daltadex.teams.ui.hometab.emptystate.RecentsMeetingLoadingState
import com.daltadex.teams.ui.hometab.headers.HeaderText
import com.daltadex.teams.ui.hometab.loadingstate.ActiveMeetingsLoadingView
import com.daltadex.teams.ui.hometab.loadingstate.FilterLoadingView
import com.daltadex.teams.ui.hometab.loadingstate.PmrCardLoadingView
import com.daltadex.teams.ui.hometab.pmr.PmrCardView
import com.daltadex.teams.ui.hometab.pmr.model.MessageMenuState
import com.daltadex.teams.ui.hometab.pmr.model.PmrCardRecord
import com.daltadex.teams.ui.hometab.recents.MessagePopupMenu
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.messages.SpaceList
import com.daltadex.teams.ui.messages.SpaceListItem
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.LongPerUserPreference
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateTo
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class HomeTabFragment : GlobalHeaderFragment() {
    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException if read outside that window, for example from a callback that
     * fires after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * callHistoryViewModel and callActionsViewModel are scoped to this fragment, while the
     * activityViewModel ones are shared with other fragments of the same activity, so state set on
     * them here, such as the bricklets filter type, persists on the shared instance.
     */
    internal val callHistoryViewModel by viewModel<CallHistoryViewModel>()
    internal val callHistoryDetailsViewModel by activityViewModel<CallHistoryDetailsViewModel>()
    private val personalMeetingRoomViewModel by activityViewModel<PersonalRoomViewModel>()
    val homeTabMeetingsViewModel by activityViewModel<HomeTabMeetingsViewModel>()
    /**
     * The Koin qualifier comes from the lazy-loading setting when this delegate is first read, so
     * the flag's value at that moment decides which binding supplies the activity-scoped bricklets
     * view model.
     */
    private val brickletsViewModel by activityViewModel<BrickletsViewModel>(
        qualifier = if (mobileSettingsViewModel.isLazyLoadBrickletsEnabled) {
            named("lazyLoading")
        } else {
            named("default")
        }
    )
    private val filtersViewModel by activityViewModel<FiltersViewModel>()
    private val callActionsViewModel by viewModel<CallActionsViewModel>()
    private val dualPaneViewModel by activityViewModel<DualPaneViewModel>()
    private val coreFramework by inject<CoreFramework>()
    private val scfWebExCrossLaunchViewModel by inject<IWebExCrossLaunchViewModel>()
    /**
     * Lazy because the helper takes the fragment; onCreateView initializes it before any button
     * can trigger a join.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val perUserSettings: PerUserSettings by inject()

    /**
     * Read by startMyPmr: when this or its link is null, the start button opens the interstitial
     * page instead of joining.
     */
    var personalRoomMeetingDetails: PersonalRoomMeetingDetails? = null
    /**
     * Set from the profile LiveData in initPmr; until then startMyPmr does nothing, and the recent
     * meetings filter compares contact ids against null.
     */
    private var userProfile: Profile? = null
    /**
     * Compose state read by GreetingsAndPmrCardView; assigning a new record recomposes the card,
     * and null keeps the loading placeholder.
     */
    internal val pmrCardRecordState = mutableStateOf<PmrCardRecord?>(null)
    /**
     * A getter, not a stored value, so every access reads the view model's current LiveData.
     */
    private val callHistoryList: LiveData<List<CallHistoryRecord>>
        get() = callHistoryViewModel.callHistoryAllRecords
    private val spaceList: LiveData<SpaceList>
        get() = brickletsViewModel.bricklets

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation must come first, because the binding getter and setUpHomeView both depend on
        // _binding.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view lifecycle, so bound LiveData stops driving the
        // layout once the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        initialize()
        joinMeetingHelper.initialize()
        val contentView = binding.root
        injectToolbar(inflater, contentView)
        // The Compose content is set after the toolbar has been injected into the inflated root.
        setUpHomeView()
        dualPaneViewModel.resetMessageFragmentArgsIfShould()

        if (isNewInstance) {
            // Make sure the dual pane controller is known for a new instance
            NavUtils.setDualPaneController(requireActivity())
        }
        // Returns the view wrapped with the toolbar, not the bare binding root.
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers in initPmr use viewLifecycleOwner, so this runs only once the view exists.
        initPmr()
    }

    override fun onResume() {
        super.onResume()

        // Restores the saved filter each time the tab resumes, so a choice made in the popup menu
        // survives leaving and returning.
        val filterType = getCurrentHomeTabSelectedFilterType()
        brickletsViewModel.apply {
            // The list type is reset to All on every resume; only the filter type is restored from
            // settings.
            this.filterListType = FilterListType.All
            this.filterType = filterType
        }
        // Paired with onPause: the meetings fetch timer is enabled only while this fragment is
        // resumed.
        homeTabMeetingsViewModel.fetchTimerEnabled = true
    }

    override fun onPause() {
        super.onPause()
        homeTabMeetingsViewModel.fetchTimerEnabled = false
    }

    private fun setUpHomeView() = binding.homeViewContent.run {
        // Disposes the composition when the view lifecycle is destroyed rather than when the
        // ComposeView detaches, which matches the binding's lifetime.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        setContent {
            WebexTeamsTheme(toolkitThemeType) {
                ContentView()
            }
        }
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        (activity as TeamsActivity).handleTabBackPresses(NavigationTabType.Home)
    }

    fun initPmr() {
        // Each profile emission replaces userProfile; a null profile only clears it and skips the
        // personal room setup.
        profileViewModel.getProfile().observe(viewLifecycleOwner, {
            userProfile = it
            userProfile?.let { userProfile ->
                personalMeetingRoomViewModel.initialize(userProfile.contactId.toUuid())
                // Removes this view lifecycle's observers from the details LiveData, so repeated
                // profile emissions do not stack handlers that would each run on every details
                // update.
                personalMeetingRoomViewModel.personalMeetingDetailsLiveData.removeObservers(viewLifecycleOwner)
                personalMeetingRoomViewModel.personalMeetingDetailsLiveData.observe(
                    viewLifecycleOwner, {
                        // Each details emission builds a new PmrResultHandler with the profile
                        // captured at registration and invokes it with the details.
                        PmrResultHandler(this@HomeTabFragment, userProfile)(it)
                    })
            }
        })
    }

    @Composable
    fun ContentView() {
        // A single scrolling column; the sections render top to bottom in the order below.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GreetingsAndPmrCardView()
            ActiveUpcomingMeetings()
            // The recents header shows even when none of the three capability flags is set.
            HeaderText(stringResource(R.string.search_list_recents_text_label))
            if (mobileSettingsViewModel.hasMessageCapability)
                RecentMessaging()
            if (mobileSettingsViewModel.hasCallCapability)
                RecentCallView()
            if (mobileSettingsViewModel.hasMeetingCapability)
                RecentMeetings()
        }
    }

    @Composable
    fun GreetingsAndPmrCardView() {
        // Reading the state value here subscribes this composable to pmrCardRecordState.
        val pmrCardRecord = pmrCardRecordState.value
        if (pmrCardRecord == null) PmrCardLoadingView()
        else {
            // Each button sends a telemetry event before it performs its action.
            PmrCardView(
                pmrCardRecord = pmrCardRecord,
                cobrandingColors = getJoinBtnColor(),
                onStartBtnClick = {
                    HomeTabTelemetry.sendTelemetry("pmr_card_start_button_clicked")
                    startMyPmr()
                },
                onScheduleBtnClick = {
                    HomeTabTelemetry.sendTelemetry("pmr_card_schedule_button_clicked")
                    scheduleMeeting()
                },
                onJoinBtnClicked = {
                    HomeTabTelemetry.sendTelemetry("pmr_card_join_button_clicked")
                    joinMeeting()
                },
                onStartCallBtnClick = {
                    HomeTabTelemetry.sendTelemetry("pmr_card_start_call_clicked")
                    startCall()
                },
                onCreateSpaceBtnClick = {
                    HomeTabTelemetry.sendTelemetry("pmr_card_create_space_button_clicked")
                    createSpace()
                },
                onCreateTeamsBtnClick = {
                    HomeTabTelemetry.sendTelemetry("pmr_card_create_space_button_clicked")
                    createTeam()
                },
                onSendDirectMessageBtnClick = {
                    HomeTabTelemetry.sendTelemetry("pmr_card_create_space_button_clicked")
                    sendDirectMessage()
                })
        }
    }

    @Composable
    private fun RecentMeetings() {
        // neverEqualPolicy makes every LiveData emission recompose, even one equal to the previous
        // list. Seeding with the current value means an already loaded list skips the loading
        // frame.
        val callHistoryListData =
            callHistoryList.observeAsState(callHistoryList.value, neverEqualPolicy())
        when {
            // null means the list has not loaded yet, so the loading placeholder shows.
            callHistoryListData.value == null -> {
                RecentsMeetingLoadingState()
            }
            // Only an empty list reaches this branch, since null was caught above.
            callHistoryListData.value.isNullOrEmpty() -> {
                RecentsMeetingEmptyState()
            }
            else -> {
                //filter out localPmr from recents Meetings
                var recentMeetingsList =
                    callHistoryListData.value?.filter { it.callbackPhoneNumberType == PhoneNumberType.Pmr && it.contactId != userProfile?.contactId }
                //keep one entry per callback number
                recentMeetingsList =
                    recentMeetingsList?.distinctBy { it.callbackNumber }
                // Example: records A and B with callback number X and C with Y, all of type Pmr
                // and from another contact, become A and C, because distinctBy keeps the first
                // record for each number.
                RecentMeetingsContentView(recentMeetingsList.orEmpty())
            }
        }
    }

    @Composable
    fun RecentMeetingsContentView(historyRecordList: List<CallHistoryRecord>) {
        // When filtering left nothing, this section draws nothing at all rather than the empty
        // state.
        if (historyRecordList.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.PrimaryText(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .semantics(mergeDescendants = false) {
                            // Heading semantics are applied by a separate builder invoked on this
                            // semantics receiver.
                            RecentMeetingsHeadingSemantics(this)
                        },
                    text = stringResource(id = R.string.recent_pmr),
                    weight = FontWeight.Light,
                    fontSize = FontSize.MEDIUM
                )
                LazyRow(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.testTag("home_recent_meeting_list")
                ) {
                    // The row items come from a builder that holds the fragment, so item clicks
                    // can call its internal methods; it is invoked on the LazyListScope.
                    RecentMeetingsLazyRowContent(historyRecordList, this@HomeTabFragment)(this)
                }
            }
        }
    }

    @Composable
    fun RecentCallView() {
        val callHistoryListData =
            callHistoryList.observeAsState()
        when {
            callHistoryListData.value == null -> {
                RecentsCallLoadingState()
            }
            callHistoryListData.value.isNullOrEmpty() -> {
                RecentsCallEmptyState()
            }
            else -> {
                // Only records with call style Call are kept; if none remain,
                // RecentCallsContentView draws an empty Column instead of RecentsCallEmptyState.
                val callList = callHistoryListData.value?.filter { it.callStyle == CallStyle.Call }
                RecentCallsContentView(callList.orEmpty())
            }
        }
    }

    @Composable
    fun RecentMessaging() {
        // Same seeding and neverEqualPolicy as RecentMeetings, applied to the bricklets LiveData.
        val spaceListData = spaceList.observeAsState(spaceList.value, neverEqualPolicy())
        when {
            spaceListData.value == null ->
                RecentMessagingLoadingState()
            spaceListData.value?.spaceListItems?.isEmpty() == true -> {
                RecentsMessagingEmptyState()
            }
            else -> {
                // If a loaded SpaceList has null spaceListItems, let skips its block and the
                // section draws nothing.
                spaceListData.value?.spaceListItems?.let {
                    // Logs the item count each time this branch composes.
                    TeamsLogger.debug("HomeTab", "Home Tab Bricklets Size ${it.size}")
                    RecentMessagingView(it)
                }
            }
        }
    }

    @Composable
    private fun RecentMessagingLoadingState() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The filter button row stays visible in the loading, empty and content states alike.
            SetMessagingButtonWithPopupMenu()
            LazyRow {
                RecentMessagingLoadingLazyRow(this)
            }
        }
    }

    @Composable
    private fun RecentsMessagingEmptyState() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SetMessagingButtonWithPopupMenu()
            EmptyView(R.string.LS_RecentsMessaging, R.drawable.ic_message_activity_192_cobalt_lime)
        }
    }

    @Composable
    fun RecentMessagingView(spaceListItems: List<SpaceListItem>) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SetMessagingButtonWithPopupMenu()
            LazyRow(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.testTag("home_recent_messaging_list")
            ) {
                RecentMessagingListLambda(spaceListItems, this@HomeTabFragment)(this)
            }
        }
    }

    @Composable
    private fun SetMessagingButtonWithPopupMenu() {
        // Runs on every composition and writes to the activity-scoped view model, so the flag
        // stays set on the shared instance after the home tab has composed.
        filtersViewModel.isHomeTab = true
        val filters = filtersViewModel.spaceFilters.observeAsState()
        when {
            // Until the filters arrive, a loading placeholder takes the place of the label and
            // menu.
            filters.value == null -> {
                FilterLoadingView()
            }
            else -> {
                filters.value?.let {
                    MessagingButtonWithPopUpMenu(it)
                }
            }
        }
    }

    @Composable
    private fun MessagingButtonWithPopUpMenu(filter: List<FilteredItem>) {
        // remember keeps the menu's state object across recompositions of this row.
        val messageMenuState = remember { MessageMenuState() }
        // Read again from per-user settings on each composition, so the menu reflects the last
        // saved choice.
        val filterType = getCurrentHomeTabSelectedFilterType()
        // The event name is the enum name with "selected" appended and no separator; for example,
        // FilterType.Unread gives Unreadselected. It is sent on every composition of this row.
        HomeTabTelemetry.sendTelemetry("${filterType.name}selected")
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexText.PrimaryText(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .semantics(mergeDescendants = false) {
                        contentDescription =
                            getString(R.string.accessibility_recents_messaging_popup)
                    },
                text = stringResource(id = R.string.messaging),
                weight = FontWeight.Light,
                fontSize = FontSize.MEDIUM
            )
            // The weighted spacer takes the remaining width, which pushes the popup menu to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The four click lambdas are passed by position in the order all, notifications,
            // unread, favorites, so this order must match MessagePopupMenu's parameters or clicks
            // reach the wrong handler.
            MessagePopupMenu(
                filterType,
                messageMenuState,
                filter, { onAllBtnClick() },
                { onNotificationBtnClick() },
                { onUnReadBtnClick() },
                { onFavoritesBtnClick() }
            )
        }
    }

    private fun getCurrentHomeTabSelectedFilterType(): FilterType {
        // The stored Long is the ordinal written by the button handlers below, used as an index
        // into values(); for example, a stored 0 gives the first declared FilterType. Reordering
        // FilterType changes what saved values mean, and a value outside the enum's range throws.
        return FilterType.values()[perUserSettings.getLongPref(
            LongPerUserPreference.CURRENT_HOME_TAB_FILTER_TYPE
        ).toInt()]
    }

    private fun onFavoritesBtnClick() {
        // Updates the shared bricklets filter at once and saves the ordinal, so onResume and the
        // menu restore it later.
        brickletsViewModel.filterType = FilterType.Favorites
        perUserSettings.setLongPref(
            LongPerUserPreference.CURRENT_HOME_TAB_FILTER_TYPE,
            FilterType.Favorites.ordinal.toLong()
        )
    }

    private fun onUnReadBtnClick() {
        // Same pattern as onFavoritesBtnClick, with Unread.
        brickletsViewModel.filterType = FilterType.Unread
        perUserSettings.setLongPref(
            LongPerUserPreference.CURRENT_HOME_TAB_FILTER_TYPE,
            FilterType.Unread.ordinal.toLong()
        )
    }

    private fun onNotificationBtnClick() {
        // Same pattern, with Notifications.
        brickletsViewModel.filterType = FilterType.Notifications
        perUserSettings.setLongPref(
            LongPerUserPreference.CURRENT_HOME_TAB_FILTER_TYPE,
            FilterType.Notifications.ordinal.toLong()
        )
    }

    private fun onAllBtnClick() {
        // Same pattern, with All.
        brickletsViewModel.filterType = FilterType.All
        perUserSettings.setLongPref(
            LongPerUserPreference.CURRENT_HOME_TAB_FILTER_TYPE,
            FilterType.All.ordinal.toLong()
        )
    }

    @Composable
    fun ActiveUpcomingMeetings() {
        // Called on every composition of this function, so each recomposition asks the view model
        // for meeting info again.
        homeTabMeetingsViewModel.getHomeTabMeetingsInfo()
        val result = homeTabMeetingsViewModel.homeTabMeetings.observeAsState()
        // null covers both "no result yet" and a result whose meetingItems is null; both show the
        // loading view.
        val activeMeetings = result.value?.meetingItems

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderText(stringResource(R.string.LS_Meetings))
            when {
                activeMeetings == null -> ActiveMeetingsLoadingView()
                activeMeetings.isEmpty() -> EmptyView(
                    R.string.LS_NoMeetings,
                    R.drawable.ic_ants_content_192_cobalt_lime
                )
                else -> {
                    LazyRow(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.testTag("${stringResource(R.string.LS_Meetings)}_list")
                    ) {
                        ActiveUpcomingMeetingsContent(activeMeetings, this@HomeTabFragment)(this)
                    }
                }
            }
        }
    }

    @Composable
    fun RecentCallsContentView(historyRecordList: List<CallHistoryRecord>) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (historyRecordList.isNotEmpty()) {
                WebexText.PrimaryText(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .semantics(mergeDescendants = false) {
                            // Heading semantics come from a helper called inside this semantics
                            // block.
                            RecentCallsHeadingSemantics()
                        },
                    text = stringResource(id = R.string.calls),
                    weight = FontWeight.Light,
                    fontSize = FontSize.MEDIUM
                )
                LazyRow(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.testTag("home_recent_calls_list")
                ) {
                    RecentCallsLazyRowContent(historyRecordList, this@HomeTabFragment)(this)
                }
            }
        }
    }

    internal fun openSpace(spaceId: UUID, isMessagePeek: Boolean = false) {
        // Invalid ids return before telemetry, so no click event is sent for them.
        if (isInvalidUuid(spaceId)) return
        HomeTabTelemetry.sendTelemetry("message_card_clicked")
        // isMessagePeek defaults to false, which opens the space normally.
        openMessageFragment(spaceId, isMessagePeek = isMessagePeek)
    }

    internal fun openCallHistoryDetails(callHistoryRecord: CallHistoryRecord) {
        // Records without a valid contact UUID open nothing.
        if (isValidUuid(callHistoryRecord.contactId)) {
            // The whole record is passed under the key callHistoryRecord to the detail
            // destination.
            displayMasterDetailLayout(
                R.id.nav_call_history_detail,
                bundleOf("callHistoryRecord" to callHistoryRecord)
            )
        }
    }

    internal fun handleCallWithPermissions(isAudio: Boolean, record: CallHistoryRecord) {
        // A non-empty contactId sets up call actions for that contact; otherwise the call targets
        // the record's conversation, whose id is converted to a UUID.
        record.contactId.let { contactId ->
            if (contactId.isNotEmpty()) {
                callActionsViewModel.initialize(
                    requireContext(),
                    record.contactId,
                    RenderedEntity(),
                    "join_from_meeting_input_box"
                )
            } else {
                callActionsViewModel.initialize(
                    requireContext(),
                    "", RenderedEntity().apply {
                        id = record.conversationId.toUuid()
                        type = RenderedEntityType.Conversation
                    },
                    "join_from_meeting_input_box"
                )
            }
        }
        // Initialization happens before the permission check, so both the immediate path and the
        // deferred path act on the same prepared call.
        val permissionRequest = if (isAudio) PermissionRequest.AUDIO_CALL else PermissionRequest.VIDEO_CALL
        // With permissions missing, this requests them, records whether the pending call is audio
        // or video, and returns; the result arrives in handlePermissionResult.
        if (!permissionsHelperV2.hasAllPermissions(permissionRequest)) {
            permissionHandler?.requestUserPermissions(
                permissionRequest,
                callback = { requestCode, _ ->
                    handlePermissionResult(requestCode)
                }
            )
            callActionsViewModel.setPendingCallAction(isAudio)
            return
        }
        // With all permissions granted, the call starts right away.
        callActionsViewModel.processSingleClickCall(requireActivity(), isAudio)
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        TeamsLogger.info("NativeMessage", "Single click enabled, handle permission result")
        // Passes the result to the call actions view model, which holds the pending action
        // recorded before the request.
        callActionsViewModel.onRequestPermissionsResult(requireActivity(), requestCode)
    }

    internal fun onAvatarClick(contactId: String) {
        // Invalid ids and the user's own contact id are ignored.
        if (isValidUuid(contactId) && contactId != avatarViewModel.selfContactId.toString()) {
            // In dual pane the contact card shows as a dialog; otherwise the app navigates to the
            // contact card destination.
            if (OSUtils.isDualPane(requireContext())) {
                ContactCardFragment.newInstance(
                    contactId,
                    true
                ).show(requireActivity().supportFragmentManager, "CONTACT_CARD_DIALOG_FRAGMENT")
            } else {
                val action = MainNavDirections.actionGlobalContactCardFragment(contactId)
                navigateTo(action)
            }
        }
    }

    private fun startMyPmr() {
        // Does nothing until initPmr has stored a profile.
        userProfile?.apply {
            val isCrossLaunch = isCrossLaunch(contactId)
            if (isCrossLaunch) {
                crossLaunchPmr(contactId)
            } else {
                // Joins through the helper when the personal room link is known; when the details
                // or the link is null, it opens the interstitial page instead.
                personalRoomMeetingDetails?.webExMeetingLink?.let {
                    joinMeetingHelper.handleJoinMeeting(
                        it,
                        "join_from_meeting_input_box"
                    )
                } ?: goToPmrInterstitialPage()
            }
        }
    }

    internal fun startPMR(callHistoryRecord: CallHistoryRecord) {
        // Cross-launch is decided by the record's contact; otherwise the record's secondary
        // display string goes to the helper as the meeting to join.
        val isCrossLaunch = isCrossLaunch(callHistoryRecord.contactId)
        if (isCrossLaunch)
            crossLaunchPmr(callHistoryRecord.contactId)
        else
            joinMeetingHelper.handleJoinMeeting(
                callHistoryRecord.secondaryDetailDisplayString,
                "join_from_meeting_input_box"
            )
    }

    /**
     * This no-argument overload backs the card's join button; the overload below joins a specific
     * call.
     */
    private fun joinMeeting() {
        val bundle = bundleOf("SEARCH_AND_JOIN_ACTION" to true)
        navigateTo(R.id.searchListFragment, bundle)
    }

    internal fun joinMeeting(callId: String, eventId: String) {
        // Cross-launch needs the global check on the user's own contact id and support for this
        // call id; otherwise the helper receives callId as both of its first two arguments, plus
        // the event id.
        val isCrossLaunch = isCrossLaunch(avatarViewModel.selfContactId.toString())
        if (isCrossLaunch && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallId(callId)) {
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithCallId(callId, WebexMeetingEntryPoint.HomeTab)
        } else {
            joinMeetingHelper.moveOrHandleJoinMeeting(
                callId, callId,
                "join_from_meeting_input_box", eventId
            )
        }
    }

    internal fun openMeetingDetails(activeMeeting: HomeTabMeetingItem) {
        // Both branches pass the same four ids; only the destination differs, and only the
        // new-screen path sends telemetry.
        if (mobileSettingsViewModel.isNewMdpScreenEnabled) {
            MeetingsTelemetry.sendMDPOpenedEvent(MeetingsTelemetry.MDPEntryPointType.HOME_TAB)
            val bundle = bundleOf(
                "conversationId" to activeMeeting.conversationId,
                "meetingId" to activeMeeting.meetingId,
                "eventId" to activeMeeting.eventId,
                "callId" to activeMeeting.callId
            )
            displayMasterDetailLayout(R.id.meetingInformationFragment, bundle)
        } else {
            val bundle = bundleOf(
                "conversationId" to activeMeeting.conversationId,
                "meetingId" to activeMeeting.meetingId,
                "eventId" to activeMeeting.eventId,
                "callId" to activeMeeting.callId
            )
            displayMasterDetailLayout(R.id.meetingDetailsFragment, bundle)
        }
    }

    internal fun joinMeetingEarly(meetingId: String?, eventId: String?) {
        val isCrossLaunch = isCrossLaunch(avatarViewModel.selfContactId.toString())
        // meetingId and eventId reach the cross-launch calls as given, possibly null, while the
        // helper path replaces null with empty strings.
        if (isCrossLaunch &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForMeetingId(meetingId, eventId)
        ) {
            scfWebExCrossLaunchViewModel.joinWebexMeetingWithMeetingId(meetingId, eventId, WebexMeetingEntryPoint.HomeTab)
        } else {
            joinMeetingHelper.handleJoinMeeting(
                meetingId.orEmpty(),
                "join_from_meeting_input_box",
                eventId.orEmpty()
            )
        }
    }

    private fun scheduleMeeting() {
        // Opens the scheduler in the master-detail layout with no arguments.
        displayMasterDetailLayout(R.id.nav_meeting_scheduler, null)
    }

    private fun createSpace() {
        // This and the two methods below each build a generated navigation action from this
        // fragment and navigate to it.
        val action = HomeTabFragmentDirections.actionHomeTabFragmentToCreateSpaceFragment()
        navigateTo(action)
    }

    private fun sendDirectMessage() {
        val action = HomeTabFragmentDirections.actionHomeTabFragmentToContactPersonFragment()
        navigateTo(action)
    }

    private fun createTeam() {
        val action = HomeTabFragmentDirections.actionHomeTabFragmentToCreateTeamFragment()
        navigateTo(action)
    }

    private fun startCall() {
        navigateTo(R.id.dialoutFullScreenFragment)
    }

    /**
     * The show-more state lives in the fragment-scoped call history view model.
     */
    internal fun isShowMore(): Boolean {
        return callHistoryViewModel.isShowMore
    }

    internal fun showMoreCallHistory() {
        callHistoryViewModel.showMoreCallHistory()
    }

    private fun isCrossLaunch(contactId: String): Boolean {
        // Short-circuits: per-contact support is checked only when cross-launch is enabled
        // globally.
        return coreFramework.isWebExCrossLaunchEnabled() &&
                scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(contactId)
    }

    private fun crossLaunchPmr(contactId: String) {
        TeamsLogger.info(
            "Calling",
            "Joining Webex Meeting via cross launch supported for contact ID = $contactId"
        )
        // Logs the contact id, then hands off with the home tab as entry point.
        scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
            contactId,
            WebexMeetingEntryPoint.HomeTab
        )
    }

    private fun goToPmrInterstitialPage() {
        // Passes an empty first argument and the view model's start-meeting value, and marks the
        // call origin as HomeTab.
        val action = HomeTabFragmentDirections.actionGlobalMeetingInterstitialFragment(
            Strings.empty(),
            personalMeetingRoomViewModel.getStartMeeting()
        )
            .setCallOrigin("HomeTab")
        navigateTo(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //dispose binding object, avoid memory leak
        _binding?.unbind()
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }

    @Composable
    internal fun getJoinBtnColor(): ButtonJoinColors {
        // A new helper is built on each composition, taking CobrandingViewModel from the
        // fragment's Koin scope.
        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel
        )
        // The theme's join button colors are passed to the helper, and its result becomes the
        // colors the card receives.
        return cobrandingColorsHelper.getJoinButtonColors(WebexTeamsTheme.colors.buttonJoinColors)
    }
}
