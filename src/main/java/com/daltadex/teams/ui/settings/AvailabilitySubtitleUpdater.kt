/*
 * Shows a profile's presence text as the settings row subtitle, hiding the subtitle view when that
 * text is blank.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.databinding.ListItemSettingsWithSubtitleBinding

class AvailabilitySubtitleUpdater(
    private val binding: ListItemSettingsWithSubtitleBinding
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        with(binding) {
            // Blank includes whitespace-only text, so "   " also collapses the row.
            subtitle.visibility = if (profile.presenceText.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            subtitle.text = profile.presenceText
        }
    }
}
