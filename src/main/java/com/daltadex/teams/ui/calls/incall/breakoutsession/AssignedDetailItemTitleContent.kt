/*
 * Composable title for a participant action button. It shows the button's title as primary text,
 * capped at two lines with an ellipsis, and draws it as enabled or disabled from the button's
 * enable flag.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButton
import com.daltadex.teams.uitoolkit.components.text.WebexText

class AssignedDetailItemTitleContent(
    private val breakoutSessionParticipantsActionBtn: BreakoutSessionParticipantActionButton
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        WebexText.PrimaryText(
            text = breakoutSessionParticipantsActionBtn.title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            enabled = breakoutSessionParticipantsActionBtn.enable
        )
    }
}
