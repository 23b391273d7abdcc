/*
 * Shows a conversation's meeting recordings in a paged list and sends the list's actions on to
 * playback, meeting content, in-meeting chat, sharing or back-navigation. onCreateView reads the
 * navigation arguments and points the conversation-info and recordings view models at the
 * conversation. It then builds the adapter with this fragment as its action handler and observes
 * the recordings result to switch between progress bar, empty view and list. onViewCreated adds a
 * scroll listener that asks the view model for more meeting containers once the last row is
 * visible. The handleToolbar argument decides whether this fragment injects and sets up its own
 * toolbar and spaceball menu.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.recordings

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentMessagesRecordingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsAdapter
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingsViewModel
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.focusOnFirstResult
import java.util.UUID

/**
 * Displays the meeting recordings of a conversation.
 */
class MessagesRecordingsFragment : BaseSpaceballFragment(), MeetingRecordingActions {

    companion object {
        /**
         * Key under which showInConversation stores the chosen container id, as a string, in the
         * previous back stack entry's saved state before popping back to it.
         */
        const val RecordingContainerIdKey = "recording_container_id_key"
    }

    private val meetingRecordingsViewModel: MeetingRecordingsViewModel by viewModel()
    private lateinit var binding: FragmentMessagesRecordingsBinding
    private lateinit var adapter: MeetingRecordingsAdapter
    /**
     * Starts true but is overwritten from the handleToolbar argument in onCreateView, before
     * injectToolbar, the returned view and setupToolbar consult it.
     */
    private var manageToolbar = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessagesRecordingsBinding.inflate(inflater, container, false)

        val args = MessagesRecordingsFragmentArgs.fromBundle(requireArguments())
        // conversationId, showSpaceballMenu and conversationInfoViewModel are not declared here,
        // so they come from BaseSpaceballFragment; they are set before anything below reads the
        // id.
        conversationId = args.conversationId.toUuid()
        manageToolbar = args.handleToolbar
        showSpaceballMenu = manageToolbar
        conversationInfoViewModel.setConversationId(RenderedEntity().apply {
            id = conversationId
            type = RenderedEntityType.Conversation
        })
        // The view model is initialized before the adapter is built, because the adapter is handed
        // the view model and its getActivities() result.
        meetingRecordingsViewModel.initialize(conversationId, meetingRecordingsViewModel.getInSpaceMeetingContentActivityConfig())

