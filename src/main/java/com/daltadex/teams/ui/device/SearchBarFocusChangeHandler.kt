/*
 * Stores each focus change reported for the search bar in shared mutable state.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.MutableState

private class SearchBarFocusChangeHandler(private val hasFocus: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
        this.hasFocus.value = isFocused
    }
}
