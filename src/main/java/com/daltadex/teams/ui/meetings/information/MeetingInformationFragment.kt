/*
 * Shows one calendar meeting in Compose, inside a fragment that reads its ids lazily from the
 * arguments bundle. onCreate initializes the details and scheduler view models with those ids.
 * Then onCreateView sets the Compose content, where ContentView observes the details LiveData and
 * lays out a status-bar strip, a host or attendee toolbar and a three-page pager. User actions
 * (share, edit, delete, RSVP, join, open rooms or invitees) turn into view-model calls or
 * navigation, and several of them end with closePane plus handleBackNavigation. Rooms picked on
 * the add-room screen come back as a fragment result under "addRoomFragmentKey" and are forwarded
 * to the meeting through the scheduler view model.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.information

import com.daltadex.scf.commonhead.models.Avatar
import androidx.lifecycle.LiveData
import org.koin.core.annotation.KoinInternalApi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsListItem
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsPeopleItem
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentMeetingInformationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.meetings.details.MeetingDetailsItemViewModel
import com.daltadex.teams.ui.meetings.information.headers.MeetingInfoAttendeeToolbar
import com.daltadex.teams.ui.meetings.information.headers.MeetingInfoHostToolbar
import com.daltadex.teams.ui.meetings.information.headers.MeetingInfoTabBar
import com.daltadex.teams.ui.meetings.information.views.AddRoomsView
import com.daltadex.teams.ui.meetings.information.views.BasicInfoView
import com.daltadex.teams.ui.meetings.information.views.DescriptionInfoView
import com.daltadex.teams.ui.meetings.information.views.InviteeView
import com.daltadex.teams.ui.meetings.information.views.JoinInfoScreen
import com.daltadex.teams.ui.meetings.information.views.MeetingDeleteSeriesDialogView
import com.daltadex.teams.ui.meetings.information.views.MeetingJoinBtn
import com.daltadex.teams.ui.meetings.scheduling.AddRoomFragmentArgs
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import com.daltadex.teams.ui.meetings.scheduling.MeetingSchedulerData
import com.daltadex.teams.ui.meetings.views.BottomSheetForRSVPMeetingSeries
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.safeNavigate
import com.daltadex.teams.util.startActivitySafely
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.UUID

// List item that only adds 24dp of empty space.
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(24.dp))
}

/**
 * Also acts as a FragmentResultListener, so that onViewCreated can register it to receive room
 * selections from the add-room screen.
 */
class MeetingInformationFragment : BaseFragment(), FragmentResultListener {
    companion object {
        /**
         * Argument keys read by the lazy id properties below; the same keys are reused in the
         * bundles sent to the rooms list and scheduler destinations.
         */
        private const val EVENT_ID = "eventId"
        private const val MEETING_ID = "meetingId"
        private const val CALL_ID = "callId"
        private const val CONVERSATION_ID = "conversationId"
        private const val CONVERSATION_NAME = "conversationName"
        /**
         * Must equal the number of MeetingInfoTabs entries: the pager renders pages 0 to 2 by
         * matching each index against an entry's ordinal.
         */
        private const val PAGE_COUNT = 3
        private const val INITIAL_OFFSCREEN_LIMIT = 1
    }

    /**
     * Declaration order sets the pager order, so the ordinals are OVERVIEW 0, JOIN_INFORMATION 1
     * and DESCRIPTION 2.
     */
    enum class MeetingInfoTabs {
        OVERVIEW,
        JOIN_INFORMATION,
        DESCRIPTION;

        companion object {
            /**
             * Indexes straight into values(), e.g. getType(1) returns JOIN_INFORMATION; a position
             * outside 0..2 throws ArrayIndexOutOfBoundsException.
             */
            fun getType(position: Int) = values()[position]
        }
    }

    /**
     * Assigned in onCreateView; onDestroyView checks isInitialized before unbinding, in case the
     * view was never created.
     */
    private lateinit var binding: FragmentMeetingInformationBinding

    /**
     * Fragment-scoped through Koin's viewModel(); onCreate initializes it with meetingId and
     * eventId before any composition reads its LiveData.
     */
    internal val meetingDetailsViewModel: MeetingDetailsViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    /**
     * Built on first use with this fragment as host; onCreateView calls initialize() on it each
     * time a view is created.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this)
    }
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Shared with the hosting activity, which supplies the isFold flag that switches the dual-pane
     * styling.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val meetingSchedulerViewModel: MeetingScheduleViewModel by viewModel()
    /**
     * Created enabled, so it takes every back press while registered. It is added against the view
     * lifecycle in onViewCreated and removed again in onDestroyView.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            handleBackNavigation()
        }
    }

    /**
     * Read from the arguments on first access, so requireArguments throws if no arguments were
     * set; a missing value falls back to an empty string.
     */
    private val eventId: String by lazy {
        requireArguments().getString(EVENT_ID, "")
    }

