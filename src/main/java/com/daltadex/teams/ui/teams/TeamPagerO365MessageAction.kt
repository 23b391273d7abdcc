package com.daltadex.teams.ui.teams

/**
 * Message action for O365 teams. Invoking it has no effect.
 */
internal object TeamPagerO365MessageAction : () -> Unit {

    override fun invoke() {
        // NO OP for O365
    }
}
