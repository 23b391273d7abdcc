/*
 * Shows a profile's custom status as the status row subtitle, hiding it when blank, then refreshes
 * the row's content description.
 */
package com.daltadex.teams.ui.settings

import android.view.View
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.databinding.ListItemSettingsWithSubtitleBinding

class StatusSubtitleCallback(
    private val binding: ListItemSettingsWithSubtitleBinding,
    private val holder: SettingsDrawerAdapter.StatusMenuItemViewHolder
) : (Profile) -> Unit {

    override fun invoke(profile: Profile) {
        with(binding) {
            subtitle.visibility = if (profile.customStatus.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            subtitle.text = profile.customStatus
        }
        // Runs after the subtitle is updated, so a description built from it sees the new text.
        holder.setContentDescription()
    }
}
