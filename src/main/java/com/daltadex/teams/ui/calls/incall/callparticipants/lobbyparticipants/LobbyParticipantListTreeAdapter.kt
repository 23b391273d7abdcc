/*
 * Shows a flat, ordered list of lobby tree nodes as group header rows and participant rows, with
 * checkboxes that read and change the view model's shared selectedParticipantIds collection.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands each holder its node and position. A click on a row or header changes the
 * selection, reports SelectionChanged through itemClickListener, then asks RecyclerView to rebind
 * the affected rows so every checkbox matches the collection again. Paired participants, which are
 * nested under another participant, get no checkbox and are never added to or removed from the
 * selection.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants

import com.daltadex.scf.commonhead.models.Avatar
import androidx.lifecycle.LiveData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LobbyParticipantItemElementType
import com.daltadex.teams.databinding.LobbyParticipantHeaderBinding
import com.daltadex.teams.databinding.LobbyParticipantItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.getAvatarViewModel

/**
 * Positions in lobbyParticipantsNodeList are adapter positions. A header's refresh range assumes
 * that the group's children come right after it in this list.
 */
class LobbyParticipantListTreeAdapter(
    private val lobbyParticipantListViewModel: LobbyParticipantListViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val lobbyParticipantsNodeList: List<LobbyParticipantListTreeNode>,
    private val itemClickListener: (ItemActionType) -> Unit
) : RecyclerView.Adapter<LobbyParticipantListTreeAdapter.BaseLobbyListViewHolder>() {

    /**
     * Any node that is not a LobbyGroupTreeNode maps to PARTICIPANT_TYPE.
     */
    companion object {
        private const val GROUP_TYPE = 0
        private const val PARTICIPANT_TYPE = 1
    }

    /**
     * Both holders receive the position as well as the node, so a header can work out which rows
     * to refresh.
     */
    abstract inner class BaseLobbyListViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(item: LobbyParticipantListTreeNode, position: Int)
    }

    inner class LobbyParticipantViewHolder(private val binding: LobbyParticipantItemBinding) :
        BaseLobbyListViewHolder(binding.root) {
        override fun bind(item: LobbyParticipantListTreeNode, position: Int) {
            // If the node is not a LobbyParticipantItemTreeNode, the holder's views keep whatever
            // a previous bind set.
            if (item is LobbyParticipantItemTreeNode) {
                // The avatar is looked up by the contact and call ids as strings, at small size,
                // and observed with the fragment view's lifecycle owner.
                binding.avatar.setLiveAvatar(
                    viewLifecycleOwner,
                    getAvatarViewModel().getContactAvatar(
                        item.contactId.toString(),
                        ImageSize.Small,
                        item.callId.toString()
                    ) as LiveData<Avatar?>,
                    item.avatarIndicatorType
                )

                // A paired participant shows the spacer in place of the checkbox; other
                // participants show the checkbox and hide the spacer.
                binding.checkBox.visibility = if (isItemPairedParticipant(item)) View.GONE else View.VISIBLE
                binding.space.visibility = if (isItemPairedParticipant(item)) View.VISIBLE else View.GONE
                // The checked state is taken from the shared selection on every bind, so a rebind
                // after any selection change updates the box.
                binding.checkBox.isChecked =
                    lobbyParticipantListViewModel.selectedParticipantIds.contains(item.contactId)
                // The name comes from the first DisplayName element; if there is none, the text is
                // set to null.
                binding.participantName.text =
                    item.mainDisplayElements
                        .firstOrNull { it.elementType == LobbyParticipantItemElementType.DisplayName }
                        ?.text
                binding.invitedTag.visibility =
                    if (item.subDisplayElements.any {
                            it.elementType === LobbyParticipantItemElementType.Invited
                        }
                    ) View.VISIBLE else View.GONE
                // This reads the invited tag's visibility set just above, so the two assignments
                // must stay in this order. The divider shows only when a Domain element is present
                // and the tag is visible.
                binding.dotDivider.visibility =
                    if (item.subDisplayElements.any {
                            it.elementType === LobbyParticipantItemElementType.Domain
                        } && binding.invitedTag.visibility == View.VISIBLE
                    ) View.VISIBLE else View.GONE

                binding.internalDomainName.text =
                    item.subDisplayElements
                        .firstOrNull { it.elementType == LobbyParticipantItemElementType.Domain }
                        ?.text
                // Visibility follows the text just assigned; when no Domain element exists, the
                // text is null, the TextView shows it as empty, and the view is GONE.
                binding.internalDomainName.visibility =
                    if (binding.internalDomainName.text.isNotEmpty()) View.VISIBLE else View.GONE
                binding.externalDomainName.text =
                    item.subDisplayElements
                        .firstOrNull { it.elementType == LobbyParticipantItemElementType.ExternalDomain }
                        ?.text
                binding.externalDomainName.visibility =
                    if (binding.externalDomainName.text.isNotEmpty()) View.VISIBLE else View.GONE

                if (isItemPairedParticipant(item)) {
                    binding.listItem.isClickable = false
                } else {
                    binding.listItem.setOnClickListener {
                        // Whether to add or remove the id is decided from the checkbox as
                        // currently shown, not by checking the collection.
                        if (binding.checkBox.isChecked) {
                            lobbyParticipantListViewModel.selectedParticipantIds.remove(item.contactId)
                        } else {
                            lobbyParticipantListViewModel.selectedParticipantIds.add(item.contactId)
                        }
                        TeamsLogger.debug(
                            "LobbyParticipantList",
                            "selected participant list size: ${lobbyParticipantListViewModel.selectedParticipantIds.size}"
                        )
                        itemClickListener(ItemActionType.SelectionChanged)
                        // The whole list is rebound because changing one participant can flip its
                        // group header's all-selected box. With 5 nodes this refreshes positions 0
                        // to 4. The empty-string payload goes to the default payload bind, which
                        // calls onBindViewHolder.
                        notifyItemRangeChanged(0, lobbyParticipantsNodeList.size, "")
                    }
                }
            }
        }

        // A paired participant is nested under another participant rather than under a group.
        private fun isItemPairedParticipant(item: LobbyParticipantListTreeNode): Boolean {
            return item is LobbyParticipantItemTreeNode && item.parentNode is LobbyParticipantItemTreeNode
        }
    }

    inner class GroupNameViewHolder(private val binding: LobbyParticipantHeaderBinding) :
        BaseLobbyListViewHolder(binding.root) {
        override fun bind(item: LobbyParticipantListTreeNode, position: Int) {
            if (item is LobbyGroupTreeNode) {
                // Nodes are matched by groupType, so the list can hold the header itself and
                // paired nodes; the helpers below act only on direct participants.
                val selectedGroupParticipants = lobbyParticipantsNodeList.filter { it.groupType == item.groupType }
                binding.titleName.text = item.groupHeader.groupName
                // A group with no direct participants counts as all selected, so its box is
                // checked.
                binding.checkBox.isChecked = isAllGroupParticipantSelected(selectedGroupParticipants)
                binding.listItem.setOnClickListener {
                    // If the header is checked, a click clears every direct participant of the
                    // group; otherwise it selects them all.
                    if (binding.checkBox.isChecked) {
                        unselectAllGroupParticipants(selectedGroupParticipants)
                    } else {
                        selectAllGroupParticipants(selectedGroupParticipants)
                    }
                    itemClickListener(ItemActionType.SelectionChanged)
                    // This refreshes the header and the childrenCount rows after it. For example,
                    // a header at position 3 with 4 children refreshes positions 3 to 7.
                    notifyItemRangeChanged(position, item.childrenCount + 1, "")
                }
                binding.infoIcon.setOnClickListener {
                    // The info icon changes no selection; it only reports ShowInfoDialog.
                    itemClickListener(ItemActionType.ShowInfoDialog)
                }
            }
        }

        private fun isAllGroupParticipantSelected(group: List<LobbyParticipantListTreeNode>): Boolean {
            // This returns false at the first direct participant whose id is not selected; nodes
            // of any other kind are skipped.
            group.forEach { item ->
                if (isItemNotPairedParticipant(item)) {
                    if (!lobbyParticipantListViewModel.selectedParticipantIds.contains(item.contactId)) {
                        return false
                    }
                }
            }
            return true
        }

        private fun selectAllGroupParticipants(group: List<LobbyParticipantListTreeNode>) {
            // Only participants placed directly under a group node are added; the header and
            // paired nodes are passed over.
            group.forEach { item ->
                if (isItemNotPairedParticipant(item)) {
                    lobbyParticipantListViewModel.selectedParticipantIds.add(item.contactId)
                }
            }
            TeamsLogger.debug(
                "LobbyParticipantList",
                "selected participant list size: ${lobbyParticipantListViewModel.selectedParticipantIds.size}"
            )
        }

        private fun unselectAllGroupParticipants(group: List<LobbyParticipantListTreeNode>) {
            // Like selection, removal skips the header and paired nodes, so a paired participant's
            // id is never touched here.
            group.forEach { item ->
                if (isItemNotPairedParticipant(item)) {
                    lobbyParticipantListViewModel.selectedParticipantIds.remove(item.contactId)
                }
            }
            TeamsLogger.debug(
                "LobbyParticipantList",
                "selected participant list size: ${lobbyParticipantListViewModel.selectedParticipantIds.size}"
            )
        }

        // A participant placed directly under a group node.
        private fun isItemNotPairedParticipant(item: LobbyParticipantListTreeNode): Boolean {
            return item is LobbyParticipantItemTreeNode && item.parentNode is LobbyGroupTreeNode
        }
    }

    /**
     * These are the actions passed to itemClickListener; the adapter leaves it to the listener to
     * respond.
     */
    enum class ItemActionType {
        SelectionChanged,
        ShowInfoDialog
    }

    override fun onBindViewHolder(holder: BaseLobbyListViewHolder, position: Int) {
        holder.bind(lobbyParticipantsNodeList[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        // A LobbyGroupTreeNode gets a header row; every other node gets a participant row.
        return if (lobbyParticipantsNodeList[position] is LobbyGroupTreeNode) GROUP_TYPE else PARTICIPANT_TYPE
    }

    override fun getItemCount(): Int {
        return lobbyParticipantsNodeList.size
    }

    /**
     * Layouts are inflated with attachToParent false, because RecyclerView adds the item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLobbyListViewHolder {
        return if (viewType == GROUP_TYPE) {
            val binding = LobbyParticipantHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            GroupNameViewHolder(binding)
        } else {
            val binding = LobbyParticipantItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            LobbyParticipantViewHolder(binding)
        }
    }
}
