/*
 * Shows the information screen for one meeting container. It asks the view model for the
 * container's details using the container id from the navigation arguments. When the observed
 * details arrive, it hides the progress bar, binds the details to the layout, and shows or hides
 * the join-by-phone, meeting link and password sections based on view model checks. The toolbar
 * shows the meeting title, and tapping the title area leads to the meeting content screen. A share
 * button copies a text summary and opens a share chooser. Back presses go through a callback that
 * is tied to the view lifecycle.
 */
package com.daltadex.teams.ui.meetingcontent

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingContainerAudioDetails
import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingContainerInformationBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.setTextUrlClickable
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingContainerInformationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so touching it before then throws.
     */
    private lateinit var binding: FragmentMeetingContainerInformationBinding
    private val meetingContainerDetailsViewModel by viewModel<MeetingContainerDetailsViewModel>()
    private val args by navArgs<MeetingContainerInformationFragmentArgs>()

    /**
     * Enabled from construction, so while registered it takes every back press away from the
     * default handling.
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
    ): View = with(
        FragmentMeetingContainerInformationBinding.inflate(
            inflater,
            container,
            false
        )
    ) {
        // The returned view is the toolbar-wrapped one, not the plain binding root.
        binding = this
        injectToolbar(inflater, root)
        return@with getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner lets the callback follow the view's lifecycle rather
        // than the fragment's.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // These ids come from the child layout set in buildToolbar, and the !! makes a missing id
        // fail at once.
        getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.toolbarTitle)!!.text =
            args.meetingTitle
        getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle)!!.text =
            getString(R.string.LS_MeetingContentMeetingInformation)
        getToolbarBinding().root.findViewById<ConstraintLayout>(R.id.titleLayout)!!
            .setOnClickListener { goToMeetingContentView() }
        // The share button is made visible here and wired to shareContent.
        getToolbarBinding().root.findViewById<AppCompatImageView>(R.id.shareButton)!!.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                shareContent()
            }
        }
        setupToolbarAccessibility()

        // Because the observer uses viewLifecycleOwner, it stops with the view, and each new
        // emission runs updateUI again.
        meetingContainerDetailsViewModel.getMeetingContainerDetails(args.meetingContainerId)
            .observe(viewLifecycleOwner) { details ->
                updateUI(details)
            }
        // After a copy the icon becomes a check mark, and shareContent sets it back to the copy
        // icon.
        binding.copyMeetingLinkButton.setOnClickListener {
            UIUtils.copyToClipboard(requireContext(), binding.meetingLink.text.toString())
            binding.copyMeetingLinkButton.setImageResource(R.drawable.ic_check_16)
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_meeting_content_information)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is one field reused across view recreations, so it is detached here before
        // onViewCreated adds it again.
        onBackPressedCallback.remove()
    }

    /**
     * Keeps the back stack from holding two meeting content screens: it pops back when that screen
     * is directly below and only navigates forward otherwise.
     */
    private fun goToMeetingContentView() {
        val currentNavController = NavHostFragment.findNavController(this)
        val previousDestinationId = currentNavController.previousBackStackEntry?.destination?.id
        if (previousDestinationId == R.id.meetingContentFragment) {
            // the meeting content view is right below, so just go back to it
            currentNavController.popBackStack()
        } else {
            // otherwise open the meeting content view with back navigation enabled
            val bundle = bundleOf(
                "conversationId" to args.conversationId,
                "containerId" to args.meetingContainerId,
                "shouldHaveBackNavigation" to true
            )
            // The bundle keys must match the argument names declared for the
            // meetingContentFragment destination.
            navigateOrCatch(findNavController(), R.id.meetingContentFragment, bundle)
        }
    }

    private fun setupToolbarAccessibility() {
        // This view name and the meeting title are both inserted into the title area's spoken
        // description.
        val meetingContentBookmarksAndRecordingsViewDescription =
            getString(R.string.meeting_container_accessibility_meeting_information_view)
        getToolbarBinding().root.findViewById<ConstraintLayout>(R.id.titleLayout)!!
            .apply {
                contentDescription = getString(
                    R.string.meeting_container_accessibility_go_to_meeting_content_view,
                    meetingContentBookmarksAndRecordingsViewDescription,
                    args.meetingTitle
                )
            }
        getToolbarBinding().root.findViewById<AppCompatImageView>(R.id.shareButton)!!
            .apply {
                contentDescription =
                    getString(
                        R.string.meeting_container_accessibility_information_share_meeting_information,
                        args.meetingTitle
                    )
            }
        // Making the toolbar come after the content means screen readers reach the meeting
        // information first.
        getToolbarBinding().toolbar.apply {
            setAccessibilityTraversalAfter(binding.content.id)
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * Runs on every emission of the details. Content only becomes visible once the first details
     * have arrived, and the link and password visibility come from the view model's own checks
     * rather than from this parameter.
     */
    private fun updateUI(meetingContainerDetails: MeetingContainerDetails) {
        binding.progressBar.visibility = View.GONE
        binding.meetingContainerDetails = meetingContainerDetails
        setJoinByPhoneContent()
        initializeCallingLinks(meetingContainerDetails.meetingInformation.audioDetails)
        binding.meetingLinkLayout.visibility =
            if (meetingContainerDetailsViewModel.hasMeetingLink()) View.VISIBLE else View.GONE
        binding.meetingPasswordLayout.visibility =
            if (meetingContainerDetailsViewModel.hasMeetingPassword()) View.VISIBLE else View.GONE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * Copies the summary to the clipboard and offers it to other apps. Resetting the copy button
     * icon removes any check mark left by an earlier link copy, since the clipboard now holds the
     * summary instead.
     */
    private fun shareContent() {
        val meetingInfoString =
            meetingContainerDetailsViewModel.getMeetingInfoString(args.meetingContainerId.toString())
        UIUtils.copyToClipboard(
            requireContext(),
            meetingInfoString
        )
        binding.copyMeetingLinkButton.setImageResource(R.drawable.ic_copy)

        val shareIntent = IntentUtils.getTextShareIntent(meetingInfoString)
        // A null title gives the chooser no custom heading.
        startActivitySafely(Intent.createChooser(shareIntent, null))
    }

    /**
     * Each tag name picks which part of the text becomes clickable. The global numbers link opens
     * an in-app screen with its URL, while the toll-free restrictions link opens in a browser.
     */
    private fun initializeCallingLinks(meetingContainerAudioDetails: MeetingContainerAudioDetails) {
        binding.globalCallInNumbers.setTextUrlClickable(
            meetingContainerAudioDetails.globalCallInNumbersUrlTagName
        ) {
            findNavController().navigateOrCatch(
                requireContext(),
                MeetingContainerInformationFragmentDirections
                    .actionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(
                        meetingContainerAudioDetails.globalCallInNumbersUrl
                    )
            )
        }
        binding.tollFreeCallingRestrictions.setTextUrlClickable(
            meetingContainerAudioDetails.tollFreeCallingRestrictionsUrlTagName
        ) {
            openLinkWithBrowser(meetingContainerAudioDetails.tollFreeCallingRestrictionsUrl)
        }
    }

    private fun setJoinByPhoneContent() {
        // The content is fetched even when the section ends up hidden, and it is only applied when
        // shouldShowJoinByPhoneContent is true.
        val joinByPhoneContent = meetingContainerDetailsViewModel.getJoinByPhoneContent()
        if (meetingContainerDetailsViewModel.shouldShowJoinByPhoneContent()) {
            binding.meetingJoinPhone.apply {
                text = joinByPhoneContent
            }
            binding.meetingJoinPhoneLayout.visibility = View.VISIBLE
        } else {
            binding.meetingJoinPhoneLayout.visibility = View.GONE
        }
    }
}
