/*
 * Shows a meeting container's content screen: a list of tabs plus a toolbar popup menu whose
 * options depend on the container's header info and recordings. onCreateView builds the adapter
 * and starts loading with the container id and the call id, which falls back to NULL_UUID when
 * none was passed. It then observes recordings, container details, header info and coachmark
 * requests. Header info fills the adapter and rebuilds the action menu; recordings update the
 * count and the first recording id, and rebuild the menu only once header info has arrived. Tab
 * taps come back through openTab, which routes to navigation that often pops the back stack
 * instead of pushing a duplicate destination.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetingcontent

import org.koin.core.annotation.KoinInternalApi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.scf.commonhead.models.MessageBoxAlertButtonOption
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMeetingContentBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import java.util.UUID
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingContentFragment : BaseFragment(), com.daltadex.teams.ui.meetingcontent.MeetingContentActions {

    private lateinit var binding: FragmentMeetingContentBinding
    private lateinit var adapter: MeetingContentAdapter
    /**
     * Assigned only by the header info observer; the show* navigation methods and
     * forwardMeetingContent read its title text, so they rely on header info having been delivered
     * first.
     */
    private lateinit var spaceHeaderInfo: SpaceHeaderInfo
    /**
     * Set in onCreateView before anything reads it; the lazy callingViewModel depends on it, so it
     * must not be touched before that assignment.
     */
    private lateinit var callId: UUID
    private lateinit var popupMenu: WebexPopupMenu
    private lateinit var meetingContainerDetails: MeetingContainerDetails

    /**
     * Id of the first recording in the latest non-empty recordings list; while null, the
     * open-in-browser menu option is left out.
     */
    private var recordingId: String? = null

    private val meetingContentViewModel: MeetingContentViewModel by viewModel()
    private val meetingContainerDetailsViewModel: MeetingContainerDetailsViewModel by viewModel()
    private val callManager: CallManager by inject()
    /**
     * Resolved on first use, which is in showInMeetingContent, by looking up the call view model
     * keyed by the call id's string form.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId.toString()) }
    private val args: MeetingContentFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingContentBinding.inflate(inflater).apply {
            injectToolbar(inflater, root)
            toolbarBinding.root.findViewById<AppCompatTextView>(R.id.titleView)!!.setText(R.string.meeting_content)
            toolbarBinding.root.findViewById<View>(R.id.subTitleView)!!.visibility = View.GONE
            // The last argument is true only when a call id was passed in the navigation args, so
            // the adapter can tell whether a call is attached.
            adapter = MeetingContentAdapter(this@MeetingContentFragment, CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), getKoinScope().get<MobileSettingsViewModel>()), args.callId != null)
            meetingContentRecyclerView.adapter = adapter
        }

        // A missing call id becomes NULL_UUID, so the lateinit field is always initialized after
        // this line.
        callId = args.callId ?: NULL_UUID

        binding.meetingContentRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        // A later empty list sets the count to zero but keeps the previously stored recordingId,
        // because it is only overwritten when the list is not empty.
        meetingContainerDetailsViewModel.getMeetingContainerRecordings(args.containerId).observe(viewLifecycleOwner) { meetingContainerRecordings ->
            adapter.setRecordingsCount(meetingContainerRecordings.size)

            if (meetingContainerRecordings.isNotEmpty()) {
                recordingId = meetingContainerRecordings[0].recordingId
            }

            // The menu needs header info to build its options; if recordings arrive first, the
            // header observer builds the menu later with the already stored recordingId.
            if (::spaceHeaderInfo.isInitialized) {
                initActionsPopupMenu(spaceHeaderInfo)
            }
        }

        // Loading starts with the same NULL_UUID fallback as callId, so the view model always
        // receives a non-null call id.
        meetingContentViewModel.load(args.containerId, args.callId ?: NULL_UUID)

        meetingContainerDetailsViewModel.getMeetingContainerDetails(args.containerId).observe(viewLifecycleOwner) { details ->
            meetingContainerDetails = details
        }

        // Each new header info replaces the tab list and rebuilds the action menu, so enabled or
        // hidden flags take effect at once.
        meetingContentViewModel.getSpaceHeaderInfo().observe(viewLifecycleOwner) { headerInfo ->
            spaceHeaderInfo = headerInfo
            adapter.setData(headerInfo, meetingContentViewModel.getMeetingContentTabs())
            initActionsPopupMenu(headerInfo)
        }

        meetingContentViewModel.showCoachmark().observe(viewLifecycleOwner) {
            showCoachmark(it)
        }

        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the callback is only active while the view exists;
        // onDestroyView also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Screen readers visit the tab list before the toolbar.
        binding.meetingContentRecyclerView.accessibilityTraversalBefore = toolbarBinding.toolbar.id
        toolbarBinding.toolbar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun buildToolbar(): TeamsToolbar {
        // The back button is hidden only when the screen is expanded and the args ask for no back
        // navigation; e.g. expanded with shouldHaveBackNavigation false gives !(true && true) =
        // false, and any other combination gives true.
        val shouldShowBackButton = !(OSUtils.isExpandedScreen(requireActivity()) && !args.shouldHaveBackNavigation)

        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_with_option_menu)
            .setNavigationContentDescription(getString(R.string.back_button_accessibility))
            .withNavigateUp(shouldShowBackButton)
            .withShowNavigationIcon(shouldShowBackButton)
            .withElevation(toolbarElevation)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    /**
     * Created enabled, so it intercepts every back press while registered: it first closes the
     * activity's pane, then runs the base back handling.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            handleBackNavigation()
        }
    }

    /**
     * The pane is closed before the base up navigation runs, the same order as the back press
     * path.
     */
    override fun handleNavigateUp() {
        (activity as? TeamsActivity)?.closePane()
        super.handleNavigateUp()
    }

    override fun openBackingSpace() {
        openMessageFragment(args.conversationId)
    }

    override fun openMeetingMessages() {
        // Whether chat may be opened is decided per container; if not, the tab info's alert is
        // shown instead.
        val messageTabInfo = meetingContentViewModel.getMeetingMessageTabInfo(args.containerId)

        when {
            messageTabInfo.canOpenChat -> {
                // When the previous entry is already this container's chat, popping back to it
                // avoids stacking a second chat fragment.
                if (canPopBackStack(R.id.messageFragment) && previousFragmentIsIMC()) {
                    findNavController().popBackStack()
                } else {
                    (activity as? TeamsActivity)?.apply {
                        // The stored chat id is parsed from a string, and the message fragment
                        // opens only when the parsed id passes isValidUuid.
                        val inMeetingChatId =
                            UUID.fromString(meetingContainerDetailsViewModel.getInMeetingChatId(args.containerId))

                        if (inMeetingChatId.isValidUuid) {
                            openMessageFragment(
                                    conversationId = inMeetingChatId,
                                    containerId = args.containerId
                            )
                        }
                    }
                }
            }
            else -> {
                showAlertMessageDialog(messageTabInfo.messageAlert)
            }
        }
    }

    // True when the previous back stack entry is the in-meeting chat of a meeting container
    private fun previousFragmentIsIMC(): Boolean {
        // Returns false when there is no previous entry, it has no arguments, or the flag is
        // absent, since getBoolean falls back to false.
        val previousBackEntry: NavBackStackEntry? = findNavController().previousBackStackEntry

        previousBackEntry?.arguments?.let { args ->
            return args.getBoolean("isMeetingContainerChat")
        }

        return false
    }

    private fun canPopBackStack(destinationId: Int): Boolean {
        val previousBackEntry = findNavController().previousBackStackEntry

        // True only when a previous entry exists and its destination id equals the given one.
        return previousBackEntry != null && previousBackEntry.destination?.id == destinationId
    }

    private fun showMeetingParticipants() {
        // The header title is passed for both title arguments of the participants destination,
        // along with the container id.
        findNavController().navigateOrCatch(
                context,
                MeetingContentFragmentDirections.actionMeetingContentFragmentToMeetingContainerParticipantsFragment(
                    spaceHeaderInfo.title.text, spaceHeaderInfo.title.text, args.containerId))
    }

    private fun showMeetingInformation() {
        // Going back to an information screen that sits just behind this one avoids pushing it
        // again, so switching between the two does not grow the back stack.
        if (canPopBackStack(R.id.meetingContainerInformationFragment)) {
            findNavController().popBackStack()
        } else {
            findNavController().navigateOrCatch(context,
                    MeetingContentFragmentDirections.actionMeetingContentFragmentToMeetingContainerInformationFragment(spaceHeaderInfo.title.text, args.conversationId, args.containerId))
        }
    }

    private fun showMeetingDescription() {
        findNavController().navigateOrCatch(context,
                MeetingContentFragmentDirections.actionMeetingContentFragmentToMeetingContainerDescriptionFragment(spaceHeaderInfo.title.text, args.containerId, args.conversationId))
    }

    override fun join() {
    }

    private fun showMeetingContainerRecordings() {
        // Same pop-or-navigate rule as the information tab, applied to the recordings screen.
        if (canPopBackStack(R.id.meetingContainerRecordingsFragment)) {
            findNavController().popBackStack()
        } else {
            findNavController().navigateOrCatch(context,
                    MeetingContentFragmentDirections.actionMeetingContentFragmentToMeetingContainerRecordingsFragment(spaceHeaderInfo.title.text, args.containerId, args.conversationId))
        }
    }

    /**
     * Each supported tab type maps to one navigation method; other types are only logged at debug
     * level.
     */
    override fun openTab(tab: SpaceTabActivity) {
        when (tab.type) {
            SpaceTabActivityType.MeetingContent -> showInMeetingContent()
            SpaceTabActivityType.MeetingContentInformation -> showMeetingInformation()
            SpaceTabActivityType.MeetingContentDescription -> showMeetingDescription()
            SpaceTabActivityType.MeetingContentPeople -> showMeetingParticipants()
            SpaceTabActivityType.MeetingRecordings -> showMeetingContainerRecordings()
            SpaceTabActivityType.MeetingMessages -> openMeetingMessages()
            else -> {
                TeamsLogger.debug("MeetingContainer", "tab type ${tab.type} not supported")
            }
        }
    }

    /**
     * Options come in a fixed order, forward then open in browser, and each needs its button
     * enabled and not hidden. Open in browser also needs a recording; e.g. both buttons enabled
     * with no recordings yet gives a single forward option.
     */
    private fun getActionOptions(spaceHeaderInfo: SpaceHeaderInfo): MutableList<WebexPopupMenuOption> {
        val menuOptions = mutableListOf<WebexPopupMenuOption>()

        if (spaceHeaderInfo.forwardContent.isEnabled && !spaceHeaderInfo.forwardContent.isHidden)
            menuOptions.add(getMenuOption(spaceHeaderInfo.forwardContent, MeetingContentActions.FORWARD))

        if (spaceHeaderInfo.openInBrowser.isEnabled && !spaceHeaderInfo.openInBrowser.isHidden && recordingId != null)
            menuOptions.add(getMenuOption(spaceHeaderInfo.openInBrowser, MeetingContentActions.OPEN_IN_BROWSER))

        return menuOptions
    }

    private fun initActionsPopupMenu(spaceHeaderInfo: SpaceHeaderInfo) { // Show or hide the clickable popup menu
        val actionOptions = getActionOptions(spaceHeaderInfo)
        val optionMenuButton = toolbarBinding.root.findViewById<ImageButton>(R.id.optionMenuButton)!!
        // With no options the button is hidden and its click listener is left unchanged.
        optionMenuButton.visibility = if (actionOptions.isNotEmpty()) View.VISIBLE else View.GONE

        if (actionOptions.isNotEmpty()) {
            // A new popup is made on each rebuild; option click actions close whichever popup the
            // field holds when they run.
            popupMenu = WebexPopupMenu(requireContext())
            optionMenuButton.setOnClickListener { popupMenu.showAtToolbar(actionOptions, optionMenuButton) }
        }
    }

    /**
     * Title and content description come from the header button; a click runs the action, then
     * closes the popup.
     */
    private fun getMenuOption(button: Button, type: MeetingContentActions): WebexPopupMenuOption {
        return WebexPopupMenuOption(
                title = button.text,
                contentDescription = button.tooltip,
                icon = getIconForMenuOption(type),
                clickAction = {
                    getOnClickForMenuOption(type)
                    popupMenu.close()
                }
        )
    }

    private fun getIconForMenuOption(actionType: MeetingContentActions): Int {
        // Both when expressions over the enum are exhaustive, so a new action constant needs an
        // icon here and a handler below.
        return when (actionType) {
            MeetingContentActions.FORWARD -> R.drawable.ic_forward_message
            MeetingContentActions.OPEN_IN_BROWSER -> R.drawable.ic_browser_20
        }
    }

    private fun getOnClickForMenuOption(actionType: MeetingContentActions) {
        when (actionType) {
            MeetingContentActions.FORWARD -> forwardMeetingContent()
            MeetingContentActions.OPEN_IN_BROWSER -> openInBrowser()
        }
    }

    private fun openInBrowser() {
        // Under test the controller comes from this fragment's view; otherwise the app's default
        // controller is used.
        val navController = if (TestUtils.isTest()) {
            Navigation.findNavController(requireView())
        } else {
            NavUtils.getTeamsDefaultNavController(requireActivity())
        }

        navController.navigateOrCatch(requireContext(),
                MainNavDirections.actionGlobalMeetingRecordingFragment(args.containerId).setRecordingId(recordingId ?: ""))
    }

    private fun forwardMeetingContent() {
        // The forward item carries the container id, its header title and the Calendar creator
        // origin, and is passed under the forwardRecordingContainerItem key.
        val forwardRecordingContainerItem = ForwardRecordingContainerItem(
                args.containerId,
                spaceHeaderInfo.title.text,
                CreatorOrigin.Calendar)

        val navArgs = bundleOf("forwardRecordingContainerItem" to forwardRecordingContainerItem)

        if (TestUtils.isTest()) {
            navigateOrCatch(
                    Navigation.findNavController(requireView()),
                    R.id.forwardRecordingContainerFragment,
                    navArgs)
        } else {
            // Outside tests the forward screen opens through displayMasterDetailLayout with the
            // same argument bundle.
            displayMasterDetailLayout(R.id.forwardRecordingContainerFragment, navArgs)
        }
    }

    private fun showInMeetingContent() {
        // Only runs with a call id from the args; without one it just logs.
        args.callId?.let {
            // The alert is shown only when the content button both uses the show-alert option and
            // is restricted; otherwise navigation proceeds.
            if (callingViewModel.callInfo.value?.contentButton?.buttonOptionType == MessageBoxAlertButtonOption.ShowAlert && callingViewModel.callInfo.value?.contentButton?.isRestricted == true) {
                showAlertMessageDialog(callingViewModel.callInfo.value!!.contentButton.messageBoxAlert)
                return
            }

            findNavController().navigateOrCatch(requireContext(), MeetingContentFragmentDirections.actionMeetingContentFragmentToInMeetingContentFragment(it))
        } ?: run {
            TeamsLogger.debug("MeetingContainer", "Can't open InMeetingContent because callId is null")
        }
    }

    override fun showCoachmark(activityType: SpaceTabActivityType) {
        val coachmarkDetails = meetingContentViewModel.getCoachmark(activityType)

        // The coachmark is built now, but showing waits for the posted block.
        val coachmark = InMeetingChatCoachmark(requireContext(), coachmarkDetails.body.orEmpty(), InMeetingChatCoachmark.Position.TOP)
        // Posting defers the lookup until the list has laid out, so a child view exists at the
        // tab's position.
        binding.meetingContentRecyclerView.post {
            TeamsLogger.debug("MeetingContainer", "Showing coachmark for tab type $activityType")
            // The adapter's tab position is used as the child index, and the tab title view inside
            // that child becomes the anchor.
            val view = binding.meetingContentRecyclerView.getChildAt(adapter.getTabPosition(activityType))
                .findViewById<View>(R.id.meetingContentTabTitle)!!
            coachmark.show(view, binding.root)
            // The tab is marked shown only after the coachmark is displayed.
            meetingContentViewModel.setCoachmarkShown(activityType)
        }
    }

    /**
     * Menu actions offered by the toolbar popup; each constant maps to one icon and one handler.
     */
    enum class MeetingContentActions {
        FORWARD, OPEN_IN_BROWSER
    }
}
