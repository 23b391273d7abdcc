/*
 * Runs the positive-feedback callback as a () -> Unit action and discards its Job.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import kotlinx.coroutines.Job

internal class LongPressSendPositiveFeedbackAction(
    private val sendPositiveFeedback: () -> Job
) : () -> Unit {
    override fun invoke() {
        sendPositiveFeedback()
    }
}
