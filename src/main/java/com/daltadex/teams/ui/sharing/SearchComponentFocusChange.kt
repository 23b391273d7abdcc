/*
 * Copies each focus change of the search field into the shared hasFocus state.
 */
package com.daltadex.teams.ui.sharing

import androidx.compose.runtime.MutableState

internal class SearchComponentFocusChange(private val hasFocus: MutableState<Boolean>) : ((Boolean) -> Unit) {

    override fun invoke(p1: Boolean) {
        hasFocus.value = p1
    }
}
