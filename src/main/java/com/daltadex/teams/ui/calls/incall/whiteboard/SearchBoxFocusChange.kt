/*
 * Focus callback that copies each reported focus flag into the shared hasFocus state.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import androidx.compose.runtime.MutableState

internal class SearchBoxFocusChange(private val hasFocus: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        hasFocus.value = it
    }
}
