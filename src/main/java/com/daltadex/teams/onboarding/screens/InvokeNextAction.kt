/*
 * A zero-argument function object that runs the supplied next-step callback.
 */
package com.daltadex.teams.onboarding.screens

class InvokeNextAction(
    private val nextAction: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        nextAction()
    }
}
