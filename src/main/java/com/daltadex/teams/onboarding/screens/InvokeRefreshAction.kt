/*
 * A zero-argument function object that forwards each call to the refresh callback.
 */
package com.daltadex.teams.onboarding.screens

class InvokeRefreshAction(
    private val refreshAction: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        refreshAction()
    }
}
