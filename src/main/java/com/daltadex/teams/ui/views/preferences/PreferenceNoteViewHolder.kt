package com.daltadex.teams.ui.views.preferences

import com.daltadex.teams.databinding.ListItemPreferenceNoteBinding

/**
 * A note row: plain text under a group of preferences, with nothing to select.
 */
class PreferenceNoteViewHolder(val binding: ListItemPreferenceNoteBinding) : PreferenceViewHolder(binding.root) {
    override fun bind(item: PreferenceItem) {
        binding.noteText = item.text
        binding.executePendingBindings()
    }
}
