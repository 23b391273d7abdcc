/*
 * Shows the presence's combined text in the title view, or hides the view when the presence or its
 * text is null or empty.
 */
package com.daltadex.teams.ui.messages

import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.teams.R

private class SpaceTeamTitleUpdater(
    private val spaceTeamTitle: AppCompatTextView,
    private val fragment: BaseMessagesFragment
) : (Presence?) -> Unit {

    override fun invoke(presence: Presence?) {
        val text: String? = presence?.combinedPresenceString
        if (text.isNullOrEmpty()) {
            spaceTeamTitle.visibility = View.GONE
        } else {
            spaceTeamTitle.visibility = View.VISIBLE
            spaceTeamTitle.text = text
            // The size is set in pixels because getDimension returns the dimension resource
            // already converted to pixels.
            spaceTeamTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                fragment.resources.getDimension(R.dimen.space_team_title)
            )
        }
    }
}
