package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import com.daltadex.scf.commonhead.models.ParticipantListItem

/**
 * An entry in RecyclerView which is a participant DO
 * Normally, it's first level item.
 * A sub participant of a first level participant has that participant's node as parent.
 *
 * @property parent: it's parent of participant, when the param is type of [GroupNode],
 *      it's first level participant, otherwise it's a sub participant of the parent [ParticipantNode].
 *
 * @property item : participant data
 */
class ParticipantNode(val parent: Any, var item: ParticipantListItem) : Comparable<ParticipantNode> {

    init {
        // Only these two parent types are allowed, so the comparison branches below cover every
        // pair.
        if (parent !is GroupNode && parent !is ParticipantNode) {
            throw RuntimeException("parent type is not allowed")
        }
    }

    /**
     * If the same parent, compare the items;
     * If different parent,:
     *       comparing parents if the both of them are group type or participant type
     *       comparing item if one is group and another is participant
     *       comparing item for others.
     */
    override fun compareTo(other: ParticipantNode): Int {
        return when {
            // Siblings under the same parent order by their items.
            parent == other.parent -> {
                item.compareTo(other.item)
            }

            // First-level nodes of different groups order by their groups.
            parent is GroupNode && other.parent is GroupNode -> {
                parent.compareTo(other.parent)
            }

            // Sub participants of different parents order by their parents, keeping each block
            // with its parent.
            parent is ParticipantNode && other.parent is ParticipantNode -> {
                parent.compareTo(other.parent)
            }

            // A first-level node is compared against the sub's parent item; equality means this
            // node is that parent, so it goes first.
            parent is GroupNode && other.parent is ParticipantNode -> {
                val g = item.compareTo(other.parent.item)
                if (g == 0) {
                    //"Them" is first level.
                    return -1
                }
                return g
            }

            // Mirror of the case above: a sub goes after its own parent.
            parent is ParticipantNode && other.parent is GroupNode -> {
                val g = parent.item.compareTo(other.item)
                if (g == 0) {
                    return 1
                }
                return g
            }

            else -> {
                return item.compareTo(other.item)
            }
        }
    }
}
