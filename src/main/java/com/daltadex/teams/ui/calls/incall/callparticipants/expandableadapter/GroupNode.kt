package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListGroupType
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.teams.ui.views.expandablerecyclerview.model.Parent

/**
 * An entry in RecyclerView representing a group.
 * It contains a list of [ParticipantNode].
 */
open class GroupNode(val group: ParticipantListGroup) :Parent<ParticipantNode>, Comparable<GroupNode> {
    /**
     * Flat list: sub participants sit beside first-level nodes rather than nested, and the sort
     * below fixes their order.
     */
    private val list: MutableList<ParticipantNode> = mutableListOf()

    init {
        val size = group.participants.size
        if (size > 0) {
            //1. create a node for each first level participant, with this group as parent
            //2. create a node for each of its sub participants, with the first level node as parent
            group.participants.forEach {
                val parentNode = ParticipantNode(this, it)
                list.add(parentNode)
                it.subParticipantListItems.forEach { participant->
                    list.add(ParticipantNode(parentNode, participant))
                }
            }
            // Each first-level node lands right before its own sub participants, which follow in
            // item order.
            list.sort()//sort by ParticipantNode order
        }
    }

    override fun getChildList(): MutableList<ParticipantNode> = list

    /**
     * Groups always open expanded.
     */
    override fun isInitiallyExpanded(): Boolean = true

    /**
     * @return -2: call waiting group
     *         -1: in meeting group
     *         otherwise the ordinal of the group type.
     */
    private fun getSortValue(): Int {
        // CallWaiting, then InMeeting, sort ahead of every other type, whose ordinals are 0 or
        // more.
        return when (group.groupType) {
            ParticipantListGroupType.CallWaiting -> -2
            ParticipantListGroupType.InMeeting -> -1
            else -> group.groupType.ordinal
        }
    }

    /**
     * Values are small (from -2 up to the largest ordinal), so the subtraction cannot overflow.
     */
    override fun compareTo(other: GroupNode) = getSortValue() - other.getSortValue()
}
