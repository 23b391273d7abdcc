/*
 * Represents one participant row in a call participant tree and holds the display state taken from
 * a ParticipantListItem. areItemsTheSame decides whether two nodes are the same row, using
 * contactId plus the parent's contactId. areContentsTheSame then checks whether the shown state
 * differs, comparing fields directly and lists in order through the private helpers. compareTo and
 * compareWith share one ordering, so a node can be ranked against other nodes or against an
 * incoming item. reValueBy rewrites the mutable state in place.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.scf.commonhead.models.HitPosition
import com.daltadex.scf.commonhead.models.ParticipantAvatarIndicatorType
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.scf.commonhead.models.ParticipantListItemControl
import com.daltadex.scf.commonhead.models.ParticipantListItemElement
import com.daltadex.scf.commonhead.models.ParticipantListItemSortType
import com.daltadex.scf.commonhead.models.ParticipantListItemType

data class ParticipantItemTreeNode(
    override var parentNode: CallParticipantListTreeNode?,
    override val groupType: ParticipantListGroupType,
    override val contactId: String,
    var callId: String,
    var shouldShowPresence: Boolean,
    var shouldShowDeviceIcon: Boolean,
    var isActiveSpeaker: Boolean,
    var avatarIndicatorType: ParticipantAvatarIndicatorType,
    var placeHolderString: String,
    var mainDisplayElements: MutableList<ParticipantListItemElement>,
    var subDisplayElements: MutableList<ParticipantListItemElement>,
    var controls: MutableList<ParticipantListItemControl>,
    var sortType: ParticipantListItemSortType,
    var sortValue: String,
    var itemType: ParticipantListItemType,
    var hitPositions: MutableList<HitPosition>,
    var accessibilityTitle: String
) : CallParticipantListTreeNode, Comparable<ParticipantItemTreeNode> {
    /**
     * Declared in the body, so these counts are left out of the data class's generated equals,
     * hashCode and copy.
     */
    override var childrenCount: Int = 0
    override var descendantCount: Int = 0

    override fun areItemsTheSame(other: CallParticipantListTreeNode?): Boolean {
        return if (other is ParticipantItemTreeNode) {
            // Two nodes with null parents match here too, because null == null. A node with no
            // parent never matches one whose parent has a contactId.
            contactId == other.contactId && parentNode?.contactId == other.parentNode?.contactId
        } else {
            false
        }
    }

    override fun areContentsTheSame(other: CallParticipantListTreeNode?): Boolean {
        return if (other is ParticipantItemTreeNode) {
            // itemType, shouldShowDeviceIcon and accessibilityTitle are not part of this check, so
            // a change to only those fields counts as the same content.
            groupType == other.groupType &&
                    callId == other.callId &&
                    isActiveSpeaker == other.isActiveSpeaker &&
                    shouldShowPresence == other.shouldShowPresence &&
                    avatarIndicatorType == other.avatarIndicatorType &&
                    placeHolderString == other.placeHolderString &&
                    areElementsTheSame(mainDisplayElements, other.mainDisplayElements) &&
                    areElementsTheSame(subDisplayElements, other.subDisplayElements) &&
                    sortType == other.sortType &&
                    sortValue == other.sortValue &&
                    areControlsTheSame(controls, other.controls) &&
                    areHitPositionsTheSame(hitPositions, other.hitPositions)
        } else {
            false
        }
    }

    private fun areHitPositionsTheSame(
        hitPositions: MutableList<HitPosition>,
        otherHitPositions: MutableList<HitPosition>
    ): Boolean {
        // Checking the size first keeps the indexed reads into otherHitPositions in range.
        if (hitPositions.size != otherHitPositions.size) {
            return false
        }

        // The comparison depends on order, so the same ranges listed in a different order count as
        // changed. Only startPos and endPos are compared.
        hitPositions.forEachIndexed { i, hitPosition ->
            if (hitPosition.startPos != otherHitPositions[i].startPos ||
                hitPosition.endPos != otherHitPositions[i].endPos
            ) {
                return false
            }
        }

        return true
    }

    override fun compareTo(other: ParticipantItemTreeNode): Int {
        return if (sortType != other.sortType) {
            // Subtracting ordinals ranks by enum declaration order. For example, ordinal 0 against
            // 2 gives -2, so the first node sorts earlier. Equal types fall through to
            // String.compareTo, which is case-sensitive, so "Bob" sorts before "alice".
            sortType.ordinal - other.sortType.ordinal
        } else {
            sortValue.compareTo(other.sortValue)
        }
    }

    private fun areControlsTheSame(
        oldControls: MutableList<ParticipantListItemControl>,
        newControls: MutableList<ParticipantListItemControl>
    ): Boolean {
        if (oldControls.size != newControls.size) {
            return false
        } else {
            for (i in oldControls.indices) {
                // Only itemType, isClickable and the hidden flag are compared, and always pairwise
                // by index.
                if (oldControls[i].itemType != newControls[i].itemType ||
                    oldControls[i].isClickable != newControls[i].isClickable
                ) {
                    return false
                }

                // A control counts as visible only when present and not hidden
                if ((oldControls[i]?.isHidden == false) != (newControls[i]?.isHidden == false)) {
                    return false
                }
            }
        }

        return true
    }

    private fun areElementsTheSame(
        oldDisplayElements: MutableList<ParticipantListItemElement>,
        newDisplayElements: MutableList<ParticipantListItemElement>
    ): Boolean {
        if (oldDisplayElements.size != newDisplayElements.size) {
            return false
        } else {
            for (i in oldDisplayElements.indices) {
                // Elements are matched by index, using displayType, elementType and text only.
                if (oldDisplayElements[i].displayType != newDisplayElements[i].displayType ||
                    oldDisplayElements[i].elementType != newDisplayElements[i].elementType ||
                    oldDisplayElements[i].text != newDisplayElements[i].text
                ) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Uses the same rule as compareTo, but ranks this node against a ParticipantListItem, so no
     * node needs to be built for the comparison.
     */
    fun compareWith(participantItem: ParticipantListItem): Int {
        return if (sortType != participantItem.sortType) {
            sortType.ordinal - participantItem.sortType.ordinal
        } else {
            sortValue.compareTo(participantItem.sortValue)
        }
    }

    /**
     * Overwrites the display and sort state from the incoming item. contactId, groupType,
     * parentNode, shouldShowDeviceIcon and accessibilityTitle stay as they were, so
     * areItemsTheSame still matches this node afterwards. If sortType or sortValue change,
     * compareTo can return a different order, so any list sorted by these nodes may need
     * re-sorting.
     */
    fun reValueBy(participantItem: ParticipantListItem) {
        placeHolderString = participantItem.placeholderString
        mainDisplayElements = participantItem.mainDisplayElements
        sortType = participantItem.sortType
        sortValue = participantItem.sortValue
        subDisplayElements = participantItem.subDisplayElements
        avatarIndicatorType = participantItem.avatarIndicatorType
        controls = participantItem.controls
        shouldShowPresence = participantItem.shouldShowPresence
        isActiveSpeaker = participantItem.isActiveSpeaker
        itemType = participantItem.itemType
        hitPositions = participantItem.hitPositions
        callId = participantItem.callId
    }
}
