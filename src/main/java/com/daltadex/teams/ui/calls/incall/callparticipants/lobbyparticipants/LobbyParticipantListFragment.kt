/*
 * Shows the call's lobby participants as a grouped tree list, lets the user select some of them to
 * admit or remove, and leaves for the main participant list once the lobby count reaches zero. The
 * view model supplies the initial groups, batches of added, removed or changed items, the
 * participant count and action failures. Incremental batches go into a LobbyParticipantListTree,
 * whose ListUpdateCallback relays positional changes to the RecyclerView adapter; a whole new list
 * is diffed here instead. Selection is held in the view model's selectedParticipantIds, which
 * drives the admit and remove buttons and the select-all/deselect-all menu items. The adapter must
 * exist before any change arrives, so it is built in onViewCreated before the observers are
 * attached.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentLobbyParticipantListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class LobbyParticipantListFragment : Fragment() {

    private lateinit var binding: FragmentLobbyParticipantListBinding
    private lateinit var lobbyParticipantListAdapter: LobbyParticipantListTreeAdapter
    /**
     * Lives as long as the fragment, not the view, so after a view is recreated it still holds the
     * nodes from the previous view and the next full update takes the diff path.
     */
    private val lobbyParticipantListTree = LobbyParticipantListTree()
    /**
     * Holds the latest failure dialog so a new failure replaces it and onDestroyView can dismiss
     * whatever is still open.
     */
    private var alertDialog: AlertDialog? = null
    private val lobbyParticipantListViewModel: LobbyParticipantListViewModel by viewModel()
    /**
     * Set once in onCreate from the navigation arguments; used to initialize the view model and to
     * navigate back.
     */
    private lateinit var callId: String
    private val args: LobbyParticipantListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = args.callId
        // Must run before onCreateView, which reads the count and the groups from the view model.
        lobbyParticipantListViewModel.initialize(callId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLobbyParticipantListBinding.inflate(inflater)

        val toolbar = binding.toolbar
        updateToolbar(toolbar)

        // A lobby that is already empty at creation navigates away at once instead of showing an
        // empty list.
        lobbyParticipantListViewModel.getLobbyParticipantCount().let {
            if (it != 0) {
                updateToolbarTitle(it)
            } else {
                backToParticipantList()
            }
        }

        // Selection lives in the view model, so after view recreation the buttons can start
        // enabled if ids were selected earlier.
        updateBottomControlButtons()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLobbyParticipantsAdapter()

        // The type of pair.second depends on pair.first; each branch casts unchecked, so a
        // mismatched payload throws ClassCastException here.
        lobbyParticipantListViewModel.lobbyParticipantChangedLiveData.observe(viewLifecycleOwner) { pair ->
            when (pair.first) {
                LobbyParticipantListViewModel.LobbyParticipantChangedType.ITEM_ADDED -> {
                    @Suppress("UNCHECKED_CAST")
                    onListItemsAdded(pair.second as MutableList<LobbyParticipantListItemsChange>)
                }
                LobbyParticipantListViewModel.LobbyParticipantChangedType.ITEM_REMOVED -> {
                    @Suppress("UNCHECKED_CAST")
                    onListItemsRemoved(pair.second as MutableList<LobbyParticipantListItemsChange>)
                }
                LobbyParticipantListViewModel.LobbyParticipantChangedType.ITEM_CHANGED -> {
                    @Suppress("UNCHECKED_CAST")
                    onListItemsChanged(pair.second as MutableList<LobbyParticipantListItemsChange>)
                }
                LobbyParticipantListViewModel.LobbyParticipantChangedType.ENTIRE_LIST_CHANGED -> {
                    @Suppress("UNCHECKED_CAST")
                    onEntireParticipantsChanged(pair.second as MutableList<LobbyParticipantListGroup>)
                }
                else -> {
                    // no-op
                }
            }
        }

        // A count of zero, for example after the last waiting participant is admitted or removed,
        // sends the user back to the participant list.
        lobbyParticipantListViewModel.participantCountLiveData.observe(viewLifecycleOwner) {
            if (it != 0) {
                updateToolbarTitle(it)
            } else {
                backToParticipantList()
            }
        }

        // Dismissing the previous dialog first keeps at most one failure dialog on screen.
        lobbyParticipantListViewModel.onActionFailedLiveEvent.observe(viewLifecycleOwner) { error ->
            alertDialog?.dismiss()
            alertDialog = WebexAlertDialog.Builder(requireContext())
                .setTitle(error.title)
                .setMessage(error.message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { parent, _ ->
                    parent.dismiss()
                }
                .create()

            if (alertDialog?.isShowing != true) {
                alertDialog?.show()
            }
            // Rebinds every row with an empty-string payload after a failed action so each row is
            // redrawn from the current state.
            lobbyParticipantListAdapter.notifyItemRangeChanged(0, lobbyParticipantListTree.listTreeNodes.size, "")
        }

        binding.admitButton.setOnClickListener {
            lobbyParticipantListViewModel.admitParticipants()
        }

        binding.removeButton.setOnClickListener {
            lobbyParticipantListViewModel.removeParticipants()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        alertDialog?.dismiss()
    }

    /**
     * Built here rather than in onCreate because the adapter needs viewLifecycleOwner, which
     * exists only once a view does.
     */
    private fun initLobbyParticipantsAdapter() {
        val listTreeNodes =
            lobbyParticipantListTree.listTreeNodes
        lobbyParticipantListAdapter =
            LobbyParticipantListTreeAdapter(lobbyParticipantListViewModel, viewLifecycleOwner, listTreeNodes) {
                handleOnItemClickAction(it)
            }

        // Registered before the first population so every later tree operation reaches the adapter
        // as a positional notification.
        lobbyParticipantListTree.registerUpdateCallback(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                lobbyParticipantListAdapter.notifyItemRangeInserted(position, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                lobbyParticipantListAdapter.notifyItemRangeRemoved(position, count)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                lobbyParticipantListAdapter.notifyItemMoved(fromPosition, toPosition)
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                lobbyParticipantListAdapter.notifyItemRangeChanged(position, count, payload)
            }
        })
        binding.participantsList.adapter = lobbyParticipantListAdapter
        // Loads the current groups from the view model; on a first view the tree is empty, so this
        // becomes a plain range insert.
        onEntireParticipantsChanged(lobbyParticipantListViewModel.getLobbyParticipantGroups())
    }

    private fun onListItemsAdded(changes: List<LobbyParticipantListItemsChange>) {
        lobbyParticipantListTree.onListItemsAdded(changes)
        updateOptionMenu()
    }

    /**
     * After the tree drops the nodes, the ids of removed participants are also dropped from the
     * selection, so the buttons and the select-all state do not count people who are gone.
     */
    private fun onListItemsRemoved(changes: List<LobbyParticipantListItemsChange>) {
        lobbyParticipantListTree.onListItemsRemoved(changes)
        // remove selected participant ids if they are already removed from the list
        changes.forEach { listItemsChange ->
            listItemsChange.participants.forEach {
                lobbyParticipantListViewModel.selectedParticipantIds.remove(it.contactId)
            }
        }
        updateBottomControlButtons()
        updateOptionMenu()
    }

    /**
     * Changed items do not affect membership, so the buttons and the menu are left as they are.
     */
    private fun onListItemsChanged(changes: List<LobbyParticipantListItemsChange>) {
        lobbyParticipantListTree.onListItemsChanged(changes)
    }

    private fun onEntireParticipantsChanged(changes: List<LobbyParticipantListGroup>) {
        TeamsLogger.debug("LobbyParticipantList", "entire list size = ${changes.size}")
        // A fresh tree is built from the groups only to take its node list; the fragment's tree
        // keeps its own list object.
        val newWayList = lobbyParticipantListTree.convertLobbyParticipantListGroupToListTree(changes).listTreeNodes
        // With no existing nodes there is nothing to diff, so all new nodes are announced as one
        // insert at position 0.
        if (lobbyParticipantListTree.listTreeNodes.isEmpty()) {
            (lobbyParticipantListTree.listTreeNodes as MutableList).addAll(newWayList)
            lobbyParticipantListAdapter.notifyItemRangeInserted(0, newWayList.size)
        } else {
            // Example: old nodes [group, p1, p2] and new nodes [group, p1] give a single removal
            // at position 2. The contents are then swapped in place, which keeps the same list
            // object the adapter was given; the casts throw if that list is not mutable.
            val diffResult = DiffUtil.calculateDiff(
                LobbyParticipantsDiffUtils(lobbyParticipantListTree.listTreeNodes, newWayList)
            )
            diffResult.dispatchUpdatesTo(lobbyParticipantListAdapter)
            (lobbyParticipantListTree.listTreeNodes as MutableList).clear()
            (lobbyParticipantListTree.listTreeNodes as MutableList).addAll(newWayList)
        }
    }

    private fun showLobbyParticipantInfoDialog() {
        LobbyParticipantInfoDialog.show(childFragmentManager)
    }

    /**
     * The menu is inflated once per view; updateOptionMenu then shows exactly one of the two
     * selection actions.
     */
    private fun updateToolbar(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.lobby_participant_list_menu)
        MenuItemCompat.setContentDescription(
            toolbar.menu.findItem(R.id.action_select_all),
            getString(R.string.accessibility_select_all_button)
        )
        MenuItemCompat.setContentDescription(
            toolbar.menu.findItem(R.id.action_deselect_all),
            getString(R.string.accessibility_deselect_all_button)
        )

        toolbar.setNavigationOnClickListener {
            backToParticipantList()
        }

        // Runs while the list is still empty, so the selection state is checked again after every
        // change that can alter it.
        updateOptionMenu()

        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_select_all -> {
                    selectAllParticipants()
                    true
                }
                R.id.action_deselect_all -> {
                    deSelectAllParticipants()
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun updateToolbarTitle(participantCount: Int) {
        binding.toolbar.title = getString(R.string.waiting_in_lobby, participantCount)
    }

    /**
     * Exactly one of select-all and deselect-all is visible at any time.
     */
    private fun updateOptionMenu() {
        if (isAllParticipantsSelected()) {
            binding.toolbar.menu.findItem(R.id.action_select_all).isVisible = false
            binding.toolbar.menu.findItem(R.id.action_deselect_all).isVisible = true
        } else {
            binding.toolbar.menu.findItem(R.id.action_select_all).isVisible = true
            binding.toolbar.menu.findItem(R.id.action_deselect_all).isVisible = false
        }
    }

    /**
     * An empty selection is never "all selected", even when the list has no participants. Only
     * participant nodes whose parent is a group node are checked; group rows are skipped. Example:
     * selected {a, b} with participants a, b, c returns false at c.
     */
    private fun isAllParticipantsSelected(): Boolean {
        if (lobbyParticipantListViewModel.selectedParticipantIds.size == 0) {
            return false
        }
        lobbyParticipantListTree.listTreeNodes.forEach {
            if (it is LobbyParticipantItemTreeNode && it.parentNode != null &&
                it.parentNode is LobbyGroupTreeNode
            ) {
                if (!lobbyParticipantListViewModel.selectedParticipantIds.contains(it.contactId)) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Uses the same node filter as isAllParticipantsSelected, so right after this call that check
     * returns true as long as at least one participant was added.
     */
    private fun selectAllParticipants() {
        lobbyParticipantListTree.listTreeNodes.forEach {
            if (it is LobbyParticipantItemTreeNode && it.parentNode != null &&
                it.parentNode is LobbyGroupTreeNode
            ) {
                lobbyParticipantListViewModel.selectedParticipantIds.add(it.contactId)
            }
        }
        lobbyParticipantListAdapter.notifyItemRangeChanged(0, lobbyParticipantListTree.listTreeNodes.size, "")
        updateBottomControlButtons()
        updateOptionMenu()
    }

    private fun deSelectAllParticipants() {
        lobbyParticipantListViewModel.selectedParticipantIds.clear()
        lobbyParticipantListAdapter.notifyItemRangeChanged(0, lobbyParticipantListTree.listTreeNodes.size, "")
        updateBottomControlButtons()
        updateOptionMenu()
    }

    /**
     * Both buttons are enabled exactly when at least one participant is selected.
     */
    private fun updateBottomControlButtons() {
        binding.admitButton.isEnabled = lobbyParticipantListViewModel.selectedParticipantIds.isNotEmpty()
        binding.removeButton.isEnabled = lobbyParticipantListViewModel.selectedParticipantIds.isNotEmpty()
    }

    private fun backToParticipantList() {
        // When the embedded-pane resource is true, dual-pane mode is assumed without asking
        // OSUtils.
        val isUseEmbeddedPane = resources.getBoolean(R.bool.is_use_embedded_pane)
        val isInDualPaneMode = if (!isUseEmbeddedPane) {
            OSUtils.isDualPaneOrChromeBook(requireContext())
        } else {
            true
        }
        // The parent handles the switch only if it implements ParentFragmentCallback and the
        // layout is dual-pane; otherwise the navigation graph is used with the same callId.
        if ((parentFragment as? ParentFragmentCallback) != null && isInDualPaneMode) {
            (parentFragment as ParentFragmentCallback).openParticipantList()
        } else {
            val action = LobbyParticipantListFragmentDirections.actionLobbyParticipantListFragmentToCallParticipantListFragment(callId)
            findNavController().navigateOrCatch(context, action)
        }
    }
    /**
     * SelectionChanged refreshes the buttons and the menu, ShowInfoDialog opens the info dialog,
     * and any other action is ignored.
     */
    private fun handleOnItemClickAction(action: LobbyParticipantListTreeAdapter.ItemActionType) {
        when (action) {
            LobbyParticipantListTreeAdapter.ItemActionType.SelectionChanged -> {
                updateBottomControlButtons()
                updateOptionMenu()
            }
            LobbyParticipantListTreeAdapter.ItemActionType.ShowInfoDialog -> {
                showLobbyParticipantInfoDialog()
            }
            else -> {}
        }
    }

    /**
     * Null lists count as size 0; two positions match only when both nodes exist and the node's
     * own comparison returns true, so a missing node is treated as a change.
     */
    class LobbyParticipantsDiffUtils(
        private val oldList: List<LobbyParticipantListTreeNode>?,
        private val newList: List<LobbyParticipantListTreeNode>?
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newList?.size ?: 0
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newList?.get(newItemPosition)?.let { oldList?.get(oldItemPosition)?.areItemTheSame(it) } == true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newList?.get(newItemPosition)?.let { oldList?.get(oldItemPosition)?.areContentsTheSame(it) } == true
        }
    }
}
