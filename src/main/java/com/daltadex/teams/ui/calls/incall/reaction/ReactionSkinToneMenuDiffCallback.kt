package com.daltadex.teams.ui.calls.incall.reaction

import androidx.recyclerview.widget.DiffUtil

import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem

/**
 * A reaction entry is the same item when its type matches, and unchanged when the whole menu
 * item (codes, skin tone, state) is equal.
 */
class ReactionSkinToneMenuDiffCallback : DiffUtil.ItemCallback<MobileCallControlMenuItem>() {
    override fun areItemsTheSame(
        oldItem: MobileCallControlMenuItem,
        newItem: MobileCallControlMenuItem
    ): Boolean = oldItem.itemType == newItem.itemType

    override fun areContentsTheSame(
        oldItem: MobileCallControlMenuItem,
        newItem: MobileCallControlMenuItem
    ): Boolean = oldItem == newItem
}
