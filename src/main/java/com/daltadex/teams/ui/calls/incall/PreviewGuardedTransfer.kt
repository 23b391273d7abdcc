/*
 * Runs the fragment's transfer only outside preview mode. In preview, invoking it does nothing.
 */
package com.daltadex.teams.ui.calls.incall

internal class PreviewGuardedTransfer(
    private val preview: Boolean,
    private val fragment: TransferCallFragment
) : () -> Unit {
    override fun invoke() {
        if (!preview) {
            fragment.transfer()
        }
    }
}
