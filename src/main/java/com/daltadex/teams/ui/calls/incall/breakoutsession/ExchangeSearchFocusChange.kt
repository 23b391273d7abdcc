/*
 * Focus-change callback that copies the search field's current focus flag into shared state.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.MutableState

private class ExchangeSearchFocusChange(private val hasFocusDelegate: MutableState<Boolean>) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        hasFocusDelegate.value = it
    }
}
