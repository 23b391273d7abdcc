/*
 * Shows a meeting's details as a tabbed pager under a toolbar, with edit, delete and location
 * actions in the menu. onCreateView builds the pager and tabs, sets up both view models with the
 * ids read lazily from the arguments, and observes the details and permission LiveData. Each
 * details update recomputes which tabs exist, and each permission change invalidates the options
 * menu so onPrepareMenu re-evaluates which items are visible. The delete action only sets a
 * view-model flag that the Compose dialog reads. The location action opens a room picker, and the
 * selected rooms come back through the addRoomFragmentKey fragment result.
 */
package com.daltadex.teams.ui.meetings.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.intune.mam.client.widget.MAMTextView
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentMeetingDetailsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.meetings.details.MeetingDetailsFragment.MeetingInfoTabType.DESCRIPTION
import com.daltadex.teams.ui.meetings.details.MeetingDetailsFragment.MeetingInfoTabType.LINK
import com.daltadex.teams.ui.meetings.details.MeetingDetailsFragment.MeetingInfoTabType.OVERVIEW
import com.daltadex.teams.ui.meetings.scheduling.AddRoomFragmentArgs
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.resolveAttribute
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * The fragment to show meeting details
 */
class MeetingDetailsFragment : BaseFragment(), FragmentResultListener {

    /**
     * Argument keys used both to read this fragment's arguments and to build the bundle passed to
     * the scheduler screen.
     */
    companion object {
        private const val CONVERSATION_ID = "conversationId"
        private const val EVENT_ID = "eventId"
        private const val MEETING_ID = "meetingId"
    }

    /**
     * Set in onCreateView and nullable so toggleLogoView can bail out when no view has been
     * inflated.
     */
    private var binding: FragmentMeetingDetailsBinding? = null

    /**
     * Resolved on first access from the fragment arguments; requireArguments throws if the
     * fragment was created without any.
     */
    private val conversationId by lazy {
        requireArguments().getString(CONVERSATION_ID).toUuid()
    }

    private val meetingId: UUID by lazy {
        (requireArguments().getString(MEETING_ID)).toUuid()
    }

    /**
     * Uses the getString overload with a default, so a missing key yields the default instead of
     * null.
     */
    private val eventId: String by lazy {
        requireArguments().getString(EVENT_ID, "")
    }

