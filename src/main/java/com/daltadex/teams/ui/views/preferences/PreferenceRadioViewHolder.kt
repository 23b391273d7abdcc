/*
 * Binds a radio row and, on click, checks it in the view before calling the item's callback.
 */
package com.daltadex.teams.ui.views.preferences

import android.view.View
import com.daltadex.teams.databinding.ListItemPreferenceRadioBinding

class PreferenceRadioViewHolder(val binding: ListItemPreferenceRadioBinding) : PreferenceViewHolder(binding.root) {
    private lateinit var item: PreferenceItem

    override fun bind(item: PreferenceItem) {
        this.item = item

        binding.nameText = item.text
        binding.selected = item.selected
        binding.clickListener = generateClickListener()
        // Gives the radio button the row's label as its accessibility description.
        binding.radioButton.contentDescription = item.text
        binding.executePendingBindings()
    }

    /**
     * Only the binding is set to true; item.selected and the other rows stay unchanged, so
     * updating them is left to the callback or a rebind.
     */
    private fun generateClickListener() = View.OnClickListener {
        binding.selected = true
        binding.executePendingBindings()
        item.onSelected(item)
    }
}
