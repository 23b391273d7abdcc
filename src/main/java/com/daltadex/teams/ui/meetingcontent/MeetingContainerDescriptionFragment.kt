/*
 * Shows a meeting container's agenda as its description, under a toolbar that carries the meeting
 * title and a fixed description subtitle. onCreateView inflates the layout binding before
 * injecting the toolbar, because onViewCreated and the accessibility setup both read it.
 * onViewCreated registers back handling, fills the toolbar and observes the container details,
 * whose agenda goes to setContent. Tapping the toolbar title goes to the meeting content screen.
 */
package com.daltadex.teams.ui.meetingcontent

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
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingContainerDescriptionBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingContainerDescriptionFragment : BaseFragment() {
    private val meetingContainerDetailsViewModel by viewModel<MeetingContainerDetailsViewModel>()
    private val args: MeetingContainerDescriptionFragmentArgs by navArgs()

    private lateinit var binding: FragmentMeetingContainerDescriptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMeetingContainerDescriptionBinding.inflate(inflater, container, false)
        injectToolbar(inflater, binding.root)
        // The view returned is the one set up by injectToolbar, which wraps binding.root, rather
        // than binding.root itself.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the callback is tied to this view's lifetime
        // rather than the fragment's.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarTitle)!!.text = args.title
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle)!!.text =
            getString(R.string.LS_Description)
        toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout)!!.setOnClickListener { goToMeetingContentView() }
        setupToolbarAccessibility()

        val containerId = args.containerId
        // Every emission of the details re-renders the description, so later updates to the
        // container replace the shown agenda.
        meetingContainerDetailsViewModel.getMeetingContainerDetails(containerId)
            .observe(viewLifecycleOwner) { meetingContainerDetails ->
                setContent(meetingContainerDetails.agenda)
            }
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_meeting_content_information)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()
    }

    /**
     * Constructed enabled, so while registered it takes every back press and passes it to
     * handleBackNavigation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback explicitly when the view is torn down.
        onBackPressedCallback.remove()
    }

    private fun setupToolbarAccessibility() {
        val meetingInfoDescription = getString(R.string.meeting_container_accessibility_description_view)
        toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout)!!.contentDescription = getString(R.string.meeting_container_accessibility_go_to_meeting_content_view, meetingInfoDescription, args.title)
        // Makes screen readers reach the toolbar after the content layout, so the description is
        // read first.
        toolbarBinding.toolbar.setAccessibilityTraversalAfter(binding.contentLayout.id)
        toolbarBinding.toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    private fun goToMeetingContentView() {
        val controller = findNavController()
        val previousDestination = controller.previousBackStackEntry?.destination

        // A pop happens only when the entry directly below has the meeting content destination id;
        // any other stack, including an empty one, navigates forward instead.
        if (controller.previousBackStackEntry != null && previousDestination != null && previousDestination.id == R.id.meetingContentFragment) {
            // The meeting content screen is directly below this one: go back to it instead of opening another instance.
            controller.popBackStack()
        } else {
            // The keys are plain strings, so they are not checked against the destination's
            // declared arguments at compile time.
            val navArgs = bundleOf(
                "conversationId" to args.conversationId,
                "containerId" to args.containerId,
                "shouldHaveBackNavigation" to true,
            )
            findNavController().navigateOrCatch(R.id.meetingContentFragment, navArgs)
        }
    }

    /**
     * The progress bar is hidden on every call, even an empty agenda. For example, "" sets missing
     * content to true and fills the empty view, while "Item 1" sets it to false and leaves the
     * empty view untouched.
     */
    private fun setContent(description: String) {
        binding.progressBar.visibility = View.GONE
        binding.setMeetingDescription(description)
        binding.setMissingContent(description.isEmpty())

        if (description.isEmpty()) {
            EmptyViewUtils.updateEmptyView(
                binding.emptyDescriptionLayout,
                binding.emptyMeetingDescriptionIllustration,
                ImageUtils.getDrawable(requireContext(), R.drawable.ic_ants_content_192_cobalt_lime)
            )
        }
    }
}
