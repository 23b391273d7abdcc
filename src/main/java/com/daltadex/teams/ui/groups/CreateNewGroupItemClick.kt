package com.daltadex.teams.ui.groups

/**
 * Click handler for the "create new group" item.
 * Delegates to the [onClick] callback supplied by the caller.
 */
internal class CreateNewGroupItemClick(
    private val onClick: () -> Unit
) : () -> Unit {
    /**
     * Forwards to the caller's callback; this class adds no behavior.
     */
    override fun invoke() {
        onClick()
    }
}
