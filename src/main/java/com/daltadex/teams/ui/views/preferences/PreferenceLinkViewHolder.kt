/*
 * Binds a link row's text and description and forwards clicks to the item's callback.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.View
import com.daltadex.teams.databinding.ListItemPreferenceLinkBinding

class PreferenceLinkViewHolder(val binding: ListItemPreferenceLinkBinding) : PreferenceViewHolder(binding.root) {
    /**
     * Set by bind before any click; the listener reads it at click time, so a reused holder
     * reports its newest item.
     */
    private lateinit var item: PreferenceItem

    override fun bind(item: PreferenceItem) {
        this.item = item

        binding.linkText = item.text
        binding.linkDescription = item.description
        binding.clickListener = generateClickListener()
        binding.executePendingBindings()
    }

    private fun generateClickListener() = View.OnClickListener {
        item.onSelected(item)
    }
}
