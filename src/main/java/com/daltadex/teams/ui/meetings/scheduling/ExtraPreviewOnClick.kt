/*
 * Stateless singleton click callback that does nothing when invoked and returns Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object ExtraPreviewOnClick : () -> Unit {
    override fun invoke(): Unit = Unit
}
