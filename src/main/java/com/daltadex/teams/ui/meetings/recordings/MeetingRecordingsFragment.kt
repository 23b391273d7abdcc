/*
 * Shows a paged list of meeting containers and their recordings, and sends the user's taps to
 * playback, sharing, in-meeting chat or meeting content screens. onCreateView inflates the layout
 * and initializes the view model with NULL_UUID and the calendar meeting content config. It then
 * builds the adapter with this fragment as its action handler and observes the recordings result
 * to switch between the progress bar, empty view and list. onViewCreated adds a scroll listener
 * that asks the view model for another page when the last row shows, and onPause marks every
 * container read. The MeetingRecordingActions callbacks, invoked from the adapter, build argument
 * bundles and open the matching destination.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.recordings

import org.koin.core.annotation.KoinInternalApi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingRecordingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter.MeetingContainerOptions
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.focusOnFirstResult

class MeetingRecordingsFragment : BaseFragment(), MeetingRecordingActions {

    /**
     * Supplies the recordings LiveData, activities and paging flag; the same instance is handed to
     * the adapter, so the list and this fragment act on one state.
     */
    private val meetingRecordingsViewModel: MeetingRecordingsViewModel by viewModel()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * the scroll listener added in onViewCreated depends on onCreateView having run first.
     */
    private lateinit var binding: FragmentMeetingRecordingsBinding

    /**
     * Created in onCreateView before the observer is registered, so the Success branch and the
     * scroll listener can use it.
     */
    private lateinit var adapter: MeetingRecordingsAdapter
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeetingRecordingsBinding.inflate(inflater)

        // Runs before getActivities and getRecordings are read below.
        meetingRecordingsViewModel.initialize(NULL_UUID, meetingRecordingsViewModel.getCalendarMeetingContentActivityConfig())

        // Passing this fragment as the action receiver is what routes row taps back to the
        // overrides further down; the cobranding view model is resolved from the fragment's Koin
        // scope.
        adapter = MeetingRecordingsAdapter(requireContext(), this, meetingRecordingsViewModel.getActivities(), meetingRecordingsViewModel, CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel))
        binding.meetingRecordingList.adapter = adapter

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and the observer
        // never touches a binding from a dead view.
        meetingRecordingsViewModel.getRecordings().observe(viewLifecycleOwner){ result ->
            when {
                result is Result.Loading -> {
                    binding.meetingRecordingsProgressBar.visibility = View.VISIBLE
                }
                result is Result.Empty -> {
                    binding.meetingRecordingsProgressBar.visibility = View.GONE
                    binding.emptyListContent.visibility = View.VISIBLE
                }
                result is Result.Success -> {
                    binding.meetingRecordingsProgressBar.visibility = View.GONE
                    binding.emptyListContent.visibility = View.GONE
                    adapter.submitList(result.data)
                    // With accessibility on, focus moves to the first row after each successful
                    // load, so a screen reader starts at the top of the new results.
                    if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                        binding.meetingRecordingList.focusOnFirstResult()
                    }
                }
                // Failure hides the progress bar and shows the empty view. The remaining results
                // change no views, so the progress bar and empty view keep whatever the previous
                // state set them to.
                result is Result.Failure -> {
                    binding.meetingRecordingsProgressBar.visibility = View.GONE
                    binding.emptyListContent.visibility = View.VISIBLE
                }
                result is Result.LoadingComplete -> {
                    /* no-op */
                }
                result is Result.SuccessNoArgs -> {
                    /* no-op */
                }
                result is Result.SuccessWithParam -> {
                    /* no-op */
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.meetingRecordingList.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(localRecyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(localRecyclerView, dx, dy)
                // The cast throws ClassCastException if the list's layout manager is not a
                // LinearLayoutManager.
                val layoutManager = binding.meetingRecordingList.layoutManager as LinearLayoutManager
                // Example: with 20 rows the check passes only when position 19 is visible; on an
                // empty list findLastVisibleItemPosition gives -1 (NO_POSITION) and itemCount - 1
                // is also -1, so the condition can hold there too.
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                // Load the next page once the last item is visible
                if(lastVisiblePosition == adapter.itemCount - 1
                    && meetingRecordingsViewModel.shouldLoadMoreMeetingContainers){
                    // onScrolled fires on each scroll step, so this check runs again and again
                    // while the last row stays visible; only shouldLoadMoreMeetingContainers
                    // stands between those calls and further page requests.
                    meetingRecordingsViewModel.loadMoreMeetingContainers()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when this fragment opens a detail screen or the media
        // player, not only when the user leaves the list.
        meetingRecordingsViewModel.markAllMeetingContainersRead()
    }

    private fun shareRecordingContainer(meetingContainer: MeetingContainerInfo) {
        TeamsLogger.debug("Meetings", "selected share recording container with id " + meetingContainer.containerId)
        val sharedRecordingContainer = ForwardRecordingContainerItem(
            meetingContainer.containerId,
            meetingContainer.containerTitle,
            CreatorOrigin.Calendar
        )

        // Under tests the NavController navigates directly; otherwise displayMasterDetailLayout
        // chooses the placement. Both send the same "forwardRecordingContainerItem" key, tagged
        // with CreatorOrigin.Calendar.
        if (TestUtils.isTest()) {
            Navigation.findNavController(requireView()).navigateOrCatch(
                R.id.forwardRecordingContainerFragment,
                bundleOf("forwardRecordingContainerItem" to sharedRecordingContainer)
            )
        } else {
            displayMasterDetailLayout(
                R.id.forwardRecordingContainerFragment,
                bundleOf("forwardRecordingContainerItem" to sharedRecordingContainer)
            )
        }
    }

    private fun openMeetingRecordings(meetingContainer: MeetingContainerInfo) {
        // The destination receives the container title, backingSpaceId as "conversationId", and
        // the container id.
        displayMasterDetailLayout(
            R.id.meetingContainerRecordingsFragment,
            bundleOf("meetingTitle" to meetingContainer.containerTitle,
                "conversationId" to meetingContainer.backingSpaceId,
                "containerId" to meetingContainer.containerId)
        )
    }

    override fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording) {
        // The player gets the recording id plus the container id and title, so one recording is
        // identified together with its meeting.
        val payload = RecordingVideoPlayerPayload(
            recording.recordingId,
            meetingContainer.containerId,
            meetingContainer.containerTitle
        )
        requireContext().startActivitySafely(MediaPlayerActivity.getIntent(requireContext(), payload))
    }

    private fun goToMeetingContentFragment(meetingContainer: MeetingContainerInfo) {
        displayMasterDetailLayout(
                R.id.meetingContentFragment,
                bundleOf(
                        "conversationId" to meetingContainer.backingSpaceId,
                        "containerId" to meetingContainer.containerId
                )
        )
    }

    override fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo) {
        // Returns silently when the fragment is detached (activity null) or hosted by anything
        // other than TeamsActivity.
        val activity = activity as? TeamsActivity ?: return
        val conversationId = meetingContainer.inMeetingChatConversationId
        val meetingContainerId = meetingContainer.containerId
        // A conversation id that fails isValidUuid leaves the tap with no effect and no message to
        // the user.
        if (conversationId.isValidUuid()) {
            activity.openMessageFragment(
                conversationId, isIMC = true, containerId = meetingContainerId
            )
        }
    }

    override fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo) {
        // A single recording is played directly; several open the recordings list
        if(meetingContainer.recordings.size == 1) {
            onRecordingClicked(meetingContainer, meetingContainer.recordings[0])
        } else {
            // Zero recordings also land here, since only a size of exactly 1 plays directly; sizes
            // 0, 2 and 5 all open the list screen.
            openMeetingRecordings(meetingContainer)
        }
    }

    override fun openMeetingContent(meetingContainer: MeetingContainerInfo) {
        goToMeetingContentFragment(meetingContainer)
    }

    override fun onRecordingOptionClicked(option: MeetingContainerOptions, meetingContainer: MeetingContainerInfo) {
        // Only SHARE_RECORDING triggers an action; every other option is ignored.
        when (option) {
            MeetingContainerOptions.SHARE_RECORDING -> shareRecordingContainer(meetingContainer)
            else -> Unit
        }
    }
}
