package com.daltadex.teams.onboarding.screens

/**
 * Executes the given refresh action.
 */
internal class RefreshActionRunner(
    private val refreshAction: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        // Forwards with no checks; exceptions from the action reach the caller.
        refreshAction.invoke()
    }
}
