/*
 * Binds a flat list of participant tree nodes (group headers, participant rows and placeholder
 * rows) to a RecyclerView, with one of three row layouts per node. Collapsing a group usually
 * keeps every row and hides the group's children by making them GONE with zero size, so the row
 * count stays the same and only the rows below the header are rebound. When the view model allows
 * fast collapse and the joined group is collapsed, the adapter switches to a separate, shorter
 * list that skips that group's children. getItemCount, getItemViewType and onBindViewHolder all
 * read the isInMeetingCollapse flag, so they pick the same list. Header taps change the nodes'
 * expanded state directly and then notify the adapter. Participant controls pass their actions to
 * the view model.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.scf.commonhead.models.Avatar
import androidx.lifecycle.LiveData
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.scf.commonhead.models.ParticipantListGroupActionType
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItemControlType
import com.daltadex.scf.commonhead.models.ParticipantListItemElement
import com.daltadex.scf.commonhead.models.ParticipantListItemElementDisplayType
import com.daltadex.scf.commonhead.models.ParticipantListItemElementType
import com.daltadex.scf.commonhead.models.ParticipantListItemType
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.ListItemCallParticipantBinding
import com.daltadex.teams.databinding.ListItemCallParticipantGroupnameBinding
import com.daltadex.teams.databinding.ListItemCallPlaceHolderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.widget.setLiveAvatar
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.avatarViewModel

/**
 * The adapter never adds to or removes from callParticipantsNodesList. It looks nodes up by
 * position and by indexOf, so the list must be in display order with each group header before its
 * children. itemClickListener receives the tapped participant's contactId and the parent node's
 * contactId, or an empty string when the node has no parent.
 */
