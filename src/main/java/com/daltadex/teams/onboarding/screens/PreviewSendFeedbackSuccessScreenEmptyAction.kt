/*
 * Stateless singleton callback whose invocation has no effect.
 */
package com.daltadex.teams.onboarding.screens

private object PreviewSendFeedbackSuccessScreenEmptyAction : () -> Unit {
    override fun invoke() {}
}
