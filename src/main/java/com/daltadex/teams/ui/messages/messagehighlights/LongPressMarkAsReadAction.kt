/*
 * Lets a Job-returning mark-as-read callback run as a () -> Unit action, dropping its Job.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import kotlinx.coroutines.Job

internal class LongPressMarkAsReadAction(
    private val markAsRead: () -> Job
) : () -> Unit {
    override fun invoke() {
        markAsRead()
    }
}