class CallParticipantListTreeAdapter(
    private val callParticipantListViewModel: CallParticipantListViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val callParticipantsNodesList: List<CallParticipantListTreeNode>,
    private val cobrandingHelper: CobrandingColorsHelper,
    private val itemClickListener: (String, String) -> Unit
) :
    RecyclerView.Adapter<CallParticipantListTreeAdapter.BaseRecyclerViewHolder>() {

    /**
     * True while the joined group is collapsed and fast collapse is enabled. While it is true,
     * callParticipantsNodesListForCollapse, not the full list, backs every position the adapter
     * reports.
     */
    private var isInMeetingCollapse: Boolean = false
    /**
     * Set when the not-joined group is collapsed and fast collapse is enabled. Only the header tap
     * handler reads it, to decide whether to rebuild the short list while the joined group is also
     * fast-collapsed.
     */
    private var isNotInMeetingCollapse: Boolean = false
    /**
     * Search text applied to display names when rows are bound. updateHighlightString replaces it
     * without rebinding any row.
     */
    private var highlightString: String = ""

    /**
     * Short data source used only during fast collapse: the joined header, followed by the nodes
     * from the first not-joined group header to the end of the full list. Header taps rebuild it
     * from the full list, and resetIsCollapse clears it.
     */
    private var callParticipantsNodesListForCollapse = mutableListOf<CallParticipantListTreeNode>()
    companion object {
        // View type ids returned by getItemViewType. onCreateViewHolder matches them as the
        // literals 0 and 1 and treats any other value as a placeholder, so renumbering them means
        // changing both places.
        private const val GROUP_TYPE = 0
        private const val PARTICIPANT_TYPE = 1
        private const val PLACE_HOLDER_TYPE = 2
    }

    /**
     * Provides a reference for the views corresponding to each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        /**
         * Receives the node at the bound position from whichever list is active. The group and
         * participant holders leave the row untouched for a node of another type, while the
         * placeholder holder shows a no-results text for one.
         */
        abstract fun bind(item: CallParticipantListTreeNode)
    }

    /**
     * Draws a group header and owns the expand/collapse tap, which drives both the hide-in-place
     * collapse and the fast collapse.
     */
    inner class GroupNameViewHolder(private val binding: ListItemCallParticipantGroupnameBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: CallParticipantListTreeNode) {
            if (item is GroupTreeNode) {
                binding.apply {
                    val layoutParams = itemView.layoutParams
                    // isItemVisible decides whether the header is drawn at all. A hidden header
                    // keeps its position but is made GONE and sized 0 by 0 in the else branch, so
                    // it takes no height.
                    if (item.isItemVisible()) {
                        itemView.visibility = View.VISIBLE
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        this.participantGroupName.text = item.groupHeader.groupName
                        // Spoken state suffix. The click handler rebuilds it after the toggle, so
                        // the announcement reflects the new state rather than the bound one.
                        var isCollapseAccessbility = ""
                        if (item.isExpanded) {
                            isCollapseAccessbility = itemView.resources.getString(R.string.accessibility_expanded) + " " + itemView.resources.getString(R.string.accessibility_expanded_double_tap)
                        } else {
                            isCollapseAccessbility = itemView.resources.getString(R.string.accessibility_collapsed) + " " + itemView.resources.getString(R.string.accessibility_collapsed_double_tap)
                        }
                        // index is the one-based position in the full list, while count is the
                        // adapter's current item count, which is the short list's size during fast
                        // collapse. Example: the third node of a 10-row list reads as position 3
                        // of 10.
                        val index = (callParticipantsNodesList.indexOf(item) + 1).toString()
                        val count = itemCount.toString()
                        this.participantGroupName.contentDescription = item.groupHeader.groupName + " " + itemView.resources.getString(R.string.accessibility_role_button) +
                                " " + isCollapseAccessbility + " " + itemView.resources.getString(R.string.accessibility_breakout_session_list_position, index, count)
                        // The admit-all link shows only when the action button is a Control that
                        // is not hidden and the action type is AdmitAll. A button that is not a
                        // Control makes the comparison null rather than false, so the link is
                        // GONE.
                        this.admitAll.visibility =
                            if ((item.groupHeader.groupActionButton as? Control)?.isHidden == false &&
                                item.groupHeader.groupActionType == ParticipantListGroupActionType.AdmitAll
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // Adds underline to the current paint flags.
                        this.admitAll.paintFlags = this.admitAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        // The text color is the cobranding helper's accent state list, so the link
                        // follows the configured brand colors.
                        this.admitAll.setTextColor(cobrandingHelper.textAccentColorStates)
                        // The external-user badge uses the same rule: it is visible only for a
                        // Control that is not hidden. Tapping it opens an information dialog with
                        // a single OK button.
                        this.externalUser.visibility =
                            if ((item.groupHeader.externalParticipantsIndicator as? Control)?.isHidden == false) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // Admitting is handed to the view model. The adapter changes no node and
                        // sends no notification here, so any change to the rows has to come from
                        // outside this class.
                        this.admitAll.setOnClickListener {
                            callParticipantListViewModel.admitAllWaitingParticipants()
                        }

                        this.externalUser.setOnClickListener {
                            WebexAlertDialog.Builder(itemView.context)
                                .setTitle(R.string.call_participant_external_title)
                                .setMessage(R.string.LS_ExternalParticipantsInMeetingTooltipText)
                                .setPositiveButton(R.string.ok, null)
                                .create()
                                .show()
                        }
                        // The checked state mirrors isExpanded, so a recycled header shows the
                        // state of the node it now holds, not of its previous one.
                        this.participantsCollapseToggle.visibility = View.VISIBLE
                        this.participantsCollapseToggle.isChecked = item.isExpanded
                        // Captured at bind time from the full list. The tap handler reads the node
                        // back at this index, and both the short-list rebuild and the range
                        // notification are measured from it.
                        val listItemPosition = callParticipantsNodesList.indexOf(item)
                        // The order of steps matters. The handler flips isExpanded first,
                        // announces the new state, recomputes the fast-collapse state from the new
                        // value, and only then notifies. Every later bind reads isExpanded to hide
                        // or show the child rows.
                        this.participantsCollapseParent.setOnClickListener {
                            val node = callParticipantsNodesList[listItemPosition] as? GroupTreeNode
                            node?.let {
                                val descendantCount = it.descendantCount
                                TeamsLogger.debug("CallParticipantList", "childCount: {${it}.childrenCount}, descendantCount: {${descendantCount}}")
                                it.isExpanded = !it.isExpanded
                                participantsCollapseToggle.isChecked = it.isExpanded
                                if (it.isExpanded) {
                                    isCollapseAccessbility = itemView.resources.getString(R.string.accessibility_expanded) + " " + itemView.resources.getString(R.string.accessibility_expanded_double_tap)
                                } else {
                                    isCollapseAccessbility = itemView.resources.getString(R.string.accessibility_collapsed) + " " + itemView.resources.getString(R.string.accessibility_collapsed_double_tap)
                                }
                                // This description puts the heading-role text directly after the
                                // group name, before the button role, unlike the one built at bind
                                // time. The announcement on the next line speaks this new text.
                                binding.participantGroupName.contentDescription = (item as GroupTreeNode).groupHeader.groupName +
                                        itemView.resources.getString(R.string.accessibility_filter_type_role_heading) + " " + itemView.resources.getString(R.string.accessibility_role_button) +
                                        " " + isCollapseAccessbility + " " + itemView.resources.getString(R.string.accessibility_breakout_session_list_position, index, count)
                                AccessibilityUtil.announceForAccessibilityCompat(itemView.context, binding.participantGroupName.contentDescription)
                                // Kept so that leaving fast collapse, which turns the flag off,
                                // still leads to the full refresh below.
                                val wasInMeetingCollapse = isInMeetingCollapse
                                // Collapsing the joined group builds the short list. Expanding it,
                                // or tapping while isPListFastCollapseEnabled returns false,
                                // clears the list and the flag, which is checked again on every
                                // tap.
                                if (it.groupType == ParticipantListGroupType.CallJoined) {
                                    isInMeetingCollapse = !it.isExpanded && callParticipantListViewModel.isPListFastCollapseEnabled()
                                    if (isInMeetingCollapse) {
                                        callParticipantsNodesListForCollapse.clear()
                                        callParticipantsNodesListForCollapse.add(it)
                                        // Scans from index childrenCount + 1 for the first
                                        // not-joined header, then inserts everything from that
                                        // header to the end right after the joined header.
                                        // Example: with [Joined, a, b, c, NotJoined, d] and
                                        // childrenCount 3, the scan starts at 4 and finds
                                        // NotJoined, giving [Joined, NotJoined, d]. With no
                                        // not-joined header, the short list holds only the joined
                                        // header, so the adapter shows one row.
                                        for (i in (it.childrenCount + 1) until callParticipantsNodesList.size) {
                                            val nextGroupItem = callParticipantsNodesList[i] as? GroupTreeNode
                                            if (nextGroupItem != null && nextGroupItem.groupType == ParticipantListGroupType.CallNotJoined) {
                                                callParticipantsNodesListForCollapse.addAll(1, callParticipantsNodesList.subList(i, callParticipantsNodesList.size))
                                                break
                                            }
                                        }
                                    } else {
                                        callParticipantsNodesListForCollapse.clear()
                                    }
                                } else if (it.groupType == ParticipantListGroupType.CallNotJoined) {
                                    // The short list is rebuilt only when the joined group is
                                    // already fast-collapsed: the first full-list row, then
                                    // everything from this header to the end. Example: [Joined, a,
                                    // NotJoined, d] with this header at index 2 gives [Joined,
                                    // NotJoined, d]. Its children stay in the list and are drawn
                                    // at zero size, because participant rows check their parent's
                                    // isExpanded.
                                    isNotInMeetingCollapse = !it.isExpanded && callParticipantListViewModel.isPListFastCollapseEnabled()
                                    if (isNotInMeetingCollapse && isInMeetingCollapse) {
                                        callParticipantsNodesListForCollapse.clear()
                                        callParticipantsNodesListForCollapse.add(callParticipantsNodesList[0])
                                        callParticipantsNodesListForCollapse.addAll(1, callParticipantsNodesList.subList(listItemPosition, callParticipantsNodesList.size))
                                    }
                                } else {
                                    // Any other group type ends fast collapse completely, clearing
                                    // the short list and both flags. This may notify on its own
                                    // before the notification below.
                                    resetIsCollapse(true)
                                }
                                // The number of rows after the header, up to the adapter's current
                                // count. Example: 10 rows with the header at index 4 gives 5, so
                                // positions 5 to 9 are rebound.
                                val changedCount = itemCount - listItemPosition - 1

                                TeamsLogger.debug("CallParticipantList", "toggle participantList collapse on group: {${it}.groupType}, index: {${listItemPosition}}, expanded: {${it}.isExpanded}")
                                // Entering or leaving fast collapse of the joined group changes
                                // how many rows exist, which a range change cannot express, so it
                                // needs a full refresh. Every other toggle keeps the row count and
                                // only rebinds the rows below the header.
                                if (isInMeetingCollapse || wasInMeetingCollapse) {
                                    notifyDataSetChanged()
                                } else {
                                    notifyItemRangeChanged(listItemPosition + 1, changedCount)
                                }
                            }
                        }
                    } else {
                        // A header the node marks as not visible is made GONE and sized 0 by 0,
                        // keeping its position but taking no space.
                        itemView.visibility = View.GONE
                        layoutParams.height = 0
                        layoutParams.width = 0
                    }
                }
            }
        }
    }

    /**
     * Draws one participant row: avatar, name and detail line, audio state, raised hand and lobby
     * admission. It then builds the row's spoken description from whatever ended up visible.
     */
    inner class CallParticipantViewHolder(private val binding: ListItemCallParticipantBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: CallParticipantListTreeNode) {
            if (item is ParticipantItemTreeNode) {
                binding.apply {
                    // A direct child reads its parent group. A participant paired under another
                    // participant has no group as parent, so the cast yields null and the
                    // grandparent group is used. A node with neither is treated as collapsed and
                    // hidden.
                    val isParentGroupExpanded = (item.parentNode as? GroupTreeNode)?.isExpanded
                        ?: (item.parentNode?.parentNode as? GroupTreeNode)?.isExpanded ?: false
                    if (isParentGroupExpanded) {
                        // setOnClickListener makes the view clickable, so isClickable is set after
                        // it. Only a contactId that passes isValidUuid leaves the row tappable.
                        itemView.setOnClickListener {
                            // The second argument is the parent node's contactId, or an empty
                            // string when the node has no parent.
                            val callGuid = item.parentNode?.contactId ?: ""
                            itemClickListener.invoke(item.contactId, callGuid)
                        }
                        itemView.isClickable = item.contactId.isValidUuid()
                        itemView.visibility = View.VISIBLE
                        itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // Device nodes get a device avatar and other nodes a small contact avatar.
                        // The LiveData is given to setLiveAvatar together with the adapter's
                        // viewLifecycleOwner and the node's indicator type.
                        val profileLiveData = if (item.shouldShowDeviceIcon) {
                            avatarViewModel.getDeviceAvatar(item.contactId)
                        } else {
                            avatarViewModel.getContactAvatar(item.contactId, ImageSize.Small)
                        }
                        this.avatarContainer.setLiveAvatar(viewLifecycleOwner, profileLiveData as LiveData<Avatar?>, item.avatarIndicatorType)
                        // Indentation marks a participant whose parent is another participant
                        // rather than a group.
                        this.indentPairedItem.visibility = if (item.parentNode != null && item.parentNode is ParticipantItemTreeNode) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // Both display passes run before the control loop and the accessibility
                        // update, because that update reads back the visibility they set.
                        updateMainDisplay(item.mainDisplayElements)

                        updateSubDisplay(item.subDisplayElements)

                        // Reset before the loop so a recycled row does not keep controls from its
                        // previous participant; each matching control then turns its view back on.
                        // When several audio controls appear, the last one processed decides the
                        // switcher's final visibility and child.
                        this.raiseHand.visibility = View.GONE
                        this.audioSwitcher.visibility = View.GONE
                        this.admitPeopleFromLobby.visibility = View.GONE
                        // Display name used in the mute button's description. It is empty when
                        // there is no DisplayName element.
                        val userName = item.mainDisplayElements
                            .firstOrNull { it.elementType == ParticipantListItemElementType.DisplayName }?.text
                            ?: ""
                        for (controlItem in item.controls) {
                            when (controlItem.itemType) {
                                // Muted shows the microphone child (displayedChild 0) with a
                                // red-tinted muted icon and no lock. The description includes the
                                // tooltip and user name only when the button is enabled; otherwise
                                // it is the tooltip alone.
                                ParticipantListItemControlType.Muted -> {
                                    binding.audioSwitcher.visibility = if ((controlItem as? Control)?.isHidden == false) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                    this.audioSwitcher.displayedChild = 0
                                    this.audioLock.visibility = View.GONE
                                    this.audioMuted.isEnabled = controlItem.isClickable
                                    this.audioMuted.contentDescription = if (this.audioMuted.isEnabled) {
                                        itemView.resources.getString(R.string.call_participant_mute_button_acc, controlItem.tooltip, userName)
                                    } else {
                                        controlItem.tooltip
                                    }
                                    this.audioMuted.setImageResource(R.drawable.ic_microphone_muted_bold)
                                    this.audioMuted.imageTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.theme_text_error_normal_ldt, null))
                                }

                                // Unmuted also shows the switcher when hideWhenNotHover is set,
                                // even for a hidden or non-Control item. In that case the empty
                                // icon variant replaces the filled one, and the icon is tinted
                                // with the success color.
                                ParticipantListItemControlType.Unmuted -> {
                                    binding.audioSwitcher.visibility = if ((controlItem as? Control)?.isHidden == false || controlItem.hideWhenNotHover) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                    this.audioSwitcher.displayedChild = 0
                                    this.audioLock.visibility = View.GONE
                                    this.audioMuted.isEnabled = controlItem.isClickable
                                    this.audioMuted.contentDescription = if (this.audioMuted.isEnabled) {
                                        itemView.resources.getString(R.string.call_participant_mute_button_acc, controlItem.tooltip, userName)
                                    } else {
                                        controlItem.tooltip
                                    }
                                    val muteBuntton = if (controlItem.hideWhenNotHover) {
                                        R.drawable.ic_microphone_on_empty_bold
                                    } else {
                                        R.drawable.ic_microphone_on_bold
                                    }
                                    this.audioMuted.imageTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.theme_text_success_normal_ldt, null))
                                    this.audioMuted.setImageResource(muteBuntton)
                                }

                                // NoAudio switches to the second child. Only the switcher's
                                // visibility and that child's description are set here.
                                ParticipantListItemControlType.NoAudio -> {
                                    this.audioSwitcher.visibility = if ((controlItem as? Control)?.isHidden == false) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                    this.audioUnavailable.contentDescription = controlItem.tooltip
                                    this.audioSwitcher.displayedChild = 1
                                }

                                // HardMuted shows the muted icon with the lock overlay. Its
                                // description is the tooltip alone, whether or not the button is
                                // enabled.
                                ParticipantListItemControlType.HardMuted -> {
                                    this.audioSwitcher.visibility = if ((controlItem as? Control)?.isHidden == false) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                    this.audioSwitcher.displayedChild = 0
                                    this.audioMuted.isEnabled = controlItem.isClickable
                                    this.audioLock.visibility = View.VISIBLE
                                    this.audioMuted.contentDescription = controlItem.tooltip
                                    this.audioMuted.setImageResource(R.drawable.ic_microphone_muted_bold)
                                    this.audioMuted.imageTintList =
                                        ColorStateList.valueOf(itemView.resources.getColor(R.color.theme_text_error_normal_ldt, null))
                                }

                                // The let-in button sends this row's contactId to the view model
                                // with AdmitFromLobby.
                                ParticipantListItemControlType.AdmitFromLobby -> {
                                    this.admitPeopleFromLobby.visibility = if ((controlItem as? Control)?.isHidden == false) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                    this.admitPeopleFromLobby.setOnClickListener {
                                        TeamsLogger.debug("CallParticipantList", "tapping the let in button, contactId = ${item.contactId}")
                                        callParticipantListViewModel.callParticipantListItemControlAction(item.contactId, ParticipantListItemControlType.AdmitFromLobby)
                                    }
                                }

                                // Raised hand only toggles visibility. Its contentDescription is
                                // not set here, but updateItemViewAccessibility reads it back when
                                // the icon is visible.
                                ParticipantListItemControlType.RaisedHand -> {
                                    this.raiseHand.visibility = if ((controlItem as? Control)?.isHidden == false) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                }
                                else -> {
                                    Unit
                                }
                            }
                            // Reassigned on every pass of the loop. A tap reports the item type of
                            // the last audio control in the list.
                            this.audioMuted.setOnClickListener {
                                // If the list has no Muted, Unmuted or HardMuted control, it falls
                                // back to the type of the loop's current control. After the
                                // action, a focus event is sent for the button.
                                val audioControlType = item.controls.lastOrNull {
                                    it.itemType == ParticipantListItemControlType.Muted ||
                                        it.itemType == ParticipantListItemControlType.Unmuted ||
                                        it.itemType == ParticipantListItemControlType.HardMuted
                                }?.itemType ?: controlItem.itemType
                                callParticipantListViewModel.callParticipantListItemControlAction(item.contactId, audioControlType)
                                audioMuted.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            }
                        }
                        // Runs last because it builds the description from the views' final
                        // visibility and text.
                        updateItemViewAccessibility(item)
                    } else {
                        // Rows of a collapsed group stay in the list but are made GONE and sized 0
                        // by 0, so the row count does not change.
                        itemView.visibility = View.GONE
                        itemView.layoutParams.height = 0
                        itemView.layoutParams.width = 0
                    }
                }
            }
        }

        /**
         * Uses only views that are currently VISIBLE, so it must run after the display and control
         * passes. The parts are joined with ", " in a fixed order: name, guest label, role,
         * presence, device indicator, raised hand, audio state.
         */
        private fun updateItemViewAccessibility(nodeItem: CallParticipantListTreeNode) {
            if (nodeItem is ParticipantItemTreeNode) {
                // Name, then the guest label when it is shown.
                var itemName = binding.displayName.text.toString()
                if (binding.userGuestLabel.visibility == View.VISIBLE) {
                    itemName += ", " + binding.userGuestLabel.text
                }
                if (binding.role.visibility == View.VISIBLE) {
                    itemName += ", " + binding.role.text
                }
                if (binding.presence.visibility == View.VISIBLE) {
                    itemName += ", " + binding.presence.text
                }
                // Mobile and Sharing indicators each add a fixed phrase; other indicator types add
                // nothing.
                if (nodeItem.avatarIndicatorType == ParticipantAvatarIndicatorType.Mobile) {
                    itemName += ", " + itemView.resources.getString(R.string.LS_PListMobileIconAccessibilityTitle)
                } else if (nodeItem.avatarIndicatorType == ParticipantAvatarIndicatorType.Sharing) {
                    itemName += ", " + itemView.resources.getString(R.string.LS_PListSharingIconAccessibilityTitle)
                }
                if (binding.raiseHand.visibility == View.VISIBLE) {
                    itemName += ", " + binding.raiseHand.contentDescription
                }
                // Adds a muted or unmuted phrase for each Muted or Unmuted control, and only when
                // the switcher is shown with the microphone view.
                if (binding.audioSwitcher.visibility == View.VISIBLE && binding.audioSwitcher.displayedChild == 0) {
                    for (item in nodeItem.controls) {
                        if (item.itemType == ParticipantListItemControlType.Muted) {
                            itemName += ", " + itemView.resources.getString(R.string.LS_YoureMuted)
                        } else if (item.itemType == ParticipantListItemControlType.Unmuted) {
                            itemName += ", " + itemView.resources.getString(R.string.LS_YoureUnmuted)
                        }
                    }
                }
                // Replaces whatever description the recycled row carried before.
                itemView.contentDescription = itemName
            }
        }

        /**
         * Shows the name with any visible pronouns after a space, with the search text
         * highlighted. Pronouns count only when their element is a Control that is not hidden.
         * With no pronouns the joined text is the name plus a trailing space, which trimEnd
         * removes. A missing DisplayName leaves just the pronouns.
         */
        private fun updateMainDisplay(mainElements: List<ParticipantListItemElement>) {
            binding.apply {
                userGuestLabel.visibility = View.GONE
                val name = mainElements
                    .firstOrNull { it.elementType == ParticipantListItemElementType.DisplayName }
                    ?.text ?: ""
                val pronouns = mainElements.firstOrNull { (it as? Control)?.isHidden == false && it.elementType == ParticipantListItemElementType.Pronouns }
                    ?.text ?: ""
                displayName.text = HtmlUtils.run { ("$name $pronouns".trimEnd()).highlight(highlightString) }

                // The guest label starts hidden and takes the first GuestSpecifier element's text.
                // It is shown whenever such an element exists, without checking its text.
                val guest = mainElements.firstOrNull { it.elementType == ParticipantListItemElementType.GuestSpecifier }
                guest?.let {
                    userGuestLabel.visibility = View.VISIBLE
                    userGuestLabel.text = it.text
                }
            }
        }

        /**
         * Hides every detail view first, so a recycled row shows only what the current elements
         * ask for.
         */
        private fun updateSubDisplay(subElements: List<ParticipantListItemElement>) {
            binding.apply {
                userExternalDomain.visibility = View.GONE
                presence.visibility = View.GONE
                role.visibility = View.GONE
                dotDivider.visibility = View.GONE
                certificateIcon.visibility = View.GONE
                certificateDomain.visibility = View.GONE
                certificateCount.visibility = View.GONE
                unverified.visibility = View.GONE
                // The dot divider appears when any element has the Separator display type,
                // whatever the other elements are.
                val hasSeparator = subElements.any { it.displayType == ParticipantListItemElementDisplayType.Separator }
                if (hasSeparator) {
                    dotDivider.setBackgroundResource(R.drawable.ic_inactive_dot)
                    ResourceUtils.setColorFilter(
                        dotDivider.background,
                        ContextCompat.getColor(itemView.context, R.color.list_item_dot_divider_ldt),
                        ResourceUtils.Companion.Mode.SRC_IN
                    )
                    dotDivider.visibility = View.VISIBLE
                }
                // Several element types share certificateIcon and certificateDomain. When more
                // than one appears, the last one in list order sets the icon, color and text.
                subElements.forEach { item ->
                    when (item.elementType) {
                        // Text elements show their view only when the text is not empty or blank.
                        // MoreCertificates and Unverified show theirs without that check.
                        ParticipantListItemElementType.ExternalDomain -> {
                            userExternalDomain.visibility = if (item.text.isNotEmptyOrBlank()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            userExternalDomain.text = item.text
                        }
                        ParticipantListItemElementType.Presence -> {
                            presence.text = item.text
                            presence.visibility = if (item.text.isNotEmptyOrBlank()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        ParticipantListItemElementType.RoleDescription -> {
                            role.text = item.text
                            role.visibility = if (item.text.isNotEmptyOrBlank()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        ParticipantListItemElementType.CertificateInvalidIcon -> {
                            certificateIcon.setBackgroundResource(R.drawable.ic_error_12_r1)
                            ResourceUtils.setColorFilter(
                                certificateIcon.background,
                                ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_invalid_color)
                            )
                            certificateIcon.visibility = View.VISIBLE
                        }
                        ParticipantListItemElementType.CertificateUnverifiedIcon -> {
                            certificateIcon.setBackgroundResource(R.drawable.ic_help_12)
                            ResourceUtils.setColorFilter(
                                certificateIcon.background,
                                ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_unverified_color)
                            )
                            certificateIcon.visibility = View.VISIBLE
                        }
                        ParticipantListItemElementType.CertificateVerifiedByWebexIcon -> {
                            certificateIcon.setBackgroundResource(R.drawable.ic_info_12)
                            ResourceUtils.setColorFilter(
                                certificateIcon.background,
                                ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_verified_by_webex_color)
                            )
                            certificateIcon.visibility = View.VISIBLE
                        }
                        ParticipantListItemElementType.CertificateVerifiedByPartnerIcon -> {
                            certificateIcon.setBackgroundResource(R.drawable.ic_check_circle_12)
                            ResourceUtils.setColorFilter(
                                certificateIcon.background,
                                ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_verified_color)
                            )
                            certificateIcon.visibility = View.VISIBLE
                        }
                        ParticipantListItemElementType.CertificateInvalidStatus -> {
                            certificateDomain.text = item.text
                            certificateDomain.setTextColor(ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_invalid_color))
                            certificateDomain.visibility = if (item.text.isNotEmptyOrBlank()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        ParticipantListItemElementType.CertificateUnverifiedStatus -> {
                            certificateDomain.text = item.text
                            certificateDomain.setTextColor(
                                ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_unverified_color)
                            )
                            certificateDomain.visibility = if (item.text.isNotEmptyOrBlank()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        ParticipantListItemElementType.CertificateWebexDomain -> {
                            certificateDomain.text = item.text
                            certificateDomain.setTextColor(
                                ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_verified_by_webex_color)
                            )
                            certificateDomain.visibility = if (item.text.isNotEmptyOrBlank()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        ParticipantListItemElementType.CertificatePartnerDomain -> {
                            certificateDomain.text = item.text
                            certificateDomain.setTextColor(ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_verified_color))
                            certificateDomain.visibility = if (item.text.isNotEmptyOrBlank()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        ParticipantListItemElementType.MoreCertificates -> {
                            certificateCount.text = item.text
                            certificateCount.visibility = View.VISIBLE
                        }
                        // Sets the same help icon and unverified color as
                        // CertificateUnverifiedIcon, and also shows its own text label.
                        ParticipantListItemElementType.Unverified -> {
                            certificateIcon.setBackgroundResource(R.drawable.ic_help_12)
                            ResourceUtils.setColorFilter(
                                certificateIcon.background,
                                ContextCompat.getColor(itemView.context, R.color.call_participant_certificate_unverified_color)
                            )
                            certificateIcon.visibility = View.VISIBLE
                            unverified.text = item.text
                            unverified.visibility = View.VISIBLE
                        }
                        else -> {
                            Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a placeholder row under a group. It checks only the direct parent group, unlike
     * participant rows. A node that is not a participant item gets the no-results text and keeps
     * its current visibility and size.
     */
    inner class PlaceHolderViewHolder(private val binding: ListItemCallPlaceHolderBinding) : BaseRecyclerViewHolder(binding.root) {
        override fun bind(item: CallParticipantListTreeNode) {
            if (item is ParticipantItemTreeNode) {
                val isParentGroupExpanded = (item.parentNode as? GroupTreeNode)?.isExpanded ?: false
                if (isParentGroupExpanded) {
                    itemView.visibility = View.VISIBLE
                    itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.placeHolderText.text = item.placeHolderString
                } else {
                    itemView.visibility = View.GONE
                    itemView.layoutParams.height = 0
                    itemView.layoutParams.width = 0
                }
            } else {
                binding.placeHolderText.setText(R.string.LS_NoResultsFound)
            }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        // viewType follows getItemViewType: 0 is a group header, 1 is a participant, and any other
        // value is a placeholder.
        val holder = when (viewType) {
            0 -> {
                // create a new view
                val binding = ListItemCallParticipantGroupnameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GroupNameViewHolder(binding)
            }
            1 -> {
                val binding = ListItemCallParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CallParticipantViewHolder(binding)
            }
            else -> {
                val binding = ListItemCallPlaceHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlaceHolderViewHolder(binding)
            }
        }
        return holder
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // Must read the same list that getItemCount and getItemViewType use, or a position would
        // point at a different node than the one its view type was chosen for.
        if (isInMeetingCollapse) {
            holder.bind(callParticipantsNodesListForCollapse[position])
        } else {
            holder.bind(callParticipantsNodesList[position])
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = if (isInMeetingCollapse) {
        // During fast collapse the count is the short list's size, for example 3 for [Joined,
        // NotJoined, d] even when the full list holds 6 nodes.
        callParticipantsNodesListForCollapse.size
    } else {
        callParticipantsNodesList.size
    }

    /**
     * Group nodes map to GROUP_TYPE. Every other node is cast to ParticipantItemTreeNode, so any
     * other node class here would throw. Items of type Participant get the participant layout, and
     * any other item type gets the placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        var item = callParticipantsNodesList[position]
        if (isInMeetingCollapse) {
            item = callParticipantsNodesListForCollapse[position]
        }
        return when {
            item is GroupTreeNode -> return GROUP_TYPE
            (item as ParticipantItemTreeNode).itemType == ParticipantListItemType.Participant -> return PARTICIPANT_TYPE
            else -> return PLACE_HOLDER_TYPE
        }
    }

    /**
     * Only stores the text. Rows already on screen show the new highlight only when they are bound
     * again, which needs a notification from outside.
     */
    fun updateHighlightString(searchText: String) {
        highlightString = searchText
    }

    /**
     * Clears the short list and both flags. A full refresh is requested only when fast collapse
     * was active and the caller asks for one; otherwise the full list was already the data source
     * and the row count does not change.
     */
    fun resetIsCollapse(shouldNotifyDatasetChanged: Boolean) {
        callParticipantsNodesListForCollapse.clear()
        if (isInMeetingCollapse && shouldNotifyDatasetChanged) {
            notifyDataSetChanged()
        }
        isInMeetingCollapse = false
        isNotInMeetingCollapse = false
    }
}