    private val meetingId: UUID by lazy {
        // Parsed once with toUuid on first access; onCreate is the first reader, so arguments must
        // already be present there.
        requireArguments().getString(MEETING_ID).toUuid()
    }

    private val callId: UUID by lazy {
        requireArguments().getString(CALL_ID).toUuid()
    }

    private val conversationId: UUID by lazy {
        requireArguments().getString(CONVERSATION_ID).toUuid()
    }

    private val conversationName: String by lazy {
        requireArguments().getString(CONVERSATION_NAME, "")
    }

    /**
     * A getter, not a stored copy: each read returns the scheduler view model's current data.
     */
    private val meetingSchedulerData: MeetingSchedulerData
        get() = meetingSchedulerViewModel.meetingScheduleData

    private val selectedRooms
        get() = meetingSchedulerViewModel.selectedRooms

    @Suppress("ComplexMethod", "LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, and the binding's lifecycle owner is the
        // view lifecycle, so bound data stops with the view.
        binding = FragmentMeetingInformationBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }.also {
            joinMeetingHelper.initialize()

            it.meetingInformationFragmentComposeView.apply {
                // Disposes the composition when the view lifecycle is destroyed, tying Compose
                // state to the fragment view instead of window attachment.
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
        return binding.root
    }

    @Suppress("ComplexMethod", "LongMethod")
    @Composable
    fun ContentView() {
        // The empty MeetingDetails default lets the first composition render before the LiveData
        // emits.
        val currentDetails by meetingDetailsViewModel.meetingDetailsLiveData.observeAsState(MeetingDetails())

        // Saved across configuration changes and seeded only on the first composition; later
        // details updates do not reset it, and if the LiveData has not emitted yet the seed is the
        // default object's status.
        val optedRSVPStatus = rememberSaveable {
            mutableStateOf(currentDetails.meetingRSVPStatus)
        }

        // The series RSVP sheet starts hidden; show() suspends, so opening it needs the remembered
        // coroutine scope.
        val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        val coroutineScope = rememberCoroutineScope()
        val meetingSeriesRSVPPressed: () -> Unit = {
            coroutineScope.launch { bottomSheetState.show() }
        }

        // Either an expanded screen or a fold counts as dual pane. For example, a tablet uses the
        // secondary grouped background, and a phone with no fold uses the primary one.
        val isTablet = OSUtils.isExpandedScreen(requireActivity())
        val isFoldable by applicationViewModel.isFold.observeAsState(false)
        val tabletFullColorScreenEnable = isTablet || isFoldable
        val backgroundColor = webexColors.themeGroupedBackgroundColors.let {
            if (tabletFullColorScreenEnable) {
                it.themeGroupedBackgroundSecondaryNormal
            } else {
                it.themeGroupedBackgroundPrimaryNormal
            }
        }
        // Wraps the whole screen in the RSVP bottom sheet; the sheet reports the chosen status and
        // series flag to handleRSVPStatus and writes the choice into optedRSVPStatus.
        BottomSheetForRSVPMeetingSeries(bottomSheetState, optedRSVPStatus, ::handleRSVPStatus) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
            ) {
                // Not itself scrolled: each page scrolls its own content (the overview a lazy list),
                // which a scroll here would measure with an unbounded height.
                ConstraintLayout(
                    Modifier
                        .fillMaxSize()
                ) {
                    // Two stacked references: the status-bar strip on top, and the
                    // toolbar-plus-pager column below it.
                    val (meetingInfoToolbar, meetingInfoTabs) = createRefs()

                    // Its height equals the status bar inset, so the toolbar below starts clear of
                    // the status bar, and its color matches the screen background.
                    Box(modifier = Modifier
                        .constrainAs(meetingInfoToolbar) {
                            bottom.linkTo(meetingInfoTabs.top)
                            top.linkTo(parent.top)
                            linkTo(start = parent.start, end = parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.wrapContent
                        }
                        .background(
                            color = if (tabletFullColorScreenEnable) {
                                backgroundColor
                            } else {
                                webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
                            }
                        )
                        .windowInsetsTopHeight(WindowInsets.statusBars)
                    )

                    // Spans from the strip's bottom to the parent's bottom. fillToConstraints
                    // gives the pager a bounded height, so each page can fill it and scroll on its
                    // own.
                    Column(modifier = Modifier
                        .constrainAs(meetingInfoTabs) {
                            top.linkTo(meetingInfoToolbar.bottom)
                            bottom.linkTo(parent.bottom)
                            linkTo(start = parent.start, end = parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                    ) {
                        // The toolbar and pager get the same details snapshot, so they recompose
                        // together whenever the LiveData emits.
                        MeetingInfoToolbar(isDualPane = tabletFullColorScreenEnable, details = currentDetails)
                        MeetingInfoTabs(details = currentDetails)
                    }
                }
            }
        }
    }

    @Composable
    private fun DeleteMeetingOptions(details: MeetingDetails) {
        // A recurring meeting gets the dialog that offers a choice between this occurrence and the
        // series; any other meeting gets the plain confirmation.
        if (details.isRecurring) {
            DeleteMeetingSeriesDialog()
        } else {
            DeleteMeetingDialog()
        }
    }

    @Composable
    internal fun MeetingInfoToolbar(isDualPane: Boolean = false, details: MeetingDetails) {
        // Only ever switched to true: once any details report canDelete or canEdit, the host
        // toolbar stays for this composition even if later details clear both flags. Until such
        // details arrive, the attendee toolbar shows.
        val isHost = remember { mutableStateOf(false) }
        if (details.canDelete || details.canEdit) {
            isHost.value = true
        }
        if (isHost.value) {
            // Callbacks in order: back, share, edit, and ask for delete confirmation.
            MeetingInfoHostToolbar(
                isDualPane,
                details,
                {
                    (activity as? TeamsActivity)?.closePane()
                    handleBackNavigation()
                },
                {
                    shareMeeting(details)
                },
                {
                    editScheduledMeeting(meetingId)
                },
                {
                    // Only raises the confirmation flag; the dialogs composed just below read it
                    // and perform the actual delete.
                    meetingDetailsViewModel.onShowDeleteMeetingConfirmation(true)
                }
            )

            // Composed along with the host toolbar so that each dialog can appear when its flag or
            // alert is set; attendees never compose them.
            DeleteMeetingOptions(details)
            EditMeetingErrorDialogView()
        } else {
            MeetingInfoAttendeeToolbar(
                isDualPane,
                {
                    (activity as? TeamsActivity)?.closePane()
                    handleBackNavigation()
                },
                {
                    shareMeeting(details)
                }
            )
        }
    }

    @Composable
    internal fun MeetingInfoTabs(details: MeetingDetails) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts on the overview tab, with a fixed page count of three.
            val pagerState = rememberPagerState(initialPage = MeetingInfoTabs.OVERVIEW.ordinal, pageCount = { PAGE_COUNT })

            // The tab bar and the pager share one state, so tapping a tab and swiping stay in
            // step.
            MeetingInfoTabBar(pagerState)

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) { page ->
                when (page) {
                    MeetingInfoTabs.OVERVIEW.ordinal -> CreateOverviewScreen(details = details)
                    MeetingInfoTabs.JOIN_INFORMATION.ordinal -> CreateJoinInformationScreen(details = details)
                    MeetingInfoTabs.DESCRIPTION.ordinal -> CreateDescriptionScreen(details = details)
                }
            }
        }
    }

    @Composable
    private fun CreateJoinInformationScreen(details: MeetingDetails) {
        // Recomputed from the details passed in on every composition of this page.
        val oneTapDialInJoinInfo = meetingDetailsViewModel.getOneTapDialInJoinInfo(details)
        // Gets whether any join info exists, whether one-tap join is enabled, the one-tap dial-in
        // data, the details and the nav controller; the trailing lambda handles a tap on the
        // meeting link.
        JoinInfoScreen(
            meetingDetailsViewModel.anyJoinInfoExists(details),
            mobileSettingsViewModel.isMeetingOneTapJoinEnabled(),
            oneTapDialInJoinInfo,
            details,
            findNavController()
        ) {
            // Telemetry goes first, then the link is routed to the join handler or the browser.
            MeetingsTelemetry.sendJoinMeetingLinkClickedOnMDP()
            onLocationOrUrlClicked(details.meetingLink)
        }

        Spacer(Modifier.padding(24.dp))
    }

    @Composable
    private fun CreateDescriptionScreen(details: MeetingDetails) {
        // Resolves the cobranding and settings view models from the fragment's Koin scope and
        // builds a new color helper on each composition; the local mobileSettingsViewModel shadows
        // the injected field.
        val context = requireContext()
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        val cobrandingColorsHelper = CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)
        DescriptionInfoView(
            details,
            cobrandingColorsHelper.textAccentColor,
            {
                MeetingsTelemetry.sendMeetingDescriptionLinkClickedOnMDP()
                // The agenda text goes through the same join-or-browser routing as the location
                // and the join link.
                onLocationOrUrlClicked(details.htmlAgenda)
            }
        )

        Spacer(Modifier.padding(24.dp))
    }

    @Composable
    private fun CreateOverviewScreen(details: MeetingDetails) {
        // Row order: basic info, an optional rooms section, the invitee count header, one row per
        // list item, and a bottom spacer.
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            item {
                CreateMeetingBasicInfo(details)
            }

            // The rooms section exists only while the room-forward setting is on;
            // CreateRoomInfoSection checks the same flag again for booking.
            if (mobileSettingsViewModel.isAndroidRoomForwardEnabled()) {
                item {
                    CreateRoomInfoSection(details)
                }
            }

            item {
                // The count is the size of the whole transformed list, while the rows below render
                // only its people items.
                CreateInviteesCountHeader(meetingDetailsViewModel.transformMeetingDetails(details).size)
            }

            val detailsList = meetingDetailsViewModel.transformMeetingDetails(details)
            items(detailsList) { listItem ->
                CreateMeetingInviteesList(listItem)
            }

            item {
                Spacer(Modifier.padding(24.dp))
            }
        }
    }

    @Composable
    internal fun CreateRoomInfoSection(details: MeetingDetails) {
        // Derived from the current details on each composition, so the section follows the details
        // LiveData.
        val roomsList = meetingDetailsViewModel.getMeetingRooms(details)
        // Booking needs both the room-forward setting and the meeting's own showBookRoom flag.
        val canBookRoom =
            mobileSettingsViewModel.isAndroidRoomForwardEnabled() && details.showBookRoom
        // Defaults to false; updateSelectedRoom raises it after forwarding rooms, and
        // onDestroyView clears it.
        val showMeetingRoomForwardedStatus =
            meetingDetailsViewModel.showMeetingRoomStatusBanner.observeAsState(false)

        WebexDivider.secondaryDivider()

        // Arguments: can book, has rooms, banner visible, the rooms, and the add-room action; the
        // trailing lambda handles a tap on the rooms.
        AddRoomsView(
            canBookRoom,
            roomsList.isNotEmpty(),
            showMeetingRoomForwardedStatus.value,
            roomsList,
            {
                // The add-room screen receives this fragment's ids, and its selection comes back
                // through onFragmentResult.
                startAddRoomFragment(conversationId, meetingId, eventId)
            }
        ) {
            // A single room opens its card directly, several rooms open the list
            if (roomsList.size == 1) {
                startRoomDetailsFragment(roomsList.first())
            } else {
                // An empty list also lands here, because only a size of exactly one opens the
                // card.
                startRoomsListFragment(details)
            }
        }
    }

    @Composable
    internal fun CreateMeetingBasicInfo(details: MeetingDetails) {
        // Shows the details with the conversation name from the arguments, a collab-space button
        // whose visibility the view model decides, and handlers for a location tap and a
        // collab-space tap.
        BasicInfoView(
            details,
            conversationName,
            meetingDetailsViewModel.isCollabSpaceButtonVisible(details),
            {
                MeetingsTelemetry.sendMeetingLocationClickedOnMDP()
                onLocationOrUrlClicked(details.location)
            },
            { onCollabSpaceTextClicked() }
        )

        // Collected with an empty-string initial value, so the join button renders before the
        // first timer emission. fetchTimerEnabled is set true in onResume and false in onPause.
        val joinAvailableIn = meetingDetailsViewModel.fetchCallTimer(callId.toString())
            .collectAsState(initial = Strings.empty())

        // The view model decides the button's visibility; a tap logs telemetry, then tries to join
        // or start the call.
        MeetingJoinBtn(
            details, joinAvailableIn.value,
            meetingDetailsViewModel.isJoinButtonVisible(details)
        ) {
            MeetingsTelemetry.sendJoinMeetingClickedOnMDP()
            onJoinButtonClicked()
        }
    }

    @Composable
    internal fun CreateInviteesCountHeader(inviteesCount: Int) {
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // For example, 1 selects the singular form, and 5 selects the plural form with 5 in the
        // text.
        val headerTitle = resources.getQuantityString(
            R.plurals.invitees_count_header, inviteesCount, inviteesCount
        )

        WebexText.SecondaryText(
            headerTitle,
            Modifier.padding(start = 16.dp, bottom = 12.dp),
            FontSize.MEDIUM
        )
    }

    @Composable
    internal fun CreateMeetingInviteesList(item: MeetingDetailsListItem) {
        // Any other MeetingDetailsListItem subtype renders nothing in its row.
        if (item is MeetingDetailsPeopleItem) {
            CreateEachMeetingInvitee(item)
        }
    }

    @Composable
    private fun CreateEachMeetingInvitee(item: MeetingDetailsPeopleItem) {
        val meetingParticipant: MeetingDetailsContact = (item).meetingDetailsParticipant
        // Requests the contact's avatar at small size by contact id.
        val inviteeAvatar =
            avatarViewModel.getContactAvatarByUuid(meetingParticipant.contactId, ImageSize.Small)
        // Null when the fragment has no context, and InviteeView then gets a null calendar
        // response. The avatar result is cast unchecked to LiveData<Avatar?> for the item view
        // model.
        val inviteeModel = context?.let {
            @Suppress("UNCHECKED_CAST")
            MeetingDetailsItemViewModel(
                it, inviteeAvatar as LiveData<Avatar?>, meetingParticipant, meetingDetailsViewModel.isOrganiser(item)
            )
        }

        // The response shown is the item view model's calendar response for this item, and the
        // participant itself drives the row.
        InviteeView(
            inviteeModel?.calendarResponse(item), item.meetingDetailsParticipant,
            avatarViewModel,
            {
                onInviteeClicked(meetingParticipant)
            })
    }

    @Composable
    private fun EditMeetingErrorDialogView() {
        // The alert is a pair, with the title first and the message second.
        val errorAlert by meetingSchedulerViewModel.errorAlert.observeAsState()
        // Starts true, is saved across configuration changes, and turns false when the dialog is
        // dismissed; nothing shown sets it back, so later alerts stay hidden while this state
        // lives.
        val showErrorDialog = rememberSaveable { mutableStateOf(true) }
        val pair = errorAlert
        if (pair != null && showErrorDialog.value) {
            MeetingsTelemetry.sendMeetingEditedErrorDialogEvent()
            // Arguments: visible flag, dismiss handler that hides the dialog, title, message, no
            // extra content, and an OK label.
            WebexAlertDialog.showOkOnlyInfoAlert(
                showErrorDialog.value,
                { showErrorDialog.value = false },
                pair.first,
                pair.second,
                null,
                getString(R.string.LS_Ok)
            )
        }
    }

    @Composable
    private fun DeleteMeetingDialog() {
        // Shown while the view model's delete-confirmation flag, raised by the toolbar's delete
        // action, is true.
        if (meetingDetailsViewModel.showDeleteMeetingDialog.value) {
            val titleText = getString(R.string.LS_DeleteMeetingTitle)
            val subTitleText = getString(R.string.LS_DeleteMeetingText)
            val postiveButtonText = getString(R.string.delete)
            val negativeButtonText = getString(R.string.cancel)
            // Dismissing and cancelling only clear the flag. Confirming clears it, deletes the
            // meeting, then closes the pane and goes back.
            WebexAlertDialog.showWebexAlertDialog(
                false, titleText, subTitleText, null, postiveButtonText, negativeButtonText,
                {
                    onDeleteDialogDismissed()
                },
                {
                    meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
                    meetingDetailsViewModel.deleteMeeting()
                    (activity as? TeamsActivity)?.closePane()
                    handleBackNavigation()
                },
                {
                    onDeleteDialogDismissed()
                }
            )
        }
    }

    @Composable
    private fun DeleteMeetingSeriesDialog() {
        // Option order: this occurrence first, the whole series second. The last two callbacks
        // pass false and true to onDeleteOptionConfirmed.
        val items = listOf(
            requireContext().getString(R.string.meeting_delete_this_meeting_only),
            requireContext().getString(R.string.meeting_delete_this_series)
        )
        if (meetingDetailsViewModel.showDeleteMeetingDialog.value) {
            val titleText = getString(R.string.LS_RecurrenceDeleteOccurrenceMeetingTitle)
            val subTitleText = getString(R.string.LS_RecurrenceDeleteConfrimMessage)
            val postiveButtonText = getString(R.string.delete)
            val negativeButtonText = getString(R.string.cancel)

            MeetingDeleteSeriesDialogView(
                false, titleText, subTitleText, items, postiveButtonText, negativeButtonText,
                false,
                { onDeleteDialogDismissed() },
                {
                    onDeleteSeriesPositiveButtonClicked()
                },
                { onDeleteDialogDismissed() },
                { meetingDetailsViewModel.onDeleteOptionConfirmed(false) },
                { meetingDetailsViewModel.onDeleteOptionConfirmed(true) }
            )
        }
    }

    private fun onDeleteSeriesPositiveButtonClicked() {
        meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
        // Compared with == true, so a null value (no option recorded) counts as false and deletes
        // only this occurrence.
        val deleteThisSeries = meetingDetailsViewModel.deleteMeetingSeriesLiveData.value == true

        // if `deleteThisSeries` is true then the whole series will be deleted, or else a
        // single meeting will be deleted.
        if (deleteThisSeries) {
            meetingDetailsViewModel.deleteMeeting(operateOnSeries = true)
        } else {
            // Called without the series flag, so the call takes deleteMeeting's default for
            // operateOnSeries, the same call the non-recurring dialog makes.
            meetingDetailsViewModel.deleteMeeting()
        }

        (activity as? TeamsActivity)?.closePane()
        // After either delete, the screen closes the pane and goes back, as the single-meeting
        // dialog does.
        handleBackNavigation()
    }

    /**
     * Cancel or dismiss only clears the confirmation flag; nothing is deleted.
     */
    private fun onDeleteDialogDismissed() {
        meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
    }

    /**
     * Sends the status for this occurrence, or for the series when operateOnSeries is true.
     * Decline also leaves the screen; any other status keeps it open.
     */
    internal fun handleRSVPStatus(status: MeetingRSVPStatus, operateOnSeries: Boolean) {
        meetingDetailsViewModel.setRSVPStatus(status, operateOnSeries)
        if (status == MeetingRSVPStatus.Decline) {
            (activity as? TeamsActivity)?.closePane()
            handleBackNavigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading meetingId, eventId and conversationId here parses them from the arguments. Both
        // view models are initialized before onCreateView composes anything that observes them.
        meetingDetailsViewModel.initialize(meetingId, eventId)
        meetingSchedulerViewModel.initialize(conversationId, meetingId, eventId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the callback is dropped with the view; onDestroyView
        // also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Registered on the parent fragment manager under the key the add-room flow posts to, and
        // active only while the view lifecycle is started.
        parentFragmentManager.setFragmentResultListener(
            "addRoomFragmentKey", viewLifecycleOwner, this
        )

        meetingSchedulerViewModel.checkMeetingRoomIsPresent()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the timer flag is true only while the fragment is resumed.
        meetingDetailsViewModel.fetchTimerEnabled = false
    }

    override fun onResume() {
        super.onResume()
        meetingDetailsViewModel.fetchTimerEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
        // Clears the forwarded-rooms banner so that a recreated view starts without it.
        meetingDetailsViewModel.showMeetingRoomForwardedStatus(showBanner = false)
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only the add-room key triggers an update. The result is cleared for any key, so a stored
        // result is not delivered again.
        if (requestKey == "addRoomFragmentKey") {
            updateSelectedRoom(result)
        }

        parentFragmentManager.clearFragmentResult(requestKey)
    }

    private fun updateSelectedRoom(bundle: Bundle) {
        // When hasAndroid13() is true, the class-typed overload is used; otherwise the deprecated
        // untyped one is used.
        val forwardableMeetingRooms: ArrayList<MeetingInvitee>? =
            if (hasAndroid13()) {
                bundle.getParcelableArrayList(
                    "roomsSelectedBundleKey",
                    MeetingInvitee::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList("roomsSelectedBundleKey")
            }

        // A null or empty selection forwards nothing and leaves the banner hidden.
        if (forwardableMeetingRooms.isNullOrEmpty()) {
            return
        }

        // Forwards the meeting to the selected rooms, then raises the banner that
        // CreateRoomInfoSection observes.
        meetingSchedulerViewModel.forwardMeeting(forwardableMeetingRooms)
        meetingDetailsViewModel.showMeetingRoomForwardedStatus(showBanner = true)
    }

    private fun startAddRoomFragment(conversationId: UUID, meetingId: UUID, eventId: String) {
        MeetingsTelemetry.sendAddRoomClickedEvent()
        // Copies the current room selection, invitees, times and time zone from the scheduler view
        // model into the Safe Args builder at tap time.
        val rooms = selectedRooms.toTypedArray()
        val invitees = meetingSchedulerData.invitees.toTypedArray()
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val timezone = meetingSchedulerData.timeZoneItem
        val args = AddRoomFragmentArgs.Builder(rooms, invitees).apply {
            setConversationId(conversationId)
            setMeetingId(meetingId)
            setEventId(eventId)
            setStartTime(startTime)
            setEndTime(endTime)
            setTimeZone(timezone)
        }
        navigateOrCatch(findNavController(), R.id.addRoomFragment, args.build().toBundle())
    }

    internal fun startRoomsListFragment(meetingDetails: MeetingDetails) {
        MeetingsTelemetry.sendRoomsListViewedEvent()
        // Reads the rooms again from the details at tap time instead of reusing the composed list.
        val meetingRooms = meetingDetailsViewModel.getMeetingRooms(meetingDetails)

        // The ids go in as strings under the shared argument keys, and the rooms go in as an array
        // under meetingRooms.
        navigateOrCatch(
            findNavController(),
            R.id.roomsListFragment,
            bundleOf(
                CONVERSATION_ID to conversationId.toString(),
                MEETING_ID to meetingId.toString(),
                EVENT_ID to eventId,
                "meetingRooms" to meetingRooms.toTypedArray()
            )
        )
    }

    internal fun startRoomDetailsFragment(meetingDetailsContact: MeetingDetailsContact) {
        MeetingsTelemetry.sendRoomDetailSectionViewedEvent()

        // The card gets the room contact itself plus its contactId as a separate key.
        navigateOrCatch(
            findNavController(),
            R.id.meetingRoomCardFragment,
            bundleOf(
                "meetingDetailRoom" to meetingDetailsContact,
                "contactId" to meetingDetailsContact.contactId
            )
        )
    }

    private fun editScheduledMeeting(meetingUUID: UUID) {
        // Unlike the rooms-list bundle, this one puts the meeting id in as a UUID value, not a
        // string.
        navigateOrCatch(
            findNavController(),
            R.id.nav_meeting_scheduler,
            bundleOf(
                MEETING_ID to meetingUUID,
                EVENT_ID to eventId
            )
        )
    }

    private fun shareMeeting(meetingDetails: MeetingDetails) {
        // Builds the share text section by section, filling each localized template by replacing
        // "{{0}}"; for example, a topic template with the subject Standup becomes that template
        // with Standup in place of the marker.
        var shareWithSession: String =
            requireContext().getString(
                R.string.LSP_MeetingInfoShareMeetingTopic
            ).replace("{{0}}", meetingDetails.subject)

        // Null when there is no context, and String.plus then appends the text null after the
        // label.
        val timeRangeFormattedForDisplay =
            context?.let {
                MeetingUtils.getTimeRangeForDisplay(
                    it,
                    meetingDetails.startTime,
                    meetingDetails.endTime
                )
            }

        shareWithSession += "\n \n Meeting time: ".plus(timeRangeFormattedForDisplay)

        shareWithSession += "\n \n ".plus(
            requireContext().getString(
                R.string.LSP_MeetingInfoShareMeetingLink
            ).replace("{{0}}", meetingDetails.meetingLink)
        )

        shareWithSession += "\n \n ".plus(
            requireContext().getString(
                R.string.LSP_MeetingInfoShareMeetingNumber
            ).replace("{{0}}", meetingDetails.meetingNumber)
        )

        // The password line is always added, even when the password is empty.
        shareWithSession += "\n \n ".plus(
            requireContext().getString(
                R.string.LS_MeetingDetailMeetingPassword
            ).plus(": ").plus(
                meetingDetails.webexMeetingDetail.password
            )
        )

        shareWithSession += "\n \n "
        // The video block needs both the video address and the dialing IP. The "\n \n " separator
        // before it is appended either way.
        if (meetingDetails.webexMeetingDetail.video.videoAddress.isNotEmpty() &&
            meetingDetails.webexMeetingDetail.video.dialingIPAddress.isNotEmpty()
        ) {
            shareWithSession +=
                requireContext().getString(
                    R.string.meeting_join_from_video
                ).plus(": ").plus(
                    meetingDetails.webexMeetingDetail.video.videoAddress
                ).plus("\n ").plus(
                    requireContext().getString(
                        R.string.LSP_MeetingDetailDailIPInfo
                    ).replace("{{0}}", meetingDetails.webexMeetingDetail.video.dialingIPAddress)
                ).plus(" \n \n ").plus(
                    requireContext().getString(
                        R.string.LS_MeetingDetailVideoPassword
                    ).plus(": \n  ").plus(
                        meetingDetails.webexMeetingDetail.video.videoPassword
                    )
                )
        }

        shareWithSession += "\n \n "
        // The phone block is gated only on a non-empty access code. Inside it, each call-in number
        // with text gets a toll or toll-free line; for example, one toll and one toll-free number
        // give two lines before the access code.
        if (meetingDetails.webexMeetingDetail.audio.accessCode.isNotEmpty()) {
            var meetingInfoTollAndTollFree =
                requireContext().getString(
                    R.string.LS_MeetingDetailJoinByPhone
                ).plus(": ").plus("\n")
            meetingDetails.webexMeetingDetail.audio.callInNumbers.forEach {
                if (!it.tollFree && it.number.isNotEmpty()) {
                    meetingInfoTollAndTollFree +=
                        requireContext().getString(
                            R.string.meeting_info_call_in_toll_number
                        ).plus(": ").plus(
                            it.number
                        ).plus("\n")
                }

                if (it.tollFree && it.number.isNotEmpty()) {
                    meetingInfoTollAndTollFree +=
                        requireContext().getString(
                            R.string.meeting_info_call_in_toll_free_number
                        ).plus(": ").plus(
                            it.number
                        ).plus("\n")
                }
            }
            shareWithSession +=
                meetingInfoTollAndTollFree.plus(
                    "\n "
                ).plus(requireContext().getString(R.string.pstn_access_code)).plus(
                    ": "
                ).plus(
                    meetingDetails.webexMeetingDetail.audio.accessCode
                )
        }

        shareWithSession += " "
        val intent = IntentUtils.getTextShareIntent(shareWithSession)
        // The finished text goes into a plain-text share intent and is launched through
        // startActivitySafely.
        startActivitySafely(intent)
    }

    private fun onInviteeClicked(meetingParticipant: MeetingDetailsContact) {
        // Tapping your own entry does nothing, and no telemetry is sent.
        if (meetingParticipant.contactId == avatarViewModel.selfContactId) {
            return
        }

        // In a single pane the contact card is a navigation destination; in dual pane it is shown
        // as a dialog on the activity's fragment manager under a fixed tag.
        if (!OSUtils.isDualPane(context)) {
            val action =
                MainNavDirections.actionGlobalContactCardFragment(meetingParticipant.contactId.toString())
            findNavController().safeNavigate(action)
        } else {
            val bottomSheet =
                ContactCardFragment.newInstance(meetingParticipant.contactId.toString(), true)
            bottomSheet.show(
                requireActivity().supportFragmentManager,
                "CONTACT_CARD_DIALOG_FRAGMENT"
            )
        }
        MeetingsTelemetry.sendContactCardViewedEvent()
    }

    private fun onLocationOrUrlClicked(meetingLink: String) {
        // Returns true when the helper takes the link as a meeting join; any other link, location
        // or agenda text is handed to the browser.
        if (joinMeetingHelper.handleJoinMeeting(
                meetingLink,
                origin = "meetings_join_detail_page",
                eventId = eventId
            )
        ) {
            TeamsLogger.debug("JoinMeeting", "Handled by RequestJoinMeetingViewModel, origin: meetings_join_detail_page")
        } else {
            openLinkWithBrowser(meetingLink)
        }
    }

    private fun onJoinButtonClicked() {
        val joinOrigin = "meetings_join_detail_page"
        // When the helper neither moves nor handles the join, the fragment navigates to the
        // calling interstitial.
        val moveOrHandled = joinMeetingHelper.moveOrHandleJoinMeeting(
            callId.toString(),
            meetingId.toString(),
            joinOrigin,
            eventId
        )
        if (!moveOrHandled) {
            findNavController().safeNavigate(getStartCallNavDirections())
        }
    }

    private fun getStartCallNavDirections(): NavDirections {
        // startCall runs only when these directions are built, and the call id of the meeting it
        // returns goes into the directions with origin meetings_join_early.
        val calendarMeeting = meetingDetailsViewModel.startCall()
        return MeetingInformationFragmentDirections.actionMeetingInformationToGlobalCallingInterstitialFragment(
            meetingDetailsViewModel.conversationId,
            calendarMeeting.callId
        ).setCallOrigin("meetings_join_early")
    }

    private fun onCollabSpaceTextClicked() {
        val id = meetingDetailsViewModel.conversationId
        // Navigates to the conversation only when its id is a valid UUID; otherwise the tap does
        // nothing.
        if (isValidUuid(id)) {
            val action = MeetingInformationFragmentDirections
                .actionMeetingInformationFragmentToMessageFragment(id)
            findNavController().safeNavigate(action)
        }
    }
}