    /**
     * Scoped to the activity, so its state outlives this fragment's view; that is why
     * onDestroyView resets the forwarded-info flag. The scheduler view model below is scoped to
     * this fragment only.
     */
    internal val meetingDetailsViewModel: MeetingDetailsViewModel by activityViewModel()
    private val meetingSchedulerViewModel: MeetingScheduleViewModel by viewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Kept in a field so the same instance added in onCreateView can be removed in onDestroyView.
     */
    private val tabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = updateTabAppearance(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab) = updateTabAppearance(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        }
    }

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.meeting_edit_delete_menu, menu)
            menu.findItem(R.id.meeting_delete)?.run { ImageUtils.resizeMenuIcon(resources, this) }
            menu.findItem(R.id.meeting_edit)?.run { ImageUtils.resizeMenuIcon(resources, this) }
            menu.findItem(R.id.meeting_location)?.run { ImageUtils.resizeMenuIcon(resources, this) }
        }

        // Runs again after every invalidateOptionsMenu call from the permission observers. A
        // LiveData with no value yet counts as false, so the items stay hidden until permissions
        // arrive.
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.meeting_edit)?.isVisible = meetingDetailsViewModel.canEditMeeting.value ?: false
            menu.findItem(R.id.meeting_delete)?.isVisible = meetingDetailsViewModel.canDeleteMeeting.value ?: false
            // Elvis binds tighter than &&, so this reads as setting && (value ?: false): both must
            // be true for the item to show.
            menu.findItem(R.id.meeting_location)?.isVisible =
                mobileSettingsViewModel.isAndroidRoomForwardEnabled() &&
                meetingDetailsViewModel.canUpdateMeetingLocation.value ?: false
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.meeting_delete -> {
                    // Only raises the flag; the actual deletion happens in DeleteMeetingDialog
                    // when the user confirms.
                    meetingDetailsViewModel.onShowDeleteMeetingConfirmation(true)
                    true
                }
                R.id.meeting_edit -> {
                    startScheduleMeeting(meetingId)
                    true
                }
                R.id.meeting_location -> {
                    startUpdateMeetingLocation(conversationId, meetingId, eventId)
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * The pager adapter starts with no tabs and gets its list from the first details emission
     * through updateUI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = MeetingInfoPagerAdapter()
        binding = FragmentMeetingDetailsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            meetingInfoViewPager.adapter = adapter
            // The mediator's callback labels each tab from the adapter's current list, so labels
            // follow whatever tabs are present. Position 0 starts styled as selected because the
            // pager opens on the first page.
            TabLayoutMediator(
                meetingInfoTabLayout,
                meetingInfoViewPager
            ) { tab: TabLayout.Tab, position: Int ->
                when (adapter.supportedTabs[position]) {
                    OVERVIEW -> tab.text = getString(R.string.meeting_info_tab_overview)
                    LINK -> tab.text = getString(R.string.meeting_info_tab_link)
                    DESCRIPTION -> tab.text = getString(R.string.meeting_info_tab_description)
                }
                updateTabAppearance(tab, position == 0)
            }.attach()
            meetingInfoTabLayout.addOnTabSelectedListener(tabSelectedListener)

            // The dialog is composed only while showDeleteMeetingDialog holds true; each dialog
            // button clears it again.
            composeView.setContent {
                WebexTeamsTheme {
                    if (meetingDetailsViewModel.showDeleteMeetingDialog.value == true) {
                        DeleteMeetingDialog()
                    }
                }
            }
        }
        // Both view models must be initialised before the observers below start receiving data for
        // this meeting.
        meetingSchedulerViewModel.initialize(conversationId, meetingId, eventId)
        meetingDetailsViewModel.initialize(meetingId, eventId)
        meetingDetailsViewModel.meetingDetailsLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { details ->
            updateUI(details, adapter)
        }
        // distinctUntilChanged keeps repeated equal permission values from rebuilding the menu
        // needlessly.
        meetingDetailsViewModel.canDeleteMeeting.distinctUntilChanged().observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
        meetingDetailsViewModel.canEditMeeting.distinctUntilChanged().observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
        meetingDetailsViewModel.canUpdateMeetingLocation.distinctUntilChanged().observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
        // The toolbar wraps the inflated root, so the method returns the wrapped view rather than
        // binding.root.
        binding?.root?.let {
            injectToolbar(inflater, it)
            getToolbarBinding().apply {
                toolbar.title = getString(R.string.meeting_info)
                toolbar.setNavigationOnClickListener {
                    (activity as? TeamsActivity)?.closePane()
                    handleNavigateUp()
                }
            }
        }
        // Runs after the toolbar is injected because it looks views up in the wrapped view.
        toggleLogoView()
        return getViewWithTeamsToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so results are delivered only while this view exists.
        parentFragmentManager.setFragmentResultListener("addRoomFragmentKey", viewLifecycleOwner, this)
        // The menu provider is active only while the view is at least RESUMED and is removed when
        // the view is destroyed.
        requireActivity().addMenuProvider(internalMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "addRoomFragmentKey" -> {
                // The class-typed getParcelableArrayList overload exists only from Android 13, so
                // older versions use the deprecated untyped call.
                val roomsSelected: ArrayList<MeetingInvitee>? = if (hasAndroid13()) {
                    result.getParcelableArrayList("roomsSelectedBundleKey", MeetingInvitee::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelableArrayList("roomsSelectedBundleKey")
                }
                // The guard matters because reduce throws on an empty list.
                if (!roomsSelected.isNullOrEmpty()) {
                    // Joins display names with ", ": rooms A, B and C give "A, B, C", and a single
                    // room gives just its name.
                    val roomsName = roomsSelected
                        .map { it.displayName }.reduce { all, roomName -> all + ", $roomName" }
                    meetingDetailsViewModel.showMeetingForwardedInfo(
                        true, getString(R.string.meeting_forwarded_status, roomsName)
                    )
                    meetingSchedulerViewModel.forwardMeeting(roomsSelected)
                }
            }
            else -> {}
        }
        // Runs for every request key, so a handled or unknown result stored under that key is
        // dropped.
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    /**
     * Reuses this fragment's argument keys, so the scheduler receives the meeting id and the
     * current eventId.
     */
    private fun startScheduleMeeting(meetingId: UUID) = displayMasterDetailLayout(
        R.id.nav_meeting_scheduler,
        bundleOf(
            MEETING_ID to meetingId,
            EVENT_ID to eventId
        )
    )

    private fun startUpdateMeetingLocation(
        conversationId: UUID,
        meetingId: UUID,
        eventId: String
    ) {
        // Both invitee arrays start empty; only the conversation, meeting and event ids are passed
        // to the room picker.
        val addRoomFragmentArgs: Bundle = AddRoomFragmentArgs
            .Builder(arrayOf<MeetingInvitee>(), arrayOf<MeetingInvitee>())
            .run {
                setConversationId(conversationId)
                setMeetingId(meetingId)
                setEventId(eventId)
                build()
            }.toBundle()
        displayMasterDetailLayout(R.id.addRoomFragment, addRoomFragmentArgs)
    }

    /**
     * Both steps must run before super, while binding is still set and the view is alive.
     * Resetting the forwarded info keeps the activity-scoped view model from showing a stale
     * status next time.
     */
    override fun onDestroyView() {
        binding?.meetingInfoTabLayout?.removeOnTabSelectedListener(tabSelectedListener)
        meetingDetailsViewModel.showMeetingForwardedInfo(false)
        super.onDestroyView()
    }

    /**
     * Tabs without a custom view have the style applied to every TextView inside the tab's own
     * view. A custom view that is not a TextView is replaced with a new text view that carries the
     * tab's label and the chosen style.
     */
    internal fun updateTabAppearance(tab: TabLayout.Tab, isSelected: Boolean) {
        val textStyle = if (isSelected) R.style.TabTextStyle_Selected else R.style.TabTextStyle
        if (tab.customView != null) {
            val tabTextView = (tab.customView as? TextView) ?: MAMTextView(requireContext()).apply {
                setTextAppearance(textStyle)
                text = tab.text
            }
            tab.customView = tabTextView
        } else {
            val viewGroup = tab.view
            viewGroup.children.filterIsInstance<TextView>().forEach { it.setTextAppearance(textStyle) }
        }
    }

    /**
     * Overview is always first. Link is added only when the link is non-blank and a valid URL, and
     * Description only when the agenda is non-blank. For example, no link plus an agenda gives
     * [OVERVIEW, DESCRIPTION].
     */
    private fun getSupportedTabs(meetingDetails: MeetingDetails): List<MeetingInfoTabType> {
        val supportedTabs = mutableListOf<MeetingInfoTabType>()
        supportedTabs.add(OVERVIEW)
        if (meetingDetails.meetingLink.isNotEmptyOrBlank() && URLUtil.isValidUrl(meetingDetails.meetingLink)) {
            supportedTabs.add(LINK)
        }

        if (meetingDetails.htmlAgenda.isNotEmptyOrBlank()) {
            supportedTabs.add(DESCRIPTION)
        }

        return supportedTabs
    }

    private fun updateUI(meetingDetails: MeetingDetails, adapter: MeetingInfoPagerAdapter) {
        // Because item ids are enum ordinals, notifyDataSetChanged lets FragmentStateAdapter keep
        // fragments for tabs still present and drop those that disappeared.
        adapter.supportedTabs = getSupportedTabs(meetingDetails)
        adapter.notifyDataSetChanged()
    }

    private fun toggleLogoView() {
        if (binding == null) return

        // An invalid meeting id hides the app bar and content and shows the logo layout instead.
        val isMeetingIdValid = isValidUuid(meetingId)
        getViewWithTeamsToolbar().let {
            it.findViewById<View?>(R.id.appbar)?.isVisible = isMeetingIdValid
            it.findViewById<View?>(R.id.meeting_info_content)?.isVisible = isMeetingIdValid
            it.findViewById<View?>(R.id.logo_layout)?.isVisible = !isMeetingIdValid
        }
    }

    /**
     * In dual pane mode the toolbar takes the secondary grouped background. On expanded screens
     * both navigate-up and the navigation icon are turned off.
     */
    override fun buildToolbar(): TeamsToolbar {
        val backgroundColor = if (OSUtils.isDualPane(context)) {
            this.resolveAttribute(R.attr.theme_grouped_background_secondary_normal)
        } else {
            this.resolveAttribute(R.attr.teams_background)
        }

        return getToolbarBuilder(true)
            .withBackgroundColor(backgroundColor)
            .withShowTitle(true)
            .withNavigateUp(!OSUtils.isExpandedScreen(requireActivity()))
            .withShowNavigationIcon(!OSUtils.isExpandedScreen(requireActivity()))
            .build()
    }

    @Composable
    internal fun DeleteMeetingDialog() {
        // Strings are resolved on every composition of the dialog.
        val title = getString(R.string.LS_DeleteMeetingTitle)
        val description = getString(R.string.LS_DeleteMeetingText)
        val positiveButton = getString(R.string.delete)
        val negativeButton = getString(R.string.cancel)
        WebexAlertDialog.showWebexAlertDialog(
            title = title,
            message = description,
            positiveButtonLabel = positiveButton,
            negativeButtonLabel = negativeButton,
            // The positive button is labelled Delete and the negative one Cancel, so Delete deletes.
            onPositiveButtonClick = {
                meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
                meetingDetailsViewModel.deleteMeeting()
                handleBackNavigation()
            },
            onNegativeButtonClick = {
                meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
            },
            onDismissRequest = {
                meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
            }
        )
    }

    enum class MeetingInfoTabType {
        OVERVIEW,
        LINK,
        DESCRIPTION;

        companion object {
            /**
             * Maps an index straight to the enum ordinal, not to a position in a filtered tab
             * list. Index 1 is always LINK, and an index of 3 or more throws.
             */
            fun getType(position: Int) = MeetingInfoTabType.values()[position]
        }
    }

    /**
     * An inner class so createFragment can read meetingId and conversationId. It is bound to the
     * view lifecycle, so it must be created only once a view exists.
     */
    private inner class MeetingInfoPagerAdapter(
        var supportedTabs: List<MeetingInfoTabType> = emptyList()
    ) :
        FragmentStateAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        ) {
        override fun getItemCount(): Int = supportedTabs.size

        /**
         * Ordinals make each tab type's id stable whatever its position: DESCRIPTION has id 2
         * whether it is shown at position 1 or 2.
         */
        override fun getItemId(position: Int): Long = supportedTabs[position].ordinal.toLong()

        /**
         * Must agree with getItemId so the base adapter can tell which saved fragments still
         * belong to a current tab.
         */
        override fun containsItem(itemId: Long): Boolean = supportedTabs.any { it.ordinal.toLong() == itemId }

        /**
         * Only the overview tab needs the conversation id; the link and description tabs get just
         * the meeting id.
         */
        override fun createFragment(position: Int): Fragment {
            return when (supportedTabs[position]) {
                OVERVIEW -> MeetingOverviewFragment().apply {
                    arguments = MeetingOverviewFragmentArgs.Builder(meetingId, conversationId).build().toBundle()
                }
                LINK -> MeetingLinkFragment().apply {
                    arguments = MeetingLinkFragmentArgs.Builder(meetingId).build().toBundle()
                }
                DESCRIPTION -> MeetingDescriptionFragment().apply {
                    arguments = MeetingDescriptionFragmentArgs.Builder(meetingId).build().toBundle()
                }
            }
        }
    }
}
