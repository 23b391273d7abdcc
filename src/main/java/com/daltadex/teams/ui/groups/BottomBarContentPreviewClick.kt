package com.daltadex.teams.ui.groups

/**
 * No-op click handler used by the bottom bar preview.
 */
internal object BottomBarContentPreviewClick : () -> Unit {
    /**
     * Empty body, so invoking this handler changes no state.
     */
    override fun invoke() { }
}
