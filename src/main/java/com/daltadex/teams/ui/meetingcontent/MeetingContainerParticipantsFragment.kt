/*
 * Shows a meeting container's participants as a list under a custom toolbar, and sends back
 * presses to handleBackNavigation. onCreateView inflates the binding, wraps it with the toolbar
 * and sets up the toolbar's accessibility. onViewCreated fills the toolbar text from navigation
 * arguments, builds the adapter and initializes the participant view model with the container id.
 * The list is filled once right away, then again each time the view model's change LiveData emits
 * true. The adapter's callback asks the view model to start a meeting.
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.ParticipantListInGroupActionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentMeetingContainerParticipantsBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingContainerParticipantsFragment : BaseFragment() {
    private lateinit var binding: FragmentMeetingContainerParticipantsBinding
    private val callParticipantListViewModel: CallParticipantListViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Assigned in onViewCreated, so any use before then throws an uninitialized-property error.
     */
    private lateinit var adapter: MeetingContainerParticipantsAdapter
    private val args: MeetingContainerParticipantsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMeetingContainerParticipantsBinding.inflate(inflater, container, false)
        // Injection comes before setupToolbarAccessibility, which looks up its views through
        // getToolbarBinding().
        injectToolbar(inflater, binding.root)
        setupToolbarAccessibility()
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner ties the callback to the view's lifecycle, so each
        // recreated view registers the same callback instance again.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // The !! throws if the toolbar layout has no view with this id.
        getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.toolbarTitle)!!.text = args.meetingTitle
        getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle)!!.text = args.tabTitle

        val cobrandingHelper = CobrandingColorsHelper(requireContext(),
                getKoinScope().get<CobrandingViewModel>(), getKoinScope().get<MobileSettingsViewModel>())

        // The trailing lambda is the adapter's action, and it always sends the StartMeeting group
        // action.
        adapter = MeetingContainerParticipantsAdapter(avatarViewModel, viewLifecycleOwner, cobrandingHelper) {
            callParticipantListViewModel.invokeParticipantListInGroupAction(ParticipantListInGroupActionType.StartMeeting)
        }

        binding.participants.adapter = adapter
        binding.participants.layoutManager = LinearLayoutManager(requireContext())

        // The container id goes to initialize as its string form.
        val tag = args.containerId.toString()
        callParticipantListViewModel.initialize(meetingContainerId = tag)
        // A false emission is ignored, and only true reloads the whole group list from the view
        // model.
        callParticipantListViewModel.participantChangedLiveData.observe(viewLifecycleOwner) { changed ->
            if (changed) {
                adapter.setData(callParticipantListViewModel.fetchParticipantsListGroup())
            }
        }
        // This first fill does not wait for a change emission.
        adapter.setData(callParticipantListViewModel.fetchParticipantsListGroup())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is also removed here, on top of the lifecycle-bound removal.
        onBackPressedCallback.remove()
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
                .withChildLayout(R.layout.toolbar_meeting_content_information)
                .withNavigateUp(true)
                .withShowNavigationIcon(true).build()
    }

    /**
     * Created enabled and held as a field, so one instance serves every view this fragment
     * creates.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    /**
     * The title layout gets one combined description built from the participants view label and
     * the meeting title. The title and subtitle text views are hidden from accessibility so that a
     * screen reader reads that description rather than each text on its own.
     */
    private fun setupToolbarAccessibility() {
        getToolbarBinding().root.findViewById<ConstraintLayout>(R.id.titleLayout)!!.contentDescription =
                getString(R.string.meeting_container_accessibility_go_to_meeting_content_view,
                        getString(R.string.meeting_container_accessibility_participants_view),
                        args.meetingTitle)

        getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.toolbarTitle)!!
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)

        getToolbarBinding().root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle)!!
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    }
}
