/*
 * Handles a press on an assigned participant's row. It stores where the press landed, converted
 * from pixels to dp, in shared state; if the row is clickable, it also opens the menu and reports
 * the contact.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutSessionContact

class AssignedDetailItemPressAction(
    private val localDensity: Density,
    private val isClickable: Boolean,
    private val onDetailItemClick: ((BreakoutSessionContact) -> Unit)?,
    private val item: BreakoutSessionContact,
    private val offsetOfPressDpState: MutableState<DpOffset>,
    private val expandedState: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        offsetOfPressDpState.value = DpOffset(
            x = with(localDensity) { offset.x.toDp() },
            y = with(localDensity) {
                -(offset.y.toDp()).value
            }.dp
        )
        // The offset is stored even when the row isn't clickable; only the expansion and callback
        // are gated.
        if (isClickable) {
            expandedState.value = true
            onDetailItemClick?.invoke(item)
        }
    }

}
