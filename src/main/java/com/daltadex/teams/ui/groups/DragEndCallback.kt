/*
 * Runs a Job-returning handler as a plain callback, discarding its Job.
 */
package com.daltadex.teams.ui.groups

import kotlinx.coroutines.Job

internal class DragEndCallback(private val onDragEnd: () -> Job) : () -> Unit {

    override fun invoke() {
        onDragEnd()
    }
}
