package com.daltadex.teams.ui.meetings.scheduling

/**
 * Invoking does nothing, so a description click has no effect.
 */
private object DescriptionOnClick : () -> Unit {
    override fun invoke() {}
}
