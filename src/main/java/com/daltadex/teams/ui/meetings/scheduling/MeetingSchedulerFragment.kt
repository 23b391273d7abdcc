/*
 * Runs the meeting scheduling screen. It seeds a view model from the navigation arguments, draws
 * the form in Compose from that view model's data, and opens sub-screens for time zone, meeting
 * link, invitees, rooms, password and availability. When this fragment is itself a dialog, each
 * sub-screen opens as a dialog on the activity's fragment manager; otherwise it is reached through
 * navigation. Answers come back as fragment results under six request keys registered in
 * onViewCreated, and onFragmentResult sends each one to a handler that writes it into the view
 * model. The date and time pickers write their choice into the view model directly.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateTo
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.UUID
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingSchedulerFragment : DialogableFragment(), FragmentResultListener {
    /**
     * Upper bound passed to the Invitees list as maxShownItems. The preview passes its own value
     * of 4 instead.
     */
    private val maxShownInvitees = 8
    /**
     * Lazy, so it is worked out once per instance, on first read during composition, from the
     * orientation at that moment: 3 columns in landscape, 2 otherwise. It needs an attached
     * context, because requireContext throws before the fragment is attached.
     */
    private val inviteesColumnNumber by lazy { if (UIUtils.isInLandscapeMode(requireContext())) 3 else 2 }
    /**
     * Scoped to the activity. Only its isFold state is read here, so that foldables are treated
     * like expanded screens.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    internal val args: MeetingSchedulerFragmentArgs by navArgs()
    internal val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()
    protected val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Enabled from the start. It is added in onViewCreated and onResume and removed in onPause and
     * onDestroyView. The top bar's up arrow calls handleOnBackPressed directly, so the arrow and
     * the system back press take the same route.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Creating a new meeting with a conversation id that is missing or not a valid UUID
            // also closes the activity's pane before navigating up. With a valid conversation id,
            // or when updating an existing meeting, only handleNavigateUp runs.
            if (!args.conversationId.isValidUuid() && !meetingSchedulerData.isMeetingUpdate) {
                (activity as? TeamsActivity)?.closePane()
                handleNavigateUp()
            } else {
                handleNavigateUp()
            }
        }
    }

    /**
     * Read through on every access rather than cached, so the UI and the result handlers always
     * see the view model's current data object.
     */
    internal val meetingSchedulerData: MeetingSchedulerData
        get() = meetingSchedulerVM.meetingScheduleData

    /**
     * The view model keeps rooms separate from invitees. This list feeds the AddRoom row and is
     * sent back to the room picker.
     */
    private val selectedRooms: List<MeetingInvitee>
        get() = meetingSchedulerVM.selectedRooms

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing conversation id or meeting id becomes NULL_UUID, and a missing event id
        // becomes an empty string, so initialize never receives null. It runs first, so the start
        // date and time overrides below are applied after it.
        meetingSchedulerVM.initialize(
            args.conversationId ?: NULL_UUID,
            args.meetingId ?: NULL_UUID,
            args.eventId ?: ""
        )

        // Date and time overrides are applied independently: a caller can pass only a date, only a
        // time, both or neither.
        args.startDate?.let {
            TeamsLogger.debug("InAppMeetingScheduler", "startDate specified($it). Updating VM start date!")
            meetingSchedulerVM.updateStartDate(it)
        }

        args.startTime?.let {
            TeamsLogger.debug("InAppMeetingScheduler", "startTime specified($it). Updating VM start time!")
            meetingSchedulerVM.updateStartTime(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed. It
            // therefore follows the fragment's view rather than the fragment, like the view-scoped
            // result listeners registered in onViewCreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    ScreenContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the dispatcher also drops the callback by itself when
        // the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Each key is answered by the matching sub-screen, and all six go to onFragmentResult.
        // Because they are registered with viewLifecycleOwner, results are only delivered while
        // this view exists and is at least started. A new sub-screen needs its key added both here
        // and as a branch in onFragmentResult.
        listOf(
            "pmrLinkFragmentKey",
            "timeZoneListFragmentKey",
            "addInviteesFragmentKey",
            "updatedMeetingDateTimeFragmentKey",
            "addRoomFragmentKey",
            "passwordRequestKey"
        ).forEach { key -> parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner, this) }
        // Runs after the listeners are in place, once for each view that is created.
        meetingSchedulerVM.checkMeetingRoomIsPresent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback explicitly, in addition to the removal tied to the view lifecycle.
        onBackPressedCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // While the fragment is paused the callback is detached, so a back press goes to whatever
        // else the dispatcher holds. onResume adds it back.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Each branch hands the result Bundle to one handler. A key not listed here is ignored, but
     * its stored result is still cleared below.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "pmrLinkFragmentKey" -> updateMeetingLinkType(result)
            "timeZoneListFragmentKey" -> updateTimeZoneSelection(result)
            "addInviteesFragmentKey" -> setInvitees(result)
            "updatedMeetingDateTimeFragmentKey" -> updateMeetingDateTime(result)
            "addRoomFragmentKey" -> updateSelectedRoom(result)
            "passwordRequestKey" -> updatePassword(result)
        }
        // Clears any result still stored under this key once it has been handled, so the same
        // result is not handed again to a listener registered later under that key.
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    private fun updatePassword(result: Bundle) {
        val password = result.getString("passwordBundleKey")
        // A null or blank password leaves the view model's password unchanged. This result can
        // therefore set a password but never clear one.
        if (password.isNullOrBlank()) return
        meetingSchedulerVM.setMeetingPassword(password)
    }

    private fun updateMeetingDateTime(result: Bundle) {
        // Android 13 and later use the typed getParcelable overload; older releases fall back to
        // the untyped one with a safe cast. A missing key or a value of another type gives null,
        // and the handler returns without touching the view model. Start and end are applied
        // together in one call.
        val dateTime = if (hasAndroid13()) {
            result.getParcelable(
                "updatedMeetingStartBundleKey",
                MeetingScheduleUtils.ScheduleMeetingData::class.java
            )
        } else {
            result.getParcelable<Parcelable>("updatedMeetingStartBundleKey")
                    as? MeetingScheduleUtils.ScheduleMeetingData
        } ?: return
        meetingSchedulerVM.updateMeetingTime(
            dateTime.startTime,
            dateTime.endTime
        )
    }

    private fun updateMeetingLinkType(result: Bundle) {
        // Starts at ONE_TIME_LINK, so a missing link type, or any value other than PMR, counts as
        // a one-time link.
        var meetingScheduleLinkType = MeetingScheduleUtils.MeetingScheduleLinkType.ONE_TIME_LINK
        var isPMR = false

        val bundleLinkType = if (hasAndroid13()) {
            result.getParcelable("pmrLinkBundleKey", MeetingScheduleUtils.MeetingScheduleLinkType::class.java)
        } else {
            result.getParcelable<Parcelable>("pmrLinkBundleKey")
                    as? MeetingScheduleUtils.MeetingScheduleLinkType
        }

        if (bundleLinkType == MeetingScheduleUtils.MeetingScheduleLinkType.PMR) {
            meetingScheduleLinkType = MeetingScheduleUtils.MeetingScheduleLinkType.PMR
            isPMR = true
        }

        // The view model is only told about a real change. For example, if the current link is PMR
        // and the result has no link type, isPMR is false, which differs, so the type switches to
        // ONE_TIME_LINK. PMR followed by PMR makes no call.
        if (meetingSchedulerVM.isMeetingLinkPMR != isPMR) {
            meetingSchedulerVM.updateMeetingType(meetingScheduleLinkType)
        }
    }

    private fun setInvitees(result: Bundle) {
        val inviteeList = if (hasAndroid13()) {
            result.getParcelableArrayList("inviteesSelectedBundleKey", MeetingInvitee::class.java)
        } else {
            result.getParcelableArrayList<MeetingInvitee>("inviteesSelectedBundleKey")
        }
        // Clearing happens before the empty check, so the result replaces the whole invitee set. A
        // null or empty list leaves no invitees; otherwise the result's list is added to an
        // emptied set.
        meetingSchedulerVM.removeAllInvitees()
        if (inviteeList.isNullOrEmpty()) return
        meetingSchedulerVM.addInvitees(inviteeList)
    }

    /**
     * Unlike invitees and rooms, a missing or wrongly typed time zone keeps the current one rather
     * than clearing it.
     */
    private fun updateTimeZoneSelection(result: Bundle) {
        val selectedTimeZone = if (hasAndroid13()) {
            result.getParcelable("timeZoneListBundleKey", TimezoneItem::class.java)
        } else {
            result.getParcelable<Parcelable>("timeZoneListBundleKey") as? TimezoneItem
        } ?: return
        meetingSchedulerVM.updateTimeZone(selectedTimeZone)
    }

    private fun updateSelectedRoom(result: Bundle) {
        val roomsList = if (hasAndroid13()) {
            result.getParcelableArrayList("roomsSelectedBundleKey", MeetingInvitee::class.java)
        } else {
            result.getParcelableArrayList<MeetingInvitee>("roomsSelectedBundleKey")
        }
        // Same replace-all rule as setInvitees: rooms are cleared first, so a missing or empty
        // selection removes every room.
        meetingSchedulerVM.removeAllRooms()
        if (roomsList.isNullOrEmpty()) return
        meetingSchedulerVM.addRooms(roomsList)
    }

    /**
     * Reads the subject and description fields and the screen size and fold state, then picks a
     * background colour. It lays out a Scaffold whose schedule control sits either in the top bar
     * or in the bottom bar, depending on dialog mode and whether this is an update.
     */
    @Composable
    internal fun ScreenContent() {
        val subjectText = meetingSchedulerVM.subjectText
        val descriptionText = meetingSchedulerVM.descriptionText
        val isExpandedScreen = OSUtils.isExpandedScreen(requireActivity())
        val isFoldable by applicationViewModel.isFold.observeAsState(false)
        // Foldable devices are treated like expanded screens for both the toolbar and the
        // background colour.
        val isLargeScreenCanvas = isExpandedScreen || isFoldable
        // Dialog mode takes priority over screen size: a dialog always uses the tertiary solid
        // background. Otherwise, expanded or folded screens use the secondary grouped background
        // and all other screens the primary one.
        val backgroundColor = if (isShowAsDialog) {
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
        } else {
            if (isLargeScreenCanvas) {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
            } else {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            }
        }
        Scaffold(
            topBar = {
                MeetingSchedulerToolBarContent(
                    meetingSchedulerData.toolBarText,
                    isLargeScreenCanvas,
                    isShowAsDialog,
                    meetingSchedulerData.isMeetingUpdate,
                    actions = {
                        // In dialog mode a new meeting is scheduled from the bottom bar instead
                        if (!isShowAsDialog || meetingSchedulerData.isMeetingUpdate) {
                            // Disabled until the subject has non-blank text; the same check
                            // enables the bottom bar's schedule button.
                            TextButton(
                                onClick = { meetingSchedulerVM.scheduleMeeting() },
                                enabled = subjectText.text.isNotEmptyOrBlank()
                            ) {
                                Text(meetingSchedulerData.scheduleButtonText)
                            }
                        }
                    },
                    navigateUp = { onBackPressedCallback.handleOnBackPressed() }
                )
            },
            bottomBar = {
                if (isShowAsDialog && !meetingSchedulerData.isMeetingUpdate) {
                    // Shown exactly when the top bar action is hidden (its condition is the
                    // negation of the one above), so only one schedule control is ever on screen.
                    // The cancel callback calls handleNavigateUp directly, without the pane
                    // handling in the back callback.
                    SchedulerButtons(
                        meetingSchedulerData.scheduleButtonText,
                        subjectText.text.isNotEmptyOrBlank(),
                        { meetingSchedulerVM.scheduleMeeting() },
                        { handleNavigateUp() }
                    )
                }
            },
            containerColor = backgroundColor
        ) { paddingValues ->
            MeetingSchedulerContent(
                subjectText,
                meetingSchedulerData.timeZoneText,
                meetingSchedulerData.startTimeText,
                meetingSchedulerData.endTimeText,
                meetingSchedulerData.invitees,
                selectedRooms,
                maxShownInvitees,
                inviteesColumnNumber,
                meetingSchedulerData.meetingLinkTitle,
                meetingSchedulerData.meetingLinkSubTitle,
                meetingSchedulerData.canEditMeetingLink,
                meetingSchedulerData.passwordText,
                meetingSchedulerData.showPassword,
                descriptionText,
                meetingSchedulerData.canEditDescription,
                meetingSchedulerData.showScheduleAssistant,
                meetingSchedulerData.showAddRoom,
                paddingValues
            )
        }
    }

    /**
     * Lays out one vertically scrolling column in a fixed order: optional title, subject, start,
     * end, time zone, invitees, optional rooms, meeting link, optional password and description.
     * The Scaffold padding is applied after verticalScroll, so it pads the scrolled content
     * itself.
     */
    @Composable
    private fun MeetingSchedulerContent(
        subjectText: TextFieldValue,
        timeZoneText: String,
        startTimeText: Pair<String, String>,
        endTimeText: Pair<String, String>,
        meetingInvitees: List<MeetingInvitee>,
        meetingRooms: List<MeetingInvitee>,
        maxShownInvitees: Int,
        inviteesColumnNumber: Int,
        meetingLinkTitle: String,
        meetingLinkSubTitle: String,
        canEditMeetingLink: Boolean,
        passwordText: String,
        showPassword: Boolean,
        descriptionText: TextFieldValue,
        canEditDescription: Boolean,
        showScheduleAssistant: Boolean,
        showAddRoom: Boolean,
        paddingValues: PaddingValues
    ) {
        // The scroll state and coroutine scope survive recomposition. The subject and description
        // fields use them to scroll the column to its top or its bottom.
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The title row appears only when the view model supplies a non-empty subtitle.
            val subTitle = meetingSchedulerVM.scheduleSubTitleText
            if (subTitle.isNotEmpty()) {
                MeetingScheduleSubject(meetingSchedulerVM.scheduleViewTitleText, subTitle)
            }

            // Arguments in order: the current text, a clear action that sets an empty
            // TextFieldValue, a change handler, and a callback that animates the column back to
            // scroll position 0.
            MeetingSubject(
                subjectText,
                { meetingSchedulerVM.onSubjectTextChange(TextFieldValue("")) },
                { meetingSchedulerVM.onSubjectTextChange(it) },
                { coroutineScope.launch { scrollState.animateScrollTo(0) } }
            )

            HorizontalSpacer(8.dp)
            ItemDivider()

            // Each picker opens on the stored millis for its own end of the meeting. The
            // DateTimeType tells the picker's callback which value to write back.
            MeetingStart(
                startTimeText,
                { datePicker(meetingSchedulerData.startTimeInMillis, DateTimeType.START) },
                { timePicker(meetingSchedulerData.startTimeInMillis, DateTimeType.START) }
            )

            MeetingEnd(
                endTimeText,
                { datePicker(meetingSchedulerData.endTimeInMillis, DateTimeType.END) },
                { timePicker(meetingSchedulerData.endTimeInMillis, DateTimeType.END) }
            )

            // The time zone row is always passed true as its second argument. The chosen zone
            // comes back under timeZoneListFragmentKey.
            TimeZoneSelection(
                timeZoneText,
                true,
                onItemClick = { openTimeZoneUI() }
            )

            ItemDivider()

            // The whole row, its leading item and its trailing arrow all call startAddInvitees, so
            // a tap anywhere on the row does the same thing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { startAddInvitees() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {

                SchedulingItemWithLeadingIcon(
                    Modifier,
                    R.drawable.ic_people_regular,
                    stringResource(id = R.string.meeting_scheduler_invitees),
                    false,
                    ::startAddInvitees
                )

                Icon(
                    painterResource(R.drawable.ic_arrow_right_regular),
                    contentDescription = stringResource(id = R.string.meeting_scheduler_invitees),
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .size(18.dp, 24.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
            // Invitee chips and the availability button appear only when there is at least one
            // invitee. Removing or tapping a chip opens the picker rather than editing in place,
            // and the picker's result then replaces the whole set.
            if (meetingInvitees.isNotEmpty()) {
                Invitees(
                    modifier = Modifier.padding(top = 2.dp),
                    invitees = meetingInvitees,
                    maxShownItems = maxShownInvitees,
                    inviteeColumnNumber = inviteesColumnNumber,
                    onInviteeItemRemove = { startAddInvitees() },
                    onInviteeItemClick = { startAddInvitees() }
                )

                // The availability button needs both at least one invitee and
                // showScheduleAssistant.
                if (showScheduleAssistant) {
                    WebexButton.SecondaryOutlinedButton(
                        onClick = ::checkAvailability,
                        Modifier
                            .padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 16.dp),
                        text = stringResource(id = R.string.meeting_scheduler_check_availability)
                    )
                }
            }

            ItemDivider()

            // The room picker receives both the current rooms and the current invitees as arrays.
            // Its answer comes back under addRoomFragmentKey and replaces the rooms through
            // updateSelectedRoom.
            if (showAddRoom) {
                AddRoom(
                    meetingRooms,
                    onItemClick = {
                        navigateTo(
                            R.id.addRoomFragment,
                            bundleOf(
                                "roomSelected" to meetingRooms.toTypedArray(),
                                "inviteesSelected" to meetingInvitees.toTypedArray()
                            )
                        )
                    }
                )
                ItemDivider()
            }

            // The row is drawn even when the link cannot be edited; openMeetingLinkUI then ignores
            // the tap.
            MeetingLink(
                meetingLinkTitle,
                meetingLinkSubTitle,
                canEditMeetingLink,
                onItemClick = { openMeetingLinkUI() }
            )

            ItemDivider()
            // The second Password argument comes from the mobile settings view model. The click
            // block reads start, end, time zone and current password at the moment of the tap, not
            // at composition.
            if (showPassword) {
                Password(
                    passwordText,
                    mobileSettingsViewModel.isSchedulerMeetingPasswordEnabled
                ) {
                    // These four values, plus the three ids from args, go to the password screen
                    // on both paths below. The new password comes back under passwordRequestKey.
                    val startTimeInMillis = meetingSchedulerData.startTimeInMillis
                    val endTimeInMillis = meetingSchedulerData.endTimeInMillis
                    val timeZoneItem = meetingSchedulerData.timeZoneItem
                    val password = meetingSchedulerData.passwordText
                    val updatePasswordFragmentArgs = UpdatePasswordFragmentArgs
                        .Builder(
                            startTimeInMillis,
                            endTimeInMillis,
                            timeZoneItem
                        )
                        .setConversationId(args.conversationId)
                        .setMeetingId(args.meetingId)
                        .setEventId(args.eventId)
                        .setPassword(password)
                        .build()

                    // The dialog bundle repeats, key by key, what UpdatePasswordFragmentArgs
                    // carries for the navigation path. It also passes this fragment's showsDialog
                    // under showFragmentAsDialog.
                    if (isShowAsDialog) {
                        val activity = activity as? TeamsActivity
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            val dialogFragment = UpdatePasswordFragment.newDialogInstance()
                            dialogFragment.arguments = bundleOf(
                                "showFragmentAsDialog" to showsDialog,
                                "conversationId" to args.conversationId,
                                "meetingId" to args.meetingId,
                                "eventId" to args.eventId,
                                "startTime" to startTimeInMillis,
                                "endTime" to endTimeInMillis,
                                "timeZone" to timeZoneItem,
                                "password" to password
                            )
                            dialogFragment.show(fragmentManager, "UPDATE_PASSWORD_DIALOG_FRAGMENT")
                        }
                    } else {
                        navigateTo(R.id.UpdatePasswordFragment, updatePasswordFragmentArgs.toBundle())
                    }
                }
                ItemDivider()
            }
            HorizontalSpacer(8.dp)

            // The last callback animates to scrollState.maxValue, the bottom of the column, which
            // is where the description sits.
            Description(
                canEditDescription,
                descriptionText,
                { meetingSchedulerVM.onDescriptionTextChange(TextFieldValue("")) },
                { meetingSchedulerVM.onDescriptionTextChange(it) },
                { coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) } },
            )
            HorizontalSpacer(8.dp)
            ItemDivider()
        }
    }

    /**
     * Same layout as the overload above, but with no Scaffold padding, and the password row gets
     * false with an empty click handler. PreviewMeetingSchedulerContent calls it with fixed sample
     * values.
     */
    @Composable
    private fun MeetingSchedulerContent(
        subjectText: TextFieldValue,
        timeZoneText: String,
        startTimeText: Pair<String, String>,
        endTimeText: Pair<String, String>,
        meetingInvitees: List<MeetingInvitee>,
        meetingRooms: List<MeetingInvitee>,
        maxShownInvitees: Int,
        inviteesColumnNumber: Int,
        meetingLinkTitle: String,
        meetingLinkSubTitle: String,
        canEditMeetingLink: Boolean,
        passwordText: String,
        showPassword: Boolean,
        descriptionText: TextFieldValue,
        canEditDescription: Boolean,
        showScheduleAssistant: Boolean,
        showAddRoom: Boolean
    ) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val subTitle = meetingSchedulerVM.scheduleSubTitleText
            if (subTitle.isNotEmpty()) {
                MeetingScheduleSubject(meetingSchedulerVM.scheduleViewTitleText, subTitle)
            }

            MeetingSubject(
                subjectText,
                { meetingSchedulerVM.onSubjectTextChange(TextFieldValue("")) },
                { meetingSchedulerVM.onSubjectTextChange(it) },
                { coroutineScope.launch { scrollState.animateScrollTo(0) } }
            )

            HorizontalSpacer(8.dp)
            ItemDivider()

            MeetingStart(
                startTimeText,
                { datePicker(meetingSchedulerData.startTimeInMillis, DateTimeType.START) },
                { timePicker(meetingSchedulerData.startTimeInMillis, DateTimeType.START) }
            )

            MeetingEnd(
                endTimeText,
                { datePicker(meetingSchedulerData.endTimeInMillis, DateTimeType.END) },
                { timePicker(meetingSchedulerData.endTimeInMillis, DateTimeType.END) }
            )

            TimeZoneSelection(
                timeZoneText,
                true,
                onItemClick = { openTimeZoneUI() }
            )

            ItemDivider()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { startAddInvitees() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {

                SchedulingItemWithLeadingIcon(
                    Modifier,
                    R.drawable.ic_people_regular,
                    stringResource(id = R.string.meeting_scheduler_invitees),
                    false,
                    ::startAddInvitees
                )

                Icon(
                    painterResource(R.drawable.ic_arrow_right_regular),
                    contentDescription = stringResource(id = R.string.meeting_scheduler_invitees),
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .size(18.dp, 24.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
            if (meetingInvitees.isNotEmpty()) {
                Invitees(
                    modifier = Modifier.padding(top = 2.dp),
                    invitees = meetingInvitees,
                    maxShownItems = maxShownInvitees,
                    inviteeColumnNumber = inviteesColumnNumber,
                    onInviteeItemRemove = { startAddInvitees() },
                    onInviteeItemClick = { startAddInvitees() }
                )

                if (showScheduleAssistant) {
                    WebexButton.SecondaryOutlinedButton(
                        onClick = ::checkAvailability,
                        Modifier
                            .padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 16.dp),
                        text = stringResource(id = R.string.meeting_scheduler_check_availability)
                    )
                }
            }

            ItemDivider()

            if (showAddRoom) {
                AddRoom(
                    meetingRooms,
                    onItemClick = {
                        navigateTo(
                            R.id.addRoomFragment,
                            bundleOf(
                                "roomSelected" to meetingRooms.toTypedArray(),
                                "inviteesSelected" to meetingInvitees.toTypedArray()
                            )
                        )
                    }
                )
                ItemDivider()
            }

            MeetingLink(
                meetingLinkTitle,
                meetingLinkSubTitle,
                canEditMeetingLink,
                onItemClick = { openMeetingLinkUI() }
            )

            ItemDivider()
            if (showPassword) {
                // The click handler is empty, so tapping the password row does nothing in this
                // layout.
                Password(passwordText, false) {}
                ItemDivider()
            }
            HorizontalSpacer(8.dp)

            Description(
                canEditDescription,
                descriptionText,
                { meetingSchedulerVM.onDescriptionTextChange(TextFieldValue("")) },
                { meetingSchedulerVM.onDescriptionTextChange(it) },
                { coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) } },
            )
            HorizontalSpacer(8.dp)
            ItemDivider()
        }
    }

    /**
     * Builds six sample invitees with random ids, one entry flagged as a meeting room, and a fixed
     * time zone. It then draws the padding-free layout in the dark theme with maxShownInvitees set
     * to 4, so the six sample invitees exceed the limit.
     */
    @Composable
    private fun PreviewMeetingSchedulerContent() {
        val previewTimeZone = TimezoneItem().apply {
            this.jodaId = "America/Hawaii"
            this.zoneCode = "-1000"
            this.displayName = "(UTC-10:00) Hawaii"
        }
        // repeat passes the index 0 to 5, which becomes each sample display name, "Invitee 0"
        // through "Invitee 5".
        val previewMeetingInvitees = mutableListOf<MeetingInvitee>().apply {
            repeat(6) {
                MeetingInvitee().also { meetingInvitee ->
                    meetingInvitee.contactId = UUID.randomUUID()
                    meetingInvitee.displayName = "Invitee $it"
                }.also { meetingInvitee ->
                    add(meetingInvitee)
                }
            }
        }
        val previewRoom = mutableListOf<MeetingInvitee>().also {
            MeetingInvitee().also { meetingInvitee ->
                meetingInvitee.contactId = UUID.randomUUID()
                meetingInvitee.isMeetingRoom = true
                meetingInvitee.displayName = "Room"
            }.also { meetingInvitee ->
                it.add(meetingInvitee)
            }
        }

        WebexTeamsTheme(ThemeType.DARK) {
            MeetingSchedulerContent(
                subjectText = TextFieldValue("Fake Subject"),
                timeZoneText = previewTimeZone.displayName,
                startTimeText = "Tues, Jan 18" to "8:00 AM",
                endTimeText = "Tues, Jan 18" to "8:30 AM",
                meetingInvitees = previewMeetingInvitees,
                meetingRooms = previewRoom,
                maxShownInvitees = 4,
                inviteesColumnNumber = 2,
                meetingLinkTitle = "Personal Meeting Room",
                meetingLinkSubTitle = "https://alex@meet.example",
                canEditMeetingLink = true,
                passwordText = "12345",
                showPassword = true,
                descriptionText = TextFieldValue(""),
                canEditDescription = true,
                showScheduleAssistant = true,
                showAddRoom = true
            )
        }
    }

    private fun openMeetingLinkUI() {
        // Returns early, so nothing opens while the view model's data marks the link as not
        // editable.
        if (!meetingSchedulerData.canEditMeetingLink) return
        val bundle = Bundle()
        // Both paths use the argument names the link fragment reads, "pmrLink" and "pmrSelected"
        // (the "...BundleKey" names are those of the result it sends back).
        bundle.putString(
            "pmrLink",
            meetingSchedulerVM.pmrLink
        )
        bundle.putBoolean(
            "pmrSelected",
            meetingSchedulerVM.isMeetingLinkPMR
        )
        // In dialog mode the Bundle built above is not used. The dialog gets its own bundleOf with
        // the same two values plus showFragmentAsDialog.
        if (isShowAsDialog) {
            val activity = activity as? TeamsActivity
            activity?.supportFragmentManager?.let { fragmentManager ->
                val dialogFragment = MeetingScheduleLinkFragment.newDialogInstance()
                dialogFragment.arguments = bundleOf(
                    "showFragmentAsDialog" to showsDialog,
                    "pmrLink" to meetingSchedulerVM.pmrLink,
                    "pmrSelected" to meetingSchedulerVM.isMeetingLinkPMR
                )
                dialogFragment.show(fragmentManager, "MEETING_SCHEDULER_LINK_DIALOG_FRAGMENT")
            }
        } else {
            navigateTo(R.id.meetingScheduleLinkFragment, bundle)
        }
    }

    /**
     * No arguments are passed on either path. The dialog instance is created with true, and the
     * chosen zone returns as a fragment result.
     */
    private fun openTimeZoneUI() {
        if (isShowAsDialog) {
            val activity = activity as? TeamsActivity
            activity?.supportFragmentManager?.let {
                val dialog = MeetingSchedulerTimeZoneFragment.newDialogInstance(true)
                dialog.show(it, "MEETING_SCHEDULER_TIMEZONE_DIALOG_FRAGMENT")
            }
        } else {
            navigateTo(R.id.meetingSchedulerTimeZoneFragment, null)
        }
    }

    /**
     * Opens a Material time picker seeded with the hour and minute that MeetingUtils derives from
     * the given millis. It uses 24-hour or 12-hour form to match the device setting.
     */
    private fun timePicker(timeInMillisSinceEPOCH: Long, type: DateTimeType) {
        val is24HourFormat = DateFormat.is24HourFormat(requireContext())
        val time = MeetingUtils.getLocalTimeFromMillisSinceEpoch(timeInMillisSinceEPOCH)
        val timePicker =
            MaterialTimePicker.Builder()
                .setHour(time.hour)
                .setMinute(time.minute)
                .setTimeFormat(if (is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
                .setTitleText(requireContext().getString(R.string.time_picker_title))
                .build()

        // Only a LocalTime is sent, so the date part is left to the view model. For example,
        // choosing 14:30 for END calls updateEndTime with 14:30.
        timePicker.addOnPositiveButtonClickListener {
            val selectedTime = LocalTime.of(timePicker.hour, timePicker.minute)
            when (type) {
                DateTimeType.START -> {
                    meetingSchedulerVM.updateStartTime(selectedTime)
                }
                DateTimeType.END -> {
                    meetingSchedulerVM.updateEndTime(selectedTime)
                }
            }
        }

        (context as FragmentActivity?)?.supportFragmentManager?.let {
            // Shown on the fragment manager of the context cast to FragmentActivity; a null
            // context means nothing is shown.
            timePicker.show(it, TIME_PICKER_DIALOG_TAG)
        }
    }

    /**
     * Opens a Material date picker whose calendar starts at the month containing the given millis.
     */
    private fun datePicker(timeInMillisSinceEPOCH: Long, type: DateTimeType) {
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setOpenAt(timeInMillisSinceEPOCH)

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setTitleText(requireContext().getString(R.string.date_picker_title))
            .build()

        // Converting with ZoneOffset.UTC rather than the device zone keeps the chosen day. A
        // selection of 86400000 is 1970-01-02 in UTC, but in a zone behind UTC the same instant
        // would fall on 1970-01-01. Only a LocalDate is sent, so the time of day stays with the
        // view model.
        datePicker.addOnPositiveButtonClickListener { selection ->
            // The picker reports the chosen day as UTC midnight
            val selectedDate = Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate()
            when (type) {
                DateTimeType.START -> meetingSchedulerVM.updateStartDate(selectedDate)
                DateTimeType.END -> meetingSchedulerVM.updateEndDate(selectedDate)
            }
        }

        (context as FragmentActivity?)?.supportFragmentManager?.let {
            datePicker.show(it, DATE_PICKER_DIALOG_TAG)
        }
    }

    /**
     * Reads invitees, start, end and time zone from the current data, plus the three ids from the
     * arguments, then opens the schedule assistant as a dialog or a navigation destination.
     */
    internal fun checkAvailability() {
        val invitees = meetingSchedulerData.invitees.toTypedArray()
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val timeZoneItem = meetingSchedulerData.timeZoneItem
        val conversationId = args.conversationId
        val meetingId = args.meetingId
        val eventId = args.eventId

        val scheduleAssistantFragmentArgs = ScheduleAssistantFragmentArgs
            .Builder(
                startTime,
                endTime,
                timeZoneItem,
                invitees
            )
            .setConversationId(conversationId)
            .setMeetingId(meetingId)
            .setEventId(eventId)
            .build()

        // Both paths carry the same values. The dialog path spells out the keys by hand and adds
        // showFragmentAsDialog from showsDialog.
        if (isShowAsDialog) {
            val activity = activity as? TeamsActivity
            activity?.supportFragmentManager?.let { fragmentManager ->
                val dialogFragment = ScheduleAssistantFragment.newDialogInstance()
                dialogFragment.arguments = bundleOf(
                    "showFragmentAsDialog" to showsDialog,
                    "conversationId" to args.conversationId,
                    "meetingId" to args.meetingId,
                    "eventId" to args.eventId,
                    "startTime" to startTime,
                    "endTime" to endTime,
                    "timeZone" to timeZoneItem,
                    "inviteesSelected" to invitees
                )
                dialogFragment.show(fragmentManager, "MEETING_SCHEDULE_ASSISTANT_DIALOG_FRAGMENT")
            }
        } else {
            navigateTo(
                R.id.meetingCheckAvailabilityFragment,
                scheduleAssistantFragmentArgs.toBundle()
            )
        }
    }

    /**
     * Sends the current invitees under inviteesSelected along with the meeting's times and zone.
     * The answer comes back under addInviteesFragmentKey and replaces the invitee set through
     * setInvitees.
     */
    internal fun startAddInvitees() {
        val invitees = meetingSchedulerData.invitees.toTypedArray()
        val startTime = meetingSchedulerData.startTimeInMillis
        val endTime = meetingSchedulerData.endTimeInMillis
        val timeZoneItem = meetingSchedulerData.timeZoneItem

        val addInviteesFragmentArgs =
            AddInviteesFragmentArgs.Builder(invitees, startTime, endTime, timeZoneItem)
                .setConversationId(args.conversationId)
                .setMeetingId(args.meetingId)
                .setEventId(args.eventId)
                .build()

        // Same dialog-or-navigation split as the other openers; the dialog bundle mirrors
        // AddInviteesFragmentArgs key by key.
        if (isShowAsDialog) {
            val activity = activity as? TeamsActivity
            activity?.supportFragmentManager?.let { fragmentManager ->
                val dialogFragment = AddInviteesFragment.newDialogInstance()
                dialogFragment.arguments = bundleOf(
                    "showFragmentAsDialog" to showsDialog,
                    "conversationId" to args.conversationId,
                    "meetingId" to args.meetingId,
                    "eventId" to args.eventId,
                    "inviteesSelected" to invitees,
                    "startTime" to startTime,
                    "endTime" to endTime,
                    "timeZone" to timeZoneItem
                )
                dialogFragment.show(fragmentManager, "MEETING_ADD_INVITEES_DIALOG_FRAGMENT")
            }
        } else {
            navigateTo(R.id.addInviteesFragment, addInviteesFragmentArgs.toBundle())
        }
    }

    /**
     * The tags name the dialogs shown on a fragment manager. Only DIALOG_TAG is public; the picker
     * tags are used only by timePicker and datePicker.
     */
    companion object {
        const val DIALOG_TAG = "MEETING_SCHEDULER_DIALOG_FRAGMENT"
        private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
        private const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"

        /**
         * Tells the shared picker callbacks whether to write the start value or the end value.
         */
        enum class DateTimeType {
            START,
            END
        }

        /**
         * Stores the flag under showFragmentAsDialog, the same key this class sets when it opens
         * its own sub-dialogs. It defaults to true.
         */
        fun newDialogInstance(showDialog: Boolean = true): MeetingSchedulerFragment {
            val bundle = Bundle()
            bundle.putBoolean("showFragmentAsDialog", showDialog)
            val fragment = MeetingSchedulerFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
