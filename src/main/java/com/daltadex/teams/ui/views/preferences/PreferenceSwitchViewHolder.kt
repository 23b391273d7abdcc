/*
 * Binds a switch row and, on click, flips its state in both the view and the item before calling
 * back.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.View
import com.daltadex.teams.databinding.ListItemPreferenceSwitchBinding
import com.daltadex.teams.logging.TeamsLogger

class PreferenceSwitchViewHolder(val binding: ListItemPreferenceSwitchBinding) : PreferenceViewHolder(binding.root) {
    private lateinit var item: PreferenceItem

    override fun bind(item: PreferenceItem) {
        this.item = item

        binding.nameText = item.text
        binding.descriptionText = item.description
        binding.selected = item.selected
        binding.clickListener = generateClickListener()
        binding.executePendingBindings()
    }

    private fun generateClickListener() = View.OnClickListener {
        TeamsLogger.debug("Preferences", "Switch Clicked!")
        // Reads the switch's current checked state, not item.selected, then writes the inverse to
        // both the binding and the item, so the callback sees the new value.
        val selected = !binding.switchButton.isChecked
        binding.selected = selected
        binding.executePendingBindings()
        item.selected = selected
        item.onSelected(item)
    }
}
