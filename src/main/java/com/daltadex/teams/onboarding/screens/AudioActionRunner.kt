package com.daltadex.teams.onboarding.screens

/**
 * Executes the given audio action.
 */
internal class AudioActionRunner(
    private val audioAction: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        // Forwards with no checks; exceptions from the action reach the caller.
        audioAction.invoke()
    }
}
