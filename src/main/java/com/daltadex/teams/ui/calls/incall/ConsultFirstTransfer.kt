/*
 * Starts a consult-first transfer to the selected number and registers the call id it returns with
 * the fragment's call manager.
 */
package com.daltadex.teams.ui.calls.incall

internal class ConsultFirstTransfer(
    private val fragment: TransferCallFragment,
    private val selectedNumber: String
) : () -> Unit {
    override fun invoke() {
        val toCallId = fragment.transferCallViewModel.startConsultFirstTransfer(selectedNumber)
        fragment.callManager.addCall(toCallId.toString())
    }
}
