/*
 * Lets DiffUtil match more-menu items across updates and decide when a matched row needs
 * rebinding.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import androidx.recyclerview.widget.DiffUtil

import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem

class MoreMenuDiffCallback : DiffUtil.ItemCallback<MobileCallControlMenuItem>() {

    /**
     * Identity is type, text and display type together, so an item whose text changes counts as
     * removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: MobileCallControlMenuItem,
        newItem: MobileCallControlMenuItem
    ): Boolean = oldItem.itemType == newItem.itemType &&
        oldItem.text == newItem.text &&
        oldItem.displayType == newItem.displayType

    /**
     * Adds unread, enabled and button state, so toggling any of them rebinds the same row.
     */
    override fun areContentsTheSame(
        oldItem: MobileCallControlMenuItem,
        newItem: MobileCallControlMenuItem
    ): Boolean =
        oldItem.itemType == newItem.itemType &&
        oldItem.text == newItem.text &&
        oldItem.displayType == newItem.displayType &&
        oldItem.hasUnread == newItem.hasUnread &&
        oldItem.isEnabled == newItem.isEnabled &&
        oldItem.buttonState == newItem.buttonState
}