        adapter = MeetingRecordingsAdapter(
            requireContext(),
            this,
            meetingRecordingsViewModel.getActivities(),
            meetingRecordingsViewModel,
            CobrandingColorsHelper(requireContext(), getKoinScope().get(), getKoinScope().get())
        )
        binding.messagesRecordingListView.adapter = adapter
        if (manageToolbar) {
            // The toolbar wraps binding.root here, so the return below must give back
            // getViewWithTeamsToolbar() instead of the bare root whenever manageToolbar is true.
            injectToolbar(inflater, binding.root)
        }
        // Observing with viewLifecycleOwner ends the observer when the view is destroyed, so later
        // results never reach a binding from a torn-down view.
        meetingRecordingsViewModel.getRecordings().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> binding.emptyRecordingsListProgressBar.visibility = View.VISIBLE
                is Result.Success -> {
                    binding.emptyRecordingsListProgressBar.visibility = View.GONE
                    binding.emptyListContent.visibility = View.GONE
                    adapter.submitList(result.data)
                    // With accessibility services on, focus moves to the first loaded row so the
                    // list is announced without manual navigation.
                    if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                        binding.messagesRecordingListView.focusOnFirstResult()
                    }
                }
                is Result.Empty -> {
                    binding.emptyListContent.visibility = View.VISIBLE
                    binding.emptyRecordingsListProgressBar.visibility = View.GONE
                    EmptyViewUtils.setEmptyViewVisibility(
                        binding.emptyListContent,
                        binding.emptyMessagesRecordingsImg,
                        ImageUtils.getDrawable(
                            requireContext(),
                            R.drawable.ic_ants_content_192_cobalt_lime
                        )
                    )
                    // result.data is still submitted on Empty, so the adapter shows the empty
                    // result rather than rows from an earlier success.
                    adapter.submitList(result.data)
                }
                is Result.Failure -> { }
                is Result.LoadingComplete -> { }
                is Result.SuccessNoArgs -> { }
                is Result.SuccessWithParam -> { }
            }
        }
        return when {
            manageToolbar -> getViewWithTeamsToolbar()
            else -> binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messagesRecordingListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires the list to use a LinearLayoutManager; any other layout
                // manager throws here on the first scroll.
                val layoutManager = (binding.messagesRecordingListView.layoutManager as LinearLayoutManager)
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // With 20 rows, a load is asked for once position 19 is visible; every further
                // scroll event at the bottom asks again for as long as
                // shouldLoadMoreMeetingContainers stays true.
                if (lastVisibleItemPosition == adapter.itemCount - 1 && meetingRecordingsViewModel.shouldLoadMoreMeetingContainers) {
                    meetingRecordingsViewModel.loadMoreMeetingContainers()
                }
            }
        })
    }

    /**
     * When the host supplies the toolbar, the base class setup is skipped so it does not act on a
     * toolbar this fragment never injected.
     */
    override fun setupToolbar() {
        if (manageToolbar) {
            super.setupToolbar()
        }
    }

    /**
     * Opens the native player through startActivitySafely with a payload of the recording id,
     * container id and container title.
     */
    override fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording) {
        requireContext().startActivitySafely(
            MediaPlayerActivity.getIntent(
                requireContext(),
                RecordingVideoPlayerPayload(
                    recording.recordingId,
                    meetingContainer.containerId,
                    meetingContainer.containerTitle
                )
            )
        )
    }

    /**
     * The bundle keys must match the argument names of the meetingContentFragment destination;
     * backingSpaceId is passed as the conversation id.
     */
    private fun goToMeetingContentFragment(meetingContainer: MeetingContainerInfo) {
        displayMasterDetailLayout(
            R.id.meetingContentFragment,
            bundleOf(
                "conversationId" to meetingContainer.backingSpaceId,
                "containerId" to meetingContainer.containerId
            )
        )
    }

    override fun openMeetingContent(meetingContainer: MeetingContainerInfo) {
        goToMeetingContentFragment(meetingContainer)
    }

    override fun onRecordingOptionClicked(
        option: MeetingRecordingsAdapter.MeetingContainerOptions,
        meetingContainer: MeetingContainerInfo
    ) {
        // Only sharing and showing in the conversation are handled; every other container option
        // does nothing here.
        when (option) {
            MeetingRecordingsAdapter.MeetingContainerOptions.SHARE_RECORDING -> shareRecordingContainer(
                meetingContainer
            )
            MeetingRecordingsAdapter.MeetingContainerOptions.SHOW_IN_CONVERSATION -> showInConversation(
                meetingContainer.containerId
            )
            else -> {}
        }
    }

    override fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo)  {
        // Does nothing when the host is not a TeamsActivity, because openMessageFragment is only
        // reached through that type.
        val activity = activity as? TeamsActivity ?: return
        val inMeetingChatConversationId = meetingContainer.inMeetingChatConversationId
        val meetingContainerId = meetingContainer.containerId
        // The chat opens only for a valid UUID, and is then flagged as in-meeting chat and tied to
        // the container id.
        if (inMeetingChatConversationId.isValidUuid) {
            activity.openMessageFragment(
                inMeetingChatConversationId,
                isIMC = true,
                containerId = meetingContainerId
            )
        }
    }

    override fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo) {
        // Exactly one recording plays at once; zero or two or more open the container's recordings
        // list instead, e.g. a container with 3 recordings goes to openMeetingRecordings.
        if (meetingContainer.recordings.size == 1) {
            onRecordingClicked(meetingContainer, meetingContainer.recordings[0])
        } else {
            openMeetingRecordings(meetingContainer)
        }
    }

    /**
     * Passes the title, backing space id and container id under the argument names that
     * meetingContainerRecordingsFragment reads.
     */
    private fun openMeetingRecordings(meetingContainer: MeetingContainerInfo) {
        displayMasterDetailLayout(
            R.id.meetingContainerRecordingsFragment,
            bundleOf(
                "meetingTitle" to meetingContainer.containerTitle,
                "conversationId" to meetingContainer.backingSpaceId,
                "containerId" to meetingContainer.containerId
            )
        )
    }


    private fun shareRecordingContainer(meetingContainer: MeetingContainerInfo) {
        TeamsLogger.debug("Message", "selected share recording container with id ${meetingContainer.containerId}")
        val forwardRecordingContainerItem = ForwardRecordingContainerItem(
            meetingContainer.containerId,
            meetingContainer.containerTitle,
            CreatorOrigin.SpaceContent
        )
        // Under tests the share screen is reached by plain navigation from this view; otherwise it
        // goes through the master-detail layout, with the same destination and bundle.
        if (TestUtils.isTest()) {
            Navigation.findNavController(requireView()).navigateOrCatch(
                R.id.forwardRecordingContainerFragment,
                bundleOf(
                    "forwardRecordingContainerItem" to forwardRecordingContainerItem
                )
            )
        } else {
            displayMasterDetailLayout(
                R.id.forwardRecordingContainerFragment,
                bundleOf(
                    "forwardRecordingContainerItem" to forwardRecordingContainerItem
                )
            )
        }
    }

    private fun showInConversation(containerId: UUID) {
        // The id is written before popBackStack so it is already in the previous entry's saved
        // state when that entry returns; with no previous entry nothing is stored, but the pop
        // still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            RecordingContainerIdKey, containerId.toString()
        )
        findNavController().popBackStack()
    }
}
