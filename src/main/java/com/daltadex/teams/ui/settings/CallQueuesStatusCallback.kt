/*
 * Refreshes the call-queue row's agent state when a call-center update reports completion.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.CallCenterStatus
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus

class CallQueuesStatusCallback(
    private val holder: SettingsDrawerAdapter.CallQueuesMenuItemViewHolder
) : (Pair<CallCenterStatus, CallCenterUpdateStatus>) -> Unit {
    override fun invoke(pair: Pair<CallCenterStatus, CallCenterUpdateStatus>) {
        // Every other update status is ignored, so intermediate states leave the row unchanged.
        when (pair.second) {
            CallCenterUpdateStatus.Complete -> holder.updateAgentACDState()
            else -> {
            }
        }
    }
}
