/*
 * Moves a contact to a breakout session, then closes the assign bottom sheet.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.ColumnScope
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoveUserAndHideSheet(
    private val columnScope: ColumnScope,
    private val scope: CoroutineScope,
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val breakoutAssignState: BreakoutAssignState
) : (BreakoutSessionContact?, BreakoutSessionItem?) -> Unit {
    override fun invoke(contact: BreakoutSessionContact?, item: BreakoutSessionItem?) {
        // A null contact skips the move entirely; a null item passes a null session id to
        // moveUser.
        contact?.let { breakoutAssignViewModel.moveUser(it, item?.sessionId) }
        // Hiding suspends, so it is launched in the given scope; it runs even when no contact was
        // moved.
        scope.launch { breakoutAssignState.modalBottomSheetState.hide() }
    }

}
