/*
 * Shows the rooms attached to a meeting and lets the user open a room's card or go to the add-room
 * screen. onCreate initializes both view models from the raw argument bundle, and onViewCreated
 * then registers the back callback and a fragment result listener for "addRoomFragmentKey". Rooms
 * picked on the add-room screen come back as that fragment result and go to updateSelectedRoom,
 * which forwards them and raises the forwarded banner flag. onDestroyView clears that flag again.
 * The Compose content observes the meeting details and banner LiveData, so it redraws whenever
 * either changes.
 */
package com.daltadex.teams.ui.meetings.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.meetings.information.views.AddedRoomsScreen
import com.daltadex.teams.ui.meetings.information.views.RoomsScreenToolbar
import com.daltadex.teams.ui.meetings.scheduling.AddRoomFragmentArgs
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class RoomsListFragment : BaseFragment(), FragmentResultListener {

    companion object {
        private const val CONVERSATION_ID = "conversationId"
        private const val MEETING_ID = "meetingId"
        private const val EVENT_ID = "eventId"
    }

    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    private val applicationViewModel: TeamsActivity.ApplicationViewModel
            by activityViewModel()
    private val meetingDetailsViewModel by viewModel<MeetingDetailsViewModel>()
    private val meetingSchedulerViewModel by viewModel<MeetingScheduleViewModel>()

    private val args: RoomsListFragmentArgs by navArgs()

    /**
     * Read lazily from the argument bundle on first use, so it must not be touched before the
     * fragment has arguments; requireArguments throws if they are missing.
     */
    private val conversationId by lazy {
        requireArguments().getString(CONVERSATION_ID).toUuid()
    }

    private val meetingId by lazy {
        requireArguments().getString(MEETING_ID).toUuid()
    }

    /**
     * Falls back to an empty string when the bundle has no event id.
     */
    private val eventId: String by lazy {
        requireArguments().getString(EVENT_ID, "")
    }

    /**
     * Enabled from construction; it is attached per view in onViewCreated and detached in
     * onDestroyView, so back presses are intercepted only while the view exists.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }
    /**
     * Taps on a room do nothing unless the room-info setting is on.
     */
    private val onItemClickListener = object : OnItemClickCallback {
        override fun onItemClick(item: MeetingDetailsContact) {
            if (mobileSettingsViewModel.isMeetingRoomInfoEnabled) {
                startRoomDetailsFragment(item)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before onCreateView builds the content that reads both
        // view models.
        meetingDetailsViewModel.initialize(meetingId, eventId)
        meetingSchedulerViewModel.initialize(conversationId, meetingId, eventId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTheme {
                    ContentView()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // Bound to viewLifecycleOwner, so results are delivered only while the view is alive. The
        // key must match the one the add-room screen uses when it sets its result.
        parentFragmentManager.setFragmentResultListener(
            "addRoomFragmentKey",
            viewLifecycleOwner,
            this
        )
        meetingSchedulerViewModel.checkMeetingRoomIsPresent()
    }

    /**
     * Any other key is not processed but is still cleared below.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "addRoomFragmentKey") {
            updateSelectedRoom(result)
        }
        // Drops any stored result for this key so it is not delivered again the next time the
        // listener is registered.
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
        // Resets the banner flag that updateSelectedRoom sets to true, so the next view does not
        // start with it raised.
        meetingDetailsViewModel.showMeetingRoomForwardedStatus(false)
    }

    @Composable
    fun ContentView() {
        val meetingDetails: MeetingDetails
                by meetingDetailsViewModel.meetingDetailsLiveData
                    .observeAsState(MeetingDetails())
        // Adding rooms is allowed only when the room-forward setting is on and the meeting details
        // allow booking a room.
        val canUpdateLocation: Boolean = mobileSettingsViewModel.isAndroidRoomForwardEnabled &&
                meetingDetails.showBookRoom

        val isRoomRequestForwarded by meetingDetailsViewModel.showMeetingRoomStatusBanner
            .observeAsState(false)

        val isExpandedScreen: Boolean = OSUtils.isExpandedScreen(requireActivity())
        val isFoldable = applicationViewModel.isFold.observeAsState(false).value
        // Wide layouts use the secondary background and a toolbar without a back arrow
        val isWideScreen: Boolean = isExpandedScreen || isFoldable

        val backgroundColor = if (isWideScreen) {
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        } else {
            webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }
        Scaffold(
            topBar = {
                RoomsScreenToolbar(
                    args.meetingRooms.size,
                    isWideScreen
                ) {
                    handleBackNavigation()
                }
            },
            containerColor = backgroundColor, content = {
                Box(Modifier.padding(it), contentAlignment = Alignment.TopStart) {
                    // Receives both the rooms selected in the scheduler and the rooms passed in
                    // the navigation arguments. The trailing lambda opens the add-room screen.
                    AddedRoomsScreen(
                        canUpdateLocation,
                        isRoomRequestForwarded,
                        meetingSchedulerViewModel.selectedRooms,
                        args.meetingRooms,
                        onItemClickListener
                    ) {
                        startAddRoomFragment(conversationId, meetingId, eventId)
                    }
                }
            }
        )
    }

    private fun startRoomDetailsFragment(meetingDetailsContact: MeetingDetailsContact) {
        MeetingsTelemetry.sendRoomSectionOnRoomsListViewedEvent()

        // The room card destination reads these two keys, so renaming either one here breaks that
        // screen.
        val args = bundleOf(
            "meetingDetailRoom" to meetingDetailsContact,
            "contactId" to meetingDetailsContact.contactId
        )

        navigateOrCatch(findNavController(), R.id.meetingRoomCardFragment, args)
    }

    private fun updateSelectedRoom(result: Bundle) {
        // On Android 13 and later the typed overload is used; older versions fall back to the
        // untyped call.
        val selectedRooms: ArrayList<MeetingInvitee>? = if (hasAndroid13()) {
            result.getParcelableArrayList(
                "roomsSelectedBundleKey",
                MeetingInvitee::class.java
            )
        } else {
            result.getParcelableArrayList(
                "roomsSelectedBundleKey"
            )
        }

        // If the result is missing or holds no rooms, nothing is forwarded and the banner stays as
        // it was.
        if (selectedRooms.isNullOrEmpty()) return

        meetingSchedulerViewModel.forwardMeeting(selectedRooms)
        // Set only after forwarding has been requested, so the banner shows only when at least one
        // room was sent.
        meetingDetailsViewModel.showMeetingRoomForwardedStatus(true)
    }

    private fun startAddRoomFragment(
        conversationId: UUID,
        meetingId: UUID,
        eventId: String
    ) {
        // Copies the current selection and the schedule data into arrays, because the generated
        // navigation args builder takes arrays rather than lists.
        val roomsSelected = meetingSchedulerViewModel.selectedRooms.toTypedArray()
        val startTime = meetingSchedulerViewModel.meetingScheduleData.startTimeInMillis
        val endTime = meetingSchedulerViewModel.meetingScheduleData.endTimeInMillis
        val timeZoneItem = meetingSchedulerViewModel.meetingScheduleData.timeZoneItem
        val invitees = meetingSchedulerViewModel.meetingScheduleData.invitees.toTypedArray()

        // Builds the arguments from the scheduler data read above, together with the ids this
        // fragment received.
        val arguments = AddRoomFragmentArgs.Builder(roomsSelected, invitees)

            .setConversationId(conversationId)
            .setMeetingId(meetingId)
            .setEventId(eventId)
            .setStartTime(startTime)
            .setEndTime(endTime)
            .setTimeZone(timeZoneItem)
            .build()

        navigateOrCatch(findNavController(), R.id.addRoomFragment, arguments.toBundle())
    }

    /**
     * Implemented by onItemClickListener and passed to AddedRoomsScreen, which calls it with the
     * tapped contact.
     */
    interface OnItemClickCallback {
        fun onItemClick(item: MeetingDetailsContact)
    }
}
