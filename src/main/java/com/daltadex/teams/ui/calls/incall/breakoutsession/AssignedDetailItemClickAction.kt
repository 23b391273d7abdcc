/*
 * Click handler for one action button in an assigned participant's detail menu. It closes the menu
 * by clearing the shared expanded flag, then passes the button's type and the contact to the
 * optional callback.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButton
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipantActionButtonType

class AssignedDetailItemClickAction(
    private val onParticipantsActionBtnClick: ((BreakoutSessionParticipantActionButtonType, BreakoutSessionContact) -> Unit)?,
    private val breakoutSessionParticipantsActionBtn: BreakoutSessionParticipantActionButton,
    private val item: BreakoutSessionContact,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The menu collapses first, so it still closes when the callback is null.
        expandedState.value = false
        onParticipantsActionBtnClick?.invoke(
            breakoutSessionParticipantsActionBtn.type,
            item
        )
    }

}
