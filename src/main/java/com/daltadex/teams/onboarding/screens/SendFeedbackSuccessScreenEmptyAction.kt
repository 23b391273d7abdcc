/*
 * Stateless singleton callback whose invocation has no effect.
 */
package com.daltadex.teams.onboarding.screens

private object SendFeedbackSuccessScreenEmptyAction : () -> Unit {
    override fun invoke() {}
}
