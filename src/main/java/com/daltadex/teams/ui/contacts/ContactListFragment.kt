/*
 * Shows the contact list screen: collapsible contact groups with their contacts, optionally
 * preceded by active-call rows, plus the floating action menu, a contacts-permission card and
 * long-press menus for groups and contacts. ContactListViewModel publishes full group lists and
 * incremental group and contact changes as LiveData; subscribeUI routes each stream to a matching
 * ContactListAdapter method, which edits the adapter's parentList in place and sends the matching
 * notify call. Active calls come from BrickletsViewModel and always occupy the first parent
 * positions, ahead of the groups. Most menu, overlay and back-press handling needs the parent
 * fragment to be a CallPageEventHandler, and does nothing when it is not.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contacts

import org.koin.core.annotation.KoinInternalApi
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.BuddyContact
import com.daltadex.scf.commonhead.models.ContactContextMenuItem
import com.daltadex.scf.commonhead.models.ContactContextMenuItemType
import com.daltadex.scf.commonhead.models.GroupContextMenuItem
import com.daltadex.scf.commonhead.models.GroupContextMenuItemType
import com.daltadex.scf.commonhead.models.GroupType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentContactsBinding
import com.daltadex.teams.databinding.ListItemActiveCallBinding
import com.daltadex.teams.databinding.ListItemContactsContactBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallPageEventHandler
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.views.expandablerecyclerview.ChildViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.ExpandableRecyclerAdapter
import com.daltadex.teams.ui.views.expandablerecyclerview.ParentViewHolder
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.SharingHelper
import com.daltadex.teams.util.displayMasterDetailLayout
import java.util.ArrayList
import java.util.UUID
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ContactListFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that, such as an adapter update arriving early,
     * throws because the property is lateinit.
     */
    private lateinit var binding: FragmentContactsBinding
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    internal val contactsViewModel by viewModel<ContactListViewModel>()
    /**
     * Lazy and tied to the fragment rather than the view, so the same adapter and its expanded
     * state survive view re-creation; it starts empty and is filled by the LiveData observers.
     */
    private val contactListAdapter by lazy { ContactListAdapter(ArrayList()) }
    /**
     * The Koin qualifier is chosen from the lazy-loading setting on first access, so changing that
     * setting later has no effect on an instance already resolved.
     */
    private val brickletsViewModel by activityViewModel<BrickletsViewModel>(
        qualifier = if (mobileSettingsViewModel.isLazyLoadBrickletsEnabled()) named("lazyLoading") else named("default")
    )
    private val applicationViewModel by activityViewModel<TeamsActivity.ApplicationViewModel>()
    private val avatarViewModel by inject<AvatarViewModel>()
    /**
     * Name sent back by the group dialog through the "GROUP_NAME" fragment result; it stays set
     * until a group with exactly that display name shows up in groupAddData, which then shows the
     * "created" toast once and clears it.
     */
    private var newGroupName: String? = null
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * Built when the fragment is constructed, before onAttach, because it takes the fragment
     * itself as its argument.
     */
    private val sharingHelper = SharingHelper(this)

    private val syncWithNativeContactManager by inject<SyncWithNativeContactManager>()
    /**
     * Set only when the parent fragment implements CallPageEventHandler; while null, the FAB,
     * overlay, landing and back-press code all return early or skip their work.
     */
    private var callPageEventHandler: CallPageEventHandler? = null
    /**
     * Created and initialized on the first join request from an active-call row, not when the
     * fragment is created.
     */
    private val joinMeetingHelper by lazy {
        JoinMeetingHelper(this).apply {
            initialize()
        }
    }

    /**
     * Picks up the parent fragment's event handler, if it has one; onDetach clears it so the
     * fragment does not keep a reference to its old parent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? CallPageEventHandler)?.let {
            callPageEventHandler = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        callPageEventHandler = null
    }

    /**
     * Inflates the binding, asks the handler to set up the contact landing guidance, and builds
     * the cobranding helper, which needs a Context and so cannot be created any earlier than this.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        val contactLandingScreenAction = MainNavDirections.actionGlobalContactLandingScreenFragment()
        callPageEventHandler?.initializeLanding(UserGuidanceLandingType.ContactLanding, contactLandingScreenAction)
        cobrandingColorsHelper =
            CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel)
        return binding.root
    }

    /**
     * Wires the list, the active-call actions, and the permission card, then starts the observers
     * and the FAB setup; the back callback is registered against viewLifecycleOwner so it is
     * removed when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contactList: RecyclerView = view.findViewById(R.id.contactList)!!
        // The layout manager takes this adapter type because the adapter implements StickyHeaders,
        // and it uses isStickyHeader to pin group headers.
        contactList.layoutManager = StickyHeadersLinearLayoutManager<ContactListAdapter>(context)
        contactList.adapter = contactListAdapter

        contactListAdapter.setActiveCallOnItemClickedListener(object : ActiveCallHolderOnItemClickedListener {
            override fun onStartShare() {
                sharingHelper.startScreenSharing()
            }

            override fun onStopShare() {
                ScreenShareForegroundService.stopScreenShareForegroundService()
            }

            override fun onJoinMeeting(callId: String, callOrigin: String): Boolean {
                return joinMeetingHelper.moveOrHandleJoinMeeting(callId, callId, callOrigin)
            }
        })

        binding.contactPermissionCard.pairingInfoCardDetails.text =
            ResUtils.getString(R.string.contact_permission_reason)
        // Passing false here updates the same setting that onResume reads through
        // isContactPermissionTipNotShowed, so the card stays hidden on later resumes as well.
        binding.contactPermissionCard.notNowContactPermissionButton.setOnClickListener {
            binding.contactPermissionCard.root.visibility = View.GONE
            contactsViewModel.setContactPermissionTipNotShowed(false)
        }
        // The card is hidden before the system prompt appears; if the permission is still missing
        // afterwards, onResume's check decides whether the card comes back.
        binding.contactPermissionCard.enableAccessContactPermissionButton.setOnClickListener {
            binding.contactPermissionCard.root.visibility = View.GONE
            permissionHandler?.requestUserPermissions(PermissionRequest.READ_CONTACTS)
        }
        subscribeUI()
        updateFloatingActionButtonItems()
        updateFabMenuColors()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        syncWithNativeContactManager.registerWithNativeContactManager()
    }

    /**
     * Runs on every resume, so the FAB listeners are attached again and the permission card is
     * re-checked, for example after the user returns from system settings.
     */
    override fun onResume() {
        super.onResume()
        showFABMenu()
        // Visible only when local contact search is on, the tip has not been dismissed, and
        // READ_CONTACTS has not been granted; if any one of these is false, the card is gone.
        binding.contactPermissionCard.root.visibility =
            if (mobileSettingsViewModel.isLocalContactSearchEnabled() &&
                contactsViewModel.isContactPermissionTipNotShowed() &&
                !permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CONTACTS)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, before the view becomes visible again.
        contactsViewModel.resetLiveData()
    }

    override fun onStop() {
        // Runs before super.onStop so the overlay state is settled while the fragment is still
        // started.
        closeFAB()
        super.onStop()
    }

    /**
     * Takes the FAB menu and overlay view from the parent handler; with no handler it returns at
     * once. When the navigation rail is showing, the menu is hidden but its listeners are still
     * attached.
     */
    private fun showFABMenu() {
        val contactFabAndBg = callPageEventHandler?.getContactFabAndBg() ?: return
        val (fabMenu, overlay) = contactFabAndBg
        // Example: on a wide layout where the rail is visible, the menu is set to GONE and actions
        // are reached through the rail instead.
        fabMenu.visibility = if (OSUtils.isNavigationRailVisible(requireActivity())) View.GONE else View.VISIBLE
        updateFabOverlay(false)
        // Both buttons must exist in the handler's menu layout; the non-null assertions throw if
        // either id is missing.
        val createNewGroupFab: FloatingActionButton = fabMenu.findViewById(R.id.create_new_group)!!
        val addContactFab: FloatingActionButton = fabMenu.findViewById(R.id.add_contact)!!

        createNewGroupFab.setOnClickListener {
            sendFabOptionSelectedEvent(R.id.create_new_group)
            fabMenu.close(true)
            AddEditGroupFragment.showAddDialog(childFragmentManager)
        }
        addContactFab.setOnClickListener {
            sendFabOptionSelectedEvent(R.id.add_contact)
            fabMenu.close(true)
            AddContactActivity.start(requireContext())
        }
        // Tapping the dimmed overlay closes the menu, and the toggle listener below then hides the
        // overlay again.
        overlay.setOnClickListener {
            fabMenu.close(true)
        }
        // Keeps the overlay in step with the menu: when it opens, the background is dimmed and the
        // overlay gets a description screen readers can announce; when it closes, both are
        // cleared.
        fabMenu.setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener {
            override fun onMenuToggle(opened: Boolean) {
                if (opened) {
                    updateFabOverlay(true)
                    overlay.contentDescription = getString(R.string.accessibility_overlay_click_menu)
                } else {
                    updateFabOverlay(false)
                    overlay.contentDescription = null
                }
            }
        })
        setFabMenuAccessibilityDelegate(fabMenu, overlay)
        updateFabMenuCobrandingColors()
    }

    /**
     * Posts FAB actions to the activity only when the contact list is enabled and messaging is not
     * available; otherwise nothing is posted and the activity keeps whatever FAB data it already
     * had.
     */
    private fun updateFloatingActionButtonItems() {
        val items: MutableList<NavigationUtils.FabMenuItem> = ArrayList()
        if (mobileSettingsViewModel.isContactListEnabled() && !mobileSettingsViewModel.hasMessageCapability) {
            items.add(
                NavigationUtils.FabMenuItem(ResUtils.getString(R.string.create_a_group), R.drawable.ic_contact_group_bold) {
                    GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Create new group")
                    AddEditGroupFragment.showAddDialog(childFragmentManager)
                }
            )
            items.add(
                NavigationUtils.FabMenuItem(ResUtils.getString(R.string.add_contact), R.drawable.ic_participant_add_bold) {
                    GlobalHeaderTelemetry.sendFabOptionSelectedEvent("Add contact")
                    AddContactActivity.start(requireContext())
                }
            )
            // postValue delivers the items on the main thread later, so the activity gets them
            // after this call returns rather than during it.
            applicationViewModel.fabData.postValue(
                TeamsActivity.FabData(
                    R.drawable.ic_participant_add_bold,
                    ResUtils.getString(R.string.accessibility_contact_menu_action),
                    items
                )
            )
        }
    }

    /**
     * Same as updateFabMenuColors, but it also passes the menu's own view id to the helper.
     */
    internal fun updateFabMenuCobrandingColors() {
        callPageEventHandler?.getContactFabAndBg()?.let { (fabMenu, _) ->
            cobrandingColorsHelper.updateFabMenuColors(
                fabMenu,
                intArrayOf(R.id.create_new_group, R.id.add_contact),
                fabMenu.id
            )
        }
    }

    /**
     * Only hides the overlay when the menu is already closed; an open menu keeps its overlay until
     * it is closed, which the toggle listener or the back handler takes care of.
     */
    private fun closeFAB() {
        val callPageEventHandler = callPageEventHandler ?: return
        val isFabClosed = !callPageEventHandler.getContactFabAndBg().first.isOpened
        if (isFabClosed) {
            updateFabOverlay(false)
        }
    }

    /**
     * Sends the visibility to two places, the activity's shared LiveData and the parent handler,
     * so both stay in step; the LiveData value arrives asynchronously through postValue.
     */
    internal fun updateFabOverlay(isVisible: Boolean) {
        applicationViewModel.setTransparentBackground.postValue(isVisible)
        callPageEventHandler?.handleTransparentOverlay(isVisible)
    }

    /**
     * Turns a FAB button id into the label sent to telemetry; any id not listed here is reported
     * as "Unknown".
     */
    private fun sendFabOptionSelectedEvent(@IdRes menuId: Int) {
        val selectedNavigatationItem = when (menuId) {
            R.id.create_new_group -> "Create a Group"
            R.id.add_contact -> "Add a Contact"
            else -> "Unknown"
        }
        GlobalHeaderTelemetry.sendFabOptionSelectedEvent(selectedNavigatationItem)
    }

    /**
     * Wraps each Bricklet in a BrickletData in the same order, so the adapter can use active calls
     * as parent rows; an empty input gives an empty list.
     */
    private fun brickletList2BrickletData(bricklets: List<Bricklet>): List<BrickletData> {
        val activeCalls = mutableListOf<BrickletData>()
        for (data in bricklets) {
            activeCalls.add(BrickletData(data))
        }
        return activeCalls
    }

    private fun subscribeUI() {
        // Active calls are observed only when messaging is unavailable and active communication
        // management is enabled; otherwise activeCalls stays empty and no active-call rows ever
        // appear.
        if (!mobileSettingsViewModel.hasMessageCapability && mobileSettingsViewModel.isActiveCommunicationManagementEnabled()) {
            // do not render calls when messaging is onboarded
            TeamsLogger.debug("Contact", "update active call within modular calling only mode.")
            brickletsViewModel.activeCallBricklets.observe(viewLifecycleOwner) {
                contactListAdapter.updateActiveCalls(brickletList2BrickletData(it))
            }
        }
        // A full list replaces every group, but the active-call rows are kept in front of them.
        contactsViewModel.contactsResult.observe(viewLifecycleOwner) {
            contactListAdapter.updateGroupList(it)
        }
        contactsViewModel.groupRenamedData.observe(viewLifecycleOwner) {
            contactListAdapter.renamedGroup(it)
        }
        contactsViewModel.groupRemoveData.observe(viewLifecycleOwner) {
            contactListAdapter.removeGroup(it)
        }
        // Adds any new groups in sorted order, then checks whether the name the user just created
        // is among them before showing the toast.
        contactsViewModel.groupAddData.observe(viewLifecycleOwner) { groups ->
            contactListAdapter.addGroup(groups)
            newGroupName?.let { name ->
                if (groups.any { it.group.displayName == name }) {
                    Toaster.showShort(requireContext(), R.string.created)
                    newGroupName = null
                }
            }
        }
        contactsViewModel.contactAddData.observe(viewLifecycleOwner) {
            contactListAdapter.addContacts(it)
        }
        contactsViewModel.contactRemoveData.observe(viewLifecycleOwner) {
            contactListAdapter.removeContacts(it)
        }
        // A contact that belongs to several groups is updated once in each group it lists, so the
        // same change can move rows in more than one section.
        contactsViewModel.contactChangeData.observe(viewLifecycleOwner) { contacts ->
            contacts.forEach { contact ->
                contact.groupIds.forEach { groupId ->
                    contactListAdapter.changeContact(groupId, contact)
                }
            }
        }
        contactsViewModel.onError.observe(viewLifecycleOwner) {
            showAlertMessageDialog(it)
        }
        // Listens on childFragmentManager because the add-group dialog is shown through that
        // manager; the listener is tied to the fragment's lifecycle, not the view's.
        childFragmentManager.setFragmentResultListener(
            "GROUP_NAME",
            this
        ) { _, bundle ->
            newGroupName = bundle.getString("GROUP_NAME")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives longer than the view, so its expanded groups are saved to the view
        // model each time the view is torn down.
        contactsViewModel.savedExpandedInfo(contactListAdapter.expandedParentList)
    }

    private fun updateFabMenuColors() {
        callPageEventHandler?.getContactFabAndBg()?.let { (fabMenu, _) ->
            cobrandingColorsHelper.updateFabMenuColors(fabMenu, intArrayOf(R.id.create_new_group, R.id.add_contact))
        }
    }

    /**
     * Back press is handled in this order: close an open FAB menu; otherwise, in call-only mode,
     * move the task to the back instead of leaving the screen; otherwise pop the navigation back
     * stack. With no handler it does nothing and still consumes the press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val callPageEventHandler = callPageEventHandler ?: return
            val fabMenu = callPageEventHandler.getContactFabAndBg().first
            when {
                fabMenu.isOpened -> {
                    fabMenu.close(true)
                    // Clears the overlay at once if the menu now reports itself as closed, rather
                    // than waiting for the toggle callback.
                    closeFAB()
                }
                mobileSettingsViewModel.hasCallCapabilityOnly -> {
                    applicationViewModel.moveTaskToBack.postValue(true)
                }
                else -> {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Builds a confirmation dialog from the alert's texts; the action runs only on the positive
     * button, and the negative button just dismisses the dialog.
     */
    private fun handleConfirmationDialogAction(confirmationAlert: MessageAlert, confirmedAction: () -> Unit) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(confirmationAlert.title)
            .setMessage(confirmationAlert.message)
            .setPositiveButton(confirmationAlert.okButtonLabel) { _, _ -> confirmedAction() }
            .setNegativeButton(confirmationAlert.cancelButtonLabel, null)
            .show()
    }

    /**
     * Opens the contact details in the master-detail area, passing the id under "participantId";
     * it is also given to the active-call rows so they can open cards too.
     */
    internal fun openContactCard(contactId: String?) {
        displayMasterDetailLayout(R.id.nav_contacts, bundleOf("participantId" to contactId), R.navigation.nav_call_history_detail)
    }

    /**
     * Expandable adapter whose parent rows are BrickletData active calls followed by GroupData
     * groups, with each group's contacts as its children. Every edit method changes parentList or
     * a group's buddyContacts directly and then sends the matching notify call, so list contents
     * and adapter positions stay in step.
     */
    inner class ContactListAdapter(groups: List<Parent<BuddyContact>>) :
        ExpandableRecyclerAdapter<Parent<BuddyContact>, BuddyContact, ParentViewHolder<Parent<BuddyContact>, BuddyContact>, ContactViewHolder>(groups),
        StickyHeaders {

        private val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        /**
         * Kept separately from parentList so the number of leading active-call rows is known;
         * isStickyHeader and getParentViewType rely on that count.
         */
        private var activeCalls: List<BrickletData> = ArrayList()
        private var onItemClickedListener: ActiveCallHolderOnItemClickedListener? = null

        fun setActiveCallOnItemClickedListener(listener: ActiveCallHolderOnItemClickedListener) {
            this.onItemClickedListener = listener
        }

        override fun onCreateParentViewHolder(
            parentViewGroup: ViewGroup,
            viewType: Int
        ): ParentViewHolder<Parent<BuddyContact>, BuddyContact> {
            // TYPE_PARENT_BLANK rows get the active-call layout and receive the click listener and
            // openContactCard; every other parent view type gets the group header layout.
            return if (viewType == TYPE_PARENT_BLANK) {
                val binding = ListItemActiveCallBinding.inflate(inflater, parentViewGroup, false)
                ActiveCallViewHolder(binding, onItemClickedListener, ::openContactCard)
            } else {
                val parentView = inflater.inflate(R.layout.list_item_contacts_group, parentViewGroup, false)
                ContactGroupViewHolder(parentView)
            }
        }

        override fun onBindParentViewHolder(
            parentViewHolder: ParentViewHolder<Parent<BuddyContact>, BuddyContact>,
            parentPosition: Int,
            parent: Parent<BuddyContact>
        ) {
            // Assumes that any parent which is not a GroupData is a BrickletData; any other Parent
            // type in the list would fail the cast.
            when (parent) {
                is GroupData -> (parentViewHolder as ContactGroupViewHolder).onBind(parent)
                else ->
                    (parentViewHolder as ActiveCallViewHolder).bind(
                        viewLifecycleOwner,
                        brickletsViewModel,
                        avatarViewModel,
                        parent as BrickletData
                    )
            }
        }

        override fun onBindChildViewHolder(
            childViewHolder: ContactViewHolder,
            parentPosition: Int,
            childPosition: Int,
            child: BuddyContact
        ) {
            // The parent is looked up safely, so a position with no entry or a non-group parent
            // gives null, and the holder then treats the row as if it has no group.
            val data = parentList.getOrNull(parentPosition) as? GroupData
            childViewHolder.onBind(data, child)
        }

        override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
            val binding = ListItemContactsContactBinding.inflate(inflater, parent, false)
            binding.lifecycleOwner = viewLifecycleOwner
            return ContactViewHolder(binding)
        }

        /**
         * Rebuilds the parent list as current active calls followed by the new groups. Example: 2
         * calls and 5 groups give 7 parents, so the shimmer stops and the list shows; 0 and 0 give
         * an empty list, so the shimmer runs and the list is hidden.
         */
        fun updateGroupList(groups: List<GroupData>) {
            val newList = ArrayList<Parent<BuddyContact>>()
            newList.addAll(activeCalls)
            newList.addAll(groups)
            setParentList(newList, true)
            if (newList.size > 0) {
                binding.shimmerLayout.stopShimmer()
            } else {
                binding.shimmerLayout.startShimmer()
            }

            binding.shimmerLayout.visibility = if (newList.size > 0) View.GONE else View.VISIBLE
            binding.contactList.visibility = if (newList.size > 0) View.VISIBLE else View.GONE
        }

        /**
         * Example: going from 2 calls to 2 calls replaces positions 0 and 1 in place and redraws
         * just that range. Going from 2 to 3, from 3 to 0, or from 0 to 0 rebuilds the whole list
         * from these calls plus the view model's current groups.
         */
        fun updateActiveCalls(brickletData: List<BrickletData>) {
            val oldCount = this.activeCalls.size
            this.activeCalls = brickletData
            if (oldCount == this.activeCalls.size && oldCount > 0) {
                // Writing by index works because active calls always take the first positions in
                // parentList; both updateGroupList and the rebuild below put them there.
                this.activeCalls.forEachIndexed { index, call -> parentList[index] = call }
                notifyItemRangeChanged(0, oldCount)
            } else {
                val newList = ArrayList<Parent<BuddyContact>>()
                newList.addAll(this.activeCalls)
                newList.addAll(contactsViewModel.getContactList())
                setParentList(newList, true)
                if (newList.size > 0) {
                    binding.shimmerLayout.stopShimmer()
                } else {
                    binding.shimmerLayout.startShimmer()
                }

                binding.shimmerLayout.visibility = if (newList.size > 0) View.GONE else View.VISIBLE
                binding.contactList.visibility = if (newList.size > 0) View.VISIBLE else View.GONE
            }
        }

        /**
         * Inserts each group that is not already present before the first group that compares
         * greater than or equal to it, ignoring active-call rows and Frequents groups; if none
         * qualifies, the group goes at the end. Order follows GroupData.compareTo.
         */
        fun addGroup(result: List<GroupData>) {
            for (group in result) {
                if (!parentList.contains(group)) {
                    val position =
                        parentList.indexOfFirst { it is GroupData && it.group.groupType != GroupType.Frequents && it.compareTo(group) >= 0 }
                            .let { index ->
                                if (index == -1) {
                                    parentList.size
                                } else {
                                    index
                                }
                            }
                    parentList.add(position, group)
                    notifyParentInserted(position)
                }
            }
        }

        /**
         * Renames a group by removing it, setting the new display name, and inserting it again
         * through addGroup so it lands in its new sorted position; an unknown id gives a null
         * group, so nothing happens.
         */
        fun renamedGroup(result: Pair<String, String>) {
            val (position, group) = getGroupDataWithId(result.first)
            group?.group?.let {
                parentList.removeAt(position)
                notifyParentRemoved(position)
                it.displayName = result.second ?: ""
                addGroup(mutableListOf(group))
            }
        }

        /**
         * For each id, removes the first matching group. The break is needed because parentList
         * has just changed, so the loop's indices would no longer be valid if it went on.
         */
        fun removeGroup(result: List<String>) {
            for (groupId in result) {
                for ((position, data) in parentList.withIndex()) {
                    val tempGroupId = (data as? GroupData)?.group?.groupId
                    if (TextUtils.equals(tempGroupId, groupId)) {
                        parentList.removeAt(position)
                        notifyParentRemoved(position)
                        break
                    }
                }
            }
        }

        /**
         * Returns the position and the group whose id matches; an empty id or no match returns
         * (-1, null), and callers check the null group before using the position.
         */
        private fun getGroupDataWithId(groupId: String): Pair<Int, GroupData?> {
            if (groupId.isNotEmpty()) {
                for ((position, data) in parentList.withIndex()) {
                    val tempId = (data as? GroupData)?.group?.groupId
                    if (TextUtils.equals(groupId, tempId)) {
                        return Pair(position, data as? GroupData)
                    }
                }
            }

            return Pair(-1, null)
        }

        /**
         * Finds the contact by id within one group. A name change re-sorts the row, a presence
         * change redraws it, and any other change clears the cached avatar so it loads again; a
         * contact not in the group is ignored.
         */
        fun changeContact(groupId: String, contactData: BuddyContact) {
            val (position, data) = getGroupDataWithId(groupId)
            val childList = data?.group?.buddyContacts ?: return

            val childPosition = childList.indexOfFirst { it.contactId == contactData.contactId }
            if (childPosition >= 0) {
                val originalContact = childList[childPosition]
                val needSortContactList = originalContact.displayName != contactData.displayName
                when {
                    needSortContactList -> {
                        originalContact.displayName = contactData.displayName
                        notifyChildChanged(position, childPosition)
                        // The old entry is removed before the sorted insert, so the new index is
                        // worked out against the list without it. Example: moving "Zed" at index 3
                        // to "Amy" removes index 3, inserts at 0, and reports a move from 3 to 0.
                        data.group.buddyContacts.removeAt(childPosition)
                        val newPosition = addContactToListWithSort(contactData, childList)
                        notifyChildMoved(position, childPosition, newPosition)
                    }
                    originalContact.isPresenceBlocked != contactData.isPresenceBlocked -> {
                        originalContact.isPresenceBlocked = contactData.isPresenceBlocked
                        notifyChildChanged(position, childPosition)
                    }
                    else -> {
                        // for contact avatar refreshing
                        avatarViewModel.clearContactAvatar(contactData.contactId.toUuid())
                    }
                }
            }
        }

        /**
         * Removes each listed contact from the group, breaking after the match because the list
         * has changed. When the group becomes empty, an isEmptyPlaceholder contact is added at
         * index 0 so the section can show its empty text.
         */
        fun removeContacts(result: RemoveContactResult) {
            val (position, data) = getGroupDataWithId(result.groupId)
            data?.let { group ->
                for (contactId in result.contacts) {
                    for ((childPosition, contactData) in group.childList.withIndex()) {
                        if (TextUtils.equals(contactId, contactData.contactId)) {
                            group.group.buddyContacts.removeAt(childPosition)
                            notifyChildRemoved(position, childPosition)
                            break
                        }
                    }
                    if (group.childList.isEmpty()) {
                        group.group.buddyContacts.add(BuddyContact().apply { isEmptyPlaceholder = true })
                        notifyChildInserted(position, 0)
                    }
                }
            }
        }

        /**
         * When the group reports isEmpty and contacts are arriving, the entry at index 0 is
         * dropped first, matching the placeholder that removeContacts adds. Contacts already in
         * the list, by equals, are skipped; the rest are inserted in sorted order.
         */
        fun addContacts(result: AddContactResult) {
            val (position, data) = getGroupDataWithId(result.groupId)
            data?.let { group ->
                val childList = group.group.buddyContacts
                if (group.isEmpty() && result.contacts.size > 0) {
                    childList.removeAt(0)
                    notifyChildRemoved(position, 0)
                }
                for (contact in result.contacts) {
                    if (!childList.contains(contact)) {
                        val childPosition = addContactToListWithSort(contact, childList)
                        notifyChildInserted(position, childPosition)
                    }
                }
            }
        }

        /**
         * Inserts before the first name that is greater than or equal to the new one, ignoring
         * case, and returns that index. Example: ["alice","Carol"] plus "bob" gives index 1; if no
         * name qualifies, the contact is appended at items.size; an equal name goes before the
         * existing one.
         */
        private fun addContactToListWithSort(contactData: BuddyContact, items: MutableList<BuddyContact>): Int {
            val name = items.indexOfFirst { it.displayName.compareTo(contactData.displayName, true) >= 0 }
                .let { index ->
                    if (index == -1) {
                        items.size
                    } else {
                        index
                    }
                }
            items.add(name, contactData)
            return name
        }

        /**
         * Active-call rows are never sticky; only parent rows after them, that is group headers,
         * stay pinned while scrolling.
         */
        override fun isStickyHeader(position: Int): Boolean {
            return position >= activeCalls.size && isParentViewTypeByPosition(position)
        }

        override fun getParentViewType(position: Int): Int {
            // Positions below the active-call count are reported as TYPE_PARENT_BLANK, so
            // onCreateParentViewHolder builds active-call holders for them.
            return if (position < activeCalls.size) TYPE_PARENT_BLANK else super.getParentViewType(position)
        }

        /**
         * Extends the base check so the adapter also treats the active-call view type as a parent
         * row rather than a child row.
         */
        override fun isParentViewType(viewType: Int): Boolean {
            return viewType == TYPE_PARENT_BLANK || super.isParentViewType(viewType)
        }
    }

    /**
     * Header row for a group: it shows the name, rotates an arrow when the group is expanded or
     * collapsed, and offers rename and remove through a bottom sheet for Normal groups only.
     */
    inner class ContactGroupViewHolder(itemView: View) :
        ParentViewHolder<Parent<BuddyContact>, BuddyContact>(itemView) {
        private val displayName: TextView = itemView.findViewById(R.id.displayName)!!
        private val arrow: ImageView = itemView.findViewById(R.id.arrow)!!
        private val action: View = itemView.findViewById(R.id.action)!!

        /**
         * Listeners are set again on every bind because recycled holders are reused for different
         * groups; the action button is visible only for Normal groups.
         */
        fun onBind(group: GroupData) {
            displayName.text = group.group.displayName
            action.visibility = if (group.group.groupType == GroupType.Normal) View.VISIBLE else View.GONE
            itemView.setOnLongClickListener {
                if (group.group.groupType == GroupType.Normal) {
                    // The group id must parse as a UUID, or UUID.fromString throws when the user
                    // long-presses.
                    val menu = contactsViewModel.getGroupContextMenu(UUID.fromString(group.group.groupId))
                    val builder = BottomActionSheetDialog.Builder(itemView.context)
                    // Only rename and remove are added to the sheet, with remove drawn in red; any
                    // other menu item types from the view model are left out.
                    menu.items.forEach {
                        when (it.itemType) {
                            GroupContextMenuItemType.RenameGroup -> builder.addItem(it.text, payload = it)
                            GroupContextMenuItemType.RemoveGroup -> builder.addItem(it.text, payload = it, colorId = R.color.red_50)
                            else -> {
                                // do nothing
                            }
                        }
                    }
                    builder.setOnItemPayloadClickListener { _, item ->
                        (item as? GroupContextMenuItem)?.let { handleGroupContextMenuItemClick(group, it) }
                    }
                    builder.show()
                }
                // Returns true for every group type, so the long press is always consumed, even
                // when no sheet is shown.
                true
            }
            action.setOnClickListener {
                // Tapping the action button gives the same result as a long press, which is the
                // group menu.
                itemView.performLongClick()
            }
            setItemContentDescription()
        }

        private fun setItemContentDescription() {
            // Example: a collapsed group named "Team" is announced as "Team, heading, collapsed";
            // the text is set again after each toggle so it matches the new state.
            itemView.contentDescription = displayName.text.toString() + ", heading, " + if (isExpanded) "expanded" else "collapsed"
            val contentDescription = context?.resources?.getString(R.string.accessibility_more_info) + " ${displayName.text}"
            action.contentDescription = contentDescription
        }

        private fun removeGroup(group: GroupData, menuItem: GroupContextMenuItem) {
            if (menuItem.isConfirmationRequired) {
                handleConfirmationDialogAction(menuItem.confirmationAlert) {
                    contactsViewModel.removeGroup(group.group.groupId)
                }
            } else {
                contactsViewModel.removeGroup(group.group.groupId)
            }
        }

        /**
         * Sets the arrow straight to its final angle (90 when expanded, 0 when collapsed) with no
         * animation, as happens when a row is bound.
         */
        override fun setExpanded(expanded: Boolean) {
            super.setExpanded(expanded)
            if (expanded) {
                arrow.rotation = ROTATED_POSITION
            } else {
                arrow.rotation = INITIAL_POSITION
            }
        }

        override fun onExpansionToggled(expanded: Boolean) {
            super.onExpansionToggled(expanded)

            // Both animations end at 0 and are applied on top of the rotation set in setExpanded;
            // expanding starts from +90 and collapsing starts from -90.
            val rotateAnimation: RotateAnimation = if (expanded) { // rotate counterclockwise
                RotateAnimation(
                    ROTATED_POSITION,
                    INITIAL_POSITION,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            } else { // rotate clockwise
                RotateAnimation(
                    -1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            }

            rotateAnimation.duration = 200
            // fillAfter keeps the last frame of the 200 ms animation showing after it finishes,
            // instead of jumping back.
            rotateAnimation.fillAfter = true
            arrow.startAnimation(rotateAnimation)
            setItemContentDescription()
        }

        /**
         * Rename opens the edit dialog with the group's id and current name; remove goes through
         * removeGroup, which asks for confirmation first if the item requires it.
         */
        internal fun handleGroupContextMenuItemClick(group: GroupData, groupMenuItem: GroupContextMenuItem) =
            when (groupMenuItem.itemType) {
                GroupContextMenuItemType.RenameGroup -> {
                    AddEditGroupFragment.showEditDialog(
                        childFragmentManager,
                        group.group.groupId,
                        group.group.displayName
                    )
                }
                GroupContextMenuItemType.RemoveGroup -> {
                    removeGroup(group, groupMenuItem)
                }
                else -> {
                    // NOOP
                }
            }
    }

    /**
     * Row for one contact, or for the empty placeholder of a group that has no contacts.
     * parentData is kept from the last bind so menu actions know which group the row belongs to.
     */
    inner class ContactViewHolder(private val binding: ListItemContactsContactBinding) :
        ChildViewHolder<BuddyContact>(binding.root) {
        private var parentData: GroupData? = null

        init {
            // The listeners are set once in init and read binding.contact when clicked, so they
            // always act on whatever contact was bound last.
            itemView.setOnClickListener {
                val contact = binding.contact
                // Only a real contact whose id is a valid UUID opens a card; a tap on the
                // placeholder does nothing.
                if (!contact!!.isEmptyPlaceholder && contact.contactId.isValidUuid()) {
                    openContactCard(contact.contactId)
                }
            }

            itemView.setOnLongClickListener {
                val contact = binding.contact
                if (!contact!!.isEmptyPlaceholder) {
                    // An empty group id is passed when the row has no parent group, and the menu
                    // is then limited to the types in allowedContactContextMenuItems.
                    val menu = contactsViewModel.getContactContextMenu(contact.contactId, parentData?.group?.groupId ?: "")
                    val menuItems = menu.items.filter { isContactContextMenuItemAllowed(it.itemType) }
                    // When every item is filtered out, no sheet is shown, but the long press is
                    // still consumed.
                    if (menuItems.isNotEmpty()) {
                        val builder = BottomActionSheetDialog.Builder(itemView.context)
                            .setTitle(contact.displayName)
                        menuItems.forEach { menuItem ->
                            when (menuItem.itemType) {
                                ContactContextMenuItemType.RemoveContact -> {
                                    builder.addItem(
                                        menuItem.text,
                                        payload = menuItem,
                                        colorId = R.color.red_50
                                    )
                                }
                                else -> builder.addItem(menuItem.text, payload = menuItem)
                            }
                        }
                        builder.setOnItemPayloadClickListener { _, item ->
                            (item as? ContactContextMenuItem)?.let { handleContactContextMenuItemClick(contact, it) }
                        }
                        builder.show()
                    }
                }
                true
            }
        }

        /**
         * Real contacts get an avatar and presence from avatarViewModel. A placeholder instead
         * shows empty text, with wording that depends on whether its group is Frequents; a null
         * parent uses the common-group wording.
         */
        fun onBind(parent: GroupData?, contact: BuddyContact) {
            binding.contact = contact
            parentData = parent
            if (!contact.isEmptyPlaceholder) {
                binding.avatar = avatarViewModel.getContactAvatar(contact.contactId, ImageSize.Small)
                binding.presenceState = avatarViewModel.getPresenceState(contact.contactId)
            } else {
                binding.emptyContacts.setText(
                    if (parent?.group?.groupType == GroupType.Frequents) {
                        R.string.no_contacts_in_top_group
                    } else {
                        R.string.no_contacts_in_common_group
                    }
                )
            }
        }

        /**
         * Sends each menu type to its handler; remove uses the row's group, or an empty id when
         * there is none.
         */
        internal fun handleContactContextMenuItemClick(contact: BuddyContact, contextMenuItem: ContactContextMenuItem) {
            when (contextMenuItem.itemType) {
                ContactContextMenuItemType.RemoveContact -> {
                    handleRemoveContact(contact, parentData?.group?.groupId ?: "", contextMenuItem)
                }
                ContactContextMenuItemType.MoveToGroup -> handleMoveContactToGroup(contact)
                ContactContextMenuItemType.CopyToGroup -> handleCopyContactToGroup(contact)
                ContactContextMenuItemType.ShowPresence -> handleShowPresence(contact, contextMenuItem)
                ContactContextMenuItemType.HidePresence -> handleBlockPresence(contact, contextMenuItem)
                else -> {
                    // NOOP
                }
            }
        }

        /**
         * Copy passes an empty string as the source group, while move below passes the row's
         * current group id, which may be null.
         */
        private fun handleCopyContactToGroup(contact: BuddyContact) {
            val intent = AssignGroupActivity.getStartForResultIntent(
                this@ContactListFragment,
                contact.contactId,
                contact.displayName,
                "",
                R.string.copy_to_group
            )
            startActivity(intent)
        }

        private fun handleMoveContactToGroup(contact: BuddyContact) {
            val intent = AssignGroupActivity.getStartForResultIntent(
                this@ContactListFragment,
                contact.contactId,
                contact.displayName,
                parentData?.group?.groupId,
                R.string.move_to_group
            )
            startActivity(intent)
        }

        /**
         * Removes the contact from the given group, after a confirmation dialog if the menu item
         * requires one.
         */
        private fun handleRemoveContact(
            contact: BuddyContact,
            groupId: String,
            menuItem: ContactContextMenuItem
        ) {
            if (menuItem.isConfirmationRequired) {
                handleConfirmationDialogAction(menuItem.confirmationAlert) {
                    contactsViewModel.removeContact(contact, groupId)
                }
            } else {
                contactsViewModel.removeContact(contact, groupId)
            }
        }

        /**
         * Same confirmation pattern as removal, but this one unblocks presence for the contact.
         */
        private fun handleShowPresence(contact: BuddyContact, menuItem: ContactContextMenuItem) {
            if (menuItem.isConfirmationRequired) {
                handleConfirmationDialogAction(menuItem.confirmationAlert) {
                    contactsViewModel.unBlockPresence(contact)
                }
            } else {
                contactsViewModel.unBlockPresence(contact)
            }
        }

        /**
         * Same confirmation pattern, blocking presence for the contact.
         */
        private fun handleBlockPresence(contact: BuddyContact, menuItem: ContactContextMenuItem) {
            if (menuItem.isConfirmationRequired) {
                handleConfirmationDialogAction(menuItem.confirmationAlert) {
                    contactsViewModel.blockPresence(contact)
                }
            } else {
                contactsViewModel.blockPresence(contact)
            }
        }
    }

    companion object {
        private const val INITIAL_POSITION = 0.0f
        /**
         * Arrow angle in degrees for an expanded group; INITIAL_POSITION is the collapsed angle.
         */
        private const val ROTATED_POSITION = 90.0f

        /**
         * View type for active-call rows; it only needs to differ from the base adapter's own
         * parent and child types.
         */
        private const val TYPE_PARENT_BLANK = 11
        /**
         * Contact menu item types that are shown in the sheet; any other type the view model
         * returns is filtered out.
         */
        private val allowedContactContextMenuItems =
            listOf(
                ContactContextMenuItemType.CopyToGroup,
                ContactContextMenuItemType.MoveToGroup,
                ContactContextMenuItemType.ShowPresence,
                ContactContextMenuItemType.HidePresence,
                ContactContextMenuItemType.RemoveContact
            )

        fun isContactContextMenuItemAllowed(type: ContactContextMenuItemType) =
            allowedContactContextMenuItems.contains(type)
    }
}
