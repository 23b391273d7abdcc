/*
 * Hosts a Compose screen where the user searches meeting rooms, adds or removes them in a
 * scheduling view model, opens a room's detail card, and then either returns the chosen rooms to
 * the caller or moves on to an availability check. onCreate points the search view model at room
 * queries, seeds the scheduling view model from the navigation arguments and fixes the invitee
 * list. onCreateView then wires the screen's callbacks back into the fragment. The chosen rooms
 * live in meetingSchedulerVM.selectedRooms, which the screen, the result path and the availability
 * path all read. Each exit path branches on whether the fragment is shown as a dialog.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment will display a meeting room search screen. User can search for a particular room and
 * select one or more rooms. They can also view the details of the room.
 */
internal class AddRoomFragment : DialogableFragment() {

    private val args: AddRoomFragmentArgs by navArgs()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    // Koin
    private val searchViewModel: SearchViewModel by viewModel()
    private val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()

    /**
     * Reads through to the view model on every access, so it reflects whatever initialize stored.
     */
    private val meetingSchedulerData
            get() = meetingSchedulerVM.meetingScheduleData

    /**
     * Set once in onCreate and read by checkAvailability, so onCreate must run first. It holds the
     * invitees from the arguments, or the schedule data's invitees when the argument is null or
     * empty.
     */
    private lateinit var selectedInvitees: Array<MeetingInvitee>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchViewModel.run {
            setCurrentQueryType(QueryType.MeetingRooms)
            action = SearchViewModel.SearchActions.MEETING_ROOM
            // Local search is off, so results come only from the room query.
            initSearchWithQueryType(containsLocalSearch = false)
        }

        // Missing conversation and meeting ids become NULL_UUID, so initialize never receives null
        // ids.
        meetingSchedulerVM.initialize(
            args.conversationId ?: NULL_UUID,
            args.meetingId ?: NULL_UUID,
            args.eventId ?: "",
            args.timeZone,
            args.startTime,
            args.endTime
        )

        // Copy the selected rooms from arguments into the viewModel
        args.roomSelected?.takeIf { it.isNotEmpty() }?.run {
            // A null or empty array adds nothing. An array of two rooms is added in one call as a
            // two-item list.
            meetingSchedulerVM.addRooms(this.toList())
        }

