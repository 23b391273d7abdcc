/*
 * Wraps the audio callback as a function object and forwards every call.
 */
package com.daltadex.teams.onboarding.screens

class InvokeAudioAction(
    private val audioAction: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        audioAction()
    }
}
