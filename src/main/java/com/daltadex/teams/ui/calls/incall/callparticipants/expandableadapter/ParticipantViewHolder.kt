/*
 * Base for child rows of the expandable participant list; subclasses fill each row from a
 * ParticipantNode in bind.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.expandableadapter

import android.view.View

import com.daltadex.teams.ui.views.expandablerecyclerview.ChildViewHolder

abstract class ParticipantViewHolder(itemView: View) : ChildViewHolder<ParticipantNode>(itemView) {
    abstract fun bind(item: ParticipantNode)
}
