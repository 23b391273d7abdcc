/*
 * Contract for a node in the participant list tree, with child and descendant counts, a parent
 * link, contact and group identity, and item and content comparisons.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import com.daltadex.scf.commonhead.models.ParticipantListGroupType

interface CallParticipantListTreeNode {

    var childrenCount: Int
    var descendantCount: Int

    var parentNode: CallParticipantListTreeNode?

    val contactId: String
    val groupType: ParticipantListGroupType

    fun areItemsTheSame(other: CallParticipantListTreeNode?): Boolean
    fun areContentsTheSame(other: CallParticipantListTreeNode?): Boolean
}
