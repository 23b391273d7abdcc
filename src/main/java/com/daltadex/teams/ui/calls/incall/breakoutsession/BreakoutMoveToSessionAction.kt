/*
 * Bundles a move-to callback with a source contact and a session item, so that the call can be
 * passed wherever a plain () -> Unit is expected.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem

internal class BreakoutMoveToSessionAction(
    private val onMoveTo: (sourceContact: BreakoutSessionContact?, sessionItem: BreakoutSessionItem?) -> Unit,
    private val sourceBreakoutSessionItem: BreakoutSessionContact?,
    private val breakoutSessionItem: BreakoutSessionItem,
) : () -> Unit {

    /**
     * Forwards both stored values unchanged, so the contact can arrive as null while the session
     * item is always non-null.
     */
    override fun invoke() {
        onMoveTo.invoke(
            sourceBreakoutSessionItem,
            breakoutSessionItem,
        )
    }
}