        selectedInvitees = args.inviteesSelected?.takeIf { it.isNotEmpty() }
            ?: meetingSchedulerData.invitees.toTypedArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Read at composition time; the check button hands this same list to
            // setResultAndGoBack.
            val currentRooms = meetingSchedulerVM.selectedRooms
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties the
            // UI to the fragment's view rather than to the fragment.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            WebexTeamsTheme(
                themeType = getToolkitThemeType()
            ) {
                AddRoomScreen(
                    showAsDialog = isShowAsDialog(),
                    isDualPane = OSUtils.isDualPane(composeView.context),
                    searchViewModel = searchViewModel,
                    scheduleMeetingViewModel = meetingSchedulerVM,
                    currentRooms = currentRooms,
                    onRoomSelected = {
                        meetingSchedulerVM.addRooms(listOf(it))
                    },
                    onRoomMenuClickAction = { item, room ->
                        handleOnMenuClickAction(item, room)
                    },
                    onRoomClickAction = { room ->
                        startRoomDetailsFragment(null, room.contactId)
                    },
                    onNavigationClick = {
                        if (isShowAsDialog()) {
                            dismiss()
                        } else {
                            handleNavigateUp()
                        }
                    },
                    onCheckIconClicked = {
                        setResultAndGoBack(currentRooms)
                    },
                    onBack = {
                        if (isShowAsDialog()) {
                            dismiss()
                        } else {
                            handleNavigateUp()
                        }
                    },
                    onCheckAvailabilityClick = {
                        checkAvailability()
                    }
                )
            }
        }
        return composeView
    }

    private fun startRoomDetailsFragment(meetingDetailRoom: MeetingDetailsContact?, roomId: UUID) {
        // When this setting is off, tapping a room does nothing: no telemetry is sent and no
        // navigation happens.
        if (mobileSettingsViewModel.isMeetingRoomInfoEnabled) {
            MeetingsTelemetry.sendRoomDetailFromAddRoomsViewedEvent()
            val arguments = bundleOf(
                "meetingDetailRoom" to meetingDetailRoom,
                "contactId" to roomId
            )
            // The room click path passes null for meetingDetailRoom, so the card receives only
            // contactId to identify the room.
            findNavController().navigateOrCatch(R.id.meetingRoomCardFragment, arguments)
        }
    }

    /**
     * The result is stored with the parent fragment manager before the pop, so it is already set
     * when this fragment leaves the back stack.
     */
    private fun setResultAndGoBack(data: List<MeetingInvitee>) {
        setRoomAsResult(data)
        popBackStack()
    }

    private fun handleOnMenuClickAction(item: AddRoomContextMenuItemType, room: MeetingInvitee) {
        // Only DeleteRoom changes state; any other menu item is ignored.
        when (item) {
            AddRoomContextMenuItemType.DeleteRoom -> {
                // Call view-model to remove this selected room from list
                meetingSchedulerVM.removeRoom(room)
            }

            else -> {
                // unknown type, do nothing.
            }
        }
    }

    /**
     * A listener must be registered on the parent fragment manager with these same request and
     * bundle keys. The list is copied into an ArrayList because putParcelableArrayList takes that
     * type.
     */
    private fun setRoomAsResult(rooms: List<MeetingInvitee>) {
        TeamsLogger.debug("InAppMeetingScheduler", "setRoomAsResult(): Room size = ${rooms.size}")
        parentFragmentManager.setFragmentResult(
            "addRoomFragmentKey",
            Bundle().apply {
                putParcelableArrayList("roomsSelectedBundleKey", rooms.toCollection(ArrayList()))
            }
        )
    }

    companion object {
        const val DIALOG_TAG = "MEETING_ADD_ROOMS_DIALOG_FRAGMENT"

        fun newDialogInstance(): AddRoomFragment {
            return AddRoomFragment()
        }
    }

    private fun checkAvailability() {
        val startTimeInMillis = meetingSchedulerData.startTimeInMillis
        val endTimeInMillis = meetingSchedulerData.endTimeInMillis
        val timeZoneItem = meetingSchedulerData.timeZoneItem

        // Adding a list to an array gives a new array with the invitees first, so three invitees
        // and two rooms give five entries.
        val invitees = selectedInvitees + meetingSchedulerVM.selectedRooms

        // navargs to pass for meetingScheduleAssistantFragment and show it
        val scheduleAssistantFragmentArgs = ScheduleAssistantFragmentArgs.Builder(
            startTimeInMillis,
            endTimeInMillis,
            timeZoneItem,
            invitees
        ).apply {
            setMeetingId(args.meetingId)
            setEventId(args.eventId)
        }.build().toBundle()

        // In dialog mode, the assistant is shown as its own dialog on the activity's fragment
        // manager and gets a plain bundle, so the built args bundle is not used here. If the
        // activity is not a TeamsActivity, nothing is shown.
        if (isShowAsDialog()) {
            (activity as? TeamsActivity)?.supportFragmentManager?.run {
                val fragment = ScheduleAssistantFragment.newDialogInstance()
                fragment.arguments = bundleOf(
                    "showFragmentAsDialog" to showsDialog,
                    "conversationId" to args.conversationId,
                    "meetingId" to args.meetingId,
                    "eventId" to args.eventId,
                    "startTime" to startTimeInMillis,
                    "endTime" to endTimeInMillis,
                    "timeZone" to timeZoneItem,
                    "inviteesSelected" to selectedInvitees + meetingSchedulerVM.selectedRooms
                )
                fragment.show(this, "MEETING_SCHEDULE_ASSISTANT_DIALOG_FRAGMENT")
            }
        } else {
            // Outside dialog mode, the built bundle opens the check-availability destination
            // through the master-detail layout helper.
            displayMasterDetailLayout(
                R.id.meetingCheckAvailabilityFragment, scheduleAssistantFragmentArgs
            )
        }
    }
}
