package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Open state of a breakout menu or dialog, held in compose state so the screen recomposes when it
 * opens or closes.
 */
class CommonOpenStatus {
    var isExpanded: Boolean by mutableStateOf(false)

    /** Closes the menu or dialog. */
    fun onDismissRequest() {
        isExpanded = false
    }

    companion object {
        /** A status that stands for a menu being closed; no remembered status is this instance. */
        val COLLAPSING = CommonOpenStatus()
    }
}
