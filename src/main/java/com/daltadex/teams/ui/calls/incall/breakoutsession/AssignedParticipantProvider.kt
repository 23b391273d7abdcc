/*
 * Binds a session index and participant index to a nullable lookup, making a no-argument
 * participant supplier.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

internal class AssignedParticipantProvider(
    private val onGetAssignedUserInfoByIndex: ((Int, Int) -> BreakoutSessionParticipant?)?,
    private val sessionIndex: Int,
    private val index: Int
) : Function0<BreakoutSessionParticipant?> {
    /**
     * Returns null when no lookup was given.
     */
    override fun invoke() = onGetAssignedUserInfoByIndex?.invoke(sessionIndex, index)
}
