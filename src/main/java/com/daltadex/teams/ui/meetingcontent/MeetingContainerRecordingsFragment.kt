/*
 * Shows the recordings of one meeting container in a list under a toolbar that carries the meeting
 * title and a "Recordings" subtitle. onCreateView inflates the layout and wraps it in the toolbar
 * view. onViewCreated then fills the toolbar, builds the adapter and observes the view model's
 * recordings for the container id from the navigation args, sending each emitted list to the
 * adapter. Tapping the toolbar title leads to the meeting content screen, and tapping a recording
 * opens the media player with a payload built from that recording.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetingcontent

import org.koin.core.annotation.KoinInternalApi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentMeetingContainerRecordingsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.ui.messages.nativeplayer.MediaPlayerActivity
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.getKoinScope
import unnamed.focusOnFirstResult
import com.daltadex.teams.R

class MeetingContainerRecordingsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMeetingContainerRecordingsBinding
    private lateinit var adapter: MeetingContainerRecordingsAdapter

    private val args: MeetingContainerRecordingsFragmentArgs by navArgs()
    private val meetingContainerDetailsViewModel: MeetingContainerDetailsViewModel by viewModel()

    /**
     * Created enabled, so while registered it takes every system back press and hands it to
     * handleBackNavigation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; injectToolbar must run before viewWithTeamsToolbar
        // is returned, because that wrapped view, not binding.root, becomes the fragment's view.
        binding = FragmentMeetingContainerRecordingsBinding.inflate(inflater, container, false)
        injectToolbar(inflater, binding.root)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The !! throws if the child layout set in buildToolbar lacks this id; the same holds for
        // the subtitle and titleLayout lookups below.
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarTitle)!!
                .text = args.meetingTitle
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle)!!
                .text = getString(R.string.LS_Recordings)

        toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout)!!
                .setOnClickListener {
                    goToMeetingContentView()
                }

        setupToolbarAccessibility()

        // requireContext throws if the fragment is detached; here the view exists, so a context is
        // available.
        val adapter = MeetingContainerRecordingsAdapter(
                requireContext(),
                this::onRecordingClicked,
                CobrandingColorsHelper(
                        requireContext(),
                        getKoinScope().get<CobrandingViewModel>(),
                        getKoinScope().get<MobileSettingsViewModel>()
                )
        )
        this.adapter = adapter

        binding.recordings.adapter = adapter

        // Observing with viewLifecycleOwner stops updates after onDestroyView. Each emission
        // replaces the whole list and moves focus to the first result.
        meetingContainerDetailsViewModel.getMeetingContainerRecordings(args.containerId)
                .observe(viewLifecycleOwner) { recordings ->
                    this.adapter.submitList(recordings)
                    binding.recordings.focusOnFirstResult()
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the callback so back presses are no longer intercepted without a view;
        // onViewCreated adds it again if the view is recreated.
        onBackPressedCallback.remove()
    }

    /**
     * Supplies the child layout that holds the toolbarTitle, toolbarSubtitle and titleLayout ids
     * looked up in onViewCreated and setupToolbarAccessibility.
     */
    override fun buildToolbar(): TeamsToolbar =
            getToolbarBuilder(true)
                    .withChildLayout(R.layout.toolbar_meeting_content_information)
                    .withNavigateUp(true)
                    .withShowNavigationIcon(true)
                    .build()

    private fun setupToolbarAccessibility() {
        val recordingsAccessibilityString =
                getString(R.string.meeting_container_accessibility_recordings_view)
        toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout)!!
                .contentDescription = getString(
                R.string.meeting_container_accessibility_go_to_meeting_content_view,
                recordingsAccessibilityString,
                args.meetingTitle
        )
        // Screen readers reach the toolbar only after the recordings list, so the list is
        // announced first.
        toolbarBinding.toolbar.accessibilityTraversalAfter = binding.recordings.id
        toolbarBinding.toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    // Pops back when the meeting content screen is directly below, otherwise opens it.
    private fun goToMeetingContentView() {
        val navController = findNavController()
        // For example, opened from meetingContentFragment, this is true and the title tap pops
        // back; opened from anywhere else, it pushes a new meeting content screen.
        val shouldNavigateBack =
                navController.previousBackStackEntry?.destination?.id == R.id.meetingContentFragment

        if (shouldNavigateBack) {
            navController.popBackStack()
        } else {
            // The bundle keys must match the argument names that meetingContentFragment reads.
            navigateOrCatch(
                    findNavController(),
                    R.id.meetingContentFragment,
                    bundleOf(
                            "conversationId" to args.conversationId,
                            "containerId" to args.containerId,
                            "shouldHaveBackNavigation" to true
                    )
            )
        }
    }

    private fun onRecordingClicked(recording: MeetingContainerDetailsRecording) {
        // The recording's own id and title are paired with the container id from args, not from
        // the recording.
        val payload = RecordingVideoPlayerPayload(
                recordingId = recording.recordingId,
                containerId = args.containerId,
                recordingTitle = recording.titleSection
        )
        startActivitySafely(MediaPlayerActivity.getIntent(requireContext(), payload))
    }
}
