/*
 * A module-visible callback object whose invocation does nothing and returns Unit.
 */
package com.daltadex.teams.ui.meetings.scheduling

internal object DescriptionPreviewOnClick : () -> Unit {
    override fun invoke() {}
}
