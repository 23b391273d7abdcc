/*
 * Shows a section header whose first letter is title-cased in the default locale.
 */
package com.daltadex.teams.ui.views.preferences

import com.daltadex.teams.databinding.ListItemPreferenceSectionBinding
import java.util.Locale

class PreferenceSectionViewHolder(val binding: ListItemPreferenceSectionBinding) : PreferenceViewHolder(binding.root) {
    override fun bind(item: PreferenceItem) {
        var titleText = item.text
        // Skips empty text, which would fail on index 0; for example "general" becomes "General",
        // while "Audio" stays as it is.
        if (titleText.isNotEmpty()) {
            titleText = (if (titleText[0].isLowerCase()) titleText[0].titlecase(Locale.getDefault()) else titleText[0].toString()) + titleText.substring(1)
        }

        binding.titleText = titleText
        binding.executePendingBindings()
    }
}
