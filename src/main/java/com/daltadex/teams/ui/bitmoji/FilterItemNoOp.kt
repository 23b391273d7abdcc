package com.daltadex.teams.ui.bitmoji

/**
 * Zero-argument callback that does nothing, for filter item actions needing none.
 */
internal object FilterItemNoOp : () -> Unit {
    override fun invoke() {

    }
}
