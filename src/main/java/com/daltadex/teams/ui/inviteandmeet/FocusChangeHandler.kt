/*
 * Copies each focus change into shared Compose state for other composables to read.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.runtime.MutableState

internal class FocusChangeHandler(
    private val hasFocus: MutableState<Boolean>
) :
    (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        hasFocus.value = focused
    }
}
