/*
 * Copies each focus change it receives into the shared hasFocus state.
 */
package com.daltadex.teams.ui.search

import androidx.compose.runtime.MutableState

internal class FocusChangeHandler(
    private val hasFocus: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        hasFocus.value = it
    }
}
